/*
 * Binds the request call to CommonRequestOptions by supplying a lazily created options builder and
 * a handler that checks the built options. The handler returns true when the request should stop
 * for a missing login or a required authorization. Otherwise it returns false.
 */
package com.tordenix.ppym.btl.base.network;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;

import io.reactivex.Observable;

public class ObservableCall<T> extends RequestObservableCall<T, CommonRequestOptions> {

    public ObservableCall(Observable<T> observable, String tag) {
        super(observable, tag, new RequestOptionsHandler());
    }

    @Override
    public CommonRequestOptions.Builder<T> options() {
        // The builder is created on first use and then reused, so repeated options() calls chain
        // onto the same flags.
        if(optionsBuilder == null){
            optionsBuilder = new CommonRequestOptions.Builder<>(this);
        }
        // The cast holds only while optionsBuilder is set nowhere else with another builder type.
        return (CommonRequestOptions.Builder<T>) optionsBuilder;
    }

    private final static class RequestOptionsHandler implements RequestOptions.RequestOptionsHandler<CommonRequestOptions>{

        @Override
        public boolean handleOptions(CommonRequestOptions options) {
            /* 检查用户是否登录 */
            if(options.needLogin() && !Spa.getService(UserService.class).hasLogin()){
                // Login is checked first; when it is missing, the login page opens and the two
                // authorization checks are skipped.
                SpRouter.getService(LoginRouterApi.class).startLogin(); // 跳转至登录页面
                return true;
            }
            /* 检查TB授权 */
            if(options.checkTbAuth()){
                if(Spa.getService(AlibcService.class).shouldIntercept(ENV.context,"")){
                    return true;
                }
            }
            /* 检查拼多多授权 */
            return  options.checkPddAuth() && Spa.getService(PddService.class).shouldIntercept(ENV.context,"");
        }
    }
}
