/*
 * Paged list screen showing the discounted goods of a shop, registered as a service under a router
 * path. setupView reads the shop id and platform from the router before handing over to the base
 * class. getAdapters creates the single list adapter and keeps a reference to it. request(page)
 * asks the commodity API for each page, and setData and appendData push the results into that
 * adapter.
 */
package com.tordenix.ppyl.commodity.detail;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.commodity.adapter.CommodityListAdapter2;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部店铺的全部优惠
 */
@Service(path = "/commodity/allShopDiscount")
public class AllShopDiscountActivity extends BasicListActivity<CommodityListItemEntry> implements IService {

    private String shopId;
    private String platform;
    /**
     * Assigned only inside getAdapters; setData and appendData call it directly, so they fail with
     * NullPointerException if they run first.
     */
    CommodityListAdapter2 commodityListAdapter2;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Both values are read before super.setupView, so they are already set by the time the
        // base setup continues. request(page) sends them on every page.
        shopId = routerViewService.getRouterString("shopId");
        platform = routerViewService.getRouterString("platform");
        super.setupView(binding);
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Assignment inside add both registers the adapter and keeps it in the field, so later
        // data updates reach the same instance that is displayed.
        adapters.add(commodityListAdapter2 = new CommodityListAdapter2(context));
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<CommodityListItemEntry>> request(int page) {
        // Page size is fixed at 20, while the page number comes from the caller; platform comes
        // before shopId in the argument order.
        return RequestHelper.obtain(CommodityApi.class).getAllShopDiscount(page, 20, platform
                , shopId)
                .options();
    }

    @Override
    protected void setData(List<CommodityListItemEntry> dataList) {
        // Replaces the adapter's whole list, as for a first page or a refresh, unlike appendData
        // below.
        commodityListAdapter2.setDataList(dataList);
    }

    @Override
    protected void appendData(List<CommodityListItemEntry> dataList) {
        // Adds a further page to the end of what is already shown.
        commodityListAdapter2.appendData(dataList);
    }

    @Override
    protected String getPageTitle() {
        return "全部店铺优惠";
    }

}
