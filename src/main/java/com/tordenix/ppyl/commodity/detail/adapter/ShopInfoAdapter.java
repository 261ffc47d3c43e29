/*
 * Renders one block of the detail page that lists group-buy entries in a nested vertical
 * RecyclerView, together with a count of people currently joining. setPinList stores the list and
 * triggers a rebind; onBindViewHolder hides the block when the list is null or empty, and
 * otherwise creates the layout manager and a PinListAdapter once and reuses them. switchList feeds
 * the entries to that adapter in join mode and limits the nested list to three rows of height. For
 * longer lists it installs a touch handler that tells the hosting CommodityDetailActivity when the
 * outer list may intercept scrolling. setOnCtListener must be called before the first non-empty
 * bind, because the listener is handed to the inner adapter only when that adapter is created.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordenix.ppyl.commodity.databinding.ProductDetailShopInfoBinding;
import com.tordenix.ppyl.commodity.detail.CommodityDetailActivity;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.bean.PinListItemEntry;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class ShopInfoAdapter extends BaseSingleItemAdapter<CommodityDetailEntry, ProductDetailShopInfoBinding> {


    private List<PinListItemEntry> pinList;
    /**
     * Y of the previous touch event, used to tell whether the finger is moving down or up.
     */
    private float preY;
    private LinearLayoutManager linearLayoutManager;
    private PinListAdapter pinListAdapter;
    private PinListAdapter.OnCtListener onCtListener;

    public ShopInfoAdapter(@NonNull Context context) {
        super(context, null);
    }

    @Override
    protected Class<ProductDetailShopInfoBinding> viewBindingClass() {
        return ProductDetailShopInfoBinding.class;
    }

    @Override
    public int getItemViewType(int position) {
        return 202;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailShopInfoBinding> holder, int position) {
        ProductDetailShopInfoBinding vBinding = holder.vBinding;
        // A null list and an empty list both collapse the root, the wanfa row and the nested list,
        // and the bind stops before data is read.
        if (pinList == null || pinList.size() == 0){
            switchVisible(View.GONE);
            return;
        }
        switchVisible(View.VISIBLE);
        if (linearLayoutManager == null){
            linearLayoutManager = new LinearLayoutManager(mContext);
            vBinding.recycler.setLayoutManager(linearLayoutManager);
        }
        if (pinListAdapter == null) {
            pinListAdapter = new PinListAdapter(mContext);
            vBinding.recycler.setAdapter(pinListAdapter);
            if (onCtListener != null)
                pinListAdapter.setOnCtListener(onCtListener);
        }
        switchList();
        // data is the entry held by the base single-item adapter; its join count is shown between
        // an empty prefix and a fixed suffix.
        ViewUtil.setNumber(vBinding.tvJoinNum, "",data.getHasJoinCount(), "人正在抢购，快来一起抢购");
    }

    /**
     * While the finger is on the nested list, the outer list is kept from intercepting, except
     * when dragging down with the nested list already at its top, where the outer list may take
     * over; lifting the finger releases it. Returning false lets the nested RecyclerView still
     * scroll normally.
     */
    private void setRTouchEvent() {
        viewBinding.recycler.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    preY = event.getY();
                    setRecyclerDisableIntercept(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getY() > preY) {
                        // An offset above zero means the nested list can still scroll back up, so
                        // it keeps the gesture.
                        if (viewBinding.recycler.computeVerticalScrollOffset() > 0) { //可以垂直滚动
                            setRecyclerDisableIntercept(true);
                        } else {
                            setRecyclerDisableIntercept(false);
                        }
                    } else {
                        setRecyclerDisableIntercept(true);
                    }
                    preY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    setRecyclerDisableIntercept(false);
                    break;
            }
            return false;
        });
    }

    private void setRecyclerDisableIntercept(boolean disableIntercept) {
        // Outside CommodityDetailActivity there is no parent to tell, so the call does nothing.
        if (mContext instanceof CommodityDetailActivity) {
            ((CommodityDetailActivity) mContext).setRecyclerDisableIntercept(disableIntercept);
        }
    }

    private void switchList() {
        int size = pinList == null ? 0 : pinList.size();
        pinListAdapter.setDataList(pinList,0);
        // Height is 42dp per row for at most three rows. With five entries the list is 126dp tall
        // and scrolls, so the touch handler is installed; with two entries it is 84dp and the
        // handler is removed.
        int min = Math.min(size, 3);
        int height = UIUtil.dp2px(42) * min;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.recycler.getLayoutParams();
        layoutParams.height = height;
        viewBinding.recycler.setLayoutParams(layoutParams);
        if (size > 3) {
            setRTouchEvent();
        } else {
            viewBinding.recycler.setOnTouchListener(null);
        }
    }

    private void switchVisible(int visible) {
        viewBinding.getRoot().setVisibility(visible);
        viewBinding.llWanfa.setVisibility(visible);
        viewBinding.recycler.setVisibility(visible);
    }

    /**
     * The list is stored by reference, and the rebind decides visibility.
     */
    public void setPinList(List<PinListItemEntry> pinList) {
        this.pinList = pinList;
        notifyDataSetChanged();
    }

    public void setOnCtListener(PinListAdapter.OnCtListener onCtListener) {
        this.onCtListener = onCtListener;
    }
}
