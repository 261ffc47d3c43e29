/*
 * Gives typed access to the complaints_detail_page layout: a LinearLayout root holding an
 * AddMediaRecyclerView, a SimpleTitleBar and five text views. inflate produces the tree and bind
 * resolves the seven children by id, building an instance only when none is missing. The fields
 * are final and public, and the root is reached through getRoot.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ComplaintsDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMediaRecyclerView addMedia;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView ask;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Reachable only through bind, so every argument is known to be non-null.
   */
  private ComplaintsDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull AddMediaRecyclerView addMedia, @NonNull TextView answer, @NonNull TextView ask,
      @NonNull SimpleTitleBar simpleTitleBar, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.answer = answer;
    this.ask = ask;
    this.simpleTitleBar = simpleTitleBar;
    this.timestamp = timestamp;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new page root; attaching through the inflater would
    // return the parent instead. Attaching is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.complaints_detail_page, parent, false);
    // A null parent with attachToParent true fails here, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsDetailPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The order here decides which name is reported when several views are absent. If both
    // R.id.add_media and R.id.title are missing, only "addMedia" is named, because the block exits
    // at the first lookup.
    missingId: {
      missingId = "addMedia";
      AddMediaRecyclerView addMedia = rootView.findViewById(R.id.add_media);
      if (addMedia == null) {
        break missingId;
      }

      missingId = "answer";
      TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        break missingId;
      }

      missingId = "ask";
      TextView ask = rootView.findViewById(R.id.ask);
      if (ask == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(R.id.simple_title_bar);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root must be a LinearLayout or the
      // cast throws.
      return new ComplaintsDetailPageBinding((LinearLayout) rootView, addMedia, answer, ask,
          simpleTitleBar, timestamp, title, title2);
    }
    // missingId always holds the name assigned just before the failing lookup, for example
    // "Missing required view with ID: timestamp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
