/*
 * Turns the activity_polymerization_layout resource into typed references to a LinearLayout root
 * and fourteen child views. inflate builds the view tree, attaching it to a parent only when
 * asked, and then calls bind. bind looks up each child by id in a fixed sequence and throws at the
 * first one it cannot find. Only after all fourteen lookups succeed does it call the private
 * constructor. Instances therefore exist only with every field set, and because the fields are
 * final, callers can hold onto them for the binding's lifetime.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPolymerizationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityPolymerizationRv;

  @NonNull
  public final SimpleTitleBar cpsTbHomeStb;

  @NonNull
  public final ConsecutiveScrollerLayout polymerizationCsl;

  /**
   * Looked up by id like the other fields, separately from rootView. If the layout's root itself
   * carried polymerization_root_view, findViewById would return the root, and both fields would
   * point to the same view.
   */
  @NonNull
  public final LinearLayout polymerizationRootView;

  /**
   * bind checks only that polymerizationScreenBar and polymerizationScreenBarCv exist, not how the
   * two are nested.
   */
  @NonNull
  public final LinearLayout polymerizationScreenBar;

  @NonNull
  public final CardView polymerizationScreenBarCv;

  @NonNull
  public final ImageView polymerizationScreenPriceIv;

  @NonNull
  public final LinearLayout polymerizationScreenPriceLl;

  @NonNull
  public final TextView polymerizationScreenPriceTv;

  @NonNull
  public final TextView polymerizationScreenRebateTv;

  @NonNull
  public final TextView polymerizationScreenSalesVolumeTv;

  @NonNull
  public final TextView polymerizationScreenSynthesisTv;

  @NonNull
  public final SmartRefreshLayout polymerizationSrl;

  @NonNull
  public final ImageView polymerizationTitleIv;

  /**
   * Assigns the arguments as given; bind has already ensured that none is null.
   */
  private ActivityPolymerizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityPolymerizationRv, @NonNull SimpleTitleBar cpsTbHomeStb,
      @NonNull ConsecutiveScrollerLayout polymerizationCsl,
      @NonNull LinearLayout polymerizationRootView,
      @NonNull LinearLayout polymerizationScreenBar, @NonNull CardView polymerizationScreenBarCv,
      @NonNull ImageView polymerizationScreenPriceIv,
      @NonNull LinearLayout polymerizationScreenPriceLl,
      @NonNull TextView polymerizationScreenPriceTv,
      @NonNull TextView polymerizationScreenRebateTv,
      @NonNull TextView polymerizationScreenSalesVolumeTv,
      @NonNull TextView polymerizationScreenSynthesisTv, @NonNull SmartRefreshLayout polymerizationSrl,
      @NonNull ImageView polymerizationTitleIv) {
    this.rootView = rootView;
    this.activityPolymerizationRv = activityPolymerizationRv;
    this.cpsTbHomeStb = cpsTbHomeStb;
    this.polymerizationCsl = polymerizationCsl;
    this.polymerizationRootView = polymerizationRootView;
    this.polymerizationScreenBar = polymerizationScreenBar;
    this.polymerizationScreenBarCv = polymerizationScreenBarCv;
    this.polymerizationScreenPriceIv = polymerizationScreenPriceIv;
    this.polymerizationScreenPriceLl = polymerizationScreenPriceLl;
    this.polymerizationScreenPriceTv = polymerizationScreenPriceTv;
    this.polymerizationScreenRebateTv = polymerizationScreenRebateTv;
    this.polymerizationScreenSalesVolumeTv = polymerizationScreenSalesVolumeTv;
    this.polymerizationScreenSynthesisTv = polymerizationScreenSynthesisTv;
    this.polymerizationSrl = polymerizationSrl;
    this.polymerizationTitleIv = polymerizationTitleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are not turned into layout
   * params, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityPolymerizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolymerizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent with attachToRoot false builds layout params for the root
    // from that parent but leaves the root detached until the explicit add below.
    View root = inflater.inflate(R.layout.activity_polymerization_layout, parent, false);
    // This branch calls parent.addView directly, so a null parent together with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById scans rootView and its whole subtree, rootView included, and with duplicate ids
   * returns the first match in traversal order. Every lookup must yield a view, or the method
   * throws.
   */
  @NonNull
  public static ActivityPolymerizationLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // Every failed check sets missingId and then breaks to the throw after the block. That keeps
    // missingId definitely assigned there, while the success path returns from inside.
    missingId: {
      id = R.id.activity_polymerization_rv;
      // A view that has this id but is not a RecyclerView makes the generic cast throw
      // ClassCastException instead of reaching the missing-view message.
      RecyclerView activityPolymerizationRv = rootView.findViewById(id);
      if (activityPolymerizationRv == null) {
        missingId = "activityPolymerizationRv";
        break missingId;
      }

      id = R.id.cps_tb_home_stb;
      SimpleTitleBar cpsTbHomeStb = rootView.findViewById(id);
      if (cpsTbHomeStb == null) {
        missingId = "cpsTbHomeStb";
        break missingId;
      }

      id = R.id.polymerization_csl;
      ConsecutiveScrollerLayout polymerizationCsl = rootView.findViewById(id);
      if (polymerizationCsl == null) {
        missingId = "polymerizationCsl";
        break missingId;
      }

      id = R.id.polymerization_root_view;
      LinearLayout polymerizationRootView = rootView.findViewById(id);
      if (polymerizationRootView == null) {
        missingId = "polymerizationRootView";
        break missingId;
      }

      id = R.id.polymerization_screen_bar;
      LinearLayout polymerizationScreenBar = rootView.findViewById(id);
      if (polymerizationScreenBar == null) {
        missingId = "polymerizationScreenBar";
        break missingId;
      }

      id = R.id.polymerization_screen_bar_cv;
      CardView polymerizationScreenBarCv = rootView.findViewById(id);
      if (polymerizationScreenBarCv == null) {
        missingId = "polymerizationScreenBarCv";
        break missingId;
      }

      id = R.id.polymerization_screen_price_iv;
      ImageView polymerizationScreenPriceIv = rootView.findViewById(id);
      if (polymerizationScreenPriceIv == null) {
        missingId = "polymerizationScreenPriceIv";
        break missingId;
      }

      id = R.id.polymerization_screen_price_ll;
      LinearLayout polymerizationScreenPriceLl = rootView.findViewById(id);
      if (polymerizationScreenPriceLl == null) {
        missingId = "polymerizationScreenPriceLl";
        break missingId;
      }

      id = R.id.polymerization_screen_price_tv;
      TextView polymerizationScreenPriceTv = rootView.findViewById(id);
      if (polymerizationScreenPriceTv == null) {
        missingId = "polymerizationScreenPriceTv";
        break missingId;
      }

      id = R.id.polymerization_screen_rebate_tv;
      TextView polymerizationScreenRebateTv = rootView.findViewById(id);
      if (polymerizationScreenRebateTv == null) {
        missingId = "polymerizationScreenRebateTv";
        break missingId;
      }

      id = R.id.polymerization_screen_sales_volume_tv;
      TextView polymerizationScreenSalesVolumeTv = rootView.findViewById(id);
      if (polymerizationScreenSalesVolumeTv == null) {
        missingId = "polymerizationScreenSalesVolumeTv";
        break missingId;
      }

      id = R.id.polymerization_screen_synthesis_tv;
      TextView polymerizationScreenSynthesisTv = rootView.findViewById(id);
      if (polymerizationScreenSynthesisTv == null) {
        missingId = "polymerizationScreenSynthesisTv";
        break missingId;
      }

      id = R.id.polymerization_srl;
      SmartRefreshLayout polymerizationSrl = rootView.findViewById(id);
      if (polymerizationSrl == null) {
        missingId = "polymerizationSrl";
        break missingId;
      }

      id = R.id.polymerization_title_iv;
      ImageView polymerizationTitleIv = rootView.findViewById(id);
      if (polymerizationTitleIv == null) {
        missingId = "polymerizationTitleIv";
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other class throws ClassCastException
      // here, after the fourteen lookups have succeeded.
      return new ActivityPolymerizationLayoutBinding((LinearLayout) rootView,
          activityPolymerizationRv, cpsTbHomeStb, polymerizationCsl, polymerizationRootView,
          polymerizationScreenBar, polymerizationScreenBarCv, polymerizationScreenPriceIv,
          polymerizationScreenPriceLl, polymerizationScreenPriceTv, polymerizationScreenRebateTv,
          polymerizationScreenSalesVolumeTv, polymerizationScreenSynthesisTv, polymerizationSrl,
          polymerizationTitleIv);
    }
    // Example: if polymerization_screen_rebate_tv is absent, the nine lookups before it succeed
    // and missingId is "polymerizationScreenRebateTv". The last four lookups are skipped, and the
    // message reads "Missing required view with ID: polymerizationScreenRebateTv"; it names the
    // field, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
