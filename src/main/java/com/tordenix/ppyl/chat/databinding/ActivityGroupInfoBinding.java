/*
 * Binds the activity_group_info layout to two FrameLayouts, groupManagerBase and statusBarFiller,
 * under a LinearLayout root. The inflate methods build the view tree and hand it to bind. bind
 * finds both children by id or throws, naming the first one absent.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupManagerBase;

  @NonNull
  public final FrameLayout statusBarFiller;

  /**
   * Called only from bind once both FrameLayouts are known to be non-null.
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupManagerBase, @NonNull FrameLayout statusBarFiller) {
    this.rootView = rootView;
    this.groupManagerBase = groupManagerBase;
    this.statusBarFiller = statusBarFiller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters during inflation. Attaching is a
    // separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run groupManagerBase, then statusBarFiller; a missing groupManagerBase stops binding
    // before statusBarFiller is searched.
    missingId: {
      id = R.id.group_manager_base;
      missingId = "groupManagerBase";
      FrameLayout groupManagerBase = rootView.findViewById(id);
      if (groupManagerBase == null) {
        break missingId;
      }

      id = R.id.status_bar_filler;
      missingId = "statusBarFiller";
      FrameLayout statusBarFiller = rootView.findViewById(id);
      if (statusBarFiller == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, groupManagerBase,
          statusBarFiller);
    }
    // Only a break reaches this, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
