/*
 * Lets the user toggle whether their orders are displayed and open the privacy agreement page. On
 * setup it loads the current setting from the user-info endpoint, then each switch tap sends the
 * new value through editUserInfo. The switch is inverted relative to the server flag: checked
 * means orderDisplay is false.
 */
package com.tordenix.ppym.user.mine;

import android.widget.CheckBox;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.misc.MiscRouterApi;
import com.tordenix.ppym.user.databinding.ActivityPrivacySettingBinding;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/privacySettings")
public class PrivacySettingActivity extends PpymActivity<ActivityPrivacySettingBinding> implements IService {

    @Override
    protected Class<ActivityPrivacySettingBinding> viewBindingClass() {
        return ActivityPrivacySettingBinding.class;
    }

    @Override
    public void setupView(ActivityPrivacySettingBinding viewBinding) {
        // Loaded without a progress UI; until it returns the switch keeps whatever checked state
        // it already had.
        getToggleInfo();

        viewBinding.simpleTitleBar.setLeftClickListener(v -> {
            onBackPressed();
        });
        viewBinding.rlPrivacyAgreement.setOnClickListener(v -> {
            SpRouter.getService(MiscRouterApi.class).startPrivacyPage();
        });
        viewBinding.privacySwitch.setOnClickListener(v -> {
            setOrderDisplay(((CheckBox) v).isChecked());
        });

    }


    private void getToggleInfo() {
        RequestHelper.obtain(MineRequestApi.class)
                .getUserInfo()
                .options()
                .callback(this, new DefaultRequestCallback<Response<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<UserInfo> response) {
                        UserInfo userInfo = response.getEntry();
                        // Inverted mapping: orderDisplay true leaves the switch unchecked, false
                        // checks it.
                        viewBinding.privacySwitch.setChecked(!userInfo.isOrderDisplay());
                    }
                });
    }

    /**
     * isClose is the switch's checked state after the tap; e.g. checking it sends
     * orderDisplay=false.
     */
    private void setOrderDisplay(boolean isClose) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderDisplay", !isClose);

        RequestHelper.obtain(MineRequestApi.class)
                .editUserInfo(params)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {

                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        // Restores the switch to its state before the tap, since the server did
                        // not store the change.
                        viewBinding.privacySwitch.setChecked(!isClose);
                        tipsViewService.showError(response.getErrorInfo().getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        viewBinding.privacySwitch.setChecked(!isClose);
                        tipsViewService.showError(errorMsg);
                    }
                });
    }
}
