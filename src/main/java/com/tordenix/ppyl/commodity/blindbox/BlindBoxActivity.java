/*
 * Builds a blind-box home screen with a background image from the OSS service, a white title bar
 * with a rules dialog, a category list, a strip of avatars with a count, and a marquee
 * announcement the user can close. setupView wires the views and then starts three requests, and
 * each request's success callback writes its result straight into the binding. Pull-to-refresh
 * repeats only the page-info and category requests, so a closed or shown announcement is not
 * reloaded. The id of the closed announcement is kept in stable storage and compared on the next
 * marquee request, so the same announcement stays hidden.
 */
package com.tordenix.ppyl.commodity.blindbox;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.blindbox.adapter.BlindBoxCatAdapter;
import com.tordenix.ppyl.commodity.blindbox.dialogs.BlindBoxRuleDialog;
import com.tordenix.ppyl.commodity.databinding.ActivityBlindBoxBinding;
import com.tordenix.ppyl.commodity.detail.adapter.HeaderAdapter;
import com.tordenix.ppyl.commodity.pt.bean.PtPageInfo;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Service(path = "/commodity/blindBoxHome")
public class BlindBoxActivity extends PpymActivity<ActivityBlindBoxBinding> implements IService {

    private BlindBoxCatAdapter catAdapter;
    /**
     * Storage key for the id of the announcement the user last closed.
     */
    private static final String LAST_HORSE_RACE_LAMP = "last_horse_race_lamp20";
    /**
     * Page id sent with the marquee request.
     */
    private static final int PAGE_ID = 20;
    private LinearLayoutManager headerLayoutManager;
    private HeaderAdapter headerAdapter;
    private List<String> headerList;
    /**
     * Stays -1 until an announcement is shown; the close button saves whatever value is here.
     */
    private int horseLampId = -1;

    @Override
    protected Class<ActivityBlindBoxBinding> viewBindingClass() {
        return ActivityBlindBoxBinding.class;
    }

