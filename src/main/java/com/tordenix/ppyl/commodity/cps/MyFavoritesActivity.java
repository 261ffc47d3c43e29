/*
 * Shows the user's favorited commodities in a paged list and lets each row drop its favorite. The
 * @Service path registers the activity with the service pool, and getAdapters builds the single
 * MyFavoritesAdapter that setData, appendData and onClickCancel share through one field. A cancel
 * sends a delete request and, once it succeeds, removes the row locally rather than reloading the
 * list.
 */
package com.tordenix.ppyl.commodity.cps;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.commodity.adapter.MyFavoritesAdapter;
import com.tordenix.ppyl.commodity.bean.FavoriteBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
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
    /**
     * Assigned only in getAdapters; setData and appendData use it without a null check, so
     * getAdapters must run before page data arrives.
     */
    private MyFavoritesAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Assigning inside add makes the displayed adapter and the field the same instance.
        adapters.add(adapter = new MyFavoritesAdapter(context, this));
        return adapters;
    }

    /**
     * The page argument goes unused; the favorites request is keyed by startId.
     */
    @Override
    protected CommonRequestOptions.Builder<ListResponse<CommodityListItemEntry>> request(int page) {
        // startId is the list's paging field
        return RequestHelper.obtain(CpsApi.class).getFavorites(startId).options();
    }

    @Override
    protected void setData(List<CommodityListItemEntry> datas) {
        adapter.setDataList(datas);
    }

    @Override
    protected void appendData(List<CommodityListItemEntry> datas) {
        adapter.appendData(datas);
    }

    @Override
    public void onClickCancel(int pos) {
        if (adapter != null && adapter.getData(pos) != null) {
            CommodityListItemEntry entity = adapter.getData(pos);
            // The server identifies the favorite by item id plus platform, not by its position in
            // the list.
            FavoriteBean bean = new FavoriteBean(entity.getItemId(), entity.getPlatform());

            RequestHelper.obtain(CpsApi.class).deleteFavorite(bean)
                    .options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            // pos is the index from click time; the size check keeps remove from
                            // throwing if the list shrank while the request ran.
                            if (adapter != null && pos < adapter.getData().size()) {
                                tipsViewService.showToast("取消收藏成功");
                                adapter.getData().remove(pos);
                                adapter.notifyItemRemoved(pos);
                                // Rebinds from pos onward so later rows get their shifted indices;
                                // for example, removing index 2 of five rows moves the old index 3
                                // to 2.
                                adapter.notifyItemRangeChanged(pos, adapter.getData().size());
                            }
                        }
                    });
        }
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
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
