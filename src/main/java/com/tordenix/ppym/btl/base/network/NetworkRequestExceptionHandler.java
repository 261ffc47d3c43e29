/*
 * Maps request error codes to app-wide reactions and returns true when a code has been handled.
 * Code -1 is rethrown to the caller. The two authorization codes return whatever the Alibc or Pdd
 * service's shouldIntercept reports. Session codes log the user out and open login, the message
 * codes open dialogs with the exception's message, and 99990016 logs out and suggests a password
 * change. The handled codes match CommonRequestServer's COMMON_RESPONSE_CODES, and any other code
 * returns false.
 */
package com.tordenix.ppym.btl.base.network;

import android.content.Context;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.InfoDialog;
import com.tordenix.ppym.network.RequestException;
import com.tordenix.ppym.network.RequestExceptionHandler;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.BundleBuilder;

public class NetworkRequestExceptionHandler implements RequestExceptionHandler {

    @Override
    public boolean handleException(RequestException e) {

        switch (e.getCode()){
            /* 由调用者处理的异常 */
            case -1:
                // Rethrown rather than handled, so this exception reaches the caller's own error
                // path.
                throw e;

            /* 后台通用异常处理 */
            case 10030020:                       // tb授权
                // Whether the code counts as handled depends on the service's answer. It gets the
                // application context and an empty string.
                return Spa.getService(AlibcService.class).shouldIntercept(Spa.getService(ContextService.class).getApplicationContext(), "");
            case 10030021:                       // 拼多多授权
                return Spa.getService(PddService.class).shouldIntercept(Spa.getService(ContextService.class).getApplicationContext(), "");
            case 99990008:
            case 99990010:
                // The logout happens before the login screen opens, so the login page starts with
                // no session.
                Spa.getService(UserService.class).logout(Spa.getService(ContextService.class).getApplicationContext()); // 退出登录
                SpRouter.getService(LoginRouterApi.class).startLogin(); // 打开登录页面
                return true;
            case 10030015:      // 弹框提示错误信息
                // The server message is shown as the dialog title, with no content.
                ActivityDialogHelper.show(Spa.getService(ContextService.class).getApplicationContext(), InfoDialog.class, new BundleBuilder()
                        .putString("title", e.getMessage())
                        .build());
                return true;
            case 99990012:
            case 99990015:           // 账号封停
                ActivityDialogHelper.show(Spa.getService(ContextService.class).getApplicationContext(), "/dialog/accountSuspended", new BundleBuilder()
                        .putString("reason", e.getMessage())
                        .build());
                return true;
            case 99990016:       // 退出登录并提示修改密码
                // Only acts when a user is still logged in, so repeated 99990016 responses after
                // logout show no more dialogs. True is still returned either way.
                if(Spa.getService(UserService.class).hasLogin()){
                    // 退出登录
                    Context context = Spa.getService(ContextService.class).getApplicationContext();
                    Spa.getService(UserService.class).logout(context);
                    // 提示修改密码
                    ActivityDialogHelper.show(context, "/dialog/confirmDialog", new BundleBuilder()
                            .putString("content", "检测到你的账号有他人登录，为避免产生账号资金风险，建议你及时修改登录密码")
                            .putString("leftButtonText", "暂不设置")
                            .putString("rightButtonText", "修改密码")
                            .putString("leftButtonClickRoute", "/login/main")
                            .putString("rightButtonClickRoute", "/login/forgetPassword")
                            .build());
                }
                return true;

            default:
                // Codes not listed here are not handled and go on to normal error handling.
                return false;
        }
    }
}
