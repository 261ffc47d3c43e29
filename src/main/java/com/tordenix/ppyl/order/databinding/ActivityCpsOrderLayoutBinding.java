/*
 * Binds the views of the activity_cps_order_layout layout to typed, final fields so callers can
 * reach each one without their own lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind checks that all thirteen listed views exist, casts the root to DrawerLayout and hands
 * everything to the private constructor. getRoot then returns that root for the caller to attach
 * or display.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.order.R;

/**
 * Provides access to every view from {@code activity_cps_order_layout.xml}.
 *
 * <ul>
 * <li>{@link R.id#back_iv}</li>
 * <li>{@link R.id#cps_order_determine_tv}</li>
 * <li>{@link R.id#cps_order_dl}</li>
 * <li>{@link R.id#cps_order_doubt_rv}</li>
 * <li>{@link R.id#cps_order_guide_iv}</li>
 * <li>{@link R.id#cps_order_ll}</li>
 * <li>{@link R.id#cps_order_menu}</li>
 * <li>{@link R.id#cps_order_reset_tv}</li>
 * <li>{@link R.id#cps_order_screening_iv}</li>
 * <li>{@link R.id#cps_order_search_iv}</li>
 * <li>{@link R.id#cps_order_source_platform_rv}</li>
 * <li>{@link R.id#cps_order_tb}</li>
 * <li>{@link R.id#cps_order_vp}</li>
 * </ul>
 */
public final class ActivityCpsOrderLayoutBinding implements ViewBinding {
  /**
   * Holds the same view bind received, after the cast; it is private and exposed only through
   * getRoot, whose return type narrows the ViewBinding contract to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cpsOrderDetermineTv;

  /**
   * Looked up by id like the other children; since findViewById also tests the view it is called
   * on, this field would hold the root itself if the root carried the cps_order_dl id.
   */
  @NonNull
  public final DrawerLayout cpsOrderDl;

  @NonNull
  public final RecyclerView cpsOrderDoubtRv;

  @NonNull
  public final ImageView cpsOrderGuideIv;

  @NonNull
  public final LinearLayout cpsOrderLl;

  @NonNull
  public final RelativeLayout cpsOrderMenu;

  @NonNull
  public final TextView cpsOrderResetTv;

  @NonNull
  public final ImageView cpsOrderScreeningIv;

  @NonNull
  public final ImageView cpsOrderSearchIv;

  @NonNull
  public final RecyclerView cpsOrderSourcePlatformRv;

  @NonNull
  public final TabLayout cpsOrderTb;

  @NonNull
  public final ViewPager cpsOrderVp;

  /**
   * Private so that bind is the only way in, which is why every public field can be declared
   * non-null: bind has already rejected any missing view before reaching this call.
   */
  private ActivityCpsOrderLayoutBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cpsOrderDetermineTv, @NonNull DrawerLayout cpsOrderDl,
      @NonNull RecyclerView cpsOrderDoubtRv, @NonNull ImageView cpsOrderGuideIv,
      @NonNull LinearLayout cpsOrderLl, @NonNull RelativeLayout cpsOrderMenu,
      @NonNull TextView cpsOrderResetTv, @NonNull ImageView cpsOrderScreeningIv,
      @NonNull ImageView cpsOrderSearchIv, @NonNull RecyclerView cpsOrderSourcePlatformRv,
      @NonNull TabLayout cpsOrderTb, @NonNull ViewPager cpsOrderVp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cpsOrderDetermineTv = cpsOrderDetermineTv;
    this.cpsOrderDl = cpsOrderDl;
    this.cpsOrderDoubtRv = cpsOrderDoubtRv;
    this.cpsOrderGuideIv = cpsOrderGuideIv;
    this.cpsOrderLl = cpsOrderLl;
    this.cpsOrderMenu = cpsOrderMenu;
    this.cpsOrderResetTv = cpsOrderResetTv;
    this.cpsOrderScreeningIv = cpsOrderScreeningIv;
    this.cpsOrderSearchIv = cpsOrderSearchIv;
    this.cpsOrderSourcePlatformRv = cpsOrderSourcePlatformRv;
    this.cpsOrderTb = cpsOrderTb;
    this.cpsOrderVp = cpsOrderVp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout parameters declared on the root element of the XML are not
   * resolved against any container; use the three-argument form when they matter.
   */
  @NonNull
  public static ActivityCpsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpsOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false and adds the view by hand below, so the returned
    // view is the inflated layout rather than the parent, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_cps_order_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpsOrderLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one names the error.
    String missingId;
    // A labelled block rather than nested ifs: each break leaves the block with missingId still
    // set to the field that failed, skipping the constructor call and falling through to the
    // throw.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "cpsOrderDetermineTv";
      TextView cpsOrderDetermineTv = rootView.findViewById(R.id.cps_order_determine_tv);
      if (cpsOrderDetermineTv == null) {
        break missingId;
      }

