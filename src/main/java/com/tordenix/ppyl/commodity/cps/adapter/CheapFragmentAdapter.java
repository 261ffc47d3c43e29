/*
 * Supplies ViewPager2 with one CheapFragment per map in the list.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppyl.commodity.cps.tb.fragment.CheapFragment;

import java.util.List;
import java.util.Map;

public class CheapFragmentAdapter extends FragmentStateAdapter {
    private final List<Map<String, Object>> list;

    public CheapFragmentAdapter(FragmentActivity fragmentActivity, List<Map<String, Object>> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each map must carry a non-null "key" entry; its string form becomes the fragment's
        // argument, and a missing entry makes toString throw.
        return CheapFragment.newInstance(list.get(position).get("key").toString());
    }

    @Override
    public int getItemCount() {
        // A null list gives no pages.
        return list == null ? 0 : list.size();
    }
}
