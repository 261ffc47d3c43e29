/*
 * A two-level area picker in which recycler1 lists districts and recycler2 lists the regions of
 * the district picked. Both lists use LifeDistanceFilterAdapter. Picking a district that has
 * regions refills the second list. A district without regions, or any region, is reported to the
 * listener with an empty key and the item's value, and the window then dismisses.
 */
package com.tordenix.ppyl.life.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordenix.ppyl.life.OnSelectedListener;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.adapter.LifeDistanceFilterAdapter;
import com.tordenix.ppyl.life.databinding.LifeDistanceFilterPopBinding;
import com.tordenix.ppyl.life.entry.RegionInfo;

import java.util.List;

public class LifeCircleFilterPop extends PopupWindow {

    private LifeDistanceFilterAdapter circleAdapter;
    private LifeDistanceFilterAdapter distanceAdapter;

    private List<RegionInfo> datas;

    private OnSelectedListener onSelectedListener;

    private final Context mContext;

    private final LifeDistanceFilterPopBinding vb;

    public LifeCircleFilterPop(Context context) {
        super(context);

        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popup_scale_style);

        vb = LifeDistanceFilterPopBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(vb.getRoot());
        init();
    }

    private void init() {
        // Each recycler gets its own vertical LinearLayoutManager, since one layout manager cannot
        // serve two RecyclerViews.
        LinearLayoutManager circleManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        //设置RecyclerView 布局管理器为垂直排布
        vb.recycler1.setLayoutManager(circleManager);
        circleAdapter = new LifeDistanceFilterAdapter(mContext);
        // key is used as a position in datas, so setDatas must have run before a tap; key 2 looks
        // up the third district's regions.
        circleAdapter.setOnSelectedListener((key, values) -> {
            if (datas.get(key).getRegions()!=null&&datas.get(key).getRegions().size()>0) {
                distanceAdapter.setDataList(datas.get(key).getRegions());
            } else {
                if (onSelectedListener != null)
                    onSelectedListener.onSelected("", values);
                dismiss();
            }
        });
        vb.recycler1.setAdapter(circleAdapter);

        LinearLayoutManager distanceManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        //设置RecyclerView 布局管理器为垂直排布
        vb.recycler2.setLayoutManager(distanceManager);
        distanceAdapter = new LifeDistanceFilterAdapter(mContext);
        distanceAdapter.setOnSelectedListener((key, values) -> {
            if (onSelectedListener != null)
                onSelectedListener.onSelected("", values);
            dismiss();
        });
        vb.recycler2.setAdapter(distanceAdapter);
    }

    /**
     * The first district's regions are shown at once; with a null or empty list, the second list
     * keeps whatever it showed before.
     */
    public void setDatas(List<RegionInfo> regionList) {
        datas = regionList;
        circleAdapter.setDataList(regionList);

        if (datas != null && datas.size() > 0) {
            distanceAdapter.setDataList(regionList.get(0).getRegions());
        }
    }

    /**
     * The region id comes from the second list's adapter and the district id from the first.
     */
    public String getRegionId() {
        return distanceAdapter.getSelectedKey();
    }

    public String getDistrictId() {
        return circleAdapter.getSelectedKey();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

}
