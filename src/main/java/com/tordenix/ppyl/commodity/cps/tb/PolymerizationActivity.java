/*
 * Shows one promotional product column in a two-column grid, loading it page by page and loading
 * it again whenever a sort tab is tapped. The router extra "type" sets the title, header image and
 * background colour, and it is also the type argument of every list request. Paging state lives in
 * minId: "1" asks for the first page, and each successful response replaces minId with the
 * server's start id for the next page. Refresh and sort changes reset minId to "1", while
 * load-more reuses it. When the adapter ends up empty, the list swaps to a one-column no-data
 * adapter, and it swaps back once items arrive.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.PolymerizationAdapter;
import com.tordenix.ppyl.commodity.cps.bean.ColumnListBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityPolymerizationLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合栏目商品列表，支持按返利/销量/价格排序查询
 */

@Service(path = "/cps/polymerization")
public class PolymerizationActivity extends PpymActivity<ActivityPolymerizationLayoutBinding> implements View.OnClickListener, IService {

    /**
     * Kept as a field so the span count can switch between 2 for products and 1 for the no-data
     * view.
     */
    private GridLayoutManager gridLayoutManager;

    
    private NoDataAdapter noDataAdapter;
    private PolymerizationAdapter polymerizationAdapter;
    private String sortBy = "1";//排序字段："2"销量 "3"价格
    private String sortType = null;//排序方式，默认为null，1：升序，2：降序
    /**
     * Sent as the page cursor. Because the callbacks still see the sent value, "1" also marks a
     * response as a first page, which replaces the list instead of appending to it.
     */
    private String minId = "1";//起始页面
    /**
     * Column kind, read from the router in setupView. It is -1 when the extra is absent, which
     * falls to the default branch in setBgAndImage.
     */
    private int type;
    /**
     * Top of the sort bar inside its parent, measured after layout. It stays 0 until then, and
     * while it is 0 the proportional shrink branch of the scroll listener is skipped.
     */
    private int titleTop = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    protected Class<ActivityPolymerizationLayoutBinding> viewBindingClass() {
        return ActivityPolymerizationLayoutBinding.class;
    }

