/*
 * Shows a single flash-sale block. The constructor starts the homeFastBuy request, and a
 * successful response stores the commodity list, which triggers a rebind, together with the sale
 * end time. On bind it sets the title and countdown for TYPE_FLASH_SALE, fills a horizontal
 * commodity list with spacing, and makes the whole block open the fast-buy page. The adapter
 * always reports one item with the view type given by the caller, and destroy stops the countdown.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.databinding.AdapterAdvertCommodityBinding;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 首页-闪购 广告商品
 */
public class AdvertCommodityAdapter extends RecyclerViewNoDataAdapter<AdapterAdvertCommodityBinding> implements IAdvertAdapter {

    /**
     * The only type value this adapter handles. Any other type gives an empty title and no
     * countdown.
     */
    public static final int TYPE_FLASH_SALE = 1; // 闪购

    private RequestView requestView;

    private final int viewType;
    private final int type;
    private final AdvertComponent data;

    private RecyclerView.ItemDecoration itemDecoration;

    private List<BaseCommodityItemEntry> commodityList;

    /**
     * Stored as returned by the server. Binding passes endTime / 1000 to the countdown, so the
     * value is treated as milliseconds.
     */
    private long endTime;

    public AdvertCommodityAdapter(RequestView requestView, int type, int viewType, AdvertComponent component) {
        super(requestView.getContext());
        this.type = type;
        this.viewType = viewType;
        this.requestView = requestView;
        this.data = component;

        // The request starts during construction, before any bind. Until it succeeds the list
        // stays null and endTime stays 0.
        requestSplashSales();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterAdvertCommodityBinding viewBinding, int position) {
        String splashSalesTitle = "";
        // 闪购
        if (type == TYPE_FLASH_SALE) {
            splashSalesTitle = context.getText(R.string.splash_sales).toString();

            // 倒计时
            viewBinding.countDown.setTimeStamp(endTime / 1000);
            viewBinding.countDown.startCountDown();
            // When the countdown finishes it destroys itself.
            viewBinding.countDown.setOnCountDownListener(viewBinding.countDown::destroy);
        }

        viewBinding.title.setText(splashSalesTitle);

        // Without items, the recycler keeps its previous adapter and decorations.
        if (commodityList != null && commodityList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.recycler.setLayoutManager(linearLayoutManager);
            viewBinding.recycler.setAdapter(new HorizontalCommodityListAdapter(context, commodityList));

            // 设置列表间距（添加ItemDecoration）
            int lastIndex = viewBinding.recycler.getItemDecorationCount();
            for (int i = 0; i < lastIndex; i++) {
                viewBinding.recycler.removeItemDecorationAt(i);
            }
            // The same cached decoration instance is added back each bind after the existing ones
            // are removed.
            viewBinding.recycler.addItemDecoration(getItemDecoration());
        }

        viewBinding.getRoot().setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startFastBuy();
        });
    }

    public void setCommodityList(List<BaseCommodityItemEntry> commodityList) {
        // A null list is ignored, so the previous items stay and no refresh is requested.
        if (commodityList == null) {
            return;
        }
        this.commodityList = commodityList;
        // Rebinds the single item so the new list and the current endTime are drawn.
        notifyDataSetChanged();
    }

    public void destroy() {
        if (viewBinding != null) {
            viewBinding.countDown.destroy();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder holder){
        super.onViewRecycled(holder);
    }

    /**
     * 请求闪购数据
     */
    private void requestSplashSales(){
        RequestHelper.obtain(AdvertApi.class)
                .homeFastBuy()
                .callback(requestView,
                        new DefaultRequestCallback<Response<HomeFastBuyEntry>>() {
                            @Override
                            public void onSuccess(Response<HomeFastBuyEntry> response) {
                                // The list is set first, which requests a rebind, and then the end
                                // time is stored.
                                setCommodityList(response.getEntry().getItemList());
                                endTime = response.getEntry().getEndTime();
                            }
                        });
    }


    /**
     * 自定义商品列表间距
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Created lazily once and reused on every bind.
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    // Example: the first item gets a 10dp left inset and the others 0, and every
                    // item gets 8dp on the right. Neighbouring items are therefore 8dp apart, and
                    // the first item sits 10dp from the start.
                    int layoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                    if (layoutPosition == 0) {
                        outRect.left = UIUtil.dp2px(10);
                    } else {
                        outRect.left = 0;
                    }

                    outRect.right = UIUtil.dp2px(8);
                }
            };
        }

        return itemDecoration;
    }

    @Override
    public int getItemCount() {
        // Fixed at one row whether or not data has arrived, so the block is always laid out.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (viewBinding != null) {
            viewBinding.getRoot().setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper helper = super.onCreateLayoutHelper();
        // When the component is null, setupComponentMargin returns early and the base helper keeps
        // its default margins.
        AdvertUtil.setupComponentMargin(helper, data);
        return helper;
    }
}
