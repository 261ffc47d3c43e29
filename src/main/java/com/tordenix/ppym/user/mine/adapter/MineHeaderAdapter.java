/*
 * Fills the single header row of the "mine" screen from one MineHeaderInfo: nickname, level,
 * avatar, level progress or top-level tip, invitation code, VIP validity and a row of asset
 * values. All work happens in onBindViewHolder, which reads the adapter's data field and returns
 * early when a needed part is null, leaving later views as they were last bound. Whether the
 * invitation code is masked is kept in user storage under "hide_invitation_code", and both the
 * first render and the eye toggle read it. setTipViewService must be called before the level-rules
 * icon is tapped, and destroy stops the running VIP countdown.
 */
package com.tordenix.ppym.user.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UpgradeNoticeDialog;
import com.tordenix.ppym.user.databinding.UserMineHeaderBinding;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;

public class MineHeaderAdapter extends RecyclerViewSingleAdapter<UserMineHeaderBinding, MineHeaderInfo> {
    /**
     * Code length at which the whole masked text is shown; a shorter code trims the masked text by
     * the number of missing characters.
     */
    private static final int MAX_INVITE_CODE_LENGTH = 6;
    /**
     * Set only through setTipViewService and used only by the level-rules icon click, so it is
     * null until that setter runs.
     */
    private TipsViewService tipsViewService;

    public MineHeaderAdapter(Context context) {
        super(context, null);
    }

