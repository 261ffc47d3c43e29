/*
 * Holds the child adapters of one sub-page along with its page id, index and view type, and
 * contributes no rows itself. When the children are set, it registers itself as the page-changed
 * listener of each AdvertBannerAdapter among them. When a banner then changes, it recolours every
 * IAdvertAdapter child with that banner's cooperate colour.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;

import java.util.List;

public class SubPageAdapter extends RecyclerViewNoDataAdapter<ViewBinding> implements AdvertBannerAdapter.PageChangedListener {

    private List<DelegateAdapter.Adapter> adapters;

    private int index;

    private int pageId;

    private int viewType;

    public SubPageAdapter(Context context, int pageId, int index, int viewType) {
        super(context);

        this.index = index;
        this.pageId = pageId;
        this.viewType = viewType;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ViewBinding vBinding, int position) {

    }

    @Override
    public int getItemCount() {
        // Reports no rows; this adapter only carries page data and its child adapters.
        return 0;
    }
    
    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        this.adapters = adapters;
        
        // A null list is stored as it is, and no listener is registered.
        if (this.adapters == null) return;
        
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof AdvertBannerAdapter) {
                ((AdvertBannerAdapter) adapter).setPageChangedListener(this);
            }
        }
    }
    
    public List<DelegateAdapter.Adapter> getAdapters() {
        return this.adapters;
    }
    
    public int getIndex() {
        return index;
    }
    
    public  int  getPageId() {
        return pageId;
    }


    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBannerChanged(BannerElement element) {
        // A null colour leaves every child background as it was; a string that Color.parseColor
        // cannot read makes it throw.
        if (element.getCooperateColor() != null) {
            for (DelegateAdapter.Adapter adapter: adapters) {
                if (adapter instanceof IAdvertAdapter) {
                    ((IAdvertAdapter) adapter).setBackgroundColor(Color.parseColor(element.getCooperateColor()));
                }
            }
        }
    }
}
