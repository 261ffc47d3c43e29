/*
 * Wraps the view tree inflated from the activity_add_concat layout and exposes its needed
 * descendant views as public final fields, with the root returned by getRoot. A caller gets an
 * instance in one of two ways: call inflate, which builds the tree and passes its root to bind, or
 * call bind directly on a tree it already has. bind looks up every view by ID and casts it to the
 * field's type. Only when all lookups succeed does it run the private constructor, so a built
 * binding never holds a null reference. Callers then read the fields instead of calling
 * findViewById again.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityAddConcatBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given root to RelativeLayout only at
   * the very end, after all child lookups pass, so a layout whose top element is another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View editBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout firstFloor;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final LinearLayout searchFloor;

  @NonNull
  public final View statusBarFiller;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvVirtualInput;

  @NonNull
  public final LinearLayout virtualInput;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Arguments are stored
   * as given and follow the same order as the lookups in bind. Adding or removing a view means
   * changing the field, this parameter list and the call in bind together.
   */
  private ActivityAddConcatBinding(@NonNull RelativeLayout rootView, @NonNull View editBg,
      @NonNull EditText etSearch, @NonNull LinearLayout firstFloor, @NonNull ImageView ivClear,
      @NonNull ImageView ivNoData, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchItem,
      @NonNull LinearLayout searchFloor, @NonNull View statusBarFiller,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvInviteCode,
      @NonNull TextView tvNoData, @NonNull TextView tvVirtualInput,
      @NonNull LinearLayout virtualInput) {
    this.rootView = rootView;
    this.editBg = editBg;
    this.etSearch = etSearch;
    this.firstFloor = firstFloor;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.llSearchItem = llSearchItem;
    this.searchFloor = searchFloor;
    this.statusBarFiller = statusBarFiller;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvInviteCode = tvInviteCode;
    this.tvNoData = tvNoData;
    this.tvVirtualInput = tvVirtualInput;
    this.virtualInput = virtualInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, gets no layout
   * params from a container, and is not attached anywhere.
   */
  @NonNull
  public static ActivityAddConcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is always off. parent is still passed so the root's layout params
    // can be made from it, and the attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_concat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails, the exception propagates with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddConcatBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the lookup in progress. Any null result breaks out of the
    // labeled block, which skips the constructor and reaches the throw with that name still set.
    String missingId;
    missingId: {
      missingId = "editBg";
      View editBg = rootView.findViewById(R.id.edit_bg);
      if (editBg == null) {
        break missingId;
      }

      missingId = "etSearch";
      // Each result is cast to its field's type. A view that has the right ID but a different
      // class throws ClassCastException here, not the NullPointerException below.
      EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "firstFloor";
      LinearLayout firstFloor = (LinearLayout) rootView.findViewById(R.id.first_floor);
      if (firstFloor == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivNoData";
      ImageView ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = (ImageView) rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "llSearchItem";
      LinearLayout llSearchItem = (LinearLayout) rootView.findViewById(R.id.ll_search_item);
      if (llSearchItem == null) {
        break missingId;
      }

      missingId = "searchFloor";
      LinearLayout searchFloor = (LinearLayout) rootView.findViewById(R.id.search_floor);
      if (searchFloor == null) {
        break missingId;
      }

      missingId = "statusBarFiller";
      View statusBarFiller = rootView.findViewById(R.id.status_bar_filler);
      if (statusBarFiller == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvInviteCode";
      TextView tvInviteCode = (TextView) rootView.findViewById(R.id.tv_invite_code);
      if (tvInviteCode == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvVirtualInput";
      TextView tvVirtualInput = (TextView) rootView.findViewById(R.id.tv_virtual_input);
      if (tvVirtualInput == null) {
        break missingId;
      }

      missingId = "virtualInput";
      LinearLayout virtualInput = (LinearLayout) rootView.findViewById(R.id.virtual_input);
      if (virtualInput == null) {
        break missingId;
      }

      return new ActivityAddConcatBinding((RelativeLayout) rootView, editBg, etSearch, firstFloor,
          ivClear, ivNoData, ivSearch, llSearchItem, searchFloor, statusBarFiller, titleBar,
          tvCancel, tvInviteCode, tvNoData, tvVirtualInput, virtualInput);
    }
    // Reports only the first missing view in lookup order, by field name rather than resource
    // name. If tv_cancel is absent, editBg through titleBar are found, tvCancel is null, and the
    // message ends with tvCancel. tvInviteCode and the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
