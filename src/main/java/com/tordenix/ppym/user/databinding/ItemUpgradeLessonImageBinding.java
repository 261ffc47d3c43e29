/*
 * Binds the item_upgrade_lesson_image layout, whose root is itself an ImageView. bind succeeds
 * only when that root carries the iv_lesson_content ID. In that case ivLessonContent and the root
 * are the same object.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemUpgradeLessonImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivLessonContent;

  private ItemUpgradeLessonImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivLessonContent) {
    this.rootView = rootView;
    this.ivLessonContent = ivLessonContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeLessonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeLessonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upgrade_lesson_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeLessonImageBinding bind(@NonNull View rootView) {
    // An ImageView is not a ViewGroup, so findViewById returns the view itself when its ID matches
    // and null otherwise.
    ImageView ivLessonContent = rootView.findViewById(R.id.iv_lesson_content);
    if (ivLessonContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivLessonContent"));
    }

    // The cast requires rootView to be an ImageView; any other view type throws
    // ClassCastException.
    return new ItemUpgradeLessonImageBinding((ImageView) rootView, ivLessonContent);
  }
}
