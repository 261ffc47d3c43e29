package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * 项目级别参数服务，可以获取项目配置中的一些值
 */
public interface BuildService extends IService {
    // region 应用本身
    /**
     * 获取工程包名
     */
    String applicationId();
    
    /**
     * 获取是否为debug应用
     */
    boolean debuggable();
    
    /**
     * 获取是否为debug应用
     */
    boolean isDebug();
    
    /**
     * 获取是否为内部测试版
     */
    boolean isAlpha();
    
    /**
     * 线上环境是否用于苹果应用审核
     */
    boolean isReview();
    
    //获取app type，对应应用市场设置
    String appType();
    
    /**
     * flavor and buildType are plain strings with no set of values declared here, so comparisons
     * must match the build configuration's names exactly. debuggable and isDebug share the same
     * description but are separate methods, so an implementation may return different values for
     * them.
     */
    String flavor();
    
    String buildType();
    
    // endregion
    
    // region 版本信息
    /**
     * 获取版本号
     */
    int versionCode();
    
    /**
     * 获取版本名称
     */
    String versionName();
    // endregion
    
    // region 第三方开发包
    /**
     * 获取Bugly ID
     */
    String buglyAppId();
    
    /**
     * 获取七鱼AppKey
     */
    String qyAppKey();
    
    /**
     * 获取七鱼ServiceId
     */
    long[] qyServiceIds();
    
    /**
     * 小米推送AppId
     */
    String xiaomiAppId();
    
    /**
     * 小米推送AppKey
     */
    String xiaomiAppKey();
    
    
    /**
     * 获取友盟AppKey
     */
    String umengAppKey();
    
    /**
     * 获取友盟分享是否可用
     */
    boolean umShareEnable();
    
    /**
     * 获取微信AppKey
     */
    String weixinAppKey();
    
    /**
     * 获取微信AppSecret
     */
    String weixinAppSecret();
    
    /**
     * 获取QQ AppId
     */
    String qqAppId();
    
    /**
     * 获取QQ AppKey
     */
    String qqAppKey();
    
    /**
     * 获取快传AppKey
     */
    String kuaichuanAppKey();
    
    /**
     * 获取京东AppKey
     */
    String jdAppKey();
    
    /**
     * 获取京东AppSecret
     */
    String jdAppSecret();
    // endregion
}
