/*
 * Binds the four views of the live_room_item layout (a room picture plus text fields for anchor
 * name, member count and room name) to typed fields under a RelativeLayout root. Both inflate
 * overloads end in bind, which can also be called on a view that is already inflated. bind looks
 * up each view by ID and either builds the binding or throws, so a returned binding never holds a
 * null view.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class LiveRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveIvLiveRoomPic;

  @NonNull
  public final TextView liveTvLiveAnchorName;

  @NonNull
  public final TextView liveTvLiveMemberCount;

  @NonNull
  public final TextView liveTvLiveRoomName;

  /**
   * Private, so instances come only from bind and only after every view lookup has succeeded.
   */
  private LiveRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveIvLiveRoomPic, @NonNull TextView liveTvLiveAnchorName,
      @NonNull TextView liveTvLiveMemberCount, @NonNull TextView liveTvLiveRoomName) {
    this.rootView = rootView;
    this.liveIvLiveRoomPic = liveIvLiveRoomPic;
    this.liveTvLiveAnchorName = liveTvLiveAnchorName;
    this.liveTvLiveMemberCount = liveTvLiveMemberCount;
    this.liveTvLiveRoomName = liveTvLiveRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent still supplies layout params to the root.
    // The add happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, for the error message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, and the remaining
    // lookups are not tried. missingId then names the first view not found: a layout lacking
    // live_tv_live_member_count gives "Missing required view with ID: liveTvLiveMemberCount".
    missingId: {
      missingId = "liveIvLiveRoomPic";
      ImageView liveIvLiveRoomPic = rootView.findViewById(R.id.live_iv_live_room_pic);
      if (liveIvLiveRoomPic == null) {
        break missingId;
      }

      missingId = "liveTvLiveAnchorName";
      TextView liveTvLiveAnchorName = rootView.findViewById(R.id.live_tv_live_anchor_name);
      if (liveTvLiveAnchorName == null) {
        break missingId;
      }

      missingId = "liveTvLiveMemberCount";
      TextView liveTvLiveMemberCount = rootView.findViewById(R.id.live_tv_live_member_count);
      if (liveTvLiveMemberCount == null) {
        break missingId;
      }

      missingId = "liveTvLiveRoomName";
      TextView liveTvLiveRoomName = rootView.findViewById(R.id.live_tv_live_room_name);
      if (liveTvLiveRoomName == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type throws ClassCastException at
      // this cast.
      return new LiveRoomItemBinding((RelativeLayout) rootView, liveIvLiveRoomPic,
          liveTvLiveAnchorName, liveTvLiveMemberCount, liveTvLiveRoomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
