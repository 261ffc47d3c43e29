/*
 * Lists the logistics records of one order on a single page, with a banner header above the list.
 * The order id is read from the router in initData before the base initData runs, and request
 * passes it to the logistics API. Load-more is turned off after the base setup. setData fills the
 * adapter and shows the banner with the package count when there are two or more records;
 * otherwise the banner stays hidden.
 */
package com.tordenix.ppyl.order;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.order.adapter.LogisticsAdapter;
import com.tordenix.ppyl.order.entry.LogisticsInfo;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/order/logisticsInfo")
public class LogisticsInfoActivity extends BasicListActivity<LogisticsInfo> implements IService {

    private LogisticsAdapter adapter;

    /**
     * Created in getHeaderView and read in setData, so getHeaderView must run before any data is
     * set.
     */
    private TextView headerText;

    private String orderId;

    @Override
    protected View getHeaderView() {
        headerText = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(35));
        headerText.setLayoutParams(layoutParams);
        headerText.setTextColor(ContextCompat.getColor(this, R.color.orange_red));
        headerText.setBackgroundColor(Color.parseColor("#FFFDF0"));
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        headerText.setGravity(Gravity.CENTER_VERTICAL);
        headerText.setPadding(UIUtil.dp2px(12), 0, 0, 0);
        // Starts hidden; only setData makes it visible.
        headerText.setVisibility(View.GONE);
        return headerText;
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    public void setupView(ActivityBasicListBinding viewBinding) {
        super.setupView(viewBinding);
        // Disabled after super.setupView so this setting is applied on top of the base class's
        // setup.
        viewBinding.refresher.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Assigned before super.initData because request reads orderId.
        orderId = routerViewService.getRouterString("orderId");
        super.initData();
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Reuses the existing adapter if getAdapters runs again, so setData keeps writing into the
        // same adapter.
        if (adapter == null) {
            adapter = new LogisticsAdapter(this);
        }
        adapters.add(adapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<LogisticsInfo>> request(int page) {
        // The page number is ignored; the whole list for the order comes from one call.
        return RequestHelper.obtain(OrderApi.class).getLogisticsList(orderId).options();
    }

    @Override
    protected void setData(List<LogisticsInfo> data) {
        adapter.setDataList(data);
        // With 3 records, the banner is built from "拆成", 3 and "个包裹发出"; a null list or a single
        // record hides it.
        if (data != null && data.size() >= 2) {
            headerText.setVisibility(View.VISIBLE);
            String text = "拆成";
            ViewUtil.setNumber(headerText, text, data.size(), "个包裹发出");
        } else {
            headerText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void appendData(List<LogisticsInfo> data) {
        adapter.appendData(data);
    }

    @Override
    protected Object getPageTitle() {
        return "物流信息";
    }
}
