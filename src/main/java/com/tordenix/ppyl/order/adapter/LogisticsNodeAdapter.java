/*
 * Shows the tracking history of a shipment as a vertical list, one row per logistics node, through
 * the vlayout-based RecyclerViewAdapter base. On each bind the row is colored: position 0 is
 * highlighted and every later position is grayed. The node's date and time texts are set, and then
 * setStatus picks one of two layouts. A recognised status string shows a label, an icon and the
 * detail text. Any other status shows a plain dot with the detail text in a second text view.
 */
package com.tordenix.ppyl.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.AdapterLogisticsNodeBinding;
import com.tordenix.ppyl.order.entry.LogisticsNodeInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

import java.util.List;

public class LogisticsNodeAdapter extends RecyclerViewAdapter<AdapterLogisticsNodeBinding, LogisticsNodeInfo> {
    public LogisticsNodeAdapter(Context context, List<LogisticsNodeInfo> data) {
        super(context, data);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterLogisticsNodeBinding binding, int position) {
        // A null entry ends the bind early, before any color, text or visibility is set.
        LogisticsNodeInfo data = getData(position);
        if(data == null) {
            return;
        }
        // Only the first node is highlighted. Both branches set all four text colors because
        // holders are reused, so each bind must overwrite the color left by a previous position.
        if(position != 0) {
            setGray(binding);
        } else {
            setHighlight(binding);
        }
        ViewUtil.setText(binding.tvDate, data.getTimeWithMd());
        ViewUtil.setText(binding.tvTime, data.getTimeWithHs());
        setStatus(data.getStatus(), data.getContext(), binding);
    }

    /**
     * Applies the weak gray color to the date, time, status and sub-status texts.
     */
    private void setGray(AdapterLogisticsNodeBinding binding) {
        binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.weak_text_ababab));
        binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.weak_text_ababab));
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.weak_text_ababab));
        binding.tvSubStatus.setTextColor(ContextCompat.getColor(context, R.color.weak_text_ababab));
    }

    /**
     * Applies the dark text color to the same four views that setGray changes.
     */
    private void setHighlight(AdapterLogisticsNodeBinding binding) {
        binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.text_1a1a1a));
        binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.text_1a1a1a));
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_1a1a1a));
        binding.tvSubStatus.setTextColor(ContextCompat.getColor(context, R.color.text_1a1a1a));
    }

    // 设置状态
    private void setStatus(String status, String subStatus, AdapterLogisticsNodeBinding binding){
        // The name and icon stay empty and 0 for a null or unlisted status, and that empty name
        // selects the fallback layout below.
        String name = "";
        int iconId = 0;
        // A null status is turned into "" because a switch on a null String throws a
        // NullPointerException.
        switch (status == null ? "" : status) {
            case "在途":
                name = "运输中";iconId=R.drawable.ic_fm_yunshu;
                break;
            case "疑难":
                name = "疑难件";iconId=R.drawable.ic_fm_yinan;
                break;
            case "收件":
                name = "已揽件";iconId=R.drawable.ic_fm_lanjian;
                break;
            case "派送":
                name = "派送中";iconId=R.drawable.ic_fm_paisong;
                break;
            case "签收":
                name = "已签收";iconId=R.drawable.ic_fm_qianshou;
                break;
            // This case and the next one map to different labels but share the same icon.
            case "退签":
                name = "已退签";iconId=R.drawable.ic_fm_tuihui;
                break;
            case "退回":
                name = "已退回";iconId=R.drawable.ic_fm_tuihui;
                break;
        }
        // Fallback for an unknown status. The detail text goes to tvSubStatus2 next to the dot,
        // and the label, icon and first sub-status view are hidden.
        if(TextUtils.isEmpty(name)) {
            binding.tvStatus.setVisibility(View.GONE);
            binding.ivStatus.setVisibility(View.GONE);
            binding.tvSubStatus.setVisibility(View.GONE);
            binding.nodePoint.setVisibility(View.VISIBLE);
            binding.tvSubStatus2.setVisibility(View.VISIBLE);
            ViewUtil.setText(binding.tvSubStatus2, subStatus);
            return;
        }
        // Both branches set all five visibilities, so a reused row moves cleanly between the two
        // layouts.
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.ivStatus.setVisibility(View.VISIBLE);
        binding.tvSubStatus.setVisibility(View.VISIBLE);
        binding.nodePoint.setVisibility(View.GONE);
        binding.tvSubStatus2.setVisibility(View.GONE);
        ViewUtil.setText(binding.tvStatus, name);
        binding.ivStatus.setImageResource(iconId);
        ViewUtil.setText(binding.tvSubStatus, subStatus);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays the nodes out as a single-column list.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

}
