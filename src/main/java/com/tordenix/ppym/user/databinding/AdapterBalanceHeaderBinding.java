/*
 * Binds the root and nine child views of the adapter_balance_header layout to final typed fields.
 * Views are produced by inflate, which delegates to bind. bind resolves each id under the given
 * root in field order and builds the binding only when all of them are found. Otherwise bind
 * throws a NullPointerException naming the first absent field. The root and llCalendar are both
 * LinearLayouts but are separate views: one is the tree's top, the other a child found by id.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class AdapterBalanceHeaderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToExperienceGold;

  /**
   * Found by id inside the root, so it is never the same view as rootView.
   */
  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvBjje;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvContainExperienceGold;

  @NonNull
  public final TextView tvJrzc;

  @NonNull
  public final TextView tvLjsy;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so a binding is created only by bind once every argument has been found.
   */
  private AdapterBalanceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToExperienceGold, @NonNull LinearLayout llCalendar,
      @NonNull TextView tvBjje, @NonNull TextView tvCalendar,
      @NonNull TextView tvContainExperienceGold, @NonNull TextView tvJrzc, @NonNull TextView tvLjsy,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivToExperienceGold = ivToExperienceGold;
    this.llCalendar = llCalendar;
    this.tvBjje = tvBjje;
    this.tvCalendar = tvCalendar;
    this.tvContainExperienceGold = tvContainExperienceGold;
    this.tvJrzc = tvJrzc;
    this.tvLjsy = tvLjsy;
    this.tvTotalBalance = tvTotalBalance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflated root is returned and parent only
    // supplies its layout params; attaching happens by hand below. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_balance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBalanceHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the exception naming its field.
    String missingId;
    missingId: {
      // Lookups stop at the first miss: if llCalendar and tvWithdraw are both absent, the message
      // names llCalendar and the remaining ids are never searched.
      missingId = "ivToExperienceGold";
      ImageView ivToExperienceGold = rootView.findViewById(R.id.iv_to_experience_gold);
      if (ivToExperienceGold == null) {
        break missingId;
      }

      missingId = "llCalendar";
      LinearLayout llCalendar = rootView.findViewById(R.id.ll_calendar);
      if (llCalendar == null) {
        break missingId;
      }

      missingId = "tvBjje";
      TextView tvBjje = rootView.findViewById(R.id.tv_bjje);
      if (tvBjje == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvContainExperienceGold";
      // findViewById searches the root and its descendants, so these views may be nested at any
      // depth.
      TextView tvContainExperienceGold = rootView.findViewById(R.id.tv_contain_experience_gold);
      if (tvContainExperienceGold == null) {
        break missingId;
      }

      missingId = "tvJrzc";
      TextView tvJrzc = rootView.findViewById(R.id.tv_jrzc);
      if (tvJrzc == null) {
        break missingId;
      }

      missingId = "tvLjsy";
      TextView tvLjsy = rootView.findViewById(R.id.tv_ljsy);
      if (tvLjsy == null) {
        break missingId;
      }

      missingId = "tvTotalBalance";
      TextView tvTotalBalance = rootView.findViewById(R.id.tv_total_balance);
      if (tvTotalBalance == null) {
        break missingId;
      }

      missingId = "tvWithdraw";
      TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout, even after all nine
      // children were found.
      return new AdapterBalanceHeaderBinding((LinearLayout) rootView, ivToExperienceGold, llCalendar,
          tvBjje, tvCalendar, tvContainExperienceGold, tvJrzc, tvLjsy, tvTotalBalance, tvWithdraw);
    }
    // The message carries the field name, such as tvTotalBalance, not the id tv_total_balance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
