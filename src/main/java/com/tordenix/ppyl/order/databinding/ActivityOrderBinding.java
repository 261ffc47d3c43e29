/*
 * Gives typed, final references to the fifteen views of the activity_order layout, whose root is a
 * RelativeLayout. A view reaches bind either directly or through one of the two inflate methods.
 * bind finds each child by id in a fixed order, stops at the first absent one with a
 * NullPointerException, and otherwise builds the binding through the private constructor. After
 * that, getRoot and the public fields give callers the same view objects without further lookups.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.order.R;

/**
 * Provides access to every view from {@code activity_order.xml}.
 *
 * <ul>
 * <li>{@link R.id#action_bar}</li>
 * <li>{@link R.id#back_btn}</li>
 * <li>{@link R.id#issue}</li>
 * <li>{@link R.id#iv_eye}</li>
 * <li>{@link R.id#iv_filter}</li>
 * <li>{@link R.id#iv_prompt_close}</li>
 * <li>{@link R.id#iv_search_btn}</li>
 * <li>{@link R.id#iv_user_eye}</li>
 * <li>{@link R.id#ll_prompt}</li>
 * <li>{@link R.id#search_bar}</li>
 * <li>{@link R.id#tabs}</li>
 * <li>{@link R.id#title}</li>
 * <li>{@link R.id#tv_filter}</li>
 * <li>{@link R.id#tv_prompt}</li>
 * <li>{@link R.id#viewpager2}</li>
 * </ul>
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers can use RelativeLayout
   * methods on it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final FrameLayout issue;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPromptClose;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final ImageView ivUserEye;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrompt;

  /**
   * A ViewPager2, not the older ViewPager held by the CPS order binding in the same package, so
   * code driving this pager must use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, after confirming each argument is non-null, and the fields are final, so
   * the non-null guarantee holds for the binding's whole life.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull RelativeLayout backBtn, @NonNull FrameLayout issue, @NonNull ImageView ivEye,
      @NonNull ImageView ivFilter, @NonNull ImageView ivPromptClose,
      @NonNull ImageView ivSearchBtn, @NonNull ImageView ivUserEye, @NonNull LinearLayout llPrompt,
      @NonNull LinearLayout searchBar, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull TextView tvFilter, @NonNull TextView tvPrompt, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.issue = issue;
    this.ivEye = ivEye;
    this.ivFilter = ivFilter;
    this.ivPromptClose = ivPromptClose;
    this.ivSearchBtn = ivSearchBtn;
    this.ivUserEye = ivUserEye;
    this.llPrompt = llPrompt;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.title = title;
    this.tvFilter = tvFilter;
    this.tvPrompt = tvPrompt;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the result is a detached view tree that the
    // caller must add to a container or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so inflate returns the layout's own
    // root, which bind needs; the optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one names the error.
    String missingId;
    // Every break jumps past the remaining lookups and the return, so control lands on the throw
    // with missingId still naming the failed view.
    missingId: {
      missingId = "actionBar";
      RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "issue";
      FrameLayout issue = rootView.findViewById(R.id.issue);
      if (issue == null) {
        break missingId;
      }

      missingId = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "ivPromptClose";
      ImageView ivPromptClose = rootView.findViewById(R.id.iv_prompt_close);
      if (ivPromptClose == null) {
        break missingId;
      }

      missingId = "ivSearchBtn";
      ImageView ivSearchBtn = rootView.findViewById(R.id.iv_search_btn);
      if (ivSearchBtn == null) {
        break missingId;
      }

      missingId = "ivUserEye";
      ImageView ivUserEye = rootView.findViewById(R.id.iv_user_eye);
      if (ivUserEye == null) {
        break missingId;
      }

      missingId = "llPrompt";
      LinearLayout llPrompt = rootView.findViewById(R.id.ll_prompt);
      if (llPrompt == null) {
        break missingId;
      }

      missingId = "searchBar";
      LinearLayout searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is handed a view that is not a
      // RelativeLayout, even if all fifteen children were found under it.
      return new ActivityOrderBinding((RelativeLayout) rootView, actionBar, backBtn, issue, ivEye,
          ivFilter, ivPromptClose, ivSearchBtn, ivUserEye, llPrompt, searchBar, tabs, title,
          tvFilter, tvPrompt, viewpager2);
    }
    // Because lookups run in declaration order, a layout lacking both iv_eye and tabs reports only
    // the earlier one, as Missing required view with ID: ivEye.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
