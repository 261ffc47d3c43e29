/*
 * Shows one blind-box category: a background image, a banner of the category's commodities with
 * previous and next arrows, a horizontally auto-scrolling commodity list, a collection counter and
 * two buy buttons. setupView reads the category from the router, wires every view, then fires the
 * list and collect-count requests. Both buy buttons go through checkBuy, which compares the
 * balance with the box price. A single buy opens a confirm dialog whose OK result reaches pay
 * through onActivityResult, while buy-all pays directly. Both payment paths then poll
 * queryPayResult through a single-thread executor, sharing pollingCount. onDestroy clears the
 * scroll handler and shuts the executor down.
 */
package com.tordenix.ppyl.commodity.blindbox;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.blindbox.adapter.BlindBoxCatBannerAdapter;
import com.tordenix.ppyl.commodity.blindbox.adapter.BlindBoxListAdapter;
import com.tordenix.ppyl.commodity.blindbox.bean.BlindBoxCollectCount;
import com.tordenix.ppyl.commodity.blindbox.dialogs.BlindBoxConfirmOrderDialog;
import com.tordenix.ppyl.commodity.databinding.ActivityBlindBoxCatBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.widgets.LooperLayoutManager;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.utils.Consumer;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Service(path = "/commodity/blindBoxCat")
public class BlindBoxCatActivity extends PpymActivity<ActivityBlindBoxCatBinding> implements IService {
    /**
     * Passed to ActivityDialogHelper.show for the confirm-order dialog and matched in
     * onActivityResult, so only that dialog's OK result starts a payment.
     */
    private static final int REQUEST_CODE_ORDER = 1;
    private BlindBoxListAdapter listAdapter;
    private BlindBoxCatBannerAdapter bannerAdapter;
    private CategoryEntry categoryEntry;
    /**
     * Null until getBlindBoxList succeeds. The same list instance is handed to the banner and the
     * list adapter, and switchCommodity and checkBuy both guard against it being null.
     */
    private List<BaseCommodityItemEntry> commodityList;
    /**
     * Runs the one-second waits between payment-result polls off the main thread. It is shut down
     * in onDestroy, and queryPayResult checks isShutdown before submitting another retry.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected Class<ActivityBlindBoxCatBinding> viewBindingClass() {
        return ActivityBlindBoxCatBinding.class;
    }

    @Override
    public void setupView(ActivityBlindBoxCatBinding binding) {
        // Falls back to an empty CategoryEntry so later getCatId, getBoxPrice and getCatName calls
        // have an object to call on even when the router passed nothing.
        categoryEntry = (CategoryEntry) routerViewService.getSerializable("content");
        if (categoryEntry == null) {
            categoryEntry = new CategoryEntry();
        }

        Glide.with(this).load(Spa.getService(OssService.class).getYlOssUrl("blind_box_bg.jpg")).into(binding.background);

        int whiteColor = ContextCompat.getColor(this, R.color.white);
        // The status bar is made translucent in onResume, so content draws under it. The title bar
        // is pushed down by the status bar height, and the banner container by that height plus
        // 42dp, which leaves room for the title bar.
        int statusBarHeight = getStatusBarHeight(this);
        binding.titleBar.getTitleView().setTextColor(whiteColor);
        binding.titleBar.setLeftTintColor(whiteColor);
        binding.titleBar.setLeftClickListener(view -> onBackPressed());
        binding.titleBar.setPadding(0, statusBarHeight, 0, 0);
        binding.bannerContainer.setPadding(0, statusBarHeight + UIUtil.dp2px(42), 0, 0);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The title bar fades in over the first 200px of scroll. For example, scrollY 100
            // gives alpha 0.5, and anything at or past 200 clamps to 1, a fully opaque titleColor.
            float alpha = (float) scrollY / 200f;
            alpha = alpha > 1 ? 1 : alpha;
            binding.titleBar.setBackgroundColor(UIUtil.changeAlpha(titleColor, alpha));
        });

        // Starts with no data. Items arrive later through banner.setDatas in getBlindBoxList.
        bannerAdapter = new BlindBoxCatBannerAdapter(null);
        binding.banner
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setAdapter(bannerAdapter);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title, price and label above the list in step with the banner page now
                // showing.
                switchCommodity(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.bannerLeft.setOnClickListener(view -> {
            int count = binding.banner.getItemCount();
            int curItem = binding.banner.getCurrentItem();
            if (count == 0) {
                return;
            }

            // Wraps backwards. With 5 items and the current item 0, this moves to 4. The count
            // check above prevents setting position -1 on an empty banner.
            binding.banner.setCurrentItem(curItem == 0 ? count - 1 : curItem - 1, true);
        });
        binding.bannerRight.setOnClickListener(view -> {
            int count = binding.banner.getItemCount();
            int curItem = binding.banner.getCurrentItem();
            if (count == 0) {
                return;
            }

            // Wraps forwards. With 5 items and the current item 4, this moves to 0.
            binding.banner.setCurrentItem(curItem == count - 1 ? 0 : curItem + 1, true);
        });

        // The set shares one interpolator. The scale goes from 1 to 0.99 around a pivot at half of
        // 360dp by 173dp, and the translation goes from (-10, 0) to (0, -20) pixels. Both last 3
        // seconds and repeat forever in reverse, so the banner drifts and pulses continuously.
        AnimationSet animationSet = new AnimationSet(true);
        float scaleV = 0.99f;
        ScaleAnimation scaleAnimation=new ScaleAnimation(1f, scaleV, 1f, scaleV, UIUtil.dp2px(360) / 2f, UIUtil.dp2px(173) / 2f);
        scaleAnimation.setDuration(3 * 1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        TranslateAnimation translateAnimation = new TranslateAnimation(-10, 0, 0, -20);
        translateAnimation.setDuration(3 * 1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(scaleAnimation);
        binding.banner.startAnimation(animationSet);

        listAdapter = new BlindBoxListAdapter(this);
        binding.commodityListRecycler.setAdapter(listAdapter);
        binding.commodityListRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets a 15dp gap on its left.
                outRect.left = UIUtil.dp2px(15);
            }
        });
        LooperLayoutManager looper = new LooperLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.commodityListRecycler.setLayoutManager(looper);
        binding.commodityListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-scroll state machine. A drag cancels any pending auto-scroll and marks
                // dragging. On idle, an unchanged offset since the last idle means the list did
                // not move, so auto-scrolling stops. Otherwise the offset is recorded and the next
                // step is posted: 5 seconds later after a user drag, or immediately after an
                // automatic scroll ends.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    loopScrollHandler.removeCallbacks(loopScrollRunnable);
                    dragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int curScrollOffset = recyclerView.computeHorizontalScrollOffset();
                    if (preScrollOffset == curScrollOffset) {
                        loopScrollHandler.removeCallbacks(loopScrollRunnable);
                        return;
                    }
                    preScrollOffset = curScrollOffset;

                    if (dragging) {
                        dragging = false;
                        loopScrollHandler.postDelayed(loopScrollRunnable, 5 * 1000);
                    } else {
                        loopScrollHandler.post(loopScrollRunnable);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.tvBuy.setOnClickListener(view -> {
            // Both buttons check the balance against the single box price before acting. Enough
            // balance opens the confirm dialog for one box here, and starts buyAll for the other
            // button.
            checkBuy(categoryEntry.getBoxPrice(), () -> showConfirmOrderDialog());
        });
        binding.tvBuyAll.setOnClickListener(view -> {
            checkBuy(categoryEntry.getBoxPrice(), () -> buyAll());
        });
        // The two requests are independent and run concurrently. Each updates its own views when
        // it returns.
        getBlindBoxList();
        getCollectCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume.
        setStatusBarTranslucent(true);
    }


    private void getBlindBoxList() {
        // The category id is sent as a string, built by concatenating it with an empty string.
        RequestHelper.obtain(CommodityApi.class)
                .getBlindBoxList("" + categoryEntry.getCatId())
                .options()
                .callback(new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        commodityList = response.getEntry();
                        viewBinding.banner.setDatas(commodityList);
                        listAdapter.setDataList(commodityList);

                        // Fills the header from item 0 as soon as data arrives rather than waiting
                        // for a banner page change, then starts the list's automatic scrolling.
                        switchCommodity(0);
                        loopScrollHandler.post(loopScrollRunnable);
                    }
                });
    }

    private void getCollectCount() {
        RequestHelper.obtain(CommodityApi.class)
                .getBlindBoxCollectCount("" + categoryEntry.getCatId())
                .options()
                .callback(new DefaultRequestCallback<Response<BlindBoxCollectCount>>() {
                    @Override
                    public void onSuccess(Response<BlindBoxCollectCount> response) {
                        // The label shows won and maximum counts in the form (win/max). A null
                        // entry leaves the label unchanged.
                        if (response.getEntry() != null) {
                            viewBinding.tvNum.setText("收集(" + response.getEntry().getWinCount() + "/" + response.getEntry().getMaxCount() + ")");
                        }
                    }
                });
    }

    private void switchCommodity(int index) {
        // index <= size - 1 is the same as index < size. A null or empty list, or an index past
        // the end, shows "--", "0.00" and the normal label.
        if (commodityList != null && index <= commodityList.size() - 1) {
            BaseCommodityItemEntry commodityItem = commodityList.get(index);
            ViewUtil.setText(viewBinding.tvTitle, commodityItem.getItemTitle());
            ViewUtil.setAmount(viewBinding.tvAmount, commodityItem.getPtPrice());
            // A styleTag of 3 picks the super label and 2 picks the hidden label. Any other value
            // falls through to the normal label.
            if (commodityItem.getStyleTag() == 3) {
                viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_super1);
            } else if (commodityItem.getStyleTag() == 2) {
                viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_hidden1);
            } else {
                viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_normal1);
            }
        } else {
            ViewUtil.setText(viewBinding.tvTitle, "--");
            ViewUtil.setAmount(viewBinding.tvAmount, "0.00");
            viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_normal1);
        }
    }

    /**
     * Scroll-listener state. preScrollOffset holds the horizontal offset at the last idle, and
     * dragging records whether the last movement began with a user drag.
     */
    private int preScrollOffset = 0;
    private boolean dragging = false;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity, which is the main thread for activities. That makes the posted runnable safe
     * to touch views.
     */
    private final Handler loopScrollHandler = new Handler();
    Runnable loopScrollRunnable = () -> {
        // Each step smooth-scrolls 360dp right over 10 seconds at constant speed, and only while
        // more content remains to the right. The resulting idle event in the scroll listener posts
        // the next step.
        if (viewBinding.commodityListRecycler.canScrollHorizontally(1)) {
            viewBinding.commodityListRecycler.smoothScrollBy(UIUtil.dp2px(360), 0, new LinearInterpolator(), 10000);
        }
    };

