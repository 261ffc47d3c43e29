/*
 * Shows one rotating "latest release" commodity row. The constructor requests the list. On
 * success, setCommodityList stores it and startTimer runs a Timer every 5000 ms whose task posts
 * getNext to a Handler. getNext advances position and repaints the title, price and image through
 * setupCommodityInfo. getItemCount is 0 until a non-empty list arrives, and tapping the row opens
 * the commodity shown at that moment. stop cancels both the timer and its task; getNext calls it
 * when the list runs out.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.os.Handler;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.databinding.LatestReleaseItemBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LatestReleaseAdapter extends RecyclerViewNoDataAdapter<LatestReleaseItemBinding> implements IAdvertAdapter, OnBannerListener {

    private int position = 0;
    /**
     * Null until the first tick, and again after the list runs out; setupCommodityInfo and
     * clickCommodity then do nothing.
     */
    private BaseCommodityItemEntry currCommodity;
    private Timer timer;
    private MyTimerTask timerTask;
    private List<BaseCommodityItemEntry> commodityList;
    private final AdvertComponent advertComponent;

    public LatestReleaseAdapter(RequestView container, AdvertComponent advertComponent) {
        super(container.getContext());
        this.advertComponent = advertComponent;
        requestLatestPublish();
    }

    @Override
    public void setBackgroundColor(int color) {
        if (null != viewBinding) {
            viewBinding.getRoot().setBackgroundColor(color);
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, LatestReleaseItemBinding viewBinding, int position) {
        viewBinding.getRoot().setOnClickListener(view -> clickCommodity());

        // setupCommodityInfo paints through the viewBinding field rather than this parameter, and
        // does nothing before the first tick sets currCommodity.
        setupCommodityInfo();
    }

    private void getNext() {
        // When the list is missing, empty or now shorter than position, rotation stops and the
        // current item is dropped. Because setupCommodityInfo skips a null item, the views keep
        // their last content.
        if (commodityList == null || commodityList.size() <= position) {
            stop();
            currCommodity = null;
            setupCommodityInfo();
            return;
        }
        // Wraps around at the last index. With three items and position starting at 0, successive
        // ticks show indexes 1, 2, 0, 1.
        if (position >= commodityList.size() - 1) {
            position = 0;
        } else {
            position++;
        }
        currCommodity = commodityList.get(position);

        setupCommodityInfo();
    }

    private void setupCommodityInfo() {
        if (currCommodity != null && viewBinding != null) {
            viewBinding.title.setText(currCommodity.getItemTitle());
            ViewUtil.setAmount(viewBinding.endPrice, "¥ ", currCommodity.getPtPrice());
            Glide.with(viewBinding.getRoot()).load(currCommodity.getMainPicUrl()).into(viewBinding.image);
        }
    }

    private void clickCommodity() {
        if (currCommodity == null) return;

        // Opens the detail page of whichever commodity is on screen at tap time, passing an empty
        // string as the second argument.
        SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(String.valueOf(currCommodity.getId()), "");
    }

    private void startTimer() {
        // Any earlier timer and task are cancelled first, so a repeated successful request does
        // not leave two timers advancing position.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new MyTimerTask(this);
        // The first run is immediate (delay 0), then one every 5000 ms. The task only posts to its
        // Handler, so getNext runs on the Looper thread that Handler was created on, which is the
        // thread calling startTimer.
        timer.schedule(timerTask, 0, 5000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void requestLatestPublish() {
        RequestHelper.obtain(AdvertApi.class).latestReleaseItem()
                .callback(new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        setCommodityList(response.getEntry());
                        startTimer();
                    }
                });
    }

    public void setCommodityList(List<BaseCommodityItemEntry> commodityList) {
        this.commodityList = commodityList;
        notifyDataSetChanged();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        BaseCommodityItemEntry dataEntry = (BaseCommodityItemEntry) data;
        SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(String.valueOf(dataEntry.getId()), dataEntry.getPlatform());
    }

    private static class MyTimerTask extends TimerTask {
        /**
         * Held weakly so the scheduled task does not keep the adapter reachable; the runnable
         * skips getNext once the adapter has been collected.
         */
        private WeakReference<LatestReleaseAdapter> weakAdapter;
        private Handler handler = new Handler();
        private Runnable runnable;

        private MyTimerTask(LatestReleaseAdapter adapter) {
            weakAdapter = new WeakReference<>(adapter);
            runnable = () -> {
                if (weakAdapter.get() != null) {
                    weakAdapter.get().getNext();
                }
            };
        }

        @Override
        public synchronized boolean cancel() {
            // Removes any posted runnable and nulls the fields. Because this is synchronized with
            // run, a tick either posts before cancel or sees a null handler and does nothing.
            handler.removeCallbacksAndMessages(null);
            weakAdapter = null;
            handler = null;
            runnable = null;
            return super.cancel();
        }

        @Override
        public synchronized void run() {
            if (handler == null) return;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override
    public int getItemCount() {
        if (commodityList == null || commodityList.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (advertComponent != null) {
            return advertComponent.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = super.onCreateLayoutHelper();
        AdvertUtil.setupComponentMargin(layoutHelper, advertComponent);
        return layoutHelper;
    }
}
