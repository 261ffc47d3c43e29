/*
 * Shows one advert row with a fixed title and a horizontal list of short-video cards fetched
 * through AdvertApi. The constructor builds a spacing decoration and starts the request at once;
 * on success the list is stored and the row is rebound. Binding installs a layout manager, the
 * decoration and a nested TikTokItemAdapter on the row's RecyclerView. The nested adapter fills
 * each card and opens the video player at the tapped position, passing the whole list.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.base.databinding.AdapterAdvertLimitedListBinding;
import com.tordenix.ppym.base.databinding.ItemTiktokListBinding;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class TiktokAdapter extends RecyclerViewNoDataAdapter<AdapterAdvertLimitedListBinding> {

    /**
     * Supplies the context to the base adapter and is passed to the request callback.
     */
    private final RequestView requestView;
    /**
     * Null until the request succeeds, and bind returns early while it is null.
     */
    private List<TiktokListItem> tiktokListItems;
    private final AdvertComponent advertComponent;

    private RecyclerView.ItemDecoration itemDecoration;


    public TiktokAdapter(RequestView requestView, AdvertComponent component) {
        super(requestView.getContext());
        this.requestView = requestView;
        this.advertComponent = component;
        // A single instance is kept so every bind can reuse it; it sets only a left offset and
        // leaves the other sides at zero.
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                int childAdapterPosition = parent.getChildLayoutPosition(view);
                int margin = UIUtil.dp2px(8);

                // 第一个不加左间距
                if (childAdapterPosition != 0) {
                    outRect.left = margin;
                }


            }
        };
        // The request starts during construction; until it returns, getItemCount still reports one
        // row, which shows only the title.
        getTiktokList();

    }

    private void getTiktokList() {
        RequestHelper.obtain(AdvertApi.class)
                .getTiktokList()
                .callback(
                        requestView,
                        new DefaultRequestCallback<ListResponse<TiktokListItem>>() {
                            @Override
                            public void onSuccess(ListResponse<TiktokListItem> data) {
                                // A null response or null entry leaves tiktokListItems unchanged,
                                // so the row keeps showing only its title.
                                if (data == null || data.getEntry() == null) {
                                    return;
                                }
                                tiktokListItems = data.getEntry();
                                // Rebinding the single row lets onBindViewHolder get past its null
                                // check and attach the nested list.
                                notifyDataSetChanged();
                            }
                        }
                );
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterAdvertLimitedListBinding vBinding, int position) {
        // The title is set before the null check, so it appears while the list is still loading.
        vBinding.tvTitle.setText("种草视频");
        if(tiktokListItems == null) {
            return;
        }
        vBinding.tvCheckMore.setOnClickListener(v -> {
            SpRouter.getService(CpsRouterApi.class).startTiktokGoods(context);
        });

        // The decoration count acts as a first-bind marker: the layout manager and decoration are
        // installed once per RecyclerView, so rebinding does not stack extra 8dp gaps.
        if (vBinding.recyclerView.getItemDecorationCount() == 0) {
            vBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            vBinding.recyclerView.addItemDecoration(itemDecoration);
        }

        // The nested adapter is created and given the list only when the RecyclerView has no
        // adapter; later binds leave the existing adapter and its data as they are.
        if (vBinding.recyclerView.getAdapter() == null) {
            TikTokItemAdapter adapter = new TikTokItemAdapter(context);
            vBinding.recyclerView.setAdapter(adapter);
            adapter.setDataList(tiktokListItems);
        }

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not data has arrived.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the component's type id as the view type; with no component, it falls back to the
        // base type.
        if (advertComponent != null) {
            return advertComponent.getComponentTypeId();
        }

        return super.getItemViewType(position);
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        // Starts from the base margin helper and applies the component's margins to it.
        MarginLayoutHelper helper = super.onCreateLayoutHelper();
        AdvertUtil.setupComponentMargin(helper, advertComponent);
        return helper;
    }

    /**
     * Binds one short-video card for each TiktokListItem inside the horizontal list.
     */
    private static class TikTokItemAdapter extends RecyclerViewAdapter<ItemTiktokListBinding, TiktokListItem> {

        private DecimalFormat decimalFormat;

        public TikTokItemAdapter(Context context) {
            super(context);
            // Two fixed decimals, used for like counts shown in units of ten thousand.
            decimalFormat = new DecimalFormat("0.00");
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, ItemTiktokListBinding vBinding, int position) {
            TiktokListItem item = getData(position);

            TextView indexTiktokItemTitle = vBinding.indexTiktokItemTitle;
            RoundImageView indexTiktokItemImage = vBinding.indexTiktokItemImage;
            TextView indexTiktokItemHeart = vBinding.indexTiktokItemHeart;
            TwoSizeTextView indexTiktokItemPrice = vBinding.indexTiktokItemPrice;
            TwoSizeTextView indexTiktokItemCoupon = vBinding.indexTiktokItemCoupon;

            indexTiktokItemTitle.setText(item.getItemTitle());
            Glide.with(context).load(item.getFirstFrame()).into(indexTiktokItemImage);
            // Counts above 10000 are divided by 10000 and shown with two decimals and a " w"
            // suffix. For example, 15678 becomes 1.5678 and shows as "1.57 w", while 10000 and
            // below print unchanged.
            indexTiktokItemHeart.setText((item.getLikeCount().intValue() > 10000 ?
                    (decimalFormat.format(item.getLikeCount().intValue() * 1f / 10000) + " w") :
                    String.valueOf(item.getLikeCount())
            ));

            indexTiktokItemPrice.setSecondText(item.getItemEndPrice());
            // An item without a coupon clears the coupon price.
            if (item.getCoupon() != null) {
                indexTiktokItemCoupon.setSecondText(item.getCoupon().getCouponPrice());
            } else {
                indexTiktokItemCoupon.setSecondText("");
            }

            vBinding.getRoot().setOnClickListener(v -> {

                // Opens the video player at this card's position, passing the whole list cast to
                // Serializable and its size as a string; the list returned by getData() must be
                // Serializable or the cast throws.
                SpRouter.getService(CpsRouterApi.class).startTiktokVideo(context, false, position, 0L, (Serializable) getData(), getData().size()+"", 0, null);

            });
        }
    }
}
