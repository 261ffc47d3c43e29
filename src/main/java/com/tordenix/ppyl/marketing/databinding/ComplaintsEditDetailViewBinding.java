/*
 * Binds the complaints_edit_detail_view layout: a ConstraintLayout root with an
 * AddMediaRecyclerView, an EditText and two text views. inflate makes the views and delegates to
 * bind. bind finds the four children by id in order and throws at the first one absent, so an
 * instance always carries all four.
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
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;

public final class ComplaintsEditDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddMediaRecyclerView addMedia;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView title;

  private ComplaintsEditDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddMediaRecyclerView addMedia, @NonNull EditText edit, @NonNull TextView textNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.edit = edit;
    this.textNumber = textNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given attach true with a parent, the inflater would return the parent, so false is passed
    // and the attach is done with addView after inflating. A true flag then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.complaints_edit_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each lookup searches the subtree under rootView by id. If add_media and edit resolve but
    // text_number does not, the block exits with "textNumber".
    missingId: {
      missingId = "addMedia";
      AddMediaRecyclerView addMedia = rootView.findViewById(R.id.add_media);
      if (addMedia == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "textNumber";
      TextView textNumber = rootView.findViewById(R.id.text_number);
      if (textNumber == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and this line runs only after all four views
      // were found.
      return new ComplaintsEditDetailViewBinding((ConstraintLayout) rootView, addMedia, edit,
          textNumber, title);
    }
    // Reports the field name, such as "Missing required view with ID: title" when R.id.title is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
