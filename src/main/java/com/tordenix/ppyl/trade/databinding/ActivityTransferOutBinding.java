/*
 * Holds typed references to the five views of activity_transfer_out: an amount EditText, a clear
 * ImageView, the title bar and two TextViews. inflate builds the tree from that layout and passes
 * the root to bind. bind resolves each id and fails fast on the first absent one, so a returned
 * binding never holds a null view. The fields are final and set only by the private constructor,
 * so a binding always reflects the tree it was bound to.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityTransferOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null.
   */
  private ActivityTransferOutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivClear, @NonNull SimpleTitleBar titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_out, parent, false);
    // parent may be null only when this flag is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Checks run in the order etAmount, ivClear, titleBar, tvAll, tvSure. missingId is reassigned
    // before each lookup, so after a break it names the view just tried.
    missingId: {
      missingId = "etAmount";
      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvAll";
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityTransferOutBinding((LinearLayout) rootView, etAmount, ivClear, titleBar,
          tvAll, tvSure);
    }
    // Reached only through a break. For example, a root with no tv_all gives "Missing required
    // view with ID: tvAll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
