/*
 * Binds one row per shipment package. Each row shows a 1-based package number, the carrier name, a
 * translated status, and the tracking number with a copy button. It also holds a nested list of
 * progress nodes driven by LogisticsNodeAdapter, which a toggle expands or collapses. A null item
 * shows the empty-state layout instead.
 */
package com.tordenix.ppyl.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.order.databinding.AdapterLogisticsItemBinding;
import com.tordenix.ppyl.order.entry.LogisticsInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class LogisticsAdapter extends RecyclerViewAdapter<AdapterLogisticsItemBinding, LogisticsInfo> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterLogisticsItemBinding binding, int position) {
        // A null item switches the row to its empty-state view. The container is hidden so nothing
        // from a recycled row stays visible.
        LogisticsInfo info = getData(position);
        if (info == null) {
            binding.container.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }

        binding.container.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.GONE);

        // The position is shifted by one so that the first package is numbered 1.
        ViewUtil.setNumber(binding.tvPackagePosition, "包裹", position + 1, "");
        ViewUtil.setText(binding.tvCompanyName, info.getCompanyName());
        ViewUtil.setText(binding.tvLogisticsStatus, getStatus(info.getStatus()));
        ViewUtil.setText(binding.tvCsOrderId, "快递单号：", info.getLogisticsNo(), "", "");
        binding.ivCopyOrder.setOnClickListener(view -> {
            ClipUtil.clip(context, info.getLogisticsNo());
            ToastUtil.show(context, "已复制到剪贴板");
        });

        // A new layout manager and node adapter are created on every bind, so a recycled row
        // always shows this package's progress list.
        LinearLayoutManager cat1Manager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(cat1Manager);
        LogisticsNodeAdapter nodeAdapter = new LogisticsNodeAdapter(context, info.getProgressSerialList());
        binding.recycler.setAdapter(nodeAdapter);

        binding.tvExpanded.setOnClickListener(view -> {
            // Expansion is read from the current visibility. If the list is hidden, the tap shows
            // it, switches the text to the collapse prompt and rotates the arrow 180 degrees. A
            // second tap reverses all three.
            boolean expanded = binding.recycler.getVisibility() == View.GONE;
            binding.recycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.tvExpanded.setText(expanded ? "点击收起更多物流详情": "点击查看更多物流详情");
            binding.ivExpanded.setRotation(expanded ? 180 : 0);
        });
    }

    /**
     * Null or empty gives the "none yet" label. The seven known carrier status words each map to a
     * display label, and any other value gives an empty string.
     */
    private String getStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "暂无";
        }
        String statusName = "";
        switch (status) {
            case "收件":
                statusName = "已揽件";
                break;
            case "在途":
                statusName = "运输中";
                break;
            case "签收":
                statusName = "已签收";
                break;
            case "退回":
                statusName = "已退回";
                break;
            case "退签":
                statusName = "已退签";
                break;
            case "派送":
                statusName = "派送中";
                break;
            case "疑难":
                statusName = "疑难件";
                break;
        }
        return statusName;
    }
}
