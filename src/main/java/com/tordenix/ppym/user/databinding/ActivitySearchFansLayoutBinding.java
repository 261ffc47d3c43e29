/*
 * Binds the fans-search layout to typed references: a back ImageView, a TextView, the results
 * RecyclerView, an EditText, a FrameLayout and a second ImageView. inflate builds the tree from
 * R.layout.activity_search_fans_layout and passes its root to bind. bind resolves the six views by
 * id in field order. It either returns a fully populated instance with the root cast to
 * LinearLayout, or throws a NullPointerException naming the first missing view. No adapter, layout
 * manager or listener is set here; the fields only hold references.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivitySearchFansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpsFansSearchBackIv;

  @NonNull
  public final TextView cpsFansSearchTextTv;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class or a subclass under
   * fans_search_rv, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView fansSearchRv;

  @NonNull
  public final EditText iconFansSearchDeleteEt;

  @NonNull
  public final FrameLayout iconFansSearchDeleteFl;

  @NonNull
  public final ImageView iconFansSearchIv;

  private ActivitySearchFansLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cpsFansSearchBackIv, @NonNull TextView cpsFansSearchTextTv,
      @NonNull RecyclerView fansSearchRv, @NonNull EditText iconFansSearchDeleteEt,
      @NonNull FrameLayout iconFansSearchDeleteFl, @NonNull ImageView iconFansSearchIv) {
    this.rootView = rootView;
    this.cpsFansSearchBackIv = cpsFansSearchBackIv;
    this.cpsFansSearchTextTv = cpsFansSearchTextTv;
    this.fansSearchRv = fansSearchRv;
    this.iconFansSearchDeleteEt = iconFansSearchDeleteEt;
    this.iconFansSearchDeleteFl = iconFansSearchDeleteFl;
    this.iconFansSearchIv = iconFansSearchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params. With attach false it returns
    // the layout root that bind needs, and addView attaches that root when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // When several views are missing, only the first in this sequence is reported; e.g. if both
      // cps_fans_search_back_iv and fans_search_rv are absent, the message ends with
      // cpsFansSearchBackIv and the later lookups never run.
      id = R.id.cps_fans_search_back_iv;
      ImageView cpsFansSearchBackIv = rootView.findViewById(id);
      if (cpsFansSearchBackIv == null) {
        missingId = "cpsFansSearchBackIv";
        break missingId;
      }

      id = R.id.cps_fans_search_text_tv;
      TextView cpsFansSearchTextTv = rootView.findViewById(id);
      if (cpsFansSearchTextTv == null) {
        missingId = "cpsFansSearchTextTv";
        break missingId;
      }

      id = R.id.fans_search_rv;
      RecyclerView fansSearchRv = rootView.findViewById(id);
      if (fansSearchRv == null) {
        missingId = "fansSearchRv";
        break missingId;
      }

      id = R.id.icon_fans_search_delete_et;
      EditText iconFansSearchDeleteEt = rootView.findViewById(id);
      if (iconFansSearchDeleteEt == null) {
        missingId = "iconFansSearchDeleteEt";
        break missingId;
      }

      id = R.id.icon_fans_search_delete_fl;
      FrameLayout iconFansSearchDeleteFl = rootView.findViewById(id);
      if (iconFansSearchDeleteFl == null) {
        missingId = "iconFansSearchDeleteFl";
        break missingId;
      }

      id = R.id.icon_fans_search_iv;
      ImageView iconFansSearchIv = rootView.findViewById(id);
      if (iconFansSearchIv == null) {
        missingId = "iconFansSearchIv";
        break missingId;
      }

      return new ActivitySearchFansLayoutBinding((LinearLayout) rootView, cpsFansSearchBackIv,
          cpsFansSearchTextTv, fansSearchRv, iconFansSearchDeleteEt, iconFansSearchDeleteFl,
          iconFansSearchIv);
    }
    // Only a break reaches this line, so missingId is set; the message uses the field name, as in
    // "Missing required view with ID: fansSearchRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
