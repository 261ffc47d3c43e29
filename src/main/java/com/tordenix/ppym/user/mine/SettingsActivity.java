/*
 * Shows the settings screen. Its rows open other routes, start the two platform authorizations
 * only when they are not yet done, show and clear the app cache, and show the version name with a
 * dot when a newer version exists. The account-binding label comes from two sources: server user
 * info fetched in onResume while needSyncUserInfo is true, and BIND_ALI_PAY_RESULT events on
 * LiveBus. needSyncUserInfo starts true, becomes false after a successful fetch, and is set again
 * whenever an authorization starts, so returning to the screen fetches the info again.
 */
package com.tordenix.ppym.user.mine;

import android.graphics.Color;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivitySettingsBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.AppCacheUtil;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 描述: 设置页，可进入 个人信息，关于我们，隐私设置，设置页
 */
@Service(path = "/mine/settings")
public class SettingsActivity extends PpymActivity<ActivitySettingsBinding>
        implements IService {

    @Override
    protected Class<ActivitySettingsBinding> viewBindingClass() {
        return ActivitySettingsBinding.class;
    }

    /**
     * Starts true so the first onResume fetches user info; only a successful fetch sets it to
     * false.
     */
    private boolean needSyncUserInfo = true;

    @Override
    public void setupView(ActivitySettingsBinding binding) {
        setStatusBarColor(Color.WHITE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlPersonalInfo.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startPersonalInfo();
        });

        // Does nothing when there is no stored user or no PlatformAuthVO; if the platform is
        // already authorized it shows a toast and starts nothing.
        binding.rlTbAuth.setOnClickListener(v -> {
            User user = LoginHelper.getUser();
            User.PlatformAuthVOBean authVO = user != null ? user.getPlatformAuthVO() : null;
            if (user != null && authVO != null) {
                if (authVO.isAuthTb()) {
                    tipsViewService.showToast("您已完成淘宝授权");
                } else {
                    // Set before starting authorization, so the next onResume after returning
                    // fetches the updated user info.
                    needSyncUserInfo = true;
                    Spa.getService(AlibcService.class).doAuth(this);
                }
            }
        });

        binding.rlPddAuth.setOnClickListener(v -> {
            User user = LoginHelper.getUser();
            User.PlatformAuthVOBean authVO = user != null ? user.getPlatformAuthVO() : null;
            if (user != null && authVO != null) {
                if (authVO.isAuthPdd()) {
                    tipsViewService.showToast("您已完成拼多多授权");
                } else {
                    needSyncUserInfo = true;
                    Spa.getService(PddService.class).doAuth(this);
                }
            }
        });

        // Whether the account is already bound is read from the label text, which getUserInfo and
        // the LiveBus subscriber both set to "已绑定" or "未绑定".
        binding.rlBindAlipay.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class)
                    .startBindCashAccount(this,
                            "已绑定".equals(String.valueOf(binding.tvAlipayBindState.getText())),
                            "1");
        });

        binding.rlMessageSetting.setOnClickListener(v -> {
            // 我的 - - 设置页   进入      消息设置
            SpRouter.getService(MineRouterApi.class).startMsgSettings();
        });

        binding.rlAccountManage.setOnClickListener(v -> {
            SpRouter.getService(LoginRouterApi.class).startAccountManage();
        });

        // The cache size is shown once at setup and read again only after a successful clear; a
        // failed clear leaves the old figure.
        binding.tvCache.setText(AppCacheUtil.getTotalCacheSize(this));
        binding.rlClearCache.setOnClickListener(v -> {
            if (AppCacheUtil.clearAllCache(this)) {
                binding.tvCache.setText(AppCacheUtil.getTotalCacheSize(this));
                tipsViewService.showToast("缓存已清理");
            } else {
                tipsViewService.showToast("缓存清理失败");
            }
        });

        binding.rlPrivacy.setOnClickListener(v ->
                SpRouter.getService(MineRouterApi.class).startPrivacySettings()
        );

        binding.rlAboutUs.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startAboutUs();
        });
        // The red dot is only ever added, never removed, by this callback.
        Spa.getService(AppVersionService.class).newestAppVersion(this, (hasNewVersion, versionName, title) -> {
            if (hasNewVersion) {
                binding.tvVersion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_orange_red_dot, 0, 0, 0);
            }
        });
        binding.tvVersion.setText(getString(R.string.version_text, Spa.getService(BuildService.class).versionName()));

        // The label is disabled once the account is bound, matching what getUserInfo does with the
        // server's isBindAlipay value.
        LiveBus.subscribe(BusConstant.BIND_ALI_PAY_RESULT, this, Boolean.class, bound->{
            viewBinding.tvAlipayBindState.setText(bound ? "已绑定" : "未绑定");
            viewBinding.tvAlipayBindState.setEnabled(!bound);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume repeats the fetch on every resume until one fetch succeeds, or after an
        // authorization row sets the flag again.
        if (needSyncUserInfo) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // Returns early when not logged in, leaving needSyncUserInfo true.
        if (!Spa.getService(UserService.class).hasLogin()) return;
        RequestHelper.obtain(MineRequestApi.class).getUserInfo()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<UserInfo> response) {
                        // The flag is cleared before the UI is updated; the locally stored user is
                        // read and saved back through LoginHelper unchanged.
                        needSyncUserInfo = false;
                        UserInfo userInfo = response.getEntry();
                        User user = LoginHelper.getUser();
                        LoginHelper.saveUser(user);
                        viewBinding.tvAlipayBindState.setText(userInfo.isBindAlipay() ? "已绑定" : "未绑定");
                        viewBinding.tvAlipayBindState.setEnabled(!userInfo.isBindAlipay());
                    }
                });
    }

}
