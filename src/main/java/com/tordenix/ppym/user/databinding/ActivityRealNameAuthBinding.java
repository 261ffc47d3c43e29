/*
 * Binds the real-name-auth layout to typed references: two EditText inputs, their RelativeLayout
 * rows and TextView labels, the SimpleTitleBar and tvSure. inflate creates the view tree from
 * R.layout.activity_real_name_auth and defers to bind. bind finds each of the eight views by id
 * and throws a NullPointerException naming the first one that is absent. Otherwise it builds an
 * instance with the root cast to RelativeLayout. The fields are final and set once, so they point
 * at the views that existed when bind ran.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final SimpleTitleBar title;

  @NonNull
  public final TextView tvAlipayAccountTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSure;

  private ActivityRealNameAuthBinding(@NonNull RelativeLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlName,
      @NonNull SimpleTitleBar title, @NonNull TextView tvAlipayAccountTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.rlId = rlId;
    this.rlName = rlName;
    this.title = title;
    this.tvAlipayAccountTitle = tvAlipayAccountTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root; attaching, when asked
    // for, goes through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        missingId = "etId";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = rootView.findViewById(id);
      if (rlId == null) {
        missingId = "rlId";
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        missingId = "rlName";
        break missingId;
      }

      // findViewById returns the first view with this id found under rootView in traversal order,
      // so if several views in the tree share the id, the first one found is the one bound.
      id = R.id.title;
      SimpleTitleBar title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_alipay_account_title;
      TextView tvAlipayAccountTitle = rootView.findViewById(id);
      if (tvAlipayAccountTitle == null) {
        missingId = "tvAlipayAccountTitle";
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        missingId = "tvNameTitle";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivityRealNameAuthBinding((RelativeLayout) rootView, etId, etName, rlId, rlName,
          title, tvAlipayAccountTitle, tvNameTitle, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
