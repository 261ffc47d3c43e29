/*
 * Shows an experience-gold screen with fixed amounts and a button that sends a repay request. The
 * request shows progress UI while it runs. On success the screen closes and an H5 success page
 * opens. On failure or error the message is shown and the screen stays.
 */
package com.tordenix.ppyl.user.earnings;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityExperienceGoldBinding;

@Service(path = "/user/experienceGold")
public class ExperienceGoldActivity extends PpymActivity<ActivityExperienceGoldBinding> implements IService {
    @Override
    protected Class<ActivityExperienceGoldBinding> viewBindingClass() {
        return ActivityExperienceGoldBinding.class;
    }

    @Override
    public void setupView(ActivityExperienceGoldBinding binding) {
        binding.titleBar.setLeftClickListener(view -> onBackPressed());
        // Both amounts are fixed strings here, not values from a response.
        ViewUtil.setAmount(binding.tvExperienceAmount, "100.00");
        ViewUtil.setAmount(binding.tvGuihuanExperienceAmount, "0.00");
        binding.guihuanBtn.setOnClickListener(v -> repay());
    }

    /**
     * 还款
     */
    private void repay() {
        // The callback is bound to this activity, and the repay request takes no arguments.
        RequestHelper.obtain(UserApi.class).repayExperienceGold().options().withProgressUI().callback(this, new RequestObservableCall.Callback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                // `finish()` runs before the web page starts, so going back from the success page
                // does not land on this screen again.
                finish();
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_REPAY_EXPERIENCE_GOLD_SUC);
            }
            @Override
            public void onFailed(Response<ErrorInfo> response) {
                // A failed response carries its text in its error info; a transport error only
                // provides `errorStr`.
                tipsViewService.showError(response.getErrorInfo().getMessage());
            }
            @Override
            public void onError(Throwable throwable, String errorStr) {
                tipsViewService.showError(errorStr);
            }
        });
    }
}
