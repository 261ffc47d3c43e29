/*
 * Package-private route paths for the login and account pages.
 */
package com.tordenix.ppym.services.routeapi.login;

interface LoginPaths {
    String loginPage = "/login/main";//登录页
    String phoneLogin = "/login/phoneLogin";//手机登录页
    String accountManage = "/login/accountManage";//账号管理
    /**
     * The two logoff paths sit under "/user/", not "/login/", so a check on the "/login/" prefix
     * would not match them.
     */
    String logoff = "/user/logoff";//账号注销
    String logoffSuccess = "/user/logoffSuccess";//账号注销提交成功
    String addAccount = "/login/addAccount";//增加账号
    String countryCode = "/login/countryCode";//选择国家地区号
    String bindPhone = "/login/bindPhone";//绑定手机号
    String invitationCode = "/login/invitationCode";//填写邀请码
    String forgetPassword = "/login/forgetPassword";//忘记密码

}
