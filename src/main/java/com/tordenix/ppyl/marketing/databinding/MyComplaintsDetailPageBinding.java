/*
 * Binds the my_complaints_detail_page layout: a LinearLayout root holding a title bar, two content
 * text views, a title, a timestamp and an AddMediaRecyclerView. Both inflate overloads load the
 * layout and pass its root to bind. bind checks the six ids in field order and throws
 * NullPointerException naming the first one not found.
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

public final class MyComplaintsDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its concrete AddMediaRecyclerView class, so the view under add_media must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddMediaRecyclerView addMedia;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title1;

  private MyComplaintsDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull AddMediaRecyclerView addMedia, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull SimpleTitleBar simpleTitleBar,
      @NonNull TextView timestamp, @NonNull TextView title1) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.content1 = content1;
    this.content2 = content2;
    this.simpleTitleBar = simpleTitleBar;
    this.timestamp = timestamp;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind receives the inflated root; if
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.my_complaints_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsDetailPageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break leaves missingId at the name of the absent view; with content1 missing, the message
    // reads "Missing required view with ID: content1".
    missingId: {
      missingId = "addMedia";
      id = R.id.add_media;
      AddMediaRecyclerView addMedia = rootView.findViewById(id);
      if (addMedia == null) {
        break missingId;
      }

      missingId = "content1";
      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      missingId = "content2";
      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "timestamp";
      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "title1";
      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // Arguments follow field order; the root cast requires the layout's top view to be a
      // LinearLayout.
      return new MyComplaintsDetailPageBinding((LinearLayout) rootView, addMedia, content1,
          content2, simpleTitleBar, timestamp, title1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