      missingId = "cpsOrderDl";
      DrawerLayout cpsOrderDl = rootView.findViewById(R.id.cps_order_dl);
      if (cpsOrderDl == null) {
        break missingId;
      }

      missingId = "cpsOrderDoubtRv";
      RecyclerView cpsOrderDoubtRv = rootView.findViewById(R.id.cps_order_doubt_rv);
      if (cpsOrderDoubtRv == null) {
        break missingId;
      }

      missingId = "cpsOrderGuideIv";
      ImageView cpsOrderGuideIv = rootView.findViewById(R.id.cps_order_guide_iv);
      if (cpsOrderGuideIv == null) {
        break missingId;
      }

      missingId = "cpsOrderLl";
      LinearLayout cpsOrderLl = rootView.findViewById(R.id.cps_order_ll);
      if (cpsOrderLl == null) {
        break missingId;
      }

      missingId = "cpsOrderMenu";
      RelativeLayout cpsOrderMenu = rootView.findViewById(R.id.cps_order_menu);
      if (cpsOrderMenu == null) {
        break missingId;
      }

      missingId = "cpsOrderResetTv";
      TextView cpsOrderResetTv = rootView.findViewById(R.id.cps_order_reset_tv);
      if (cpsOrderResetTv == null) {
        break missingId;
      }

      missingId = "cpsOrderScreeningIv";
      ImageView cpsOrderScreeningIv = rootView.findViewById(R.id.cps_order_screening_iv);
      if (cpsOrderScreeningIv == null) {
        break missingId;
      }

      missingId = "cpsOrderSearchIv";
      ImageView cpsOrderSearchIv = rootView.findViewById(R.id.cps_order_search_iv);
      if (cpsOrderSearchIv == null) {
        break missingId;
      }

      missingId = "cpsOrderSourcePlatformRv";
      RecyclerView cpsOrderSourcePlatformRv = rootView.findViewById(R.id.cps_order_source_platform_rv);
      if (cpsOrderSourcePlatformRv == null) {
        break missingId;
      }

      missingId = "cpsOrderTb";
      TabLayout cpsOrderTb = rootView.findViewById(R.id.cps_order_tb);
      if (cpsOrderTb == null) {
        break missingId;
      }

      missingId = "cpsOrderVp";
      ViewPager cpsOrderVp = rootView.findViewById(R.id.cps_order_vp);
      if (cpsOrderVp == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // given view is not a DrawerLayout, even though every child was found.
      return new ActivityCpsOrderLayoutBinding((DrawerLayout) rootView, backIv,
          cpsOrderDetermineTv, cpsOrderDl, cpsOrderDoubtRv, cpsOrderGuideIv, cpsOrderLl,
          cpsOrderMenu, cpsOrderResetTv, cpsOrderScreeningIv, cpsOrderSearchIv,
          cpsOrderSourcePlatformRv, cpsOrderTb, cpsOrderVp);
    }
    // The message carries the Java field name, not the resource id; for example, if back_iv is
    // found but cps_order_determine_tv is not, it reads Missing required view with ID:
    // cpsOrderDetermineTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
