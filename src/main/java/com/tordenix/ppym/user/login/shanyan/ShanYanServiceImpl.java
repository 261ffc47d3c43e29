/*
 * Wraps the one-key login SDK as a pooled service: `init` registers the app id with the SDK
 * singleton, and `preFetchPhoneNumber` asks the SDK for phone info ahead of login, logging each
 * callback's code and result.
 */
package com.tordenix.ppym.user.login.shanyan;

import android.content.Context;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tordenix.ppym.services.serviceapi.ShanYanService;
import com.tordenix.ppym.services.serviceapi.UserService;

@Service
public class ShanYanServiceImpl implements ShanYanService, IService {

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    @Override
    public void init(Context context) {
        OneKeyLoginManager.getInstance().init(context, APP_ID, (code, result) -> Log.e("OneKeyLoginManager", "初始化： code==" + code + "   result==" + result));
    }

    @Override
    public void preFetchPhoneNumber(Context context) {
        // Phone info is only requested while the user service reports no login, so a logged-in
        // user triggers no SDK call.
        if(!Spa.getService(UserService.class).hasLogin()) {
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> Log.d("ShanYan-getPhoneInfo", "code " + code + "--" + result));
        }
    }

}
