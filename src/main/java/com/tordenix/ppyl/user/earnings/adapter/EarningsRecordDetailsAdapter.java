/*
 * Lists the detail entries of one earnings record as a single card. Each row shows a title, time,
 * amount and a status coloured from the item's hex code, grey when none is given. The row
 * background depends on position, so the rows together read as one card with rounded ends.
 */
package com.tordenix.ppyl.user.earnings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordDetailsInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterEarningsCenterRecordDetailsBinding;

public class EarningsRecordDetailsAdapter extends RecyclerViewAdapter<AdapterEarningsCenterRecordDetailsBinding, EarningsRecordDetailsInfo> {

    public EarningsRecordDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterEarningsCenterRecordDetailsBinding viewBinding, int position) {

        // The single-item case is checked first, or position 0 would get only top corners. With
        // three items, 0 is rounded on top, 2 is rounded at the bottom and 1 is plain white.
        if(getItemCount() == 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_r10);
        } else if(position == 0) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_rtop10);
        }  else if(position == getItemCount() - 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_rb10);
        } else {
            viewBinding.getRoot().setBackgroundResource(R.color.white);
        }

        EarningsRecordDetailsInfo data = getData(position);
        // The background above is still applied to a null item; only the text is skipped.
        if(data == null) return ;
        ViewUtil.setText(viewBinding.tvNickname, data.getTitle());
        ViewUtil.setText(viewBinding.tvPhone, data.getTime());
        ViewUtil.setText(viewBinding.tvTMonth, data.getAmount());
        ViewUtil.setText(viewBinding.tvPreMonth, data.getStatus());
        if (TextUtils.isEmpty(data.getColorHexCode())) {
            viewBinding.tvPreMonth.setTextColor(ContextCompat.getColor(context, R.color.subtitle_999999));
        } else {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for text it cannot parse.
            viewBinding.tvPreMonth.setTextColor(Color.parseColor(data.getColorHexCode()));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