    @Override
    public void setupView(ActivityPolymerizationLayoutBinding viewBinding) {
        // Must be read before setBgAndImage and getColumnList run, because both use it.
        type = routerViewService.getRouterInt("type", -1);

        viewBinding.cpsTbHomeStb.setLeftClickListener(v -> finish());
        setBgAndImage(viewBinding.polymerizationRootView);

        noDataAdapter = new NoDataAdapter(getContext(),"暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        polymerizationAdapter = new PolymerizationAdapter(this);
        polymerizationAdapter.setOnItemClickListener((item, pos) ->
                SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(item.getItemId(), item.getPlatform()));
        gridLayoutManager = new GridLayoutManager(this,2);
        viewBinding.activityPolymerizationRv.setLayoutManager(gridLayoutManager);
        viewBinding.activityPolymerizationRv.setAdapter(polymerizationAdapter);

        // Even layout positions are left cells and get a 5dp right inset, and odd ones are right
        // cells with a 5dp left inset, so the two columns end up 10dp apart. Every cell also gets
        // 11dp above it.
        viewBinding.activityPolymerizationRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if(position%2 ==0){
                    outRect.right = DeviceUtil.dp2px(PolymerizationActivity.this, 5);
                }else{

                    outRect.left = DeviceUtil.dp2px(PolymerizationActivity.this, 5);
                }
                outRect.top = DeviceUtil.dp2px(PolymerizationActivity.this, 11);

            }
        });

        // Posted so that getTop runs after the first layout pass, when the bar has a real
        // position.
        viewBinding.polymerizationScreenBarCv.post(() -> titleTop = viewBinding.polymerizationScreenBarCv.getTop());

        // This one params object is changed and applied again on every scroll event.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.polymerizationScreenBarCv.getLayoutParams();
        // The second lambda argument, named scrollX, is used as the scroll offset. As it nears
        // titleTop, the bar's side margins and corner radius shrink in proportion until the bar
        // spans the full width with square corners. The branches are tested in order, so the
        // full-width reset runs only while the margins are still non-zero.
        viewBinding.polymerizationCsl.setOnVerticalScrollChangeListener((v, scrollX, scrollY, oldScrollX) -> {
            if (scrollX < titleTop && titleTop != 0 && scrollX != 0) {
                // Fraction of the distance still left before reaching the bar. For a titleTop of
                // 200 and an offset of 50, x is 0.75, so if dp2px(12) gives 36 the margins become
                // 27, and the radius is 0.75 of dp2px(7).
                float x = (titleTop - scrollX) / (float) titleTop;
                params.leftMargin = (int) (x * UIUtil.dp2px(12));
                params.rightMargin = (int) (x * UIUtil.dp2px(12));
                viewBinding.polymerizationScreenBarCv.setLayoutParams(params);
                viewBinding.polymerizationScreenBarCv.setRadius(UIUtil.dp2px(7) * x);
            } else if (scrollX >= titleTop && params.rightMargin != 0) {
                params.leftMargin = 0;
                params.rightMargin = 0;
                viewBinding.polymerizationScreenBarCv.setLayoutParams(params);
                viewBinding.polymerizationScreenBarCv.setRadius(0);
            } else if (scrollX == 0) {
                params.leftMargin = UIUtil.dp2px(12);
                params.rightMargin = UIUtil.dp2px(12);
                viewBinding.polymerizationScreenBarCv.setLayoutParams(params);
                viewBinding.polymerizationScreenBarCv.setRadius(UIUtil.dp2px(7));
            }
        });

        viewBinding.polymerizationSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues from the cursor stored by the last successful response, without the
                // progress dialog.
                getColumnList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor sends the next response through the first-page path, so the
                // list is replaced.
                minId = "1";
                getColumnList(false);
            }
        });

        viewBinding.polymerizationScreenSynthesisTv.setOnClickListener(this);
        viewBinding.polymerizationScreenRebateTv.setOnClickListener(this);
        viewBinding.polymerizationScreenSalesVolumeTv.setOnClickListener(this);
        viewBinding.polymerizationScreenPriceLl.setOnClickListener(this);

        // The first load shows the blocking progress dialog; pull gestures load without it.
        getColumnList(true);
    }

    /**
     * Maps type to a title image, toolbar title and background colour. Any value other than 2, 3,
     * 5 or 12, including the default -1, gets the default set.
     */
    private void setBgAndImage(View viewById) {
        String bgColor = null;
        int titleImage = 0;
        String titleName = null;

        switch (type){
            case 2://9.9包邮
                titleImage = R.drawable.title_9_9_package;
                bgColor = "#E33D16";
                titleName = "9.9包邮";
                break;
            case 3://30元封顶
                titleImage = R.drawable.title_top_30_yuan;
                bgColor = "#74A35C";
                titleName = "30元封顶";
                break;
            case 5://淘抢购
                titleImage = R.drawable.title_rush_buy;
                bgColor = "#FF9204";
                titleName = "淘抢购";
                break;
            case 12://偏远地区包邮
                titleImage = R.drawable.title_remote_package_bg;
                bgColor = "#155ECC";
                titleName = "偏远地区包邮";
                break;
            default://聚划算
                titleImage = R.drawable.title_costeff_ective;
                bgColor = "#E64919";
                titleName = "聚划算";
                break;
        }
        viewBinding.polymerizationTitleIv.setImageResource(titleImage);
        viewBinding.cpsTbHomeStb.setTitle(titleName);
        viewById.setBackgroundColor(Color.parseColor(bgColor));
    }

    @Override
    public void onClick(View v) {
        // All four labels are greyed first so that only the tapped one ends up highlighted.
        viewBinding.polymerizationScreenSynthesisTv.setTextColor(Color.parseColor("#999999"));
        viewBinding.polymerizationScreenRebateTv.setTextColor(Color.parseColor("#999999"));
        viewBinding.polymerizationScreenSalesVolumeTv.setTextColor(Color.parseColor("#999999"));
        viewBinding.polymerizationScreenPriceTv.setTextColor(Color.parseColor("#999999"));

        if (v.getId() == R.id.polymerization_screen_synthesis_tv) {
            viewBinding.polymerizationScreenSynthesisTv.setTextColor(Color.parseColor("#FF6034"));
            // Passes null for both sort arguments. The starting field values differ from this,
            // because sortBy begins as "1".
            sortType = null;
            sortBy = null;
            viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.icon_polymerization_unchecked);

        } else if (v.getId() == R.id.polymerization_screen_rebate_tv) {
            viewBinding.polymerizationScreenRebateTv.setTextColor(Color.parseColor("#FF6034"));
            // Rebate and sales both request sortType "2" and put the price arrow back to its
            // unchecked icon.
            sortType = "2";
            sortBy = "1";
            viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.icon_polymerization_unchecked);

        } else if (v.getId() == R.id.polymerization_screen_sales_volume_tv) {
            viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.icon_polymerization_unchecked);
            viewBinding.polymerizationScreenSalesVolumeTv.setTextColor(Color.parseColor("#FF6034"));
            sortType = "2";
            sortBy = "2";
        } else if (v.getId() == R.id.polymerization_screen_price_ll) {
            // Price is the only tab that toggles. If the previous sortType was "1", it becomes "2"
            // with the descending icon. Otherwise it becomes "1" with the ascending icon, whether
            // the previous value was null or the "2" left by rebate or sales. So the first price
            // tap after sales sorts ascending.
            sortBy = "3";
            viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.icon_polymerization_unchecked);
            viewBinding.polymerizationScreenPriceTv.setTextColor(Color.parseColor("#FF6034"));
            if (sortType != null && sortType.equals("1")) {
                sortType = "2";
                viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.ic_sort_des);
            } else {
                sortType = "1";
                viewBinding.polymerizationScreenPriceIv.setImageResource(R.drawable.ic_sort_asc);
            }
        }
        // Any tab tap restarts from the first page and shows the progress dialog.
        minId = "1";
        getColumnList(true);
    }

    /**
     * Requests 20 items at minId with the current sort fields and type. Each callback hides the
     * progress dialog and ends the refresh layout's animation in a way that matches its outcome.
     */
    private void getColumnList(boolean showProgress) {
        if(showProgress){
            tipsViewService.showProgressDialog();
        }
        RequestHelper.obtain(CpsApi.class).getColumnList(minId, 20, sortBy, sortType, type)
                .callback(this, new RequestObservableCall.Callback<Response<List<ColumnListBean>>>() {
                    @Override
                    public void onSuccess(Response<List<ColumnListBean>> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            if (minId.equals("1")) {
                                viewBinding.polymerizationSrl.finishRefresh();
                                polymerizationAdapter.setDataList(response.getEntry());
                            } else {
                                viewBinding.polymerizationSrl.finishLoadMore();
                                polymerizationAdapter.appendData(response.getEntry());
                            }
                        } else {
                            // A null or empty page ends load-more with no further data.
                            // On the first page it also clears the list and finishes refresh.
                            if (minId.equals("1")) {
                                viewBinding.polymerizationSrl.finishRefresh();
                                polymerizationAdapter.setDataList(new ArrayList<>());
                            }
                            viewBinding.polymerizationSrl.finishLoadMoreWithNoMoreData();
                        }
                        
                        // Checked on the adapter's whole contents after the update. An empty first
                        // page therefore shows the no-data view, while an empty later page leaves
                        // the earlier items in place.
                        if (polymerizationAdapter.getData().size() == 0) {
                            viewBinding.activityPolymerizationRv.setAdapter(noDataAdapter);
                            gridLayoutManager.setSpanCount(1);
                        }else{
                            //之前可能显示为无数据，切回商品列表
                            if(viewBinding.activityPolymerizationRv.getAdapter() instanceof NoDataAdapter){
                                gridLayoutManager.setSpanCount(2);
                                viewBinding.activityPolymerizationRv.setAdapter(polymerizationAdapter);
                            }
                        }
                        tipsViewService.hideProgressDialog();
                        // Stored last, after the first-page check above has used the value the
                        // request was sent with.
                        minId = response.getStartId();
                    }

                    @Override
                    public void onFailed(Response<List<ColumnListBean>> response) {
                        // Failure and error are handled the same way. The cursor is left as it
                        // was, load-more is ended as having no more data, and the no-data view
                        // appears only if nothing was loaded before.
                        tipsViewService.hideProgressDialog();
                        viewBinding.polymerizationSrl.finishRefresh();
                        viewBinding.polymerizationSrl.finishLoadMoreWithNoMoreData();
                        if(polymerizationAdapter.getData().size() <= 0){
                            gridLayoutManager.setSpanCount(1);
                            viewBinding.activityPolymerizationRv.setAdapter(noDataAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        tipsViewService.hideProgressDialog();
                        viewBinding.polymerizationSrl.finishRefresh();
                        viewBinding.polymerizationSrl.finishLoadMoreWithNoMoreData();
                        if(polymerizationAdapter.getData().size() <= 0){
                            gridLayoutManager.setSpanCount(1);
                            viewBinding.activityPolymerizationRv.setAdapter(noDataAdapter);
                        }
                    }
                });
    }

}
