/*
 * Binds the my_complaints_list_fragment_item layout: a ConstraintLayout root with a timestamp, a
 * title and a view under the enter id. A row comes from inflate or from bind on an existing view.
 * Either way the three ids are resolved in order, and a missing one raises NullPointerException
 * with its field name.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class MyComplaintsListFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the enter id satisfies bind, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View enter;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private MyComplaintsListFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View enter, @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.enter = enter;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so bind always receives the item root
    // itself; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.my_complaints_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Setting missingId before each lookup lets the break report enter, timestamp or title,
      // whichever is absent first.
      missingId = "enter";
      id = R.id.enter;
      View enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      missingId = "timestamp";
      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "title";
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed and throws
      // ClassCastException for any other root class.
      return new MyComplaintsListFragmentItemBinding((ConstraintLayout) rootView, enter, timestamp,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
