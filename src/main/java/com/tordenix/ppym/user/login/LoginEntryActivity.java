/*
 * Login entry screen that offers one-key mobile login, phone login, WeChat login and guest entry
 * over an optional looping background video. Phone and WeChat login are blocked until the
 * agreement toggle is on. One-key and WeChat results are both turned into a LoginParam and sent
 * through doLogin. Its success handler stores the returned temp token and walks the account
 * through mobile binding, inviter binding and finally LoginHelper.loginIn. The post-login
 * destination, either a path string or a route builder, comes from router extras or saved state,
 * and checkRedirect uses it just before the screen finishes.
 */
package com.tordenix.ppym.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityLoginEntryBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.Token;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.FullScreenVideoView;

import java.io.File;

@Service(path = "/login/main")
public class LoginEntryActivity extends PpymActivity<UserActivityLoginEntryBinding> implements IService {
    /**
     * The runtime class name marks this screen as the receiver of WeChat auth results, and the bus
     * subscriber in onCreate matches against it.
     */
    private final String          TAG                      = getClass().getName();
    private FullScreenVideoView   videoView;
    private WXService             wxService;
    /**
     * The same key names both the router extra and the saved-state entry, so a recreated activity
     * reads the destination under the name it was launched with.
     */
    private static final String   DIRECT_PATH              = "route.destination";
    private String                loginSuccessDirectPath;
    /**
     * Starts null, so the first login request carries no temp token. doLogin's success handler
     * replaces it with the server's value, which later requests and the binding screens then
     * receive.
     */
    private String                tempToken;
    private RouteBuilder          destinationRouteBuilder;
    /**
     * Toggled by the agreement icon; phone and WeChat login check it, guest entry does not.
     */
    private boolean               isAgreedAgreement        = false;

    @Override
    protected Class<UserActivityLoginEntryBinding> viewBindingClass() {
        return UserActivityLoginEntryBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent(true);
        // After recreation the destination comes from the bundle written in onSaveInstanceState;
        // on first launch it comes from the router extras, under the same keys.
        if (savedInstanceState != null) {
            loginSuccessDirectPath = savedInstanceState.getString(DIRECT_PATH);
            destinationRouteBuilder = savedInstanceState.getParcelable("SpRouter##RouteBuilderParam");
        } else {
            loginSuccessDirectPath = routerViewService.getRouterString(DIRECT_PATH);
            destinationRouteBuilder = routerViewService.getRouterParcelable("SpRouter##RouteBuilderParam");
        }
        wxService = Spa.getService(WXService.class);
        viewBinding.tvPhoneLogin.setOnClickListener(view -> {
            if(!isAgreedAgreement){
                tipsViewService.showToast("请阅读并同意协议");
                return;
            }
            // With mobile data on, the one-key auth page is themed and opened; without it the user
            // goes straight to the phone login screen.
            if(DeviceUtil.isMobileDataEnabled(getApplicationContext())){
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(getApplicationContext()), null);
                oneKeyLoginAuth();
            }else {
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        });
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvWechatLogin.setOnClickListener(v-> wxAuth());
        viewBinding.tvVisitorLogin.setOnClickListener(view -> {
            SpRouter.getService(MainRouteApi.class).startMain();
            finish();
        });
        // 1：微信授权结果
        LiveBus.subscribeForMulti(BusConstant.WX_AUTH_RESULT, this, Bundle.class,
                bundle -> {
                    // Every WeChat auth result reaches this subscriber; only those whose receiver
                    // equals this class name trigger a login, so auth started by other screens is
                    // ignored.
                    if (TAG.equals(bundle.getString("receiver"))) {
                        String code = bundle.getString("code");
                        wxLogin(code);
                    }
                });
        // 设置用户协议文案
        setUpAgreementText();
        // Posting to the container defers the video setup until after onCreate has returned.
        viewBinding.flVideoContainer.post(this::setUpBgVideo);
    }

