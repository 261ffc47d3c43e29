/*
 * Screen for applying for daily settlement. It loads an explanation image by resolving a file name
 * through OssService. It then fetches the application status once during setup and uses it to show
 * the balance, the state button and the numbered list of review requirements. The status field is
 * the shared state: it is null until a fetch returns an entry, and the button ignores taps until
 * then. Tapping the button when the status is 0 posts an application and marks the status 1
 * locally without fetching again. Tapping it when the status is 2 routes to the earnings screen.
 */
package com.tordenix.ppym.user.earnings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityDailySettleApplyBinding;
import com.tordenix.ppym.user.earnings.entry.DailySettleApplyStatus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Path under which the service-pool annotation registers this activity.
 */
@Service(path = "/user/dailySettleApply")
public class DailySettleApplyActivity
        extends PpymActivity<ActivityDailySettleApplyBinding>
        implements IService {

    /**
     * Set only by a successful status fetch whose entry is non-null. apply() changes it in place;
     * updateStatusButton and the dialog check read its applyStatus.
     */
    private DailySettleApplyStatus status;


    @Override
    protected Class<ActivityDailySettleApplyBinding> viewBindingClass() {
        return ActivityDailySettleApplyBinding.class;
    }

    @Override
    public void setupView(ActivityDailySettleApplyBinding binding) {
        setStatusBarTranslucent(true);

        binding.titleBar.setLeftClickListener(v -> finish());

        // The image is referenced by file name; OssService turns that name into the URL that Glide
        // loads.
        OssService ossService = Spa.getService(OssService.class);
        Glide.with(this)
                .load(ossService.getOssUrl("daily_settle_explanation1.png"))
                .into(binding.ivExplanation1);

        // As this code handles it, 0 sends an application and 2 opens the earnings screen with
        // "1". A status of 1, or any other value, does nothing on tap. The null check covers taps
        // made before the fetch answers or when it returned no entry.
        binding.tvState.setOnClickListener(v -> {
            if (status != null) {
                if (status.getApplyStatus() == 2) {
                    SpRouter.getService(UserRouterApi.class).startMyEarnings("1");
                } else if (status.getApplyStatus() == 0) {
                    apply();
                }
            }
        });

        // Runs last, after the listener is attached. Until it succeeds, the balance, button and
        // requirement list keep their layout defaults.
        getApplyStatus();
    }

    /**
     * 获取日结申请状态
     */
    private void getApplyStatus() {
        RequestHelper.obtain(UserApi.class)
                .getDailySettleApplyStatus()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<DailySettleApplyStatus>>() {
                    @Override
                    public void onSuccess(Response<DailySettleApplyStatus> response) {
                        // A null response or entry leaves status null, so the button stays inert.
                        if (response != null && response.getEntry() != null) {
                            // Assigned first because updateStatusButton and setReviewStandardView
                            // both read the field rather than take a parameter.
                            status = response.getEntry();
                            viewBinding.tvBalance.setText(status.getBalance());
                            updateStatusButton();

                            setReviewStandardView();

                            // The dialog appears only when the status is 0 and a failure message
                            // is present. An empty or null message shows nothing, and the dialog's
                            // button only dismisses it.
                            if (status.getApplyStatus() == 0 && !TextUtils.isEmpty(status.getExamineFailedMsg())) {
                                tipsViewService.showConfirm(status.getExamineFailedMsg(),
                                        "我知道了", (dialog, which) -> {
                                            dialog.dismiss();
                                        });
                            }
                        }
                    }
                });
    }

    private void setReviewStandardView() {
        if (status == null) {
            return;
        }

        /*
          1. 团队标准
          2. 订单标准
          3. 收益标准
          4. 如非以上标准，则放在第四项
         */
        Map<String, List<String>> reviewStandardMap = new LinkedHashMap<>(4);

        // Null or empty lists are left out of the map, so numbering stays contiguous. For example,
        // with no team requirements but order and income present, order is numbered 1 and income
        // 2.
        if (status.getTeamRequirements() != null && status.getTeamRequirements().size() > 0) {
            reviewStandardMap.put("团队标准", status.getTeamRequirements());
        }

        if (status.getOrderRequirements() != null && status.getOrderRequirements().size() > 0) {
            reviewStandardMap.put("订单标准", status.getOrderRequirements());
        }

        if (status.getIncomeRequirements() != null && status.getIncomeRequirements().size() > 0) {
            reviewStandardMap.put("收益标准", status.getIncomeRequirements());
        }

        if (status.getOtherRequirements() != null && status.getOtherRequirements().size() > 0) {
            reviewStandardMap.put("其他标准", status.getOtherRequirements());
        }

        // Cleared first so that rebuilding this list does not stack duplicate sections.
        viewBinding.llStandardContainer.removeAllViews();
        int index = 0;
        for (Map.Entry<String, List<String>> entry : reviewStandardMap.entrySet()) {
            // The container is passed only so the item's layout params are generated for it. The
            // item is added at the end of the loop, after it has been filled.
            View reviewItem = LayoutInflater.from(this).inflate(R.layout.item_daily_settle_review_standard,
                    viewBinding.llStandardContainer, false);

            TextView tvOrder = reviewItem.findViewById(R.id.tv_order);
            TextView tvTitle = reviewItem.findViewById(R.id.tv_title);
            LinearLayout llEntryContainer = reviewItem.findViewById(R.id.ll_entry_container);

            index++;
            tvOrder.setText(String.valueOf(index));
            tvTitle.setText(entry.getKey());

            // One row per requirement string, in list order. Rows are added to this item's own
            // entry container, not the outer one.
            for (int i = 0; i < entry.getValue().size(); i++) {
                // The cast requires the entry layout's root element to be a TextView.
                TextView tvEntry = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.item_daily_settle_review_standard_entry, llEntryContainer, false);
                tvEntry.setText(entry.getValue().get(i));
                llEntryContainer.addView(tvEntry);
            }
            viewBinding.llStandardContainer.addView(reviewItem);
        }
    }

    /**
     * Requires status to be non-null; both callers reach it only after status is set. A status
     * value outside 0–2 leaves the button's current look unchanged.
     */
    private void updateStatusButton() {
        if (status.getApplyStatus() == 0) {
            viewBinding.tvState.setBackgroundResource(R.drawable.shape_bff6034_r23);
            viewBinding.tvState.setTextColor(Color.WHITE);
            viewBinding.tvState.setText("申请开通");
        } else if (1 == status.getApplyStatus()) {
            viewBinding.tvState.setBackgroundResource(R.drawable.shape_bccc_r23);
            viewBinding.tvState.setTextColor(Color.WHITE);
            viewBinding.tvState.setText("审核中");
        } else if (2 == status.getApplyStatus()) {
            viewBinding.tvState.setBackgroundResource(R.drawable.shape_bbrand_r27);
            viewBinding.tvState.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvState.setText("去提现");
        }
    }

    /**
     * 申请开通日结
     */
    private void apply() {
        RequestHelper.obtain(UserApi.class)
                .applyDailySettle()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {

                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // status cannot be null here because apply is reached only from the click
                        // handler's non-null branch. Setting 1 makes the button show the
                        // under-review state, and any later tap is ignored until the screen
                        // fetches again.
                        status.setApplyStatus(1);
                        updateStatusButton();
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        // The server's message is shown only when error info is present. Otherwise
                        // the failure is silent here, and status stays 0, so the user can tap
                        // again.
                        if (response != null && response.getErrorInfo() != null) {
                            tipsViewService.showConfirm(response.getErrorInfo().getMessage(),
                                    "我知道了", (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                        }
                    }
                });
    }

}
