/*
 * Shows a full-width popup that lists four fixed sort options in a single vertical RecyclerView
 * and reports the user's pick. The constructor sets up the window and inflates the binding. It
 * then calls init, which builds the adapter, before initData, which fills it; swapping those two
 * calls would hit a null adapter. Picking a row forwards the keys to the registered
 * OnSelectedListener and closes the popup, and getSelectedKey reads the adapter's current key
 * afterwards.
 */
package com.tordenix.ppyl.life.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordenix.ppyl.life.OnSelectedListener;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.adapter.LifeDistanceFilterAdapter;
import com.tordenix.ppyl.life.databinding.LifeDistanceFilterPopBinding;
import com.tordenix.ppyl.life.entry.RegionInfo;

import java.util.ArrayList;
import java.util.List;

public class LifeDistanceFilterPop extends PopupWindow {

    private final LifeDistanceFilterPopBinding vb;
    private final Context mContext;
    private LifeDistanceFilterAdapter distanceAdapter;

    private OnSelectedListener onSelectedListener;
    private List<RegionInfo> datas;

    public LifeDistanceFilterPop(@NonNull Context context) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // 0x00 is a fully transparent color, so only the inflated layout's own drawing shows
        // around the list.
        setBackgroundDrawable(new ColorDrawable(0x00));
        setAnimationStyle(R.style.popup_scale_style);
        vb = LifeDistanceFilterPopBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(vb.getRoot());
        init();
        initData();
    }

    private void init() {
        // The layout has a second list that this popup hides. The cast below needs recycler1's
        // parent to be a LinearLayout, or it throws ClassCastException.
        vb.recycler2.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)vb.recycler1.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        vb.recycler1.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        vb.recycler1.setLayoutManager(layoutManager);

        distanceAdapter = new LifeDistanceFilterAdapter(mContext);
        // Passes the adapter's getSelectedKey as the first argument and the callback's key as the
        // second, then dismisses even when no listener is set.
        distanceAdapter.setOnSelectedListener((position, selectedKey) -> {
            if (null != onSelectedListener) {
                onSelectedListener.onSelected(distanceAdapter.getSelectedKey(), selectedKey);
            }
            dismiss();
        });

        vb.recycler1.setAdapter(distanceAdapter);
    }

    private void initData() {
        // Rows appear in insertion order, codes 1, 11, 7 and 18 with their labels. The list is
        // rebuilt each time a popup is constructed.
        datas = new ArrayList<>();
        RegionInfo regionInfo = new RegionInfo();
        regionInfo.setCode(1L);
        regionInfo.setName("离我最近");
        datas.add(regionInfo);

        regionInfo = new RegionInfo();
        regionInfo.setCode(11L);
        regionInfo.setName("优惠最大");
        datas.add(regionInfo);

        regionInfo = new RegionInfo();
        regionInfo.setCode(7L);
        regionInfo.setName("销量最高");
        datas.add(regionInfo);

        regionInfo = new RegionInfo();
        regionInfo.setCode(18L);
        regionInfo.setName("价格最低");
        datas.add(regionInfo);
        distanceAdapter.setDataList(datas);
    }

    public String getSelectedKey() {
        return distanceAdapter.getSelectedKey();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