    public void setTipViewService(TipsViewService tipsViewService) {
        this.tipsViewService = tipsViewService;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final UserMineHeaderBinding binding, int position) {
        if (data == null) return;
        final UserInfo userInfo = data.getMyUserInfo();
        if (userInfo == null) return;

        // The flag is cleared before the dialog opens so that a later rebind of the same UserInfo
        // does not show the notice again; the dialog content is the external level, for example
        // internal level 30 gives "2".
        if (userInfo.getUpgradeHint()) {
            userInfo.setUpgradeHint(false);
            ActivityDialogHelper.show(context, UpgradeNoticeDialog.class, new BundleBuilder()
                    .putString("content", String.valueOf(convertInternalLevelToExternal(userInfo.getMemberLevel()))).build());
        }
        binding.tvNickname.setText(userInfo.getNickName());
        ViewUtil.setText(binding.tvLevel, userInfo.getMemberLevelName());
        Glide.with(context).load(userInfo.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
        // An internal level of 20 or less counts as the top level, so the progress bar is hidden
        // and the fixed tip shown; above 20 the bar is shown and the rules icon gets its handler.
        if (userInfo.getMemberLevel() <= 20) {
            binding.pbLevelProgress.setVisibility(View.GONE);
            binding.tvLevelTip.setVisibility(View.VISIBLE);
            binding.tvLevelTip.setText("您已达到最高等级，超腻害的！");
        } else {
            binding.pbLevelProgress.setVisibility(View.VISIBLE);
            binding.tvLevelTip.setVisibility(View.GONE);
            // Tapping the icon calls tipsViewService directly, so it has to have been set by then.
            binding.ivQuestion.setOnClickListener(v -> tipsViewService.showConfirm("等级升级规则",
                    0, null, context.getString(R.string.upgrade_rules), 11, null,
                    8, "", "我知道了", null,
                    (dialog, which) -> dialog.dismiss()));

            MineHeaderInfo.MyMemberlevelProgressVOBean memberlevelProgressVO = data.getMyMemberlevelProgressVO();
            if (memberlevelProgressVO != null) {
                // The percent is cast to int, dropping any fraction; when the progress object is
                // null the bar keeps its earlier value.
                binding.pbLevelProgress.setProgress((int) memberlevelProgressVO.getSpeedPercent());
            }
        }
        // The first render follows the stored flag, so the masked or plain state carries over
        // between binds and sessions.
        setInvitationView(binding, userInfo, StorageHelper.getUserStorage().getBoolean("hide_invitation_code"));
        binding.ivEye.setOnClickListener(v -> {
            // Inverts the stored flag, redraws, then saves it, so the next tap and the next bind
            // both start from the new state.
            boolean hide = !StorageHelper.getUserStorage().getBoolean("hide_invitation_code");
            setInvitationView(binding, userInfo, hide);
            StorageHelper.getUserStorage().putBoolean("hide_invitation_code", hide);
        });
        binding.tvCopy.setOnClickListener(v -> {
            // Copies the raw invite code even while the text on screen is masked.
            ClipUtil.clip(context, userInfo.getInviteCode());
            ToastUtil.show(context, context.getString(R.string.copy_clip_suc));
        });

        MineHeaderInfo.MyUserVipInfo myUserVipInfo = data.getMyUserVipInfoVO();
        if (myUserVipInfo == null) {
            binding.tvOpenYxMember.setVisibility(View.VISIBLE);
            binding.llYxMemberValidity.setVisibility(View.GONE);
        } else {
            binding.tvOpenYxMember.setVisibility(View.GONE);
            binding.llYxMemberValidity.setVisibility(View.VISIBLE);
            // A type of 1 or more shows a fixed expiry text; a lower type shows a live countdown
            // instead.
            if (myUserVipInfo.getType() >= 1) {
                binding.tvYxMemberValidity.setText("有效期至");
                binding.tvYxMemberCountdown.setVisibility(View.VISIBLE);
                binding.yxMemberCountdown.setVisibility(View.GONE);
                binding.tvYxMemberCountdown.setText(myUserVipInfo.getValidTime());
            } else {
                binding.tvYxMemberValidity.setText("有效期剩");
                binding.tvYxMemberCountdown.setVisibility(View.GONE);
                binding.yxMemberCountdown.setVisibility(View.VISIBLE);
                // The countdown value is milliseconds and is turned into whole seconds, for
                // example 90500 becomes 90.
                binding.yxMemberCountdown.setTimeStamp(myUserVipInfo.getCountDown() / 1000L);
                binding.yxMemberCountdown.startCountDown();
                // When the countdown ends the view destroys itself, so no separate stop is needed
                // after it finishes.
                binding.yxMemberCountdown.setOnCountDownListener(binding.yxMemberCountdown::destroy);
            }
        }
        // Only llYxMember opens the member page; the balance and fans views share this listener,
        // but their taps match no branch and do nothing.
        View.OnClickListener onClickListener = v -> {
            if (v == binding.llYxMember) {
                SpRouter.getService(H5RouterApi.class).startWeb(" ", H5PageRoutes.YL_YX_MEMBER);
            }
        };
        binding.llYxMember.setOnClickListener(onClickListener);
        binding.tvBalanceValue.setOnClickListener(onClickListener);
        binding.tvBalance.setOnClickListener(onClickListener);
        binding.tvFansValue.setOnClickListener(onClickListener);
        binding.tvFans.setOnClickListener(onClickListener);

        List<MineHeaderInfo.MyMarketVO> myMarketVOS = data.getMyMarketVOS();
        // A null market list stops binding here, after every section above has already been
        // filled.
        if (myMarketVOS == null) return;
        // The layout holds n value views followed by n name labels; with 6 children n is 3 and
        // value i pairs with label i + 3, and entries past n are ignored.
        int n = binding.userAssetsLayout.getChildCount() / 2;
        for (int i = 0; i < Math.min(myMarketVOS.size(), n); i++) {
            final MineHeaderInfo.MyMarketVO myMarketVO = myMarketVOS.get(i);
            if (myMarketVO == null) continue;
            TextView tv1 = (TextView) binding.userAssetsLayout.getChildAt(i);
            TextView tv2 = (TextView) binding.userAssetsLayout.getChildAt(i + n);
            // A slot is filled only when the entry's name equals its label text, so an entry whose
            // name doesn't match its position leaves that slot unchanged.
            if (TextUtils.equals(myMarketVO.getName(), String.valueOf(tv2.getText()))) {
                tv1.setText(myMarketVO.getValue());
                // The context is cast to Activity, so this adapter must be created with an
                // Activity context for the tap to work.
                final View.OnClickListener listener = v -> Spa.getService(RouteService.class).navigation((Activity) context, myMarketVO.getUrl());
                tv1.setOnClickListener(listener);
                tv2.setOnClickListener(listener);
            }
        }
    }

    /**
     * A null or empty invite code returns at once, leaving both the text and the eye icon as they
     * were.
     */
    private void setInvitationView(UserMineHeaderBinding binding, UserInfo userInfo, boolean encrypted) {
        String inviteCode = userInfo.getInviteCode();
        if (TextUtils.isEmpty(inviteCode)) return;

        if (encrypted) {
            String encrypted_text = context.getString(R.string.exclusive_invitation_code_text_encrypted);
            // With a 4-character code and a masked text of length 12, endIndex is 12 - (6 - 4) =
            // 10, so the last two characters are cut off; codes of 6 or more keep the whole masked
            // text.
            int endIndex = inviteCode.length() >= MAX_INVITE_CODE_LENGTH ? encrypted_text.length() : (encrypted_text.length() - (MAX_INVITE_CODE_LENGTH - inviteCode.length()));
            binding.tvInvitationCode.setText(encrypted_text.substring(0, endIndex));
            binding.ivEye.setImageResource(R.drawable.ic_eye_close);
        } else {
            binding.tvInvitationCode.setText(context.getString(R.string.exclusive_invitation_code_text, inviteCode));
            binding.ivEye.setImageResource(R.drawable.ic_mine_eye_open);
        }
    }

    /**
     * Uses integer division: 30 gives 5 - 3 = 2 and 25 gives 5 - 2 = 3.
     */
    public int convertInternalLevelToExternal(int level) {
        return 5 - level / 10;
    }

    /**
     * Stops the VIP countdown on the binding held by the base adapter.
     */
    public void destroy() {
        viewBinding.yxMemberCountdown.destroy();
    }
}
