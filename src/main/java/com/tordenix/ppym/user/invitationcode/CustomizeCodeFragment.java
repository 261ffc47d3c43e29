/*
 * Shows the user's current invite code one character per view, labels its type, and offers
 * copying, paid customization and a member-level-gated free customization. setupView wires the
 * clicks and subscribes to three bus events that each re-run getCustomInfo, then loads once.
 * getCustomInfo stores inviteCode and memberLevel, which the copy and free-customize handlers read
 * later. Until the first successful load, inviteCode is null and memberLevel keeps its default of
 * 50, so a free-customize click only shows the upgrade toast.
 */
package com.tordenix.ppym.user.invitationcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FragmentCustomizeInvitationCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.response.CustomInfo;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;

public class CustomizeCodeFragment extends BaseFragment<FragmentCustomizeInvitationCodeBinding> {
    private String inviteCode;
    /**
     * The default of 50 fails the <= 30 check in isQualifiedForCustomize, so nothing is unlocked
     * before the server reply arrives.
     */
    private int memberLevel = 50;

    /**
     * Passed to startCustomizeNormalCode to pick the charged (0) or free (1) customization flow.
     */
    public static final int TYPE_CHARGE = 0;
    public static final int TYPE_FREE = 1;

    public static CustomizeCodeFragment newInstance() {
        Bundle args = new Bundle();

        CustomizeCodeFragment fragment = new CustomizeCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCustomizeInvitationCodeBinding> viewBindingClass() {
        return FragmentCustomizeInvitationCodeBinding.class;
    }

    @Override
    public void setupView(FragmentCustomizeInvitationCodeBinding binding) {
        binding.tvCopy.setOnClickListener(v -> {
            // Copies whatever the last successful load stored, which is null if no load has
            // finished yet.
            ClipUtil.clip(getActivity(), inviteCode);
            tipsViewService.showToast(getString(R.string.copy_clip_suc));
        });
        binding.tvBuyCode.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startCustomizeNormalCode(TYPE_CHARGE));
        binding.tvFreeCustomize.setOnClickListener(v -> {
            if (isQualifiedForCustomize()) {
                SpRouter.getService(UserRouterApi.class).startCustomizeNormalCode(TYPE_FREE);
            } else {
                tipsViewService.showToast("升级至高级掌柜可免费定制哦");
            }
        });
        binding.tvGoUpgrade.setOnClickListener(v -> SpRouter.getService(MineRouterApi.class).startMemberCenter());
        // The payload is ignored; any of these three events simply reloads the page data.
        LiveBus.subscribe(BusConstant.CUSTOM_INVITE_CODE_RESULT, this, Boolean.class, needPublish -> getCustomInfo());
        LiveBus.subscribe(BusConstant.CUSTOM_INVITE_CODE_RETRY_PAY_RESULT, this, Boolean.class, needPublish -> getCustomInfo());
        LiveBus.subscribe(BusConstant.MEMBER_UPGRADE_RESULT, this, Boolean.class, needPublish -> getCustomInfo());
        getCustomInfo();
    }

    private void getCustomInfo() {
        RequestHelper.obtain(UserApi.class).getInviteCodeCustomPage().options().withProgressUI().callback(this, new DefaultRequestCallback<Response<CustomInfo>>() {
            @Override
            public void onSuccess(Response<CustomInfo> response) {
                // A missing response or entry shows an error toast and leaves both the stored
                // fields and the views as they were.
                if (response == null || response.getEntry() == null) {
                    tipsViewService.showToast("接口返回异常");
                    return;
                }
                CustomInfo info = response.getEntry();
                inviteCode = info.getInviteCode();
                memberLevel = info.getMemberLevel();
                setInviteCodeView(inviteCode);
                viewBinding.tvType.setText(getTypeTextByCodeType(info.getCodeType()));
                // Qualified users get the congratulation text, lose the upgrade link and arrow,
                // and see the button at full opacity. hasCustom true enables the button with the
                // free-customize label. false disables it with the customized label.
                if (isQualifiedForCustomize()) {
                    viewBinding.tvUpgradeTip.setText("恭喜您，升级至高级掌柜，获得一次免费定制机会");
                    viewBinding.tvGoUpgrade.setVisibility(View.GONE);
                    viewBinding.ivProceed.setVisibility(View.GONE);
                    viewBinding.tvFreeCustomize.setAlpha(1f);
                    if (info.isHasCustom()) {
                        viewBinding.tvFreeCustomize.setEnabled(true);
                        viewBinding.tvFreeCustomize.setText(R.string.free_customize);
                    } else {
                        viewBinding.tvFreeCustomize.setEnabled(false);
                        viewBinding.tvFreeCustomize.setText(R.string.customized);
                    }
                } else {
                    viewBinding.tvUpgradeTip.setText("升级至高级掌柜，获得一次免费定制机会");
                    viewBinding.tvGoUpgrade.setVisibility(View.VISIBLE);
                    viewBinding.ivProceed.setVisibility(View.VISIBLE);
                    // This branch does not change the button's enabled state. If it is enabled, a
                    // click reaches the upgrade toast in setupView.
                    viewBinding.tvFreeCustomize.setAlpha(0.5f);
                }
            }
        });
    }

    private boolean isQualifiedForCustomize() {
        // Lower levels qualify. Level 30 passes, while 31 or the default 50 do not.
        return memberLevel <= 30;
    }

    private void setInviteCodeView(String text) {
        // Old views are cleared only for non-empty text. A null or empty code keeps the previous
        // views, and the loop below adds nothing.
        if (!TextUtils.isEmpty(text)) {
            viewBinding.llCodeDigitContainer.removeAllViews();
        }
        // One digit view is inflated per character, so a six-character code produces six views in
        // the container.
        for (int i = 0; text != null && i < text.length(); i++) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_invite_code_digit,
                    viewBinding.llCodeDigitContainer, false);
            TextView tvDigit = itemView.findViewById(R.id.tv_digit);
            tvDigit.setText(String.valueOf(text.charAt(i)));
            viewBinding.llCodeDigitContainer.addView(itemView);
        }
    }

    /**
     * Maps code types 1 to 4 to their labels; any other value falls through to "unknown type".
     */
    private String getTypeTextByCodeType(int codeType) {
        if (codeType == 1) {
            return "系统分配";
        } else if (codeType == 2) {
            return "免费定制码";
        } else if (codeType == 3) {
            return "定制邀请码";
        } else if (codeType == 4) {
            return "靓号邀请码";
        }
        return "unknown type";
    }
}