    private void pay(Intent payIntent) {
        // auto set to 0 marks a single manual purchase for the category, unlike the value 1 sent
        // by buyAll.
        Map<String, Object> payData = new HashMap<>();
        payData.put("auto", 0);
        payData.put("catId", categoryEntry.getCatId());

        tipsViewService.showProgressDialog("正在查询支付结果\n请耐心等待",false);
        RequestHelper.obtain(CommodityApi.class)
                .blindBoxPayment(payData)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The counter is reset before the first query, because queryPayResult
                        // increments it and stops at 8.
                        pollingCount = 0;
                        queryPayResult(response.getEntry(),
                                () -> {
                                    SpRouter.getService(TradeRouterApi.class).startPaySuccess("");
                                },
                                () -> {
                                    SpRouter.getService(TradeRouterApi.class).startPayFailed("");
                                });
                    }

                    @Override
                    public void onFailed(Response<String> response) {
                        tipsViewService.hideProgressDialog();
                        if (response.getErrorInfo() == null) {
                            return;
                        }
                        // Response code 80001 shows the daily-limit prompt, and any other code
                        // shows the server's message. A failure with no error info only dismisses
                        // the progress dialog.
                        if ("80001".equals(response.getErrorInfo().getResponseCode())) {
                            showPromptDialog("今日已达抽盒上限，明日再来哦～");
                        } else {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showError(message);
                    }
                });
    }

    private void checkBuy(String amount, Consumer consumer) {
        // Refuses to buy before the commodity list has loaded, or when it came back empty.
        if (commodityList == null || commodityList.size() == 0) {
            tipsViewService.showError("数据异常");
            return;
        }
        RequestHelper.obtain(CommonApi.class)
                .getPrincipalBalance()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<BalancePageInfo>>() {
                    @Override
                    public void onSuccess(Response<BalancePageInfo> response) {
                        BalancePageInfo entry = response.getEntry();
                        if (entry == null) {
                            tipsViewService.showError("获取余额失败");
                            return;
                        }

                        // Both amounts are parsed as floats by ParseUtil. For example, a balance
                        // of "5.00" against a box price of "9.90" gives 5.0 < 9.9, which shows the
                        // insufficient-balance prompt and returns.
                        if (ParseUtil.parseFloat(entry.getBalanceAmount()) < ParseUtil.parseFloat(amount)) {
                            showPromptDialog("余额不足，请先充值哦～");
                            return;
                        }

                        // Reached only when a balance entry exists and it is at least the box
                        // price.
                        consumer.accept();
                    }
                });
    }

    private void showConfirmOrderDialog() {
        // Opens the confirm dialog for one box. The order price and the total are both the box
        // price, and the result returns through onActivityResult with REQUEST_CODE_ORDER.
        ActivityDialogHelper.show(
                this,
                BlindBoxConfirmOrderDialog.class,
                new BundleBuilder()
                        .putString("catName", categoryEntry.getCatName())
                        .putString("orderPrice", categoryEntry.getBoxPrice())
                        .putString("totalAmount", categoryEntry.getBoxPrice())
                        .putInt("num", 1)
                        .build(),
                REQUEST_CODE_ORDER
        );
    }

    private void buyAll() {
        Map<String, Object> payData = new HashMap<>();
        // auto set to 1 asks the server to buy for the whole category, on the same payment
        // endpoint that pay uses.
        payData.put("auto", 1);
        payData.put("catId", categoryEntry.getCatId());
        tipsViewService.showProgressDialog("正在查询结果\n请耐心等待",false);
        RequestHelper.obtain(CommodityApi.class)
                .blindBoxPayment(payData)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-empty entry is an order number to poll. An empty entry is treated
                        // as immediate success, so the progress dialog is hidden and the same
                        // prompt that a PAY_SUCCESS poll would show is displayed.
                        if (!TextUtils.isEmpty(response.getEntry())) {
                            pollingCount = 0;
                            queryPayResult(response.getEntry(),
                                    () -> showPromptDialog("已为您开启智能托管"),
                                    () -> {
                                        tipsViewService.showError("系统异常，请稍后重试～");
                                    });
                        } else {
                            tipsViewService.hideProgressDialog();
                            showPromptDialog("已为您开启智能托管");
                        }
                    }

                    @Override
                    public void onFailed(Response<String> response) {
                        tipsViewService.hideProgressDialog();
                        if (response.getErrorInfo() == null) {
                            return;
                        }
                        // 99990013 shows the members-only prompt and 80001 shows the daily-limit
                        // prompt. Any other code shows the server's message.
                        if ("99990013".equals(response.getErrorInfo().getResponseCode())) {
                            showPromptDialog("该服务会员专享哦～");
                        } else if ("80001".equals(response.getErrorInfo().getResponseCode())) {
                            showPromptDialog("今日已达抽盒上限，明日再来哦～");
                        } else {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showError(message);
                    }
                });
    }

    /**
     * Polls the payment state for one order number. PAY_SUCCESS and PAY_FAIL end polling and run
     * the matching consumer. Any other value retries after one second until the eighth query, then
     * gives up with a still-processing prompt. Callers reset pollingCount first, so the queries
     * run with counts 1 through 8, waiting roughly 7 seconds plus request time.
     */
    private void queryPayResult(String orderNo, Consumer sucConsumer, Consumer failConsumer) {
        // Incremented before the request, so the count already includes this query when the
        // response is checked.
        pollingCount++;
        RequestHelper.obtain(CommodityApi.class)
                .queryBlindBoxPaymentResult(orderNo)
                .options()
                .callback(new RequestObservableCall.Callback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if ("PAY_SUCCESS".equals(response.getEntry())) {
                            tipsViewService.hideProgressDialog();
                            sucConsumer.accept();
                        } else if ("PAY_FAIL".equals(response.getEntry())) {
                            tipsViewService.hideProgressDialog();
                            failConsumer.accept();
                        } else {
                            if (pollingCount == 8) {
                                tipsViewService.hideProgressDialog();
                                showPromptDialog("亲，系统正在处理中，如遇支付高峰期会有5分钟延迟，请耐心等待");
                            } else if (!executorService.isShutdown()) {
                                // The sleep runs on the executor thread, so the main thread is not
                                // blocked, and the retry request is issued from that thread. An
                                // interrupt still triggers the retry, just without the full wait.
                                executorService.execute(() -> {
                                    try {
                                        Thread.sleep(1000);
                                        queryPayResult(orderNo, sucConsumer, failConsumer);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        queryPayResult(orderNo, sucConsumer, failConsumer);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(Response<String> response) {
                        // A failed query counts as a failed payment and runs the failure consumer.
                        tipsViewService.hideProgressDialog();
                        failConsumer.accept();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showError(message);
                    }
                });
    }

    /**
     * Shared by the pay and buyAll polling chains and reset by each before it starts.
     */
    private int pollingCount = 0;

    private void showPromptDialog(String content) {
        // Shows the route's confirm dialog with a fixed title, centred 15-size gray content and a
        // single right button, because the left button is hidden.
        ActivityDialogHelper.show(
                this,
                "/dialog/confirmDialog",
                new BundleBuilder()
                        .putString("title", "温馨提示")
                        .putString("content", content)
                        .putInt("contentTextSize", 15)
                        .putString("contentTextColor", "#666666")
                        .putInt("contentGravity", Gravity.CENTER)
                        .putString("rightButtonText", "我知道了")
                        .putInt("leftVisibility", View.GONE)
                        .build()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ORDER) {
            // Only the confirm dialog's OK result starts the single-box payment. Cancelling it
            // does nothing.
            if (resultCode == RESULT_OK) {
                pay(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending auto-scroll post, so none runs after the views are
        // gone.
        loopScrollHandler.removeCallbacksAndMessages(null);
        // Stops new polling retries through the isShutdown check in queryPayResult. A task already
        // submitted still finishes its sleep and issues its query.
        executorService.shutdown();
    }

    /**
     * The base colour of the title bar, which the scroll listener fades in by changing its alpha.
     */
    private final int titleColor = Color.parseColor("#4B44DF");
}
