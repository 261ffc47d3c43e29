/*
 * Lists earnings-record summary rows under a header row, each row giving a source, a count and a
 * total. setDataList puts a null at index 0, and bind treats a null item as that header, drawing
 * fixed grey column titles with no arrow. Rows that have details open a detail screen. The screen
 * gets the current type ("1" for earnings, "2" for balance), the income source and the category
 * id.
 */
package com.tordenix.ppyl.user.earnings.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterEarningsCenterRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class EarningsRecordAdapter extends RecyclerViewAdapter<AdapterEarningsCenterRecordBinding, EarningsRecordInfo> {
    private String type;
    public final static String TYPE_EARNINGS = "1";
    public final static String TYPE_BALANCE = "2";

    public EarningsRecordAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void changeType(String type) {
        // Row listeners read this field when tapped, so the new type also applies to rows already
        // bound.
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterEarningsCenterRecordBinding viewBinding, int position) {
        // Only the last row gets the rounded-bottom background. The background is set on every
        // bind because views are recycled.
        if(position == getItemCount() - 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_rbottom10);
        } else {
            viewBinding.getRoot().setBackgroundResource(R.color.white);
        }

        EarningsRecordInfo data = getData(position);
        // A null item is the header inserted by setDataList.
        if(data == null) {
            ViewUtil.setText(viewBinding.tvTitle, "金额来源");
            ViewUtil.setText(viewBinding.tvNum, "金额笔数");
            ViewUtil.setText(viewBinding.tvAmount, "金额总和");

            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            viewBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            viewBinding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            // INVISIBLE rather than GONE keeps the arrow's space, so the header columns stay
            // aligned with the data rows.
            viewBinding.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            ViewUtil.setText(viewBinding.tvTitle, data.getIncomeSource());
            ViewUtil.setText(viewBinding.tvAmount, data.getAmount());
            ViewUtil.setText(viewBinding.tvNum, data.getNum());

            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.title));
            viewBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.title));
            viewBinding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.title));

            if(data.isHasDetail()) {
                viewBinding.ivArrow.setVisibility(View.VISIBLE);
                viewBinding.getRoot().setOnClickListener(v -> {
                    SpRouter.getService(UserRouterApi.class).startEarningsRecordDetails(type, data.getIncomeSource(), data.getCategoryId());
                });
            } else {
                viewBinding.ivArrow.setVisibility(View.INVISIBLE);
                // Cleared so a recycled row that once had details no longer navigates.
                viewBinding.getRoot().setOnClickListener(null);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void setDataList(List<EarningsRecordInfo> data) {
        // A null list becomes empty, so the header row still appears even with no records.
        if(data == null) {
            data = new ArrayList<>();
        }
        // Inserts into the caller's list itself; for example, three records become four items with
        // the header at index 0.
        data.add(0, null);
        super.setDataList(data);
    }
}
