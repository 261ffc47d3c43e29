/*
 * Lists favorited commodity items as a paged list built on BasicListActivity, registered as a
 * service under the path /commodity/favorites. getAdapters creates the single MyFavoritesAdapter
 * and stores it in adapter, and setData and appendData then feed each loaded page into it. Each
 * request asks CommodityApi.getFavorites for the page after startId. Tapping cancel on a row sends
 * a cancelFavorite request with that item's id and platform. On success the row is removed locally
 * instead of reloading the list.
 */
package com.tordenix.ppyl.commodity;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.commodity.adapter.MyFavoritesAdapter;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.request.CommodityBaseReqParams;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/commodity/favorites")
public class MyFavoritesActivity extends BasicListActivity<CommodityListItemEntry> implements MyFavoritesAdapter.OnActionListener, IService {

    private MyFavoritesAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        // Assigning adapter here is what setData, appendData and onClickCancel read; setData and
        // appendData use it without a null check, so they depend on this having run first.
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(adapter = new MyFavoritesAdapter(context, this));
        return adapters;
    }

    // Paging uses the inherited startId field rather than the passed page value.
    @Override
    protected CommonRequestOptions.Builder<ListResponse<CommodityListItemEntry>> request(int page) {
        return RequestHelper.obtain(CommodityApi.class)
                .getFavorites(startId).options();
    }

    @Override
    protected void setData(List<CommodityListItemEntry> dataList) {
        adapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<CommodityListItemEntry> dataList) {
        adapter.appendData(dataList);
    }

    @Override
    public void onClickCancel(int pos) {
        // Returns quietly when the list is not built yet or pos has no item, so no request is
        // sent.
        if (this.adapter == null || this.adapter.getData(pos) == null) {
            return;
        }
        CommodityListItemEntry dataBean = this.adapter.getData(pos);
        CommodityBaseReqParams params = new CommodityBaseReqParams();
        params.setItemId(dataBean.getItemId());
        params.setPlatform(dataBean.getPlatform());
        RequestHelper.obtain(CommodityApi.class)
                .cancelFavorite(params).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> errorInfoResponse) {
                        // Re-checks pos against the current size because the list may have shrunk
                        // while the request was in flight; for example, pos 4 with only 3 items
                        // left skips the removal.
                        if (adapter != null && pos < adapter.getData().size()) {
                            tipsViewService.showToast("取消收藏成功");
                            adapter.getData().remove(pos);
                            adapter.notifyItemRemoved(pos);
                            // Rows after the removed one shift up by one, so they are marked
                            // changed to rebind with their new positions.
                            adapter.notifyItemRangeChanged(pos, adapter.getData().size());
                        }
                    }
                });
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_FAVORITE;
    }

    @Override
    protected String getNoDataPrompt() {
        return "你还没有收藏商品";
    }

    @Override
    protected String getPageTitle() {
        return "我的收藏";
    }
}
