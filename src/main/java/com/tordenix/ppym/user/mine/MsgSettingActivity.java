/*
 * Lists server-side message categories as switches the user can turn on or off. setupView wires
 * back, help and system-settings buttons, then fetches the switch list under a progress UI and
 * inflates one row per entry. Tapping a switch writes status 1 or 0 into that setting and sends
 * it. A failure or error flips the box back. onResume shows the enable tip whenever system
 * notifications are off for the app.
 */
package com.tordenix.ppym.user.mine;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityMsgSettingBinding;
import com.tordenix.ppym.user.mine.model.response.MsgSwitchSetting;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.DeviceUtil;

import java.util.List;

@Service(path = "/mine/msgSettings")
public class MsgSettingActivity extends PpymActivity<ActivityMsgSettingBinding> implements IService {
    @Override
    protected Class<ActivityMsgSettingBinding> viewBindingClass() {
        return ActivityMsgSettingBinding.class;
    }

    @Override
    public void setupView(ActivityMsgSettingBinding vb) {
        // 设置状态栏颜色
        setStatusBarColor(Color.WHITE);
        vb.ivBack.setOnClickListener(v -> finish());
        vb.ivQuestion.setOnClickListener(v -> {
            // Opens the H5 help page about notifications.
            SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.NOTIFICATION_NOTICE);
        });
        vb.tvEnable.setOnClickListener(v -> {
            // Sends the user to the system notification settings; onResume re-checks the state on
            // return.
            DeviceUtil.startNotificationSetting(this);
        });

        getMsgSwitchSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the tip disappears after the user enables notifications in
        // system settings and comes back.
        viewBinding.rlEnableTip.setVisibility(isMessageNotificationEnabled() ? View.GONE : View.VISIBLE);
    }

    private boolean isMessageNotificationEnabled() {
        NotificationManagerCompat systemMessageManager = NotificationManagerCompat.from(this);
        return systemMessageManager.areNotificationsEnabled();
    }

    private void getMsgSwitchSettings() {
        RequestHelper.obtain(MineRequestApi.class).getSwitchSettings()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<MsgSwitchSetting>>() {
                    @Override
                    public void onSuccess(ListResponse<MsgSwitchSetting> bean) {
                        // A null body or entry adds no rows.
                        if (bean != null && bean.getEntry() != null) {
                            setMsgSwitches(bean.getEntry());
                        }
                    }
                });
    }

    /**
     * Rows are appended to llSwitchContainer; the container is not cleared first.
     */
    private void setMsgSwitches(List<MsgSwitchSetting> settingList) {
        for (MsgSwitchSetting setting : settingList) {
            // Inflated with the container as parent but not attached, so layout params come from
            // the container; the row is added after binding.
            View itemView = LayoutInflater.from(this).inflate(
                    R.layout.item_message_switch,
                    viewBinding.llSwitchContainer,
                    false
            );
            // 绑定数据
            TextView tvName = itemView.findViewById(R.id.tv_category_name);
            tvName.setText(getMessageCategoryName(setting.getMessageCategory()));
            TextView tvTip = itemView.findViewById(R.id.tv_tip);
            tvTip.setText(getTipByCategory(setting.getMessageCategory()));
            CheckBox cbSwitch = itemView.findViewById(R.id.cb_msg_switch);
            cbSwitch.setChecked(setting.isChecked());
            cbSwitch.setOnClickListener(v -> {
                CheckBox checkBox = (CheckBox) v;
                // The new checked state is written into the setting before sending: 1 for on, 0
                // for off.
                setting.setStatus(checkBox.isChecked() ? 1 : 0);
                syncSettingToServer(checkBox, setting);
            });
            viewBinding.llSwitchContainer.addView(itemView);
        }
    }

    private void syncSettingToServer(CheckBox checkBox, MsgSwitchSetting setting) {
        RequestHelper.obtain(MineRequestApi.class).setSwitch(setting)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        super.onFailed(response);
                        rollBack(checkBox, setting);
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        super.onError(throwable, message);
                        rollBack(checkBox, setting);
                    }
                });
    }

    /**
     * Sets the box to the opposite of what the setting object reports; the click handler has
     * already written the tapped state into its status.
     */
    private void rollBack(CheckBox checkBox, MsgSwitchSetting setting) {
        checkBox.setChecked(!setting.isChecked());

    }

    /**
     * Maps categories 1 to 6 to display names, and any other value to "未知分类". getTipByCategory
     * uses the same numbers, so a new category needs a case in both.
     */
    private String getMessageCategoryName(int messageCategory) {
        switch (messageCategory) {
            case 1:
                return "通知消息";
            case 2:
                return "活动优惠";
            case 3:
                return "收益助手";
            case 4:
                return "粉丝助手";
            case 5:
                return "订单消息";
            case 6:
                return "其他消息";
            default:
                return "未知分类";
        }
    }

    private String getTipByCategory(int categoryId) {
        switch (categoryId) {
            case 1:
                return "关闭后，您将无法接收到官方重要消息通知";
            case 2:
                return "关闭后，您将无法接收到平台活动的消息通知";
            case 3:
                return "关闭后，您将无法接收到订单收益的消息通知";
            case 4:
                return "关闭后，您将无法接收到新粉丝入驻的消息通知";
            case 5:
                return "关闭后，您将无法接收到订单相关消息通知";
            case 6:
                return "关闭后，您将无法接收到其他消息通知";
            default:
                return "未知分类";
        }
    }
}
