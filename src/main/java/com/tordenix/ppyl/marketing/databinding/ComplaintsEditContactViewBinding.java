/*
 * Binds the complaints_edit_contact_view layout, a ConstraintLayout with one EditText and two text
 * views, to typed fields. inflate delegates to bind, which checks each child by id in order and
 * builds the holder only if all three exist.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class ComplaintsEditContactViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private ComplaintsEditContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edit, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout's own root; adding to the parent, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.complaints_edit_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditContactViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Checks edit, then submit, then title. A layout lacking R.id.submit ends the block with
    // "submit", and title is never searched.
    missingId: {
      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ComplaintsEditContactViewBinding((ConstraintLayout) rootView, edit, submit, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
