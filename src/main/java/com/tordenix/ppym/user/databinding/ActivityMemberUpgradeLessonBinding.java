/*
 * Binds the member upgrade lesson layout: a LinearLayout root with a title ImageView, a
 * RecyclerView and a title bar. inflate creates the tree and calls bind. bind looks up the three
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityMemberUpgradeLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLessonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBar title;

  /**
   * The constructor is private; bind supplies views it has already checked for null.
   */
  private ActivityMemberUpgradeLessonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLessonTitle, @NonNull RecyclerView recyclerView,
      @NonNull SimpleTitleBar title) {
    this.rootView = rootView;
    this.ivLessonTitle = ivLessonTitle;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUpgradeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here, and the attach step below adds the root when
    // asked.
    View root = inflater.inflate(R.layout.activity_member_upgrade_lesson, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeLessonBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_lesson_title;
      missingId = "ivLessonTitle";
      ImageView ivLessonTitle = rootView.findViewById(id);
      if (ivLessonTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      // This class only finds the RecyclerView and sets neither an adapter nor a layout manager on
      // it, so the caller must provide both before the list can show items.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      SimpleTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMemberUpgradeLessonBinding((LinearLayout) rootView, ivLessonTitle,
          recyclerView, title);
    }
    // For example, a tree without recycler_view fails here with "Missing required view with ID:
    // recyclerView" after ivLessonTitle was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
