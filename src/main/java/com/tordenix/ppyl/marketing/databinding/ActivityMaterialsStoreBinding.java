/*
 * Binds the materials-store layout to one object with a typed, non-null field for each view the
 * screen's code reaches, under a LinearLayout root. Both inflate overloads inflate the layout and
 * pass the result to bind, which is also the entry point for a tree inflated elsewhere. bind looks
 * the views up by ID in declaration order. It either builds the binding from all of them or throws
 * naming the first one missing, so no instance has an unset field.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * ViewBinding lets shared screen code fetch the root through getRoot without knowing this class.
 */
public final class ActivityMaterialsStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewerTutorial;

  @NonNull
  public final ImageView ivGoUser;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout newerTutorialContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRefreshBtn;

  @NonNull
  public final TextView tvSelectTagBtn;

  @NonNull
  public final TextView tvShowTutorial;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView yjfq;

  @NonNull
  public final TextView yjfqPrompt;

  /**
   * Reached only from bind once every view has been found; it copies the references and checks
   * nothing.
   */
  private ActivityMaterialsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewerTutorial, @NonNull ImageView ivGoUser,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llTags,
      @NonNull LinearLayout newerTutorialContainer, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scroller, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvGoUse, @NonNull TextView tvNoData, @NonNull TextView tvRefreshBtn,
      @NonNull TextView tvSelectTagBtn, @NonNull TextView tvShowTutorial, @NonNull TextView tvTags,
      @NonNull TextView yjfq, @NonNull TextView yjfqPrompt) {
    this.rootView = rootView;
    this.flNewerTutorial = flNewerTutorial;
    this.ivGoUser = ivGoUser;
    this.ivNoData = ivNoData;
    this.llTags = llTags;
    this.newerTutorialContainer = newerTutorialContainer;
    this.recycler = recycler;
    this.scroller = scroller;
    this.titleBar = titleBar;
    this.tvGoUse = tvGoUse;
    this.tvNoData = tvNoData;
    this.tvRefreshBtn = tvRefreshBtn;
    this.tvSelectTagBtn = tvSelectTagBtn;
    this.tvShowTutorial = tvShowTutorial;
    this.tvTags = tvTags;
    this.yjfq = yjfq;
    this.yjfqPrompt = yjfqPrompt;
  }

  /**
   * The root is declared as LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ActivityMaterialsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_materials_store, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler and scroller are assigned as their androidx classes, so views with those IDs must be
   * of those classes or the assignment cast fails.
   */
  @NonNull
  public static ActivityMaterialsStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported by name.
    String missingId;
    // A break anywhere in this block skips the return and lands on the throw, with missingId
    // naming the view that was not found.
    missingId: {
      missingId = "flNewerTutorial";
      FrameLayout flNewerTutorial = rootView.findViewById(R.id.fl_newer_tutorial);
      if (flNewerTutorial == null) {
        break missingId;
      }

      missingId = "ivGoUser";
      ImageView ivGoUser = rootView.findViewById(R.id.iv_go_user);
      if (ivGoUser == null) {
        break missingId;
      }

      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "llTags";
      LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      missingId = "newerTutorialContainer";
      LinearLayout newerTutorialContainer = rootView.findViewById(R.id.newer_tutorial_container);
      if (newerTutorialContainer == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "scroller";
      NestedScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvGoUse";
      TextView tvGoUse = rootView.findViewById(R.id.tv_go_use);
      if (tvGoUse == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      // Example: if R.id.tv_no_data is absent, missingId holds "tvNoData" at this break; the nine
      // lookups before it have succeeded and the six after it never run.
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvRefreshBtn";
      TextView tvRefreshBtn = rootView.findViewById(R.id.tv_refresh_btn);
      if (tvRefreshBtn == null) {
        break missingId;
      }

      missingId = "tvSelectTagBtn";
      TextView tvSelectTagBtn = rootView.findViewById(R.id.tv_select_tag_btn);
      if (tvSelectTagBtn == null) {
        break missingId;
      }

      missingId = "tvShowTutorial";
      TextView tvShowTutorial = rootView.findViewById(R.id.tv_show_tutorial);
      if (tvShowTutorial == null) {
        break missingId;
      }

      missingId = "tvTags";
      TextView tvTags = rootView.findViewById(R.id.tv_tags);
      if (tvTags == null) {
        break missingId;
      }

      missingId = "yjfq";
      TextView yjfq = rootView.findViewById(R.id.yjfq);
      if (yjfq == null) {
        break missingId;
      }

      missingId = "yjfqPrompt";
      TextView yjfqPrompt = rootView.findViewById(R.id.yjfq_prompt);
      if (yjfqPrompt == null) {
        break missingId;
      }

      // Every lookup has succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityMaterialsStoreBinding((LinearLayout) rootView, flNewerTutorial, ivGoUser,
          ivNoData, llTags, newerTutorialContainer, recycler, scroller, titleBar, tvGoUse, tvNoData,
          tvRefreshBtn, tvSelectTagBtn, tvShowTutorial, tvTags, yjfq, yjfqPrompt);
    }
    // Runs only after a break, so the message always carries the field name, not the resource
    // name, of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
