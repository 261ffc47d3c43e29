/*
 * Gives typed access to the two text views of the tiktok_video_subtitle_scroll_item layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind. bind finds
 * both children by ID and builds the unchanging binding, or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class TiktokVideoSubtitleScrollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private TiktokVideoSubtitleScrollItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokVideoSubtitleScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokVideoSubtitleScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so this call always gets the layout root back. Attaching,
    // when requested, happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tiktok_video_subtitle_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokVideoSubtitleScrollItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Both children are checked before it, so a missing
      // tv_name is reported before a wrong root type is ever noticed.
      return new TiktokVideoSubtitleScrollItemBinding((LinearLayout) rootView, tvName, tvState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
