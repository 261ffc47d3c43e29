/*
 * Shows a paged list of fans split across three tabs, registered as a service under
 * /user/fansList. getHeaderView builds the tab row, and the tab created as selected sets
 * currFansType to GOLD_FANS. Clicking a tab restyles the row, copies the tab's tag into
 * currFansType and calls refresh. request then sends that type with startId and a page size of 20
 * to UserApi.queryFansList, and the results go to a single FansListAdapter through setData and
 * appendData. The title bar's right action and a footer banner open dialogs by route through
 * ActivityDialogHelper.
 */
package com.tordenix.ppyl.user.fans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.user.fans.adapter.FansListAdapter;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/fansList")
public class FansListActivity extends BasicListActivity<FansInfo> implements IService {
    private FansListAdapter fansListAdapter;
    /**
     * Fan type sent with every list request; it is null until getHeaderView has created the tabs,
     * and afterwards it is always one of the tab tags.
     */
    private String currFansType;
    /**
     * Kept so setTabBold can reset all three tabs; they are assigned only in getHeaderView.
     */
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;


    @Override
    protected String getRightStr() {
        // For member level 10 the base class's right-hand text is used; any other level shows the
        // inviter entry.
        if (Spa.getService(UserService.class).getMemberLevel() == 10) {
            return super.getRightStr();
        }
        return "邀请人";
    }

    @Override
    protected void onRightClick() {
        // Level 10 gets no action, matching the level check in getRightStr.
        if (Spa.getService(UserService.class).getMemberLevel() == 10) {
            return;
        }
        ActivityDialogHelper.show(this, "/dialog/fansDetail", new BundleBuilder().build());
    }

    @Override
    protected View getHeaderView() {
        LinearLayout headerView = new LinearLayout(this);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(36f)));
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        headerView.addView(tvTab1 = genTab("密友", "GOLD_FANS", true));
        headerView.addView(tvTab2 = genTab("好友", "SLIVER_FANS", false));
        headerView.addView(tvTab3 = genTab("未激活密友", "NOT_ACTIVATE", false));
        return headerView;
    }

    private TextView genTab(String str, String fansType, boolean showSelect) {
        TextView textView = new TextView(this);
        // Zero width with weight 1 and height -1 (MATCH_PARENT) makes the three tabs share the row
        // width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 1f;
        textView.setLayoutParams(layoutParams);

        textView.setText(str);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The tag carries the request value for this tab; tabClick reads it back into
        // currFansType.
        textView.setTag(fansType);

        if (showSelect) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.title));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // Only the initially selected tab sets currFansType, which gives the first request its
            // type before any click.
            currFansType = fansType;
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        }

        textView.setOnClickListener(v -> tabClick(textView));

        return textView;
    }

    private void setTabBold(TextView textView) {
        // Resets all three tabs to the unselected style before highlighting the chosen one, so
        // exactly one tab looks selected.
        tvTab1.setTypeface(Typeface.DEFAULT);
        tvTab1.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        tvTab2.setTypeface(Typeface.DEFAULT);
        tvTab2.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        tvTab3.setTypeface(Typeface.DEFAULT);
        tvTab3.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(this, R.color.title));
    }

    private void tabClick(TextView textView) {
        // currFansType is updated before refresh so the reload queries the newly chosen type.
        setTabBold(textView);
        currFansType = textView.getTag().toString();
        refresh();
    }

    @Override
    protected View getFooterView() {
        LinearLayout footerView = new LinearLayout(this);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(38f)));
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerView.setGravity(Gravity.CENTER_VERTICAL);
        footerView.setBackgroundColor(Color.parseColor("#DB333333"));
        footerView.setPadding(UIUtil.dp2px(10f), 0, UIUtil.dp2px(10f), 0);
        TextView title = new TextView(this);
        // Weight 1 lets the text take the space the fixed-width button leaves; -2 is WRAP_CONTENT
        // height.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, -2);
        titleParams.weight = 1f;
        title.setLayoutParams(titleParams);
        title.setText("设置微信号，方便直邀及时联系到您哦～");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(ContextCompat.getColor(this, R.color.white));
        footerView.addView(title);

        TextView btn = new TextView(this);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(UIUtil.dp2px(61f), UIUtil.dp2px(25f));
        btn.setLayoutParams(btnParams);
        btn.setText("去设置");
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn.setTextColor(ContextCompat.getColor(this, R.color.title));
        btn.setBackgroundResource(R.drawable.shape_bbrand_r4);
        btn.setOnClickListener(v -> ActivityDialogHelper.show(this, "/dialog/setWxDialog", new BundleBuilder().build()));
        footerView.addView(btn);
        return footerView;
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Created once and reused, so repeated calls to getAdapters keep the same adapter and its
        // data.
        if (fansListAdapter == null) {
            fansListAdapter = new FansListAdapter(this);
        }
        adapters.add(fansListAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<FansInfo>> request(int startId) {
        // Page size is fixed at 20, and the current tab's type is passed with each request.
        return RequestHelper.obtain(UserApi.class).queryFansList(startId, 20, currFansType).options();
    }

    @Override
    protected void setData(List<FansInfo> dataList) {
        fansListAdapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<FansInfo> dataList) {
        fansListAdapter.appendData(dataList);
    }

    @Override
    protected Object getPageTitle() {
        return "我的粉丝";
    }
}
