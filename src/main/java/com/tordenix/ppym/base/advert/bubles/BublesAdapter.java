/*
 * Renders a bubbles advert component as a horizontally scrolling grid of image tiles, with a
 * scroll indicator. Each bind picks one or two rows from the element count and the component's
 * line count, pads the cell count when needed, and builds a fresh inner BublesItemAdapter and
 * DefaultInstructed. The inner adapter reads the outer fields data, itemCount and instructed, and
 * uses instructed to turn grid positions into element indices. A scroll listener feeds horizontal
 * deltas to the indicator, and the row's height and background also come from the component.
 */
package com.tordenix.ppym.base.advert.bubles;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.databinding.AdapterBublesBinding;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class BublesAdapter extends BaseSingleItemAdapter<BubblesComponent, AdapterBublesBinding> {

    /**
     * Upper limit on grid rows; a single row is used when all elements fit within lineCount.
     */
    private static final int SPAN_COUNT = 2;
    private BublesItemAdapter bublesItemAdapter;
    private int spanCount = SPAN_COUNT;
    /**
     * Number of grid cells, which can exceed the element count after padding; the inner adapter
     * reports it as its size.
     */
    private int itemCount;
    /**
     * Recreated on every bind and read by the inner adapter's getData to remap positions.
     */
    private DefaultInstructed instructed;

    public BublesAdapter(Context context, BubblesComponent data) {
        super(context, data);
    }

    @Override
    protected Class<AdapterBublesBinding> viewBindingClass() {
        return AdapterBublesBinding.class;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterBublesBinding> holder, int position) {
        if (data == null) return;

        // A positive height in dp overrides the row's layout height; zero or less keeps the
        // inflated height.
        if (data.getHeight() > 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.vBinding.getRoot().getLayoutParams();
            layoutParams.height = UIUtil.dp2px(data.getHeight());
            holder.vBinding.getRoot().setLayoutParams(layoutParams);
        }

        List<AdvertElement> dates = data.getElements();
        // A null element list counts as 0, which selects the single-row branch below.
        itemCount = dates != null ? dates.size() : 0;
        // Example with lineCount 4: 3 elements give one row of 3, and 6 elements keep two rows and
        // pad itemCount to 8 so both rows fill four columns. With 10 elements, the count stays at
        // 10 in two rows, which scroll.
        spanCount = SPAN_COUNT;
        // 在不多余 lineCount 的情况下，横向滚动！
        if (itemCount <= data.getLineCount()) {
            spanCount = 1;
        } else if (itemCount <= data.getLineCount() * SPAN_COUNT) {
            // 小于2行的情况，需要填充到行数
            itemCount = data.getLineCount() * SPAN_COUNT;
        }

        // The layout manager and inner adapter are replaced on each bind so they match the new
        // span count and item count.
        holder.vBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount, GridLayoutManager.HORIZONTAL, false));
        bublesItemAdapter = new BublesItemAdapter();
        holder.vBinding.recyclerView.setAdapter(bublesItemAdapter);

        // Clearing first keeps a rebind from adding a second listener to the same RecyclerView,
        // which would move the indicator twice per scroll.
        holder.vBinding.recyclerView.clearOnScrollListeners();
        holder.vBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                holder.vBinding.indicator.instructedMoved(dx);
            }
        });

        // lineCount is passed as showCount, so one item's width is the screen width divided by
        // lineCount.
        instructed = new DefaultInstructed(mContext, itemCount, spanCount, data.getLineCount());
        holder.vBinding.indicator.bindInstructed(instructed);
        holder.vBinding.indicator.resetOffset();

        // Shows the indicator only when there are more cells than two full rows of lineCount;
        // because it runs after bindInstructed, this rule replaces the visibility that call set.
        if (itemCount > data.getLineCount() * SPAN_COUNT) {
            holder.vBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.vBinding.indicator.setVisibility(View.GONE);
        }

        String bgColor = data.getBgColor();
        // A positive radius rounds the background colour; without a colour there is no
        // background.
        if (data.getRadius() > 0 && !TextUtils.isEmpty(bgColor)) {
            int radius = UIUtil.dp2px(data.getRadius()); // The radius of the rounded corners
            int backgroundColor = Color.parseColor(bgColor); // The background color

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            drawable.setCornerRadius(radius);

            holder.vBinding.getRoot().setBackgroundDrawable(drawable);
        } else if (TextUtils.isEmpty(bgColor)) {
            holder.vBinding.getRoot().setBackground(null);
        } else {
            holder.vBinding.getRoot().setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper helper = super.onCreateLayoutHelper();
        // Applies the component's margins to the base helper.
        AdvertUtil.setupComponentMargin(helper, data);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Shares the outer adapter's data, itemCount and instructed, so it matches only the bind that
     * created it.
     */
    private class BublesItemAdapter extends RecyclerView.Adapter<BublesItemAdapter.ViewHolder> {

        private int imgWidth;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bubles_item, parent, false);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) convertView.getLayoutParams();
            // Splits a 360dp width, less the component's side margins, by lineCount; for example,
            // 12dp margins and lineCount 4 give 84dp per tile. The value is stored so
            // onBindViewHolder can size the icon the same way.
            imgWidth = UIUtil.dp2px((360 - data.getLeftMargin() - data.getRightMargin()) / (data.getLineCount() * 1f));
            layoutParams.width = imgWidth;

            convertView.setLayoutParams(layoutParams);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AdvertElement item = getData(position);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getImageUrl()).into(holder.ivIcon);
            } else {
                // INVISIBLE rather than GONE keeps the tile's space, so padding cells still hold
                // their place in the grid.
                holder.ivIcon.setVisibility(View.INVISIBLE);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivIcon.getLayoutParams();
            layoutParams.width = imgWidth;
            holder.ivIcon.setLayoutParams(layoutParams);
            holder.itemView.setOnClickListener(__ -> {
                // mContext must be an Activity for this cast; a padding cell passes the route URL
                // of its empty AdvertElement as it is.
                Spa.getService(RouteService.class).navigation((Activity) mContext, item.getRouteUrl());
            });
        }

        public AdvertElement getData(int position) {
            if (data != null && data.getElements() != null) {
                // Grid positions run top to bottom within each column, so they are remapped to
                // row-by-row element indices before the lookup.
                int position1 = instructed.fixedItemPosition(position);
                if (position1 >= data.getElements().size()) {
                    // 补填数据的数据空位
                    return new AdvertElement();
                } else {
                    return data.getElements().get(position1);
                }
            } else {
                // With no component or no element list, a blank element is returned, so getData
                // never hands back null.
                return new AdvertElement();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (data != null) {
                // Uses the component's type id as the view type for every tile.
                return data.getComponentTypeId();
            }

            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivIcon;
            TextView tvTitle;
            TextView tvSubTitle;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            }
        }
    }
}
