/*
 * Binds the adapter_contact_seelector layout, a LinearLayout root holding one ImageView, to a
 * typed field. The inflate methods create the tree and call bind, which returns the holder only if
 * the ImageView is found.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class AdapterContactSeelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Private; only bind creates instances, with ivAvatar already checked.
   */
  private AdapterContactSeelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactSeelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactSeelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attachToParent false sizes the root for that container without adding
    // it. With true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_contact_seelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactSeelectorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // This lookup uses the id named ivAvatar, and a failure reports "ivAvatar".
    missingId: {
      id = R.id.ivAvatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterContactSeelectorBinding((LinearLayout) rootView, ivAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
