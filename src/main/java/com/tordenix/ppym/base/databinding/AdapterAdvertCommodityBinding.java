/*
 * Binds an advert block layout with a countdown, a more button, a list and a title. inflate builds
 * the layout and calls bind, which finds the four required views by id in turn. It returns a
 * binding only when all of them exist, and otherwise throws with the name of the first missing
 * one.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.CountDownView;

/**
 * 广告条商品paiLie模块
 */
public final class AdapterAdvertCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 倒计时
   */
  @NonNull
  public final CountDownView countDown;

  /**
   * 更多按钮
   */
  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after its checks, creates instances; each view passed in is stored
   * as given.
   */
  private AdapterAdvertCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countDown, @NonNull LinearLayout moreBtn,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.moreBtn = moreBtn;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attaching follows only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advert_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertCommodityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Lookup order is countDown, moreBtn, recycler, title. If both more_btn and title are absent,
    // the error names moreBtn, because the search stops at the first gap.
    missingId: {
      missingName = "countDown";
      CountDownView countDown = rootView.findViewById(R.id.count_down);
      if (countDown == null) {
        break missingId;
      }

      missingName = "moreBtn";
      LinearLayout moreBtn = rootView.findViewById(R.id.more_btn);
      if (moreBtn == null) {
        break missingId;
      }

      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new AdapterAdvertCommodityBinding((LinearLayout) rootView, countDown, moreBtn,
          recycler, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