    @Override
    public void setupView(UserActivityLoginEntryBinding viewBinding) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if the video file still exists.
        if (videoView != null && !videoView.isPlaying()) {
            if (getVideoFile() != null) {
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    private void setUpBgVideo() {
        File file = getVideoFile();
        // With no file no video view is created, which is why the lifecycle methods check
        // videoView for null.
        if(file == null) return;
        videoView = new FullScreenVideoView(getApplicationContext());
        viewBinding.flVideoContainer.addView(videoView);
        // addView without params gives the child FrameLayout params, so this cast holds before the
        // view is stretched to fill the container.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(layoutParams);
        videoView.setVideoPath(file.getAbsolutePath());
        videoView.setOnPreparedListener(mp -> {
            // At first the container holds only the video view; the overlay added here brings the
            // count to two, so a later prepare adds no second overlay, restyles nothing and does
            // not call start here.
            if (viewBinding.flVideoContainer.getChildCount() < 2) {
                View bgView = new View(this);
                bgView.setBackgroundColor(Color.parseColor("#99000000"));
                viewBinding.flVideoContainer.addView(bgView);
                bgView.setLayoutParams(layoutParams);
                changePageStyle(true);
                videoView.start();
            }

        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Switches to the dark-on-light styling and paints the video view white. Returning
            // true marks the error as handled, so the player does not report completion and the
            // completion listener never restarts playback.
            changePageStyle(false);
            Log.e(TAG, "VideoView on error what :" + what + "--extra:" + extra);
            return true;
        });
        videoView.setOnCompletionListener(mp -> {
            // Restarting on completion loops the video until onDestroy clears this listener and
            // nulls the field.
            if (videoView != null) {
                videoView.start();
            }
        });
    }

    /**
     * true gives white icon and text with one button drawable; false gives #333333 with another
     * and whitens the video view, which is non-null then because only the video error listener
     * passes false.
     */
    private void changePageStyle(boolean isStyleForOnline) {
        int blackColor = Color.parseColor("#333333");
        viewBinding.ivBack.setColorFilter(isStyleForOnline ? Color.WHITE : blackColor);
        viewBinding.tvTitle.setTextColor(isStyleForOnline ? Color.WHITE : blackColor);
        viewBinding.tvWechatLogin.setBackgroundResource(isStyleForOnline ? R.drawable.shape_swhite_r26 : R.drawable.shape_s1494949_r27);
        viewBinding.tvWechatLogin.setTextColor(isStyleForOnline ? Color.WHITE : blackColor);
        if (!isStyleForOnline) {
            videoView.setBackgroundColor(Color.WHITE);
        }
    }

    private File getVideoFile() {
        File filesDir = getExternalFilesDir(null);
        if (filesDir == null) return null;
        // The video is looked up only as "user_login_video.mp4" in the app's external files
        // directory; if that directory is unavailable or the file is absent, the screen runs
        // without video.
        File file = new File(filesDir.getAbsolutePath() + File.separator + "user_login_video.mp4");
        if(!file.exists()) return null;
        return file;
    }
    private void setUpAgreementText() {
        ForegroundColorSpan userNoticeColor = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        ForegroundColorSpan privateNoticeColor = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        ClickableSpan userNotice = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PPYL_USER_AGREEMENT);
            }
        };
        ClickableSpan privateNotice = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PPYL_PRIVACY_AGREEMENT);
            }
        };
        SpannableString spannableString = new SpannableString("已阅读并同意《拼拼有礼用户协议》和《拼拼有礼隐私协议》");
        // Indices count UTF-16 chars: "已阅读并同意" fills 0–5, the first 《…》 title fills 6–15 (end 16
        // exclusive), "和" is 16, and the second title fills 17–26 up to the length of 27. Editing
        // the text means recounting these.
        spannableString.setSpan(userNotice, 6, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privateNotice, 17, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userNoticeColor, 6, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privateNoticeColor, 17, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.ivAgreeAgreement.setOnClickListener(v-> {
            // Each tap flips the flag and swaps the radio icon to match.
            isAgreedAgreement = !isAgreedAgreement;
            viewBinding.ivAgreeAgreement.setImageResource(isAgreedAgreement? R.drawable.ic_radio_check : R.drawable.ic_radio_uncheck);
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same two destination values that onCreate restores.
        outState.putString(DIRECT_PATH, loginSuccessDirectPath);
        outState.putParcelable("SpRouter##RouteBuilderParam", destinationRouteBuilder);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying startForFinish=true redirects and closes this screen; any other
        // new intent leaves it open.
        if (intent.getBooleanExtra("startForFinish", false)) {
            checkRedirect();
            finish();
        }
    }

    private void checkRedirect() {
        // A non-empty path string wins over the route builder; if neither is set, nothing is
        // navigated and the screen just finishes.
        if (!TextUtils.isEmpty(loginSuccessDirectPath)) {
            Spa.getService(RouteService.class).navigation(this, loginSuccessDirectPath);
        } else if (destinationRouteBuilder != null) {
            destinationRouteBuilder.withContext(this)
                    .navigation(destinationRouteBuilder.requestCode, null);
        }
    }

    private void oneKeyLoginAuth(){
        // The progress dialog stays up until the first callback reports on the auth page launch.
        tipsViewService.showProgressDialog();
        // The first callback reports whether the auth page opened; the second reports what the
        // user did on it.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            tipsViewService.hideProgressDialog();
            // Only code 1000 is treated as opened; any other code falls back to the phone login
            // screen.
            if(1000 == code) {
                Log.e("VVV", "拉起授权页成功：" + " _code==" + code + "   _result==" + result);
            }else {
                Log.e("VVV", "拉起授权页失败：" + " _code==" + code + "   _result==" + result);
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        }, (code, result) -> {
            // 1011：用户关闭授权页
            if (1011 == code) {
                Log.e("VVV", "用户点击授权页返回：" + " _code==" + code + "   _result==" + result);
            } else if (1000 == code) {
                // The token JSON is parsed into Token with Gson and passed on as a FLASH_MOBILE
                // login.
                Token token = new Gson().fromJson(result, Token.class);
                Log.e("VVV", "用户点击登录获取token成功：" + " _code==" + code);
                phoneOneKeyLogin(token);
            } else {
                Log.e("VVV", "用户点击登录获取token失败：" + " _code==" + code + "   _result==" + result);
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        });
    }

    private void phoneOneKeyLogin(Token token){
        LoginParam loginParam = new LoginParam();
        loginParam.setLoginType("FLASH_MOBILE");
        LoginParam.FlashMobileRequestBean flashMobileRequestBean = new LoginParam.FlashMobileRequestBean();
        flashMobileRequestBean.setMobileToken(token.getToken());
        loginParam.setFlashMobileRequest(flashMobileRequestBean);
        doLogin(loginParam);
    }

    private void doLogin(LoginParam loginParam){
        RequestHelper.obtain(LoginRequestApi.class)
                .login(tempToken, loginParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> entry) {
                        User userObj = entry.getEntry();
                        User.LoginVOBean loginVO = userObj.getLoginVO();
                        tempToken = loginVO.getTempToken();
                        // && binds before ||, so this reads (mobile bound and inviter bound) or
                        // WeChat bound. For example, mobile bound with inviter and WeChat unbound
                        // gives false and shows the bind-WeChat prompt: "下一步" continues to
                        // nextStep and "立即绑定" starts WeChat auth.
                        if (loginVO.isBindMobile() && loginVO.isBindInviter() || loginVO.isBindWx()) {
                            nextStep(userObj, loginVO);
                        } else {
                            tipsViewService.showConfirm("绑定微信后可使用微信一键登录，是否立即绑定", "下一步", "立即绑定",
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        nextStep(userObj, loginVO);
                                    }, (dialog, which) -> {
                                        dialog.dismiss();
                                        wxAuth();
                                    });
                        }
                    }

                    private void nextStep(User userObj, User.LoginVOBean loginVO) {
                        // Checks run in a fixed order: missing mobile binding first, then missing
                        // inviter. Only a fully bound account is logged in, redirected and closed,
                        // and the binding screens get the fresh tempToken.
                        if (!loginVO.isBindMobile()) {
                            SpRouter.getService(LoginRouterApi.class).startBindPhone(LoginEntryActivity.this, tempToken);
                        } else if (!loginVO.isBindInviter()) {
                            SpRouter.getService(LoginRouterApi.class).startInvitationCode(LoginEntryActivity.this, tempToken);
                        } else {
                            LoginHelper.loginIn(LoginEntryActivity.this, userObj);
                            checkRedirect();
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> errResponse) {
                        // A failure without error info is dropped silently; response code
                        // "10030004" starts WeChat auth instead of a toast, and any other code
                        // shows the server message.
                        if (errResponse.getErrorInfo() == null) return;
                        if ("10030004".equals(errResponse.getErrorInfo().getResponseCode())) {
                            wxAuth();
                        } else {
                            tipsViewService.showToast(errResponse.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    public void wxAuth() {
        if(!isAgreedAgreement){
            tipsViewService.showToast("请阅读并同意协议");
            return;
        }
        // The auth request is tagged with TAG so the bus subscriber in onCreate recognises its
        // result.
        if (wxService.isInstalledWX()) {
            wxService.auth(this.TAG);
        } else {
            tipsViewService.showToast("请您安装微信客户端");
        }
    }

    public void wxLogin(String authCode) {
        // An empty or null auth code sends no request.
        if (TextUtils.isEmpty(authCode)) return;
        LoginParam loginParam = new LoginParam();
        loginParam.setLoginType("WX_AUTH");
        LoginParam.WxLoginRequestBean wxLoginRequestBean = new LoginParam.WxLoginRequestBean();
        wxLoginRequestBean.setAuthCode(authCode);
        loginParam.setWxLoginRequest(wxLoginRequestBean);
        doLogin(loginParam);
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared and the field nulled before the views are removed, so a late
        // completion callback finds videoView null and does not restart playback.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnCompletionListener(null);
            videoView = null;
        }
        viewBinding.flVideoContainer.removeAllViews();
        super.onDestroy();
        // Drops the listeners held by the one-key login manager once this screen is destroyed.
        OneKeyLoginManager.getInstance().removeAllListener();
    }
}
