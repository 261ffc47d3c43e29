/*
 * Gives typed access to the views of the activity_search_commodity layout. That layout has a
 * search input row with back, clear and search controls, history and hot-word flow containers
 * inside a ScrollView, an association RecyclerView, and a TabLayout with a ViewPager2. Callers
 * obtain an instance only through bind, either directly or through one of the inflate overloads,
 * which inflate the layout and then bind its root. bind resolves fourteen children in field-name
 * order and throws on the first missing ID. Because of this, every public field is non-null once
 * an instance exists, and callers may use any of them without checks.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

public final class ActivitySearchCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * The three button fields are RelativeLayout containers rather than Button widgets, so click
   * listeners attach to the layouts themselves.
   */
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout clearBtn;

  @NonNull
  public final RelativeLayout delHistoryBtn;

  @NonNull
  public final EditText etSearch;

  /**
   * flowHistory and flowHot share the AutoFlowLayout type but are looked up under separate IDs, so
   * each field holds its own container.
   */
  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final AutoFlowLayout flowHot;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final RecyclerView recyclerAssociation;

  /**
   * searchBg is declared as a plain View, so bind accepts whatever view class the layout uses for
   * R.id.search_bg. Callers see only View methods on it.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvSearch;

  /**
   * This is the androidx ViewPager2, unlike the older ViewPager held by ActivityTiktokGoodsBinding
   * in this package. Its adapter setup differs accordingly.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Parameters follow field order and the order of bind's final call. Swapping two arguments of
   * the same type, such as the three RelativeLayouts or the two AutoFlowLayouts, would still
   * compile but would bind the wrong views.
   */
  private ActivitySearchCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout clearBtn, @NonNull RelativeLayout delHistoryBtn,
      @NonNull EditText etSearch, @NonNull AutoFlowLayout flowHistory,
      @NonNull AutoFlowLayout flowHot, @NonNull ScrollView historyContainer,
      @NonNull LinearLayout historyTitleBar, @NonNull RecyclerView recyclerAssociation,
      @NonNull View searchBg, @NonNull TabLayout tabs, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewpager2) {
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
    this.recyclerAssociation = recyclerAssociation;
    this.searchBg = searchBg;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null,
    // because the attach is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_search_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommodityBinding bind(@NonNull View rootView) {

    // When several IDs are absent, only the first one in this lookup order is reported, because
    // each check throws immediately.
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

    RecyclerView _id_recycler_association = rootView.findViewById(R.id.recycler_association);
    if (_id_recycler_association == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerAssociation"));
    }

    View _id_search_bg = rootView.findViewById(R.id.search_bg);
    if (_id_search_bg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("searchBg"));
    }

    TabLayout _id_tabs = rootView.findViewById(R.id.tabs);
    if (_id_tabs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tabs"));
    }

    TextView _id_tv_search = rootView.findViewById(R.id.tv_search);
    if (_id_tv_search == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSearch"));
    }

    ViewPager2 _id_viewpager2 = rootView.findViewById(R.id.viewpager2);
    if (_id_viewpager2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewpager2"));
    }

    // The root is cast unchecked to ConstraintLayout. If the layout's outer element is another
    // type, this throws ClassCastException after all lookups have passed.
    return new ActivitySearchCommodityBinding((ConstraintLayout) rootView, _id_action_container,
        _id_back_btn, _id_clear_btn, _id_del_history_btn, _id_et_search, _id_flow_history,
        _id_flow_hot, _id_history_container, _id_history_title_bar, _id_recycler_association,
        _id_search_bg, _id_tabs, _id_tv_search, _id_viewpager2);
  }
}
