/*
 * Gives typed access to a layout whose root is a RecyclerView holding one further RecyclerView
 * found by ID. Both inflate overloads lead into bind, which performs the lookup, so either path
 * runs the same checks. bind can also wrap a view that was inflated elsewhere.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class FragmentHotListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentHotListRv;

  private FragmentHotListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentHotListRv) {
    this.rootView = rootView;
    this.fragmentHotListRv = fragmentHotListRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. parent still supplies layout parameters. If attachToParent is true while
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      missingName = "fragmentHotListRv";
      RecyclerView fragmentHotListRv = rootView.findViewById(R.id.fragment_hot_list_rv);
      if (fragmentHotListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RecyclerView.
      return new FragmentHotListBinding((RecyclerView) rootView, fragmentHotListRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
