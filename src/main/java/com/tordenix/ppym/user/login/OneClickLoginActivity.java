/*
 * Hosts the one-click login screen. openLoginActivity asks the one-key login SDK's
 * OneKeyLoginManager to show its authorization page and gets two callbacks back: the first reports
 * whether the page opened, the second reports what the user did on it. Both callbacks only log
 * their codes, except that a failed open with code 1003 also shows a toast saying mobile data must
 * be turned on.
 */
package com.tordenix.ppym.user.login;

import android.os.Bundle;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.user.databinding.UserActivityOneClickLoginBinding;

public class OneClickLoginActivity extends PpymActivity<UserActivityOneClickLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Class<UserActivityOneClickLoginBinding> viewBindingClass() {
        return UserActivityOneClickLoginBinding.class;
    }

    @Override
    public void setupView(UserActivityOneClickLoginBinding binding) {
    
    }

    /**
     * 拉起一键登录授权页
     */
    private void openLoginActivity() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int _code, String _result) {
                // Code 1000 is the only open result treated as success; every other code is logged
                // as a failure.
                if (1000 == _code) {
                    Log.e("VVV", "拉起授权页成功：" + " _code==" + _code + "   _result==" + _result);
                } else {
                    Log.e("VVV", "拉起授权页失败：" + " _code==" + _code + "   _result==" + _result);
                    if (_code == 1003) {
                        tipsViewService.showToast("一键登录必须开启数据流量才能使用");
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int _code, String _result) {
                // Code 1011 is logged as the user backing out of the authorization page and
                // returns early, so it is reported neither as a token success nor as a failure.
                if (1011 == _code) {
                    Log.e("VVV", "用户点击授权页返回：" + " _code==" + _code + "   _result==" + _result);
                    return;
                }

                if (1000 == _code) {
                    // 成功结果中含有 token，不写入日志
                    Log.e("VVV", "用户点击登录获取token成功：" + " _code==" + _code);
                } else {
                    Log.e("VVV", "用户点击登录获取token失败：" + " _code==" + _code + "   _result==" + _result);
                }
            }
        });
    }

}
