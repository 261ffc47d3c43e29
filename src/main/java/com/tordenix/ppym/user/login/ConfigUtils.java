/*
 * Builds the ShanYan SDK configuration for the one-key phone-number login authorization page. It
 * loads drawables for the login button, page background, back icon and logo. It inflates a custom
 * "other login" view whose text opens the phone login screen through the router. Those pieces,
 * plus fixed sizes, offsets, colours and privacy text, go into a ShanYanUIConfig.Builder. The
 * class keeps no state; each call inflates a fresh custom view and returns a new config.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import chao.android.tools.router.SpRouter;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.utils.DeviceUtil;

public class ConfigUtils {

    /**
     * Needs a Context that can both resolve resources and inflate layouts. The same context also
     * measures the screen for the button width, so a different display density changes the
     * button's dp width.
     */
    public static ShanYanUIConfig getCJSConfig(Context context) {
        //登录按钮背景图
        Drawable loginBp = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_b222_r26, null);
        //授权页面背景图
        Drawable mAuthPageBgPathDrawable = context.getResources().getDrawable(R.drawable.shape_bwhite_r10);
        //授权页返回图标
        Drawable mAuthNavReturnImgDrawable = context.getResources().getDrawable(R.drawable.user_arrow_back);
        //授权页logo
        Drawable mLogoImgPathDrawable = context.getResources().getDrawable(R.drawable.user_app_logo);

        // "其他方式登录"自定义视图，点击跳转到手机号登录
        RelativeLayout loginOther = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.user_onekey_auth_other_login, null);
        // The custom view is inflated without a parent, so it gets no layout params from the XML
        // root; they must be built here before the view is handed to the builder.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so 400dp is converted first; on a density-3 screen that is a
        // 1200px top margin.
        layoutParams1.setMargins(0, DeviceUtil.dp2px(context, 400), 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Anchoring to the parent top makes the 400dp margin count from the top edge of the page,
        // and CENTER_HORIZONTAL keeps the view centred at any screen width.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        loginOther.setLayoutParams(layoutParams1);
        // The click is attached to the inner TextView, not the whole RelativeLayout, so only the
        // text itself reacts to taps.
        TextView textView = loginOther.findViewById(R.id.tv_other_login);
        // The LoginRouterApi service is looked up at click time rather than when the config is
        // built.
        textView.setOnClickListener(view ->
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin());

        // The button width is the screen width converted to dp minus 60. For example, a 1080px
        // screen at density 3 gives 360 - 60 = 300, leaving 30 on each side.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")

                // 导航栏
                // 导航栏背景色
                .setNavColor(Color.parseColor("#ffffff"))
                // 导航栏标题文字内容
                .setNavText("")
                // 导航栏返回图标宽度，单位dp
                .setNavReturnBtnWidth(20)
                // 导航栏返回图标高度，单位dp
                .setNavReturnBtnHeight(20)
                .setAuthBGImgPath(mAuthPageBgPathDrawable)
                .setLogoHidden(false) //显示logo
                .setLogoImgPath(mLogoImgPathDrawable)
                .setLogoHeight(110)
                .setLogoWidth(110)
                .setDialogDimAmount(0f) //弹窗界面外层布局亮度

                .setNavReturnImgPath(mAuthNavReturnImgDrawable)
                .setFullScreen(true) // false ：非全面屏，true ：全面屏
                .setStatusBarHidden(true)
                .setNumberColor(Color.parseColor("#333333"))//手机号码字体颜色
                .setNumberSize(20)
                .setNumberBold(true)//手机号码加粗
                .setNumFieldOffsetY(150)
                .setNumberSize(20)
                .setNumFieldHeight(50)
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(Color.WHITE)//登录按钮文字颜色
                .setLogBtnImgPath(loginBp)//登录按钮背景图
                .setLogBtnTextSize(15)
                .setLogBtnHeight(52)//按钮高度
                .setLogBtnOffsetY(330)
                .setLogBtnWidth(DeviceUtil.px2dp(context, DeviceUtil.getScreenWidth(context)) - 60) //按钮宽度
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0091FF"))
                .setPrivacyText("登录即代表同意", "", "", "","并使用本机号码登录")
                .setPrivacyOffsetBottomY(20)
                .setCheckBoxHidden(true) //设置checkbox隐藏
                .setPrivacyState(true)//默认勾选协议
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(26)

                //闪验标志设置
                .setSloganHidden(false)
                .setShanYanSloganTextColor(Color.parseColor("#494949"))
                .setSloganTextColor(Color.BLACK)
                .setSloganTextSize(12)
                .addCustomView(loginOther, true, false, null)
                .build();
    }

    private static void otherLogin(Context context, RelativeLayout layout1) {
    }
}
