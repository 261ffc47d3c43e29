/*
 * Gives typed access to the complaints_edit_type_view layout: a RelativeLayout root holding a
 * RadioButton and two text views. inflate creates the views and delegates to bind, which resolves
 * the three children by id and builds the holder only when all are present.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class ComplaintsEditTypeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ComplaintsEditTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton checkbox, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the RelativeLayout root rather than the parent. A true
    // flag is honored by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.complaints_edit_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Looked up in the order checkbox, description, title. If R.id.checkbox is absent, the block
    // exits with "checkbox" at once, whether or not the text views exist.
    missingId: {
      missingId = "checkbox";
      RadioButton checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "description";
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Runs only when all three were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ComplaintsEditTypeViewBinding((RelativeLayout) rootView, checkbox, description,
          title);
    }
    // For example, a missing R.id.description gives "Missing required view with ID: description".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
