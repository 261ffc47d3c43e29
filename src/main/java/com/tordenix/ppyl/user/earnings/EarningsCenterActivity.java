/*
 * Hosts either the store earnings fragment or the rebate earnings fragment in R.id.content and
 * switches between them from a title drop-down. The router int "type" picks the starting mode,
 * with 1 meaning rebate and anything else meaning store. The fragment shown at start gets the
 * intent extras as arguments, while a fragment first created from the drop-down gets none. Each
 * switch changes the title and which right-side control is visible, and it goes through forward,
 * which adds the switch to the back stack. Activity results are passed on to the store fragment
 * while it is shown.
 */
package com.tordenix.ppyl.user.earnings;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.tordenix.ppyl.user.earnings.dialogs.EarningsCenterDropPopup;
import com.tordenix.ppyl.user.earnings.dialogs.EarningsGuideComponent;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityEarningsCenterBinding;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.utils.BundleBuilder;

@Service(path = "/user/earningsCenter")
public class EarningsCenterActivity extends PpymActivity<ActivityEarningsCenterBinding> implements IService {

    private EarningsCenterDropPopup dropPopup;

    private StoreEarningsFragment storeEarningsFragment;
    private CpsEarningsFragment cpsEarningsFragment;


    @Override
    protected Class<ActivityEarningsCenterBinding> viewBindingClass() {
        return ActivityEarningsCenterBinding.class;
    }

    @Override
    public void setupView(ActivityEarningsCenterBinding viewBinding) {
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        viewBinding.ivRight.setOnClickListener(v ->
                SpRouter.getService(UserRouterApi.class).startSearchEarningsRecords());
        viewBinding.tvRight.setOnClickListener(v -> showEarningsDesc());
        // The default of 0 means a missing extra opens store mode.
        int type = routerViewService.getRouterInt("type", 0);
        boolean isCps = (type == 1);
        // The popup starts on "2" in rebate mode and "1" otherwise, the same keys its listener
        // handles below.
        dropPopup = new EarningsCenterDropPopup(this, isCps ? "2" : "1");
        dropPopup.setOnSelectedListener(type1 -> {
            // Store mode shows the search icon and hides the description text, and rebate mode
            // does the reverse.
            if ("1".equals(type1)) {
                viewBinding.tvTitle.setText("商城收益");
                viewBinding.ivRight.setVisibility(View.VISIBLE);
                viewBinding.tvRight.setVisibility(View.GONE);
                if (storeEarningsFragment == null) {
                    storeEarningsFragment = new StoreEarningsFragment();
                }
                forward(R.id.content, cpsEarningsFragment, storeEarningsFragment);
            } else if ("2".equals(type1)) {
                viewBinding.tvTitle.setText("返利收益");
                viewBinding.tvRight.setVisibility(View.VISIBLE);
                viewBinding.ivRight.setVisibility(View.GONE);
                // A rebate fragment created here has no arguments, so its router "type" is absent
                // and its first date tab stays selected.
                if (cpsEarningsFragment == null) {
                    cpsEarningsFragment = new CpsEarningsFragment();
                }
                forward(R.id.content, storeEarningsFragment, cpsEarningsFragment);
            }
        });
        viewBinding.llTitle.setOnClickListener(v -> dropPopup.showAsDropDown(viewBinding.llTitle));
        if (isCps) {
            viewBinding.tvTitle.setText("返利收益");
            cpsEarningsFragment = new CpsEarningsFragment();
            cpsEarningsFragment.setArguments(getIntent().getExtras());
            // This first transaction is not added to the back stack, so back from the starting
            // fragment leaves the activity; commitAllowingStateLoss lets it commit even after
            // state is saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, cpsEarningsFragment)
                    .commitAllowingStateLoss();
        } else {
            viewBinding.tvTitle.setText("商城收益");
            storeEarningsFragment = new StoreEarningsFragment();
            storeEarningsFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, storeEarningsFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 先隐藏当前fragment再显示要跳转页面的fragment
     *
     * @param hidefragment 当前fragment
     * @param showfragment 要跳转页面的fragment
     */
    public void forward(int container, Fragment hidefragment, Fragment showfragment) {
        FragmentManager manager = getSupportFragmentManager();
        // 创建修改实例
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace leaves showfragment as the only fragment in the container, and the hide and show
        // calls only set visibility flags.
        fragmentTransaction.replace(container, showfragment);
        // 隐藏当前的fragment，显示下一个
        fragmentTransaction.hide(hidefragment);
        fragmentTransaction.show(showfragment);
        // 添加到回退栈
        fragmentTransaction.addToBackStack(null);
        // 提交修改
        fragmentTransaction.commitAllowingStateLoss();
    }


    private void showEarningsDesc() {
        // The confirm dialog is opened by route path with its left button hidden, so it shows only
        // the single acknowledge button.
        ActivityDialogHelper.show(this,
                "/dialog/confirmDialog",
                new BundleBuilder()
                        .putString("title", "收益说明")
                        .putString("content",
                                "1.自购下单支付后的返利会在成交预估收入里展示（会有偶发延期现象）；\n" +
                                        "2.订单已确认收货之后返利才会在结算预估收入里展示；\n" +
                                        "3.订单退款、申请售后或者违规，不会从预估收入中扣除，最终的返利以结算至可提现余额中为准。")
                        .putString("rightButtonText", "我知道了")
                        .putString("contentTextColor", "#999999")
                        .putInt("contentTextSize", 14)
                        .putInt("contentGravity", Gravity.START)
                        .putInt("leftVisibility", View.GONE)
                        .build());
    }


    private void tryShowGuide() {
        // The flag defaults to true and is cleared as soon as the guide is scheduled, so the guide
        // shows at most once for each stored value.
        boolean shouldShowGuide = StorageHelper.getStableStorage().getBoolean("SHOULD_SHOW_EARNINGS_GUIDE", true);
        String appVersion = APKUtils.getAppVersion(this);
        boolean matchVersion = "1.6.0".equals(appVersion) || "1.6.1".equals(appVersion)
                || "1.6.2".equals(appVersion) || "1.6.3".equals(appVersion) || "1.6.4".equals(appVersion);
        if (matchVersion && shouldShowGuide) {
            // post waits until the title bar has been laid out, so the guide can measure its
            // target.
            viewBinding.titleBar.post(() -> showGuideView(viewBinding.titleBar));
            StorageHelper.getStableStorage().putBoolean("SHOULD_SHOW_EARNINGS_GUIDE", false);
        }
    }

    public void showGuideView(View target) {
        // 创建一个GuideBuilder
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target);
        // With auto-dismiss off, the guide closes only through the component's click listener.
        builder.setAutoDismiss(false);
        builder.setAlpha(150);
        builder.setOverlayTarget(true);
        EarningsGuideComponent guideComponent = new EarningsGuideComponent();
        builder.addComponent(guideComponent);
        Guide guide = builder.createGuide();
        guideComponent.setOnClickListener(v -> guide.dismiss());
        guide.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // storeEarningsFragment is never created when the activity starts in the cps mode
        if (storeEarningsFragment != null && storeEarningsFragment.isAdded() && !storeEarningsFragment.isHidden()) {
            storeEarningsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
