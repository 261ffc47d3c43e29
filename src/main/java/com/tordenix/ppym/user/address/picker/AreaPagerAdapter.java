/*
 * Supplies the picker's pages. Each entry in areaIds is the parent id whose children that page
 * lists, with entry 0 being null for the top level. AreaPickerDialog gets this same list from
 * getData, changes it in place and then calls notifyDataSetChanged. selectedAreasMap holds the
 * area to preselect on each page, and it is used only when that page's fragment is first created.
 */
package com.tordenix.ppym.user.address.picker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.user.address.model.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaPagerAdapter extends FragmentStateAdapter {
    private HashMap<Integer, Area> selectedAreasMap;
    private List<IntegerWrapper> areaIds;
    private AreaFragment.OnSelectListener onSelectListener;

    public AreaPagerAdapter(@NonNull Fragment fragment, AreaFragment.OnSelectListener onSelectListener) {
        super(fragment);
        selectedAreasMap = new HashMap<>(3);
        this.onSelectListener = onSelectListener;
        areaIds = new ArrayList<>();
        areaIds.add(new IntegerWrapper(null));
    }

    /**
     * For the chosen areas [P, C, D], the map becomes {0:P, 1:C, 2:D} and areaIds becomes [null,
     * P.id, C.id], which gives three pages. The last area adds no page because nothing below it is
     * listed.
     */
    public void setSelectedAreas(List<Area> areas) {
        for (int i = 0; i < areas.size(); i++) {
            selectedAreasMap.put(i, areas.get(i));
            if (i < areas.size() - 1) {
                areaIds.add(new IntegerWrapper(areas.get(i).getAreaId()));
            }
        }
    }

    public List<IntegerWrapper> getData() {
        return areaIds;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        AreaFragment areaFragment = AreaFragment.newInstance(areaIds.get(position).value());
        // The listener must be set before the fragment's view is set up, because AreaFragment
        // passes it to its adapter in setupView.
        areaFragment.setOnSelectListener(onSelectListener);
        if (selectedAreasMap.get(position) != null) {
            areaFragment.setLastSelectedArea(selectedAreasMap.get(position));
            // The entry is cleared so that a fragment created again later does not preselect the
            // initial area.
            selectedAreasMap.put(position, null);
        }
        return areaFragment;
    }

    @Override
    public int getItemCount() {
        return areaIds == null ? 0 : areaIds.size();
    }

    @Override
    public long getItemId(int position) {
        // IntegerWrapper does not override hashCode, so each wrapper's item id is its identity
        // hash. A replaced page gets a new id even when the area id is the same, and ViewPager2
        // then builds a new fragment for it.
        return areaIds.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // containsItem checks ids the same way as getItemId, which lets ViewPager2 drop the
        // fragments of pages that were removed.
        for (IntegerWrapper wrapper : areaIds) {
            if (wrapper.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
