/*
 * Shows the member center screen. It fetches member info and total income, then setView fills in
 * the avatar, level badge, team card, a benefits area chosen by member level, and the upgrade-task
 * rows with their condition rows. doUpgrade sends a task key; when it succeeds, the info is
 * fetched again with updateLocal set, so the saved login user gets the new level. It also sets
 * upgraded, which makes onDestroy publish MEMBER_UPGRADE_RESULT on LiveBus. The info is reloaded
 * in two more cases: onResume reloads after a visit to the recharge page, and onActivityResult
 * upgrades when request 92 returns RESULT_OK.
 */
package com.tordenix.ppym.user.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.IncomeInfo;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.GainsTipsDialog;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityMemberCenterBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.model.response.MemberCenterInfo;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.Map;

@Service(path = "/mine/memberCenter")
public class MemberCenterActivity extends PpymActivity<ActivityMemberCenterBinding> implements IService {

    /**
     * Task key that getCompletedUpgradeTask returns during setView for a level-50 member.
     * onActivityResult passes it to doUpgrade, so setView must have assigned it before request 92
     * returns.
     */
    private String completedRiceBabyUpgradeTask;
    /**
     * 是否需要刷新：任务中点击立即购买跳转充值页后，返回时重新获取会员信息
     */
    private boolean needRefresh;
    /**
     * Set only after an upgrade request succeeds, and read only in onDestroy to decide whether to
     * publish the upgrade result.
     */
    private boolean upgraded;

    /**
     * Task key whose row gets the 立即购买 action label and a hidden fans link instead of condition
     * rows.
     */
    private final String RICE_BABY_UPGRADE_TASK_KEY = "MINI_BABY_UPGRADE_TASK";
    /**
     * Total estimated income parsed in getIncome. It stays 0 until that request succeeds, and the
     * team card compares it with 50 when clicked.
     */
    private float incomeTotal;

    @Override
    protected Class<ActivityMemberCenterBinding> viewBindingClass() {
        return ActivityMemberCenterBinding.class;
    }

    @Override
    public void setupView(ActivityMemberCenterBinding viewBiding) {
        setStatusBarTranslucent(true);
        viewBiding.ivBack.setOnClickListener(v -> finish());
        viewBiding.ivMentor.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startMyTutor());
        viewBiding.tvBrandDiscount.setOnClickListener(v -> tipsViewService.showToast(getString(R.string.opening_soon_stay_tuned)));
        viewBiding.tvLiveStream.setOnClickListener(v -> tipsViewService.showToast(getString(R.string.opening_soon_stay_tuned)));
        viewBiding.tvPromotionMaterial.setOnClickListener(v -> Spa.getService(RouteService.class).navigation(this, "ppym://router?group=main&method=riceCircle"));
        viewBiding.tvTrainingCollege.setOnClickListener(v -> tipsViewService.showToast(getString(R.string.opening_soon_stay_tuned)));
        // Starts the lesson with request code 92, the same code onActivityResult checks before
        // upgrading.
        viewBiding.tvCheckUpgradeLesson.setOnClickListener(v -> SpRouter.getService(MineRouterApi.class).startMemberUpgradeLesson(MemberCenterActivity.this, 92));

