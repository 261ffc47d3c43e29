/*
 * Shows a fans classification screen as a tab strip over a three-page pager. newInstance stores
 * the fans type in the arguments under FANS_TYPE, and setupView reads it through routerViewService
 * with that key, then requests statistics for it. On success the counts become three FansTitle
 * entries, which feed a new FansListPageAdapter bound to the pager, and the tabs are linked and
 * spaced. The error and failed callbacks have empty bodies.
 */
package com.tordenix.ppyl.user.fans.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.ppyl.user.fans.adapter.FansListPageAdapter;
import com.tordenix.ppyl.user.fans.entry.FansTitle;
import com.tordenix.ppyl.user.fans.entry.StatisticsBean;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FansClassificationFragmentLayoutBinding;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 粉丝分类页面
 */
public class FansClassificationFragment extends BaseFragment<FansClassificationFragmentLayoutBinding> {

    private FansListPageAdapter fansListPageAdapter;
    private List<FansTitle> titles = new ArrayList<>();
    private static final String FANS_TYPE = "fans_type";
    private String fansType;


    public static FansClassificationFragment newInstance(String fansType) {
        FansClassificationFragment fragment = new FansClassificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FANS_TYPE, fansType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FansClassificationFragmentLayoutBinding> viewBindingClass() {
        return FansClassificationFragmentLayoutBinding.class;
    }

    @Override
    public void setupView(FansClassificationFragmentLayoutBinding binding) {
        fansType = routerViewService.getRouterString(FANS_TYPE);
        getStatistics();
    }

    /**
     * 获取全部的数据
     */
    private void getStatistics() {
        RequestHelper.obtain(UserApi.class).getStatistics(fansType).callback(this, new RequestObservableCall.Callback<Response<StatisticsBean>>() {
            @Override
            public void onSuccess(Response<StatisticsBean> response) {
                // The list is cleared first so that a repeated success rebuilds the three titles
                // instead of appending a second set.
                titles.clear();
                // A null activateType means the first tab has no activation filter; the next two
                // pass "1" and "0", and all three share the same fansType.
                titles.add(new FansTitle("全部 ", response.getEntry().getAllCount(), null, fansType));
                titles.add(new FansTitle("已激活 ", response.getEntry().getActivateCount(), "1", fansType));
                titles.add(new FansTitle("未激活 ", response.getEntry().getNoActivateCount(), "0", fansType));
                fansListPageAdapter = new FansListPageAdapter(getChildFragmentManager(), titles);
                viewBinding.fansClassificationVp.setAdapter(fansListPageAdapter);
                // Linking after setAdapter lets the strip build one tab per adapter page. The
                // spacing loop has to run after this call, because the tab views only exist once
                // it has run.
                viewBinding.fansClassificationTl.setupWithViewPager(viewBinding.fansClassificationVp);
                //给每个tab设置左右间距
                for (int i = 0; i < viewBinding.fansClassificationTl.getTabCount(); i++) {
                    // Child 0 of the TabLayout is its strip of tab views. The cast relies on each
                    // tab's layout params supporting margins, so that each tab gets 10dp on its
                    // left and right.
                    View itemView = ((ViewGroup) viewBinding.fansClassificationTl.getChildAt(0)).getChildAt(i);
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    params.setMargins(UIUtil.dp2px(10), 0, UIUtil.dp2px(10), 0);
                    itemView.requestLayout();
                }
            }

            @Override
            public void onError(Throwable e, String msg) {

            }

            @Override
            public void onFailed(Response<StatisticsBean> response) {

            }
        });
    }


}
