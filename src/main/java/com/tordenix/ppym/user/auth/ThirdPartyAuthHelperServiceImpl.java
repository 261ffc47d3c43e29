/*
 * A globally scoped helper that opens ThirdPartyAuthDialog with its "type" extra set for Tb or Pdd
 * auth, and that starts the login route.
 */
package com.tordenix.ppym.user.auth;

import android.content.Context;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;
import com.tordenix.ppym.utils.BundleBuilder;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class ThirdPartyAuthHelperServiceImpl implements ThirdPartyAuthHelperService, IService {
    @Override
    public void showTbAuthDialog(Context context) {
        // The literal must match the one ThirdPartyAuthDialog compares against exactly. Otherwise
        // the dialog shows no title or text, and its button takes the Pdd branch.
        ActivityDialogHelper.show(context, ThirdPartyAuthDialog.class, new BundleBuilder().putString("type", "淘宝").build());
    }

    @Override
    public void showPddAuthDialog(Context context) {
        ActivityDialogHelper.show(context, ThirdPartyAuthDialog.class, new BundleBuilder().putString("type", "拼多多").build());
    }

    @Override
    public void startLogin(String destination) {
        // The destination is passed unchanged to the login route.
        SpRouter.getService(LoginRouterApi.class).startLogin(destination);
    }
}
