/*
 * One page of the area picker, listing the children of the area id taken from its arguments, where
 * a null id means the top level. Loading waits for the first onResume after setupView, then fills
 * the AreaAdapter, selects the row matching the area set by setLastSelectedArea and scrolls to it.
 * The caller must call setOnSelectListener and setLastSelectedArea before the view is set up,
 * because setupView hands the listener to the adapter and the lookup runs when the data arrives.
 */
package com.tordenix.ppym.user.address.picker;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.databinding.FragmentAreaListBinding;

import java.util.List;

public class AreaFragment extends BaseFragment<FragmentAreaListBinding> {
    private static final String AREA_ID = "id";

    private AreaAdapter areaAdapter;
    /**
     * Null for the first page, which asks for the top level.
     */
    private Integer areaId;

    private Area lastSelectedArea;

    /**
     * It is set in setupView and cleared in the first onResume, so each view setup sends one
     * request. Under ViewPager2 only the current page is resumed, so off-screen pages wait until
     * they are shown.
     */
    private boolean lazyLoadUntilFirstVisibleToUser;

    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(Area area);

        void onRepeatSelect(Area area);
    }

    public static AreaFragment newInstance(Integer areaId) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable so that a null id survives the round trip and reads back as
        // null.
        bundle.putSerializable(AREA_ID, areaId);
        AreaFragment fragment = new AreaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragmentAreaListBinding> viewBindingClass() {
        return FragmentAreaListBinding.class;
    }

    @Override
    public void setupView(FragmentAreaListBinding v) {
        lazyLoadUntilFirstVisibleToUser = true;
        if (getArguments() != null) {
            areaId = (Integer) getArguments().getSerializable(AREA_ID);
        }
        v.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps the listener it gets here, so a later call to setOnSelectListener does
        // not reach it.
        areaAdapter = new AreaAdapter(onSelectListener);
        v.recyclerView.setAdapter(areaAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            getAreasByAreaId();
        }
    }

    private void getAreasByAreaId() {
        RequestHelper.obtain(UserApi.class).getAreas(areaId)
                .callback(this, new DefaultRequestCallback<ListResponse<Area>>() {
                    @Override
                    public void onSuccess(ListResponse<Area> response) {
                        // A null response or entry leaves the list as it was.
                        if (response != null && response.getEntry() != null) {
                            int lastSelectedPosition = findLastSelectedPosition(response.getEntry());
                            // The selection is set before setData so that setData's
                            // notifyDataSetChanged draws the highlight.
                            areaAdapter.setCurrentSelected(lastSelectedPosition);
                            areaAdapter.setData(response.getEntry());
                            if (lastSelectedPosition > AreaAdapter.NONE_SELECTED) {
                                viewBinding.recyclerView.scrollToPosition(lastSelectedPosition);
                            }
                        }
                    }
                });
    }

    /**
     * A row matches only when both its id and its name equal those of the last selected area, and
     * the first match wins. The method returns NONE_SELECTED when there is nothing to match or no
     * row matches.
     */
    private int findLastSelectedPosition(List<Area> areas) {
        if (lastSelectedArea == null) {
            return AreaAdapter.NONE_SELECTED;
        }

        for (int i = 0; i < areas.size(); i++) {
            Area a = areas.get(i);
            if (a.getAreaId().equals(lastSelectedArea.getAreaId()) && a.getName().equals(lastSelectedArea.getName())) {
                return i;
            }
        }
        return AreaAdapter.NONE_SELECTED;
    }

    public void setLastSelectedArea(Area area) {
        this.lastSelectedArea = area;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