    @Override
    public void setupView(ActivityBlindBoxBinding vb) {
        // Glide loads into a SimpleTarget rather than an ImageView, so the picture becomes the
        // root view's background once it is ready.
        Glide.with(this).load(Spa.getService(OssService.class).getYlOssUrl("blind_box_bg.jpg")).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                vb.getRoot().setBackground(resource);
            }
        });

        int colorWhite = ContextCompat.getColor(this, R.color.white);
        vb.titleBar.getTitleView().setTextColor(colorWhite);
        vb.titleBar.setLeftTintColor(colorWhite);
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        vb.titleBar.setupRightText("规则说明", v -> {
                    ActivityDialogHelper.show(this, BlindBoxRuleDialog.class, null);
                }
        );
        vb.titleBar.getRightTextView().setTextColor(colorWhite);
        // Top padding equal to the status bar height keeps the title bar below the status bar,
        // which onResume makes translucent.
        vb.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        vb.catRecycler.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        vb.catRecycler.setAdapter(delegateAdapter);

        catAdapter = new BlindBoxCatAdapter(this);
        delegateAdapter.addAdapter(catAdapter);

        vb.catRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int layoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Only layout positions 0 and 1 get a 48dp top gap; position 2 and later get 0.
                if (layoutPosition == 0 || layoutPosition == 1) {
                    outRect.top = UIUtil.dp2px(48);
                } else {
                    outRect.top = 0;
                }
            }
        });
        vb.refresher.setEnableLoadMore(false);
        // Refresh reloads page info and categories but not the marquee.
        vb.refresher.setOnRefreshListener(layout -> {
            getPageInfo();
            getCategories();
        });
        // requestHorseRaceLamp hides the marquee when the server returns the id saved here.
        vb.ivCloseMarquee.setOnClickListener(v -> {
            viewBinding.llMarquee.setVisibility(View.GONE);
            // 保存点击了关闭的公告id，后续有新的公告再显示
            StorageHelper.getStableStorage().putInt(LAST_HORSE_RACE_LAMP, horseLampId);
        });
        // Opens the blind-box records screen, passing 1.
        vb.ivMyBox.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class).startBlindBoxRecords(1));
        getPageInfo();
        getCategories();
        requestHorseRaceLamp();
    }

    /**
     * 处于本页时，将statusBar设置为半透明
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    private void getPageInfo() {
        RequestHelper.obtain(CommodityApi.class).getBlindBoxPageInfo()
                .options()
                .callback(this, new DefaultRequestCallback<Response<PtPageInfo>>() {
                    @Override
                    public void onSuccess(Response<PtPageInfo> entry) {
                        // A null entry leaves the avatar strip as it was.
                        if (entry.getEntry() == null) {
                            return;
                        }
                        // The strip is shown only when more than 5 people are counted; with 5 or
                        // fewer its visibility is left unchanged.
                        if (entry.getEntry().getCount() > 5) {
                            viewBinding.chingContainer.setVisibility(View.VISIBLE);
                            // The layout manager, adapter and decoration are created once and
                            // reused on later refreshes, so the decoration is never added twice.
                            if (headerLayoutManager == null) {
                                // A horizontal, reversed layout puts item 0 at the right end, with
                                // later items running leftward.
                                headerLayoutManager = new LinearLayoutManager(BlindBoxActivity.this, RecyclerView.HORIZONTAL, true);
                                viewBinding.avatarRecycler.setLayoutManager(headerLayoutManager);
                                headerAdapter = new HeaderAdapter(BlindBoxActivity.this);
                                viewBinding.avatarRecycler.setAdapter(headerAdapter);
                                viewBinding.avatarRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                                    @Override
                                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                        super.getItemOffsets(outRect, view, parent, state);
                                        int layoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                                        // Each item except position 0 gets a right offset of
                                        // -10dp, so it overlaps its right-hand neighbour by 10dp
                                        // and the avatars form a stacked row.
                                        if (layoutPosition != 0) {
                                            outRect.right = -UIUtil.dp2px(10);
                                        } else {
                                            outRect.right = 0;
                                        }
                                    }
                                });
                            }
                            ViewUtil.setNumber(viewBinding.chNum, "", entry.getEntry().getCount(), "人正在疯抢");
                            if (!TextUtils.isEmpty(entry.getEntry().getHeadUrls())) {
                                String[] urls = entry.getEntry().getHeadUrls().split(",");
                                // With 5 or more URLs, the first slot, the rightmost avatar, is
                                // replaced by a "more" icon: "a,b,c,d,e" becomes [more,b,c,d,e],
                                // while four URLs are shown unchanged.
                                if (urls.length >= 5) {
                                    urls[0] = Spa.getService(OssService.class).getYlOssUrl("ic_header_more.png");
                                }
                                // headerList is cleared before it is refilled, so URLs from an
                                // earlier refresh do not pile up; the adapter gets its own copy.
                                if(headerList == null){
                                    headerList = new ArrayList<>();
                                }
                                headerList.clear();
                                headerList.addAll(Arrays.asList(urls));
                                ArrayList<String> list = new ArrayList<>(headerList);
                                headerAdapter.setDataList(list);
                            }
                        }
                    }

                });
    }

    private void getCategories() {
        RequestHelper.obtain(CommodityApi.class).getBlindBoxCategories()
                .options()
                .callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CategoryEntry> entry) {
                        // The category list is replaced as a whole with the response list on every
                        // success.
                        catAdapter.setDataList(entry.getEntry());
                    }

                });
    }

    /**
     * 获取跑马灯
     */
    private void requestHorseRaceLamp() {
        RequestHelper.obtain(CommonApi.class).getYLHorseRaceLamp(PAGE_ID)
                .callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> entry) {
                        // Integer.MAX_VALUE is the default when nothing has been saved.
                        int lastHorseRaceLampId = StorageHelper.getStableStorage().getInt(LAST_HORSE_RACE_LAMP, Integer.MAX_VALUE);
                        HorseRaceLampBean lampBean = entry.getEntry();
                        // A missing announcement, or one whose id equals the saved closed id,
                        // hides the marquee. For example, with 7 saved, an announcement with id 7
                        // stays hidden and id 8 is shown.
                        if (lampBean == null || lampBean.getId() == lastHorseRaceLampId) {
                            viewBinding.llMarquee.setVisibility(View.GONE);
                            return;
                        }
                        // Recorded so the close button can save this id.
                        horseLampId = lampBean.getId();

                        viewBinding.llMarquee.setVisibility(View.VISIBLE);
                        viewBinding.tvMarquee.setText(lampBean.getMessageBody());
                        // A TextView only scrolls as a marquee when it is single-line and selected
                        // or focused, which is why the next calls are needed.
                        viewBinding.tvMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        //设置单行
                        viewBinding.tvMarquee.setSingleLine(true);
                        //设置选中
                        viewBinding.tvMarquee.setSelected(true);
                        viewBinding.tvMarquee.setFocusable(true);
                        //设置焦点
                        viewBinding.tvMarquee.setFocusableInTouchMode(true);
                    }
                });


    }

    @Override
    public void onRequestsFinished() {
        // Ends the pull-to-refresh animation once the base class reports that the requests have
        // finished.
        viewBinding.refresher.finishRefresh();
    }
}