        // The two requests run independently. The income is needed only when the team card is
        // clicked, not to render the screen.
        getVipInfo(false);
        getIncome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refetching, so one trip to the recharge page causes one
        // reload rather than a reload on every later resume.
        if (needRefresh) {
            needRefresh = false;
            getVipInfo(false);
        }
    }

    /**
     * Loads member info with a progress UI. updateLocal is passed on to setView and is true only
     * for the reload after a successful upgrade. A null response or entry leaves the screen
     * unchanged.
     */
    private void getVipInfo(final boolean updateLocal) {
        RequestHelper.obtain(UserApi.class)
            .getVipInfo()
            .options()
            .withProgressUI()
            .callback(MemberCenterActivity.this, new DefaultRequestCallback<Response<MemberCenterInfo>>() {
                @Override
                public void onSuccess(Response<MemberCenterInfo> response) {
                    if (null != response && null != response.getEntry()) {
                        setView(response.getEntry(), updateLocal);
                    }
                }
            });
    }

    private void setView(MemberCenterInfo info, boolean updateLocal) {
        Glide.with(this)
            .load(info.getHeadImg())
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .into(viewBinding.ivAvatar);

        // The level icon becomes the background of tvLevel, not the content of an image view, so
        // it is fetched with submit() and applied from the listener. Returning false lets Glide
        // finish normally, and post() runs setBackground through the view.
        Glide.with(this)
            .load(info.getMemberLevelIcon())
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewBinding.tvLevel.post(() -> viewBinding.tvLevel.setBackground(resource));
                    return false;
                }
            }).submit();

        viewBinding.tvNickname.setText(info.getNickName());

        // Without an invite code, the text view keeps whatever it already shows.
        if (!TextUtils.isEmpty(info.getInviteCode())) {
            viewBinding.tvInvitationCode.setText(getString(R.string.exclusive_invitation_code_text, info.getInviteCode()));
        }

        // This hint is overwritten below by the colored greeting whenever the normal benefits
        // block stays visible.
        viewBinding.tvTips.setText(info.getUserHint());
        viewBinding.clTeam.setVisibility(info.getSquadInfo() != null ? View.VISIBLE : View.GONE);
        viewBinding.clTeam.setOnClickListener(v -> {
            // incomeTotal holds the latest getIncome result at click time. For example, 49.9 opens
            // the tips dialog and 50 opens the team page.
            if (incomeTotal >= 50) {
                SpRouter.getService(UserRouterApi.class).startMyCombatTeam();
            } else {
                ActivityDialogHelper.show(this, GainsTipsDialog.class, new BundleBuilder()
                    .putString("title", "您的累积预估收益未达50元")
                    .putString("content", "暂时不能查看战队")
                    .build());
            }
        });

        // Each call starts from the same state: normal benefits shown and the super-shopper image
        // hidden at 330dp. Levels 50, 40 and 30 then pick benefit image 0, 1 and 2. Any level of
        // 20 or less swaps in the super-shopper image at wrap-content height. Any other level
        // keeps the normal block with its current image.
        viewBinding.clNormalBenefits.setVisibility(View.VISIBLE);
        viewBinding.ivSuperShopperBenefits.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = viewBinding.ivSuperShopperBenefits.getLayoutParams();
        layoutParams.height = DeviceUtil.dp2px(this, 330);
        if (50 == info.getMemberLevel()) {
            viewBinding.ivBenefits.setImageResource(R.drawable.user_member_benefits_0);
        } else if (40 == info.getMemberLevel()) {
            viewBinding.ivBenefits.setImageResource(R.drawable.user_member_benefits_1);
        } else if (30 == info.getMemberLevel()) {
            viewBinding.ivBenefits.setImageResource(R.drawable.user_member_benefits_2);
        } else if (20 >= info.getMemberLevel()) {
            viewBinding.clNormalBenefits.setVisibility(View.INVISIBLE);
            viewBinding.ivSuperShopperBenefits.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Below 20 the mentor button is also hidden; at exactly 20 it is left as it is.
            if (20 > info.getMemberLevel()) {
                viewBinding.ivMentor.setVisibility(View.INVISIBLE);
            }
        }
        viewBinding.ivSuperShopperBenefits.setLayoutParams(layoutParams);
        // WRAP_CONTENT is set only in the level 20-or-less branch, so this load happens only then.
        // Posting it runs the load after the new layout params have been applied.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            viewBinding.ivSuperShopperBenefits.post(() -> Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl("img_user_super_shopper_benefits.webp"))
                .into(viewBinding.ivSuperShopperBenefits));
        }

        if (viewBinding.clNormalBenefits.getVisibility() == View.VISIBLE) {
            // Colors only the next level name. For example, nickname A gives a text of 10
            // characters, so with next level B the span covers index 10 to 11, just the B. An
            // empty next level name gives an empty span range.
            final String text = "Hi，亲爱的" + info.getNickName() + "，成为";
            final String nextMemberLevelName = TextUtils.isEmpty(info.getNextMemberLevelName()) ? "" : info.getNextMemberLevelName();
            final String benefits = text + nextMemberLevelName + "享多重权益";
            SpannableString ss = new SpannableString(benefits);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FCE6C9")), text.length(), (text + nextMemberLevelName).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.tvTips.setText(ss);
        }

        if (info.getSquadInfo() != null) {
            viewBinding.tvTeam.setText(info.getSquadInfo().getSquadName());
            Glide.with(this)
                .load(info.getSquadInfo().getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewBinding.ivTeam);
        }

        // Cleared before rebuilding, so repeated loads (on resume or after an upgrade) do not
        // stack duplicate rows. A null task list stops here, which also skips the local level save
        // at the end.
        viewBinding.clUpgradeLesson.setVisibility(View.GONE);
        viewBinding.llUpgradeMethodContainer.removeAllViews();
        if (null == info.getUpgradeTaskList()) {
            return;
        }

        for (int i = 0; i < info.getUpgradeTaskList().size(); i++) {
            MemberCenterInfo.UpgradeTaskListBean bean = info.getUpgradeTaskList().get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_member_upgrade_method, viewBinding.llUpgradeMethodContainer, false);
            TextView tvMethod = itemView.findViewById(R.id.tv_method);
            TextView tvMethodDesc = itemView.findViewById(R.id.tv_method_desc);
            Group upgradeMethodGroup = itemView.findViewById(R.id.upgrade_method_group);
            upgradeMethodGroup.setVisibility(View.VISIBLE);

            Group inviteFriendsGroup = itemView.findViewById(R.id.invite_friends_group);
            TextView tvShareMoment = itemView.findViewById(R.id.tv_share_moment);
            TextView tvShareGroupChat = itemView.findViewById(R.id.tv_share_group_chat);
            TextView tvViewFans = itemView.findViewById(R.id.tv_view_fans);

            tvMethod.setText(bean.getTaskName());
            tvMethodDesc.setVisibility(TextUtils.isEmpty(bean.getTaskDesc()) ? View.GONE : View.VISIBLE);
            tvMethodDesc.setText(bean.getTaskDesc());
            // Only the last task row shows the invite-friends group.
            inviteFriendsGroup.setVisibility(i == info.getUpgradeTaskList().size() - 1 ? View.VISIBLE : View.GONE);
            tvShareMoment.setOnClickListener(v -> tipsViewService.showConfirm("请前往拼拼心选小程序，立即邀请邻友", "我知道了", (dialog, which) -> dialog.dismiss()));
            tvShareGroupChat.setOnClickListener(v -> tipsViewService.showConfirm("请前往拼拼心选小程序，立即邀请邻友", "我知道了", (dialog, which) -> dialog.dismiss()));
            // The condition does not depend on i, so for a level-50 member with any flagged task
            // it is already true on the first row. The lesson card is shown, that row is never
            // added to the container, and the method returns, leaving the list empty and skipping
            // the local save. The assignment stores the first flagged task key for
            // onActivityResult.
            if (50 == info.getMemberLevel() && !TextUtils.isEmpty(completedRiceBabyUpgradeTask = getCompletedUpgradeTask(info))) {
                viewBinding.clUpgradeLesson.setVisibility(View.VISIBLE);
                upgradeMethodGroup.setVisibility(View.GONE);
                inviteFriendsGroup.setVisibility(View.VISIBLE);
                return;
            } else {
                TextView tvAction = itemView.findViewById(R.id.tv_action);
                TextView tvUpgradeNow = itemView.findViewById(R.id.tv_upgrade_now);
                // The upgrade button is enabled only when the server flags this task.
                tvUpgradeNow.setEnabled(bean.isIsFlag());
                tvAction.setOnClickListener(v -> {
                    // Branches on the label currently shown. The invite label opens a dialog; any
                    // other label opens the recharge page and sets needRefresh, so onResume
                    // reloads the info on return.
                    if ("立即邀请".equals(String.valueOf(tvAction.getText()))) {
                        tipsViewService.showConfirm("请前往拼拼心选小程序，立即邀请邻友", "我知道了", (dialog, which) -> dialog.dismiss());
                    } else {
                        SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.RECHARGE_INDEX);
                        needRefresh = true;
                    }
                });
                tvUpgradeNow.setOnClickListener(v -> doUpgrade(bean.getTaskKey()));
                tvViewFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startMyFans());
                // The row is attached before its condition rows are filled; those go into the
                // row's own container below.
                viewBinding.llUpgradeMethodContainer.addView(itemView);

                // The rice baby task shows a buy action and hides the fans link. Other tasks list
                // their conditions when the list is present.
                if (RICE_BABY_UPGRADE_TASK_KEY.equals(bean.getTaskKey())) {
                    tvAction.setText("立即购买");
                    tvViewFans.setVisibility(View.GONE);
                } else if (null != bean.getTaskConditionList()) {
                    LinearLayout llTaskContainer = itemView.findViewById(R.id.ll_task_container);
                    // Each condition row shows the current count, "/ target", and a progress bar
                    // set from getSpeedProgress. The gap view is hidden after the last condition.
                    llTaskContainer.removeAllViews();
                    for (int j = 0; j < bean.getTaskConditionList().size(); j++) {
                        MemberCenterInfo.UpgradeTaskListBean.TaskConditionListBean taskConditionListBean = bean.getTaskConditionList().get(j);
                        View view = LayoutInflater.from(this).inflate(R.layout.item_member_upgrade_task, llTaskContainer, false);
                        TextView tvTaskName = view.findViewById(R.id.tv_task_name);
                        TextView tvTaskCondition = view.findViewById(R.id.tv_task_condition);
                        TextView tvTaskGoal = view.findViewById(R.id.tv_task_goal);
                        TextView tvTaskProgress = view.findViewById(R.id.tv_task_progress);
                        ProgressBar taskProgressBar = view.findViewById(R.id.tv_task_percentage_progress);
                        View gap = view.findViewById(R.id.gap);

                        tvTaskName.setText(taskConditionListBean.getConditionName());
                        tvTaskCondition.setText(taskConditionListBean.getConditionDesc());
                        tvTaskGoal.setText("/ " + taskConditionListBean.getTargetCount());
                        tvTaskProgress.setText(String.valueOf(taskConditionListBean.getCurrentCount()));
                        taskProgressBar.setProgress(taskConditionListBean.getSpeedProgress());

                        if (j == bean.getTaskConditionList().size() - 1) {
                            gap.setVisibility(View.GONE);
                        }
                        llTaskContainer.addView(view);
                    }
                }
            }
        }
        // Reached only when the task list was rendered to the end. It writes the fetched level
        // into the saved login user, if one exists.
        if (updateLocal) {
            User user = LoginHelper.getUser();
            if (null != user) {
                user.setMemberLevel(info.getMemberLevel());
                LoginHelper.saveUser(user);
            }
        }
    }

    /**
     * Returns the key of the first task whose flag is set. It returns an empty string for null
     * info, a null or empty list, or no flagged task, and setView treats empty as no completed
     * task.
     */
    private String getCompletedUpgradeTask(MemberCenterInfo info) {
        if (info == null || info.getUpgradeTaskList() == null) {
            return "";
        }

        for (int i = 0; i < info.getUpgradeTaskList().size(); i++) {
            if (info.getUpgradeTaskList().get(i).isIsFlag()) {
                return info.getUpgradeTaskList().get(i).getTaskKey();
            }
        }
        return "";
    }

    /**
     * Sends a single taskKey to the upgrade endpoint. On success it reloads with updateLocal true
     * and sets upgraded; only onSuccess is overridden, so a failure changes neither.
     */
    private void doUpgrade(String taskKey) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("taskKey", taskKey);
        RequestHelper.obtain(UserApi.class)
            .memberLevelUpgrade(params)
            .options()
            .withProgressUI()
            .callback(MemberCenterActivity.this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                @Override
                public void onSuccess(Response<ErrorInfo> response) {
                    getVipInfo(true);
                    upgraded = true;
                }
            });
    }

    /**
     * Fetched without a progress UI. Any exception while reading or parsing the total, such as a
     * missing entry or a non-numeric string, is caught and printed, and incomeTotal keeps its
     * previous value.
     */
    private void getIncome() {
        RequestHelper.obtain(CommonApi.class)
            .getMyTotalIncome()
            .callback(MemberCenterActivity.this, new DefaultRequestCallback<Response<IncomeInfo>>() {
                @Override
                public void onSuccess(Response<IncomeInfo> response) {
                    try {
                        incomeTotal = Float.parseFloat(response.getEntry().getIncomeTotal());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 92 is the upgrade lesson started from tvCheckUpgradeLesson. RESULT_OK from it
        // triggers the upgrade with the task key stored during setView.
        if (92 == requestCode && resultCode == RESULT_OK) {
            doUpgrade(completedRiceBabyUpgradeTask);
        }
    }

    @Override
    protected void onDestroy() {
        // Published before super.onDestroy, and only if at least one upgrade request succeeded
        // while this screen was alive.
        if (upgraded) {
            LiveBus.publish(BusConstant.MEMBER_UPGRADE_RESULT, true);
        }
        super.onDestroy();
    }
}
