/*
 * Binds the my_complaints_page layout: a LinearLayout root with a SimpleTitleBar, a TabLayout and
 * a ViewPager2. inflate loads the layout, and bind resolves the three ids in that order. The
 * binding is built only if all three exist; otherwise bind throws NullPointerException naming the
 * first missing field. This class exposes the tab layout and pager but does not link them to each
 * other.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class MyComplaintsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private MyComplaintsPageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleBar simpleTitleBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added, so bind gets the page root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_complaints_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsPageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      missingId = "simpleTitleBar";
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      // Reached only after simpleTitleBar was found; a missing tab layout stops here with
      // missingId set to tabLayout.
      missingId = "tabLayout";
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager2";
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the page root is another class, even
      // when all three children exist.
      return new MyComplaintsPageBinding((LinearLayout) rootView, simpleTitleBar, tabLayout,
          viewPager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
