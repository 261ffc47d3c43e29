package com.tordenix.ppym.thirdparty.alibc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.ali.auth.third.login.util.QRCodeUtil;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 阿里百川sdk实现类
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class AlibcServiceImpl implements AlibcService, IService {
    private static final String TAG = AlibcServiceImpl.class.getSimpleName();
    /**
     * Resolved once when the class is initialised and shared by every SDK callback below.
     */
    private static LoggerService logger = Spa.getService(LoggerService.class);
    /**
     * Used only when the user service supplies no Taobao auth URL; getTbAuthUrl appends the
     * redirect_uri to it.
     */
    private static final String TB_AUTHOR_URL_PREFIX = "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&state=1212&view=wap";

    public static final String CODE_LIVE_LIST = "suite://bc.suite.live/bc.template.live.list";
    public static final String CODE_LIVE_ROOM = "suite://bc.suite.live/baichuan.liveroom.template";

    /**
     * Sent as the Taoke channel id in openLiveByCode.
     */
    private static final String PID = "todo";

    /**
     * SDK debug logging is switched on only for debuggable builds. asyncInit returns before the
     * SDK is ready, and a failure is only logged, so callers get no signal. The ISV version is set
     * right after the init is queued, not after it succeeds.
     */
    @Override
    public void init(Application context) {
        context.registerActivityLifecycleCallbacks(new AlibcLifecycleListener());

        BuildService buildService = Spa.getService(BuildService.class);
        if (buildService.debuggable()) {
            AlibcTradeCommon.turnOnDebug();
            AlibcTradeCommon.openErrorLog();
            AlibcTradeBiz.turnOnDebug();
        }
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
        // 设置是否允许4G网络下载
        Map<String, Object> globalParam = new HashMap<>();
        globalParam.put("open4GDownload", true);

        AlibcTradeSDK.asyncInit(context, globalParam, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                logger.d(TAG, "AlibcTradeSDK onSuccess------");
            }

            @Override
            public void onFailure(int code, String msg) {
                logger.e(TAG, "AlibcTradeSDK onFailure code : " + code + " msg : " + msg);
                // 百川初始化失败
            }
        });

        AlibcTradeCommon.setIsvVersion(buildService.versionName());
    }

    /**
     * Returns true when the caller must stop. A logged-out user is sent to login with the target
     * URL, and a logged-in user without Taobao auth gets the auth dialog. Returns false only when
     * both checks pass.
     */
    @Override
    public boolean shouldIntercept(Context context, String targetUrl) {
        UserService userService = Spa.getService(UserService.class);
        ThirdPartyAuthHelperService authHelperService = Spa.getService(ThirdPartyAuthHelperService.class);
        if (!userService.hasLogin()) {
            authHelperService.startLogin(targetUrl);
            return true;
        }
        if (!userService.isTbAuthed()) {
            authHelperService.showTbAuthDialog(context);
            return true;
        }
        return false;
    }

    @Override
    public void doAuth(Context context) {
        // The URL is built before the login check. After a later Baichuan login, the page opened
        // is the one computed here, with the token as it was at this moment.
        String tbAuthUrl = getTbAuthUrl();
        if (checkLogin()) {
            openByUrl(context, tbAuthUrl);
        } else {
            login(new TBLoginCallback() {
                @Override
                public void onSuccess() {
                    openByUrl(context, tbAuthUrl);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed Baichuan login is only logged, and no auth page opens.
                    logger.d(TAG, "alibc login failed:" + msg);
                }
            });
        }
    }

    /**
     * A null or empty URL is ignored. The SDK's result codes are only logged and never reach the
     * caller.
     */
    @Override
    public void openByUrl(Context context, String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.Download);

        AlibcTrade.openByUrl(context, targetUrl, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i) {
                logger.log(i);
            }

            @Override
            public void onFailure(int i, String s) {
                logger.log(i + " + " + s);

            }
        });
    }

    @Override
    public void openLiveByCode(Activity activity, String code, Map<String, String> exitParams, String relationId) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl("alisdk://");
        showParams.setOpenType(OpenType.Native);
        showParams.setDegradeType(AlibcDegradeType.Download);
        //渠道参数
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(PID);

        alibcTaokeParams.relationId = relationId;

        //自定义参数
        HashMap<String, String> trackParam = new HashMap<>(16);

        AlibcBizParams alibcBizParams = new AlibcBizParams();
        alibcBizParams.setExtParams(exitParams);

        AlibcTrade.openByCode(activity, code, alibcBizParams, showParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i) {
                Log.e(TAG, "open success: code = " + i);
            }

            @Override
            public void onFailure(int i, String s) {
                Log.e(TAG, "open fail: code = " + i + ", msg = " + s);
            }
        });
    }

    /**
     * Reports only the Baichuan login state, not whether the user is logged into the app.
     */
    @Override
    public boolean checkLogin() {
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * Calls back immediately when already logged in, otherwise after the login UI succeeds. On
     * failure the callback is never invoked, and a null callback is tolerated on both paths.
     */
    public void checkLogin2(final LoginCallback callback) {
        if (AlibcLogin.getInstance().isLogin()) {
            if (callback != null) {
                callback.onAlibcLogon();
            }
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String session, String nick) {
                    if (callback != null) {
                        callback.onAlibcLogon();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    logger.e(TAG, "alibc login failed: " + msg);
                }
            });
        }

    }

    /**
     * Forwards both outcomes to the callback, which may be null; the session and nick from the SDK
     * are dropped.
     */
    @Override
    public void login(final TBLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                Log.d("TAG", "session");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                Log.d("TAG", "alilogin onFailure s : " + s);
                if (callback != null) {
                    callback.onFailure(i, s);
                }
            }
        });

    }

    /**
     * The logout result is ignored either way.
     */
    @Override
    public void logout() {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }


    /**
     * desUrl is passed as the item id for the basic detail suite template, not opened as a URL.
     * Only failures are logged.
     */
    public void showDetailPage(Activity activity, String desUrl) {

        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.Download);

        String code = "suite://bc.suite.basic/bc.template.detail";
        AlibcBizParams alibcParams = new AlibcBizParams();
        alibcParams.setId(desUrl);

        AlibcTrade.openByCode(activity, code, alibcParams, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i) {
            }

            @Override
            public void onFailure(int i, String s) {
                logger.e(TAG, i + ": " + s);

            }
        });

    }

    /**
     * Opens desUrl with the same parameters as openByUrl, but discards both the success and
     * failure results.
     */
    public void showCouponPage(Activity activity, String desUrl) {

        if (TextUtils.isEmpty(desUrl)) {
            return;
        }
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.Download);

        AlibcTrade.openByUrl(activity, desUrl, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i) {
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

    }

    /**
     * Behaves the same as showCouponPage.
     */
    public void showPage(Activity activity, String desUrl) {
        if (TextUtils.isEmpty(desUrl)) {
            return;
        }

        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.Download);

        AlibcTrade.openByUrl(activity, desUrl, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i) {
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }


    @Override
    public String getTbAuthUrl() {
        UserService userService = Spa.getService(UserService.class);

        String h5Url = Spa.getService(UrlService.class).h5BaseUrl()
                + "FE/pin-team/help/auth-ppym.html?" + "&client_type=2&environment=" + Spa.getService(UrlService.class).getEnv() + "&token=" + userService.getToken();
        String key = "&redirect_uri=";
        try {
            key = key + URLEncoder.encode(h5Url, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String TB_AUTHOR = TextUtils.isEmpty(userService.getTbAuthUrl()) ? TB_AUTHOR_URL_PREFIX : userService.getTbAuthUrl();
        TB_AUTHOR += key;
        logger.log(userService.getTbAuthUrl() + "");
        return TB_AUTHOR;
    }

    @Override
    public Bitmap createQRCodeBitmap(String content, int width, int height) {

        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content, width, height, null);

        return bitmap;
    }

    /**
     * Returns the live-list suite code, not a list of items.
     */
    @Override
    public String getLiveList() {
        return CODE_LIVE_LIST;
    }

    /**
     * Used only by checkLogin2, and fired only on a successful login.
     */
    private interface LoginCallback {
        void onAlibcLogon();
    }
}
