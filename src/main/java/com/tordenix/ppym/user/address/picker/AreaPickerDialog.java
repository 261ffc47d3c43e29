/*
 * A bottom-anchored dialog that runs the multi-level area picker. It loads the previously chosen
 * areas from the "areas" extra, opens on the deepest page and titles each tab with the chosen name
 * or a placeholder. It is the OnSelectListener for every page. Picking a non-district area trims
 * the pages after the current one, adds a page for the area's children and moves to it. Picking a
 * district returns selectedAreas as the activity result under the same "areas" key. selectedAreas
 * and the adapter's areaIds are kept in step, so page i lists the children of selectedAreas[i-1].
 */
package com.tordenix.ppym.user.address.picker;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.databinding.DialogAreaPickerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AreaPickerDialog extends BaseDialog<DialogAreaPickerBinding> implements AreaFragment.OnSelectListener {
    private AreaPagerAdapter areaPagerAdapter;
    private List<Area> selectedAreas;

    @Override
    protected Class<DialogAreaPickerBinding> viewBindingClass() {
        return DialogAreaPickerBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogAreaPickerBinding v) {
        setCancelable(true);

        v.ivClose.setOnClickListener(view -> dismiss());

        // A missing extra leaves the list empty, which gives a single page that lists the top
        // level.
        selectedAreas = (List<Area>) routerViewService.getSerializable("areas");
        if (selectedAreas == null) {
            selectedAreas = new ArrayList<>();
        }

        areaPagerAdapter = new AreaPagerAdapter(this, this);
        areaPagerAdapter.setSelectedAreas(selectedAreas);
        v.viewpager.setAdapter(areaPagerAdapter);
        if (selectedAreas.size() > 0) {
            v.viewpager.setCurrentItem(selectedAreas.size() - 1);
        }
        new TabLayoutMediator(v.tabLayout, v.viewpager, (tab, position) -> {
            // Tabs at or past the number of chosen areas show the placeholder text.
            if (position < selectedAreas.size() && selectedAreas.get(position) != null) {
                tab.setText(selectedAreas.get(position).getName());
            } else {
                tab.setText("请选择");
            }
        }).attach();
    }

    @Override
    public void onSelect(Area area) {
        int position = viewBinding.viewpager.getCurrentItem();
        List<IntegerWrapper> areaIds = areaPagerAdapter.getData();
        // When the last page already has a pick, that pick is replaced. For example, with [P, C]
        // chosen and areaIds [null, P.id], tapping on page 1 drops C before the new area is added.
        if (selectedAreas.size() == areaIds.size() && position == selectedAreas.size() - 1) {
            selectedAreas.remove(selectedAreas.size() - 1);
        }

        if (area.getType() == AreaType.DISTRICT.typeValue) {
            // 地区dialog不需要往下走完成选择
            selectedAreas.add(area);
            finishSelectAndReturnResult();
        } else {
            // If you pick again on an earlier page, the later levels are discarded. With areaIds
            // [null, P.id, C.id], selectedAreas [P, C] and a new pick on page 0, the lists shrink
            // to [null] and [] and then become [null, P2.id] and [P2].
            if (areaIds.size() - 1 > position) {
                areaIds.subList(position + 1, areaIds.size()).clear();
                selectedAreas.subList(position, selectedAreas.size()).clear();
            }
            areaIds.add(new IntegerWrapper(area.getAreaId()));
            selectedAreas.add(area);
            // The adapter is notified before the page moves, so page position+1 already exists
            // when setCurrentItem is called.
            areaPagerAdapter.notifyDataSetChanged();
            viewBinding.viewpager.setCurrentItem(position + 1, true);
        }
    }

    @Override
    public void onRepeatSelect(Area area) {
        // Tapping the area that is already highlighted just goes on to the next page without
        // changing the selection.
        viewBinding.viewpager.setCurrentItem(viewBinding.viewpager.getCurrentItem() + 1, true);
    }

    private void finishSelectAndReturnResult() {
        Intent intent = new Intent();
        intent.putExtra("areas", (Serializable) selectedAreas);
        // Throws if the dialog is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }
}
