/*
 * Binds the activity_search_contacts layout, a FrameLayout root holding one SearchContactsLayout.
 * The inflate methods build the tree and call bind, which returns the holder only if that child is
 * found by id.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.modules.contact.SearchContactsLayout;

public final class ActivitySearchContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchContactsLayout contactLayout;

  /**
   * Private; only bind creates instances, and only with a non-null contactLayout.
   */
  private ActivitySearchContactsBinding(@NonNull FrameLayout rootView,
      @NonNull SearchContactsLayout contactLayout) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so it returns the layout root. The addView step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, any failure reports "contactLayout".
    missingId: {
      id = R.id.contact_layout;
      missingId = "contactLayout";
      SearchContactsLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new ActivitySearchContactsBinding((FrameLayout) rootView, contactLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
