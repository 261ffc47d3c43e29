/*
 * Binds venue rows: a logo loaded with Glide, the brand name, and a countdown to the venue's end
 * time whose colour depends on how much time remains. Tapping a row opens a web page whose route
 * template has the venue's park id substituted in. clear empties the adapter's data and redraws.
 */
package com.tordenix.ppyl.commodity.adapter;

import android.content.Context;
import android.graphics.Color;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.ItemCategoryVenueListBinding;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CategorizedVenuesAdapter extends RecyclerViewAdapter<ItemCategoryVenueListBinding, ExhibitionParkInfo> {
    /**
     * Parses end times of the form "yyyy-MM-dd HH:mm:ss". One instance is shared by every bind on
     * this adapter.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public CategorizedVenuesAdapter(Context context) {
        super(context);
    }

    /**
     * Empties the list returned by getData and redraws every row. CategoryFragment calls this
     * before loading a new category.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemCategoryVenueListBinding itemBinding, int position) {
        ExhibitionParkInfo venue = getData(position);
        Glide.with(itemBinding.getRoot().getContext())
                .load(venue.getLogo())
                .into(itemBinding.ivLogo);
        itemBinding.tvName.setText(venue.getBrandName());

        try {
            Date endTime = sdf.parse(venue.getEndTime());
            // Remaining time is clamped to 0 once the end has passed or the parse gave null. For
            // example, an end of 10:00:00 seen at 09:59:00 gives 60000 ms.
            long remainTimeMillis = endTime != null && endTime.getTime() > System.currentTimeMillis()
                    ? endTime.getTime() - System.currentTimeMillis()
                    : 0;
            // The entry decides from the remaining time whether the countdown is drawn red or
            // grey.
            itemBinding.tvCountdown.setTextColor(Color.parseColor(venue.shouldEmphasize(remainTimeMillis) ? "#FF3841" : "#ABABAB"));
            itemBinding.tvCountdown.setText(venue.getFormattedTimeDisplay(remainTimeMillis));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The listener captures this row's venue, so a recycled view opens the page of whatever
        // venue was bound last.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(H5RouterApi.class)
                    .startWeb(H5PageRoutes.YL_EXHIBITION_PARK.replace("{exhibitionParkId}", venue.getParkId()));
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
