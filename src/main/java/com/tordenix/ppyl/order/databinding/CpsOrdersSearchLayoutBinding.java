/*
 * Gives typed access to the views of the order search layout: a back image, a text label, an edit
 * field and its frame, a search icon, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * view tree and passes its root to bind, which looks up all seven views and throws on the first
 * one not found, naming its field. The resulting object holds no state beyond these final
 * references.
 */
package com.tordenix.ppyl.order.databinding;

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

import com.tordenix.ppyl.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CpsOrdersSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpsOrderSearchBackIv;

  @NonNull
  public final RecyclerView cpsOrderSearchRl;

  /**
   * SmartRefreshLayout comes from a third-party library; the typed lookup in bind succeeds only if
   * the element with this id is that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout cpsOrderSearchSrl;

  @NonNull
  public final TextView cpsOrderSearchTextTv;

  /**
   * Typed as EditText so callers can read and set its text directly; the element with id
   * icon_order_search_delete_et must stay an EditText or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText iconOrderSearchDeleteEt;

  @NonNull
  public final FrameLayout iconOrderSearchDeleteFl;

  @NonNull
  public final ImageView iconOrderSearchIv;

  private CpsOrdersSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cpsOrderSearchBackIv, @NonNull RecyclerView cpsOrderSearchRl,
      @NonNull SmartRefreshLayout cpsOrderSearchSrl, @NonNull TextView cpsOrderSearchTextTv,
      @NonNull EditText iconOrderSearchDeleteEt, @NonNull FrameLayout iconOrderSearchDeleteFl,
      @NonNull ImageView iconOrderSearchIv) {
    this.rootView = rootView;
    this.cpsOrderSearchBackIv = cpsOrderSearchBackIv;
    this.cpsOrderSearchRl = cpsOrderSearchRl;
    this.cpsOrderSearchSrl = cpsOrderSearchSrl;
    this.cpsOrderSearchTextTv = cpsOrderSearchTextTv;
    this.iconOrderSearchDeleteEt = iconOrderSearchDeleteEt;
    this.iconOrderSearchDeleteFl = iconOrderSearchDeleteFl;
    this.iconOrderSearchIv = iconOrderSearchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsOrdersSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsOrdersSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below so the returned view is the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.cps_orders_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsOrdersSearchLayoutBinding bind(@NonNull View rootView) {
    // The labeled block tracks which lookup is current; a null result breaks out with missingId
    // still naming that field.
    int id;
    String missingId;
    missingId: {
      id = R.id.cps_order_search_back_iv;
      missingId = "cpsOrderSearchBackIv";
      ImageView cpsOrderSearchBackIv = rootView.findViewById(id);
      if (cpsOrderSearchBackIv == null) {
        break missingId;
      }

      id = R.id.cps_order_search_rl;
      missingId = "cpsOrderSearchRl";
      RecyclerView cpsOrderSearchRl = rootView.findViewById(id);
      if (cpsOrderSearchRl == null) {
        break missingId;
      }

      id = R.id.cps_order_search_srl;
      missingId = "cpsOrderSearchSrl";
      SmartRefreshLayout cpsOrderSearchSrl = rootView.findViewById(id);
      if (cpsOrderSearchSrl == null) {
        break missingId;
      }

      id = R.id.cps_order_search_text_tv;
      missingId = "cpsOrderSearchTextTv";
      TextView cpsOrderSearchTextTv = rootView.findViewById(id);
      if (cpsOrderSearchTextTv == null) {
        break missingId;
      }

      id = R.id.icon_order_search_delete_et;
      missingId = "iconOrderSearchDeleteEt";
      EditText iconOrderSearchDeleteEt = rootView.findViewById(id);
      if (iconOrderSearchDeleteEt == null) {
        break missingId;
      }

      id = R.id.icon_order_search_delete_fl;
      missingId = "iconOrderSearchDeleteFl";
      FrameLayout iconOrderSearchDeleteFl = rootView.findViewById(id);
      if (iconOrderSearchDeleteFl == null) {
        break missingId;
      }

      // Last lookup: if only the search icon were missing, the six earlier lookups succeed and the
      // message names iconOrderSearchIv.
      id = R.id.icon_order_search_iv;
      missingId = "iconOrderSearchIv";
      ImageView iconOrderSearchIv = rootView.findViewById(id);
      if (iconOrderSearchIv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a tree whose top view is another type fails here
      // after all seven lookups have passed.
      return new CpsOrdersSearchLayoutBinding((LinearLayout) rootView, cpsOrderSearchBackIv,
          cpsOrderSearchRl, cpsOrderSearchSrl, cpsOrderSearchTextTv, iconOrderSearchDeleteEt,
          iconOrderSearchDeleteFl, iconOrderSearchIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
