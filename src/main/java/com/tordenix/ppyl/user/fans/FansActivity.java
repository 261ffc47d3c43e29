/*
 * Fans list screen registered at /user/fansList. setupView feeds a ViewPager from a classification
 * page adapter, links a tab layout to it, and configures a refresh layout that allows only
 * pull-down refresh. The chief entry is shown or hidden by the current member level from
 * UserService. The activity is itself the click listener for four views, which it tells apart by
 * id. They open the /dialog/setWxDialog dialog, close the screen, route to fan search, or open the
 * /dialog/fansDetail dialog.
 */
package com.tordenix.ppyl.user.fans;

import android.graphics.Color;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.user.fans.adapter.FansClassificationPageAdapter;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.FansActivityLayoutBinding;
import com.tordenix.ppym.utils.BundleBuilder;

@Service(path = "/user/fansList")
public class FansActivity extends PpymActivity<FansActivityLayoutBinding> implements View.OnClickListener, IService {

    /**
     * Kept as a field so the refresh listener can ask it to rebuild its pages.
     */
    private FansClassificationPageAdapter fansClassificationPageAdapter;

    @Override
    protected Class<FansActivityLayoutBinding> viewBindingClass() {
        return FansActivityLayoutBinding.class;
    }

    @Override
    public void setupView(FansActivityLayoutBinding viewBinding) {
        setStatusBarColor(Color.parseColor("#FFFFFF"));

        fansClassificationPageAdapter = new FansClassificationPageAdapter(getSupportFragmentManager());
        viewBinding.fansVp.setAdapter(fansClassificationPageAdapter);
        viewBinding.fansTl.setupWithViewPager(viewBinding.fansVp);
        //不允许上啦加载
        viewBinding.fansSml.setEnableLoadMore(false);
        // Refresh only notifies the page adapter and ends the spinner immediately, without waiting
        // for any request.
        viewBinding.fansSml.setOnRefreshListener(refreshLayout -> {
            fansClassificationPageAdapter.notifyDataSetChanged();
            viewBinding.fansSml.finishRefresh();
        });
        // Member levels up to and including 10 hide the chief entry: level 10 hides it and level
        // 11 shows it.
        if (Spa.getService(UserService.class).getMemberLevel() <= 10) {
            viewBinding.fansActivityChiefTv.setVisibility(View.GONE);
        } else {
            viewBinding.fansActivityChiefTv.setVisibility(View.VISIBLE);
        }

        viewBinding.fansToSettingTv.setOnClickListener(this);
        viewBinding.fansBackIv.setOnClickListener(this);
        viewBinding.fansActivitySearchIv.setOnClickListener(this);
        viewBinding.fansActivityChiefTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id in an if-chain, and a click from any other view does nothing.
        if (v.getId() == R.id.fans_to_setting_tv) {
            ActivityDialogHelper.show(this, "/dialog/setWxDialog", new BundleBuilder().build());
        } else if (v.getId() == R.id.fans_back_iv) {
            finish();
        } else if (v.getId() == R.id.fans_activity_search_iv) {
            SpRouter.getService(UserRouterApi.class).startSearchFans();
        } else if (v.getId() == R.id.fans_activity_chief_tv) {
            ActivityDialogHelper.show(this, "/dialog/fansDetail", new BundleBuilder().build());
        }
    }
}
