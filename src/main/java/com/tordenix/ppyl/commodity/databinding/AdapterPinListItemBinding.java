/*
 * Binds the adapter_pin_list_item layout, a LinearLayout root with a nested RecyclerView and two
 * text views. Both inflate overloads build the row and call bind, which finds the three children
 * by id in order and builds the instance only if all are present. The nested RecyclerView gets no
 * adapter or layout manager from this class; the caller must provide them.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterPinListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvJoinBtn;

  @NonNull
  public final TextView tvSurplus;

  private AdapterPinListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvJoinBtn, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvJoinBtn = tvJoinBtn;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the inflater uses parent only for layout params;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_pin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPinListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // The first null lookup breaks out to the throw, so none of the three fields can be null in a
    // constructed instance.
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      // findViewById is generic, so this assignment casts to RecyclerView; a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_join_btn;
      missingId = "tvJoinBtn";
      TextView tvJoinBtn = rootView.findViewById(id);
      if (tvJoinBtn == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      missingId = "tvSurplus";
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new AdapterPinListItemBinding((LinearLayout) rootView, recycler, tvJoinBtn, tvSurplus);
    }
    // With recycler present but tv_join_btn absent, the message ends in tvJoinBtn, and tv_surplus
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
