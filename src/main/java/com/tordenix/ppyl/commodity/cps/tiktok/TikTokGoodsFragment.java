/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and load-more. The category
 * comes from the arguments, either a catId directly or a category list plus this page's position.
 * Paging uses a cursor. refresh() resets minId and replaces the list, while load-more sends the
 * minId from the previous response and appends. Each successful response stores its startId as the
 * next cursor. A tap opens the video page with the current list, cursor and categories. An
 * UPDATE_TIKTOK_LIST message for this category can replace the list and cursor and scroll to a
 * position.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.cps.tiktok.adapter.TiktokGoodsAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.model.TIktokMsg;
import com.tordenix.ppyl.commodity.databinding.FragmentTiktokGoodsListBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.LiveBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TikTokGoodsFragment extends BaseFragment<FragmentTiktokGoodsListBinding> implements TiktokGoodsAdapter.OnClickListener {

    /**
     * Index of this page within categories; it is also passed on to the video page.
     */
    private int tabPos;//tab位置
    /**
     * Reset to 1 on refresh and incremented per successful response; the request itself pages by
     * minId, not by this value.
     */
    private int page = 1;
    /**
     * Paging cursor sent with each request for 10 items; refresh sets it to "1", and responses and
     * bus messages overwrite it.
     */
    private String minId;
    /**
     * Stays -1 until the arguments are read; bus messages are matched against it.
     */
    private long catId = -1;
    private NoDataAdapter noDataAdapter;
    private DelegateAdapter delegateAdapter;
    private TiktokGoodsAdapter adapter;
    private List<CategoryEntry> categories = new ArrayList<>();

    public static TikTokGoodsFragment newInstance(Long catId) {

        Bundle args = new Bundle();
        args.putLong("catId", catId);
        TikTokGoodsFragment fragment = new TikTokGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static TikTokGoodsFragment newInstance(int pos, List<CategoryEntry> list) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        // The list must be Serializable at run time or this cast throws; the page keeps it to hand
        // back to the video page.
        args.putSerializable("cats", (Serializable) list);
        TikTokGoodsFragment fragment = new TikTokGoodsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected Class<FragmentTiktokGoodsListBinding> viewBindingClass() {
        return FragmentTiktokGoodsListBinding.class;
    }

    @Override
    public void setupView(FragmentTiktokGoodsListBinding binding) {
        // When "cats" is given it must have an entry at index "pos", or the lookup throws;
        // otherwise "catId" is used. Without arguments, catId stays -1.
        if (getArguments() != null) {
            catId = getArguments().getLong("catId", -1);
            categories = (List<CategoryEntry>) getArguments().getSerializable("cats");
            tabPos = getArguments().getInt("pos");
            if (categories != null) {
                catId = categories.get(tabPos).getCatId();
            } else {
                categories = new ArrayList<>();
            }
        }


        Log.d("TikTokGoodsFragment", "catId is " + catId);

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getTiktokGoodsList(true));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new TiktokGoodsAdapter(getActivity());
        adapter.setOnClickListener(this);
        binding.recyclerView.setAdapter(adapter);


        // First load: it resets the cursor and replaces the list rather than appending to it.
        refresh();

        // Only the fragment whose catId matches reacts. With isDataChanged() it replaces its list,
        // treating null as empty, and takes the message's paging cursor. It then always scrolls to
        // curPosition.
        LiveBus.subscribeForMulti(BusConstant.UPDATE_TIKTOK_LIST, this, TIktokMsg.class,
                msg -> {
                    if (msg == null) {
                        return;
                    }
                    Log.d("TikTokGoodsFragment", "收到消息 ：" + new Gson().toJson(msg));
                    if (msg.getCatId() == catId) {
                        if (msg.isDataChanged()) {
                            adapter.setDataList(msg.getDatas() == null ? new ArrayList<>() : msg.getDatas());
                            minId = msg.getMinId();
                        }

                        // 滚动到消息中的位置
                        binding.recyclerView.scrollToPosition(msg.getCurPosition());

                    }
                });
    }

    private void refresh() {
        page = 1;
        minId = "1";
        getTiktokGoodsList(false);
    }

    private void getTiktokGoodsList(final boolean isLoadMore) {


        RequestHelper.obtain(CpsApi.class)
                .getTiktokList(catId, minId, 10)
                .callback(this, new DefaultRequestCallback<ListResponse<TiktokListItem>>() {
                    @Override
                    public void onSuccess(ListResponse<TiktokListItem> res) {
                        page++;
                        minId = res.getStartId();  // 更新minId
                        setData(res.getEntry(), isLoadMore);
                        // 是否还有下一页
                        viewBinding.refreshLayout.setNoMoreData(!res.isHasNext());
                    }

                });

    }

    private void setData(final List<TiktokListItem> list, boolean isLoadMore) {

        if (isLoadMore) {
            adapter.appendData(list);
        } else {
            adapter.setDataList(list);
        }
    }

    @Override
    public void onClick(View view, int position) {
        // Hands the video page the adapter's current list, the cursor for the next request, this
        // page's position and the category list, along with the tapped index.
        TiktokGoodsVideoActivity.start(getContext(), true, position,
                catId, (Serializable) adapter.getData(), minId, tabPos, (Serializable) categories);
    }



    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();

        // Both indicators are ended because this hook does not say whether a refresh or a
        // load-more was running.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

}
