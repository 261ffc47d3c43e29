/*
 * Binds the activity_contacts layout: a FrameLayout root with one ContactLayout child. bind finds
 * that child by ID and requires it before building an instance. Because the constructor is
 * private, inflate and bind are the only ways to get one.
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
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContactLayout contactLayout;

  private ActivityContactsBinding(@NonNull FrameLayout rootView,
      @NonNull ContactLayout contactLayout) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "contactLayout";
      ContactLayout contactLayout = (ContactLayout) rootView.findViewById(R.id.contact_layout);
      if (contactLayout == null) {
        break missingId;
      }

      // Reached only when contact_layout was found. The root is cast to FrameLayout only now, so a
      // root of another class fails here with ClassCastException.
      return new ActivityContactsBinding((FrameLayout) rootView, contactLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
