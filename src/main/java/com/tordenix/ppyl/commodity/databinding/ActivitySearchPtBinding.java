/*
 * Gives typed access to the views of the activity_search_pt layout. It has the same search row,
 * history and hot-word flow containers and association list as ActivitySearchCommodityBinding. In
 * place of tabs and a pager, it shows results in a RecyclerView under a SmartRefreshLayout, with
 * an extra ImageView. Both inflate overloads end in bind, which resolves fifteen children in
 * field-name order and throws NullPointerException naming the first missing field. Every field is
 * final and set once by the private constructor, so a bound instance always refers to the same
 * views for its lifetime.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchPtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout clearBtn;

  @NonNull
  public final RelativeLayout delHistoryBtn;

  /**
   * etSearch is the only editable field, and its text is read straight from this EditText. The
   * binding keeps no copy of the text.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final AutoFlowLayout flowHot;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  /**
   * icToTop is typed as ImageView, so bind fails with ClassCastException if the layout's ic_to_top
   * element is not an ImageView or a subclass.
   */
  @NonNull
  public final ImageView icToTop;

  /**
   * recyclerAssociation and recyclerResult are two separate RecyclerViews. Each needs its own
   * adapter and layout manager, set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerAssociation;

  @NonNull
  public final RecyclerView recyclerResult;

  /**
   * refresher is a SmartRefreshLayout from the scwang library, distinct from the RecyclerViews it
   * may wrap in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final View searchBg;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order must stay in step with bind's final call. Several parameters share a type,
   * such as the two RecyclerViews, the two AutoFlowLayouts and the three RelativeLayouts, so a
   * swap would compile silently.
   */
  private ActivitySearchPtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout clearBtn, @NonNull RelativeLayout delHistoryBtn,
      @NonNull EditText etSearch, @NonNull AutoFlowLayout flowHistory,
      @NonNull AutoFlowLayout flowHot, @NonNull ScrollView historyContainer,
      @NonNull LinearLayout historyTitleBar, @NonNull ImageView icToTop,
      @NonNull RecyclerView recyclerAssociation, @NonNull RecyclerView recyclerResult,
      @NonNull SmartRefreshLayout refresher, @NonNull View searchBg, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.delHistoryBtn = delHistoryBtn;
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.icToTop = icToTop;
    this.recyclerAssociation = recyclerAssociation;
    this.recyclerResult = recyclerResult;
    this.refresher = refresher;
    this.searchBg = searchBg;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being added twice. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPtBinding bind(@NonNull View rootView) {

    // Each lookup is followed by an immediate null check. A layout variant lacking any of these
    // fifteen IDs cannot be bound by this class.
    ConstraintLayout _id_action_container = rootView.findViewById(R.id.action_container);
    if (_id_action_container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("actionContainer"));
    }

    RelativeLayout _id_back_btn = rootView.findViewById(R.id.back_btn);
    if (_id_back_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("backBtn"));
    }

    RelativeLayout _id_clear_btn = rootView.findViewById(R.id.clear_btn);
    if (_id_clear_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clearBtn"));
    }

    RelativeLayout _id_del_history_btn = rootView.findViewById(R.id.del_history_btn);
    if (_id_del_history_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("delHistoryBtn"));
    }

    EditText _id_et_search = rootView.findViewById(R.id.et_search);
    if (_id_et_search == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("etSearch"));
    }

    AutoFlowLayout _id_flow_history = rootView.findViewById(R.id.flow_history);
    if (_id_flow_history == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flowHistory"));
    }

    AutoFlowLayout _id_flow_hot = rootView.findViewById(R.id.flow_hot);
    if (_id_flow_hot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flowHot"));
    }

    ScrollView _id_history_container = rootView.findViewById(R.id.history_container);
    if (_id_history_container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("historyContainer"));
    }

    LinearLayout _id_history_title_bar = rootView.findViewById(R.id.history_title_bar);
    if (_id_history_title_bar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("historyTitleBar"));
    }

    ImageView _id_ic_to_top = rootView.findViewById(R.id.ic_to_top);
    if (_id_ic_to_top == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("icToTop"));
    }

    RecyclerView _id_recycler_association = rootView.findViewById(R.id.recycler_association);
    if (_id_recycler_association == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerAssociation"));
    }

    RecyclerView _id_recycler_result = rootView.findViewById(R.id.recycler_result);
    if (_id_recycler_result == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerResult"));
    }

    // The field type is SmartRefreshLayout, so a plain view with this ID would fail the implicit
    // cast.
    SmartRefreshLayout _id_refresher = rootView.findViewById(R.id.refresher);
    if (_id_refresher == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refresher"));
    }

    View _id_search_bg = rootView.findViewById(R.id.search_bg);
    if (_id_search_bg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("searchBg"));
    }

    TextView _id_tv_search = rootView.findViewById(R.id.tv_search);
    if (_id_tv_search == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSearch"));
    }

    // The root is cast unchecked to ConstraintLayout, which matches the return type of getRoot.
    return new ActivitySearchPtBinding((ConstraintLayout) rootView, _id_action_container,
        _id_back_btn, _id_clear_btn, _id_del_history_btn, _id_et_search, _id_flow_history,
        _id_flow_hot, _id_history_container, _id_history_title_bar, _id_ic_to_top,
        _id_recycler_association, _id_recycler_result, _id_refresher, _id_search_bg, _id_tv_search);
  }
}
