/*
 * Binds the activity_share_edit_templet layout: a nested action-bar binding, an EditText, a
 * RelativeLayout, and four TextViews including preview, recover and save controls. Callers get an
 * instance from an inflate overload or from bind on an existing tree. bind resolves the children
 * in a fixed order, hands the action_bar view to CompActionBarBinding.bind, and throws on the
 * first missing ID. The resulting object only holds references; any text entered into editTemplet
 * lives in the EditText itself.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ActivityShareEditTempletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionBar holds a nested binding rather than a View, so views inside the action bar are
   * reached as actionBar's own fields.
   */
  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final EditText editTemplet;

  /**
   * fxwaL1 and fxwamb keep the field names derived from their layout IDs, and bind reports those
   * same names on failure.
   */
  @NonNull
  public final RelativeLayout fxwaL1;

  @NonNull
  public final TextView fxwamb;

  /**
   * previewBtn, recoverTemplet and saveBtn are TextViews, not Buttons, so click handling is set on
   * the TextViews directly.
   */
  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final TextView recoverTemplet;

  @NonNull
  public final TextView saveBtn;

  private ActivityShareEditTempletBinding(@NonNull LinearLayout rootView,
      @NonNull CompActionBarBinding actionBar, @NonNull EditText editTemplet,
      @NonNull RelativeLayout fxwaL1, @NonNull TextView fxwamb, @NonNull TextView previewBtn,
      @NonNull TextView recoverTemplet, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.editTemplet = editTemplet;
    this.fxwaL1 = fxwaL1;
    this.fxwamb = fxwamb;
    this.previewBtn = previewBtn;
    this.recoverTemplet = recoverTemplet;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEditTempletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEditTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching, when requested, happens once through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_edit_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEditTempletBinding bind(@NonNull View rootView) {

    // The action_bar view is fetched as a plain View because its typed access comes from the
    // nested binding built on the next line.
    View _id_action_bar = rootView.findViewById(R.id.action_bar);
    if (_id_action_bar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("actionBar"));
    }
    // If this nested bind throws, no ActivityShareEditTempletBinding is created and the remaining
    // lookups never run.
    CompActionBarBinding actionBar = CompActionBarBinding.bind(_id_action_bar);

    EditText _id_edit_templet = rootView.findViewById(R.id.edit_templet);
    if (_id_edit_templet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("editTemplet"));
    }

    RelativeLayout _id_fxwa_l1 = rootView.findViewById(R.id.fxwa_l1);
    if (_id_fxwa_l1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fxwaL1"));
    }

    TextView _id_fxwamb = rootView.findViewById(R.id.fxwamb);
    if (_id_fxwamb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fxwamb"));
    }

    TextView _id_preview_btn = rootView.findViewById(R.id.preview_btn);
    if (_id_preview_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("previewBtn"));
    }

    TextView _id_recover_templet = rootView.findViewById(R.id.recover_templet);
    if (_id_recover_templet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recoverTemplet"));
    }

    TextView _id_save_btn = rootView.findViewById(R.id.save_btn);
    if (_id_save_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("saveBtn"));
    }

    // All seven lookups have succeeded by this point. The unchecked cast requires the layout's
    // outer element to be a LinearLayout.
    return new ActivityShareEditTempletBinding((LinearLayout) rootView, actionBar, _id_edit_templet,
        _id_fxwa_l1, _id_fxwamb, _id_preview_btn, _id_recover_templet, _id_save_btn);
  }
}
