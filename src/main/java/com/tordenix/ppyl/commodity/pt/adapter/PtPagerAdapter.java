/*
 * Shows a single list item holding a first-level TabLayout, a second-level TabLayout and a
 * ViewPager2. setCatList hands the first-level list to the inherited setData, and the item is
 * built in onBindViewHolder. When the user picks a first-level tab, its position is stored and its
 * catId goes to the listener. The caller then passes the second-level list to setSecondCatList,
 * which swaps in a new pager adapter and TabLayoutMediator. setSticky recolours both tab bars, and
 * destroy releases the mediator, the pager adapter and the listener.
 */
package com.tordenix.ppyl.commodity.pt.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.databinding.AdapterPtCommodityPagerBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;

import java.util.List;

/**
 * The last block of the group-buy page: first-level category tabs, second-level category tabs and
 * a pager with one product list (PtCommodityFragment) per second-level category. It fills the
 * whole height of the parent list, so once the parent has scrolled to it (sticky), the product
 * list scrolls inside it.
 */
public class PtPagerAdapter extends RecyclerViewSingleAdapter<AdapterPtCommodityPagerBinding, List<CategoryEntry>> {

    public interface OnFirstTabChangedListener {
        void onFirstTabChanged(int catId);
    }

    private final FragmentActivity activity;
    private List<CategoryEntry> secondCatList;
    private OnFirstTabChangedListener onFirstTabChangedListener;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Position of the first-level tab that onBindViewHolder selects again after a rebind; it is
     * reset to 0 whenever the list is replaced or cleared.
     */
    private int selectedFirstTab;
    /**
     * The last value given to setSticky; onBindViewHolder applies it so a freshly bound item
     * matches the parent's state.
     */
    private boolean isSticky;

    public PtPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setOnFirstTabChangedListener(OnFirstTabChangedListener onFirstTabChangedListener) {
        this.onFirstTabChangedListener = onFirstTabChangedListener;
    }

    /**
     * First-level categories. The first one is selected; its second level is loaded by the page.
     */
    public void setCatList(List<CategoryEntry> catList) {
        // Resets happen before setData so that the next bind selects tab 0 and shows no
        // second-level pages left over from the previous list.
        selectedFirstTab = 0;
        secondCatList = null;
        setData(catList);
    }

    /**
     * Second-level categories of the selected first-level tab, one product list page each.
     */
    public void setSecondCatList(List<CategoryEntry> secondCatList) {
        this.secondCatList = secondCatList;
        // Before the first bind there is no binding; the list is kept and applied later by
        // onBindViewHolder.
        if (viewBinding != null && data != null) {
            bindSecondCatList(viewBinding);
        }
    }

    public void setSticky(boolean sticky) {
        // Repeated calls with the same value change nothing and skip the recolouring.
        if (isSticky == sticky) {
            return;
        }
        isSticky = sticky;
        if (viewBinding != null) {
            applySticky(viewBinding);
        }
    }

    /**
     * Hides the block until the categories are loaded again.
     */
    public void clearData() {
        // The old mediator is detached so it stops linking the tab bar and pager before the data
        // goes away.
        detachMediator();
        secondCatList = null;
        selectedFirstTab = 0;
        setData(null);
    }

    public void destroy() {
        detachMediator();
        if (viewBinding != null) {
            viewBinding.viewpager2.setAdapter(null);
        }
        onFirstTabChangedListener = null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // As tall as the parent list, so the tabs stick to its top with the products below.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // An unmeasured parent reports 0, so the screen height is used instead; with a parent
        // measured at 1800 px, the item is 1800 px tall.
        int height = parent.getMeasuredHeight() > 0 ? parent.getMeasuredHeight()
                : parent.getResources().getDisplayMetrics().heightPixels;
        if (lp != null) {
            lp.height = height;
            holder.itemView.setLayoutParams(lp);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterPtCommodityPagerBinding binding, int position) {
        // Old listeners are removed before the tabs are rebuilt and reselected; the new listener
        // is added only after tab.select(), so restoring the selection never calls
        // onFirstTabChanged.
        binding.firstTabs.clearOnTabSelectedListeners();
        binding.firstTabs.removeAllTabs();
        if (data != null) {
            for (CategoryEntry entry : data) {
                // Passing false means no tab is selected automatically; the tag holds the catId
                // that the tab listener reads back.
                binding.firstTabs.addTab(binding.firstTabs.newTab().setText(entry.getCatName()).setTag(entry.getCatId()), false);
            }
            // A position kept from an earlier, longer list can be past the end of the new one, in
            // which case nothing is selected.
            if (selectedFirstTab < binding.firstTabs.getTabCount()) {
                TabLayout.Tab tab = binding.firstTabs.getTabAt(selectedFirstTab);
                if (tab != null) {
                    tab.select();
                }
            }
        }
        binding.firstTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before notifying, so a rebind caused by the reply
                // restores this tab.
                selectedFirstTab = tab.getPosition();
                // Only a tab whose tag is an Integer reports a catId.
                if (onFirstTabChangedListener != null && tab.getTag() instanceof Integer) {
                    onFirstTabChangedListener.onFirstTabChanged((Integer) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The second-level pages are rebuilt on every bind, using whatever secondCatList is at
        // that moment, which may be null.
        bindSecondCatList(binding);
        applySticky(binding);
    }

    private void bindSecondCatList(AdapterPtCommodityPagerBinding binding) {
        // The previous mediator must be detached first; otherwise it would keep listening to the
        // same pager and tab bar alongside the new one.
        detachMediator();
        PtPagerFragmentAdapter pagerAdapter = new PtPagerFragmentAdapter(activity, secondCatList);
        binding.viewpager2.setAdapter(pagerAdapter);
        // The mediator creates one second-level tab per pager page and labels it with the lambda's
        // text.
        tabLayoutMediator = new TabLayoutMediator(binding.secondTabs, binding.viewpager2,
                (tab, position) -> tab.setText(pagerAdapter.getValueByPosition(position)));
        tabLayoutMediator.attach();
    }

    private void applySticky(AdapterPtCommodityPagerBinding binding) {
        // Stuck at the top, the tab bars get a solid background over the scrolled content.
        int color = isSticky ? Color.WHITE : Color.TRANSPARENT;
        binding.firstTabs.setBackgroundColor(color);
        binding.secondTabs.setBackgroundColor(color);
    }

    private void detachMediator() {
        if (tabLayoutMediator != null) {
            // Setting the field to null after detaching makes a second call (for example from
            // clearData and then destroy) do nothing.
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
    }
}
