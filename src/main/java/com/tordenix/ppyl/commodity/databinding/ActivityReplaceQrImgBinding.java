/*
 * Holds typed references to the views of the activity_replace_qr_img layout, so callers reach the
 * action bar, the RecyclerView, the ScrollView and the save-image text without repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by ID, wraps the action_bar view in its own nested binding, and stops at the first child
 * that is absent. getRoot returns the top-level LinearLayout, for example to set as an activity's
 * content view.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ActivityReplaceQrImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView tvSaveImg;

  private ActivityReplaceQrImgBinding(@NonNull LinearLayout rootView,
      @NonNull CompActionBarBinding actionBar, @NonNull RecyclerView recycler,
      @NonNull ScrollView scroller, @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recycler = recycler;
    this.scroller = scroller;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceQrImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceQrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new root, and the
    // attach happens separately below. Because of that split, calling with attachToParent true and
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_replace_qr_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceQrImgBinding bind(@NonNull View rootView) {

    View _id_action_bar = rootView.findViewById(R.id.action_bar);
    if (_id_action_bar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("actionBar"));
    }
    // The action_bar view is not stored as a plain View. It goes to CompActionBarBinding.bind, so
    // the views inside it are reached through the nested binding held in actionBar.
    CompActionBarBinding actionBar = CompActionBarBinding.bind(_id_action_bar);

    RecyclerView _id_recycler = rootView.findViewById(R.id.recycler);
    if (_id_recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recycler"));
    }

    ScrollView _id_scroller = rootView.findViewById(R.id.scroller);
    if (_id_scroller == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("scroller"));
    }

    TextView _id_tv_save_img = rootView.findViewById(R.id.tv_save_img);
    if (_id_tv_save_img == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSaveImg"));
    }

    // This line runs only after all four lookups succeed. The unchecked cast requires the layout's
    // outermost element to be a LinearLayout, otherwise it throws ClassCastException.
    return new ActivityReplaceQrImgBinding((LinearLayout) rootView, actionBar, _id_recycler,
        _id_scroller, _id_tv_save_img);
  }
}
