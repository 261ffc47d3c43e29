/*
 * Binds the adapter_fast_buy layout: a RelativeLayout root containing a Banner, a mask view, a
 * CountDownView, a title bar and a time text. The inflate overloads create the tree and delegate
 * to bind, which looks up the five views in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.youth.banner.Banner;

public final class AdapterFastBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * bannerMask is held as a plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View bannerMask;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, with all five views already confirmed non-null.
   */
  private AdapterFastBuyBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull View bannerMask, @NonNull CountDownView countdown, @NonNull LinearLayout titleBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMask = bannerMask;
    this.countdown = countdown;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new RelativeLayout itself, which bind needs
    // for its root cast; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_fast_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastBuyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      // Banner and CountDownView are checked by the cast on findViewById's result, so a different
      // view class under these ids throws ClassCastException before the null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_mask;
      missingId = "bannerMask";
      View bannerMask = rootView.findViewById(id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.countdown;
      missingId = "countdown";
      CountDownView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterFastBuyBinding((RelativeLayout) rootView, banner, bannerMask, countdown,
          titleBar, tvTime);
    }
    // Example: a tree with every view but tv_time passes four checks and throws "Missing required
    // view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
