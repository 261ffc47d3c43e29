/*
 * Binds the cps_activity_buying_today layout, a LinearLayout root holding an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a SimpleTitleBar. inflate produces the tree, optionally
 * adds it to a parent and passes it to bind. bind resolves the four children in field order and
 * either builds the instance or throws a NullPointerException naming the first missing field. All
 * fields are final and set once by the private constructor.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CpsActivityBuyingTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpsBuyingTodayIv;

  @NonNull
  public final RecyclerView cpsBuyingTodayRv;

  /**
   * Bound separately from the RecyclerView; bind finds each by its own id anywhere under the root
   * and does not check how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout cpsBuyingTodaySml;

  @NonNull
  public final SimpleTitleBar cpsTbHomeStb;

  private CpsActivityBuyingTodayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cpsBuyingTodayIv, @NonNull RecyclerView cpsBuyingTodayRv,
      @NonNull SmartRefreshLayout cpsBuyingTodaySml, @NonNull SimpleTitleBar cpsTbHomeStb) {
    this.rootView = rootView;
    this.cpsBuyingTodayIv = cpsBuyingTodayIv;
    this.cpsBuyingTodayRv = cpsBuyingTodayRv;
    this.cpsBuyingTodaySml = cpsBuyingTodaySml;
    this.cpsTbHomeStb = cpsTbHomeStb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsActivityBuyingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsActivityBuyingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cps_activity_buying_today, parent, false);
    // The inflate call above always passes false, so this is the only place the root gets
    // attached; a null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsActivityBuyingTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "cpsBuyingTodayIv";
      ImageView cpsBuyingTodayIv = rootView.findViewById(R.id.cps_buying_today_iv);
      if (cpsBuyingTodayIv == null) {
        break missingId;
      }

      missingId = "cpsBuyingTodayRv";
      RecyclerView cpsBuyingTodayRv = rootView.findViewById(R.id.cps_buying_today_rv);
      if (cpsBuyingTodayRv == null) {
        break missingId;
      }

      missingId = "cpsBuyingTodaySml";
      SmartRefreshLayout cpsBuyingTodaySml = rootView.findViewById(R.id.cps_buying_today_sml);
      if (cpsBuyingTodaySml == null) {
        break missingId;
      }

      missingId = "cpsTbHomeStb";
      SimpleTitleBar cpsTbHomeStb = rootView.findViewById(R.id.cps_tb_home_stb);
      if (cpsTbHomeStb == null) {
        // Example: if cps_tb_home_stb is absent but the other three ids exist, the first three
        // checks pass and the exception reads "Missing required view with ID: cpsTbHomeStb".
        break missingId;
      }

      return new CpsActivityBuyingTodayBinding((LinearLayout) rootView, cpsBuyingTodayIv,
          cpsBuyingTodayRv, cpsBuyingTodaySml, cpsTbHomeStb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
