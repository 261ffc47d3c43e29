package com.tordenix.ppym.btl.base;

/**
 * Event IDs are offset from BTL_MASK, giving 10001 to 10011 here; new events take the next unused
 * offset so IDs stay unique.
 */
public interface BtlBusConstant {
    /** 模块 Mask */
    int BTL_MASK = 10000;

    /** 应用启动 */
    int APP_STARTUP = BTL_MASK + 1;
    /** 应用从前台切换到后台 */
    int APP_GOTO_BACKGROUND = BTL_MASK + 2;
    /** 应用从后台切换到前台 */
    int APP_FORWARD_FOREGROUND = BTL_MASK + 3;

    /** Activity 创建 */
    int ACTIVITY_CREATED = BTL_MASK + 4;
    /** Activity 启动 */
    int ACTIVITY_STARTED = BTL_MASK + 5;
    /** Activity 可见 */
    int ACTIVITY_RESUMED = BTL_MASK + 6;
    /** Activity 不可见 */
    int ACTIVITY_PAUSED = BTL_MASK + 7;
    /** Activity 正常停止 */
    int ACTIVITY_STOPPED = BTL_MASK + 8;
    /** Activity 正常销毁 */
    int ACTIVITY_DESTROYED = BTL_MASK + 9;
    //剪切板总包含了新的文字需要redirect
    int NEW_CLIP_TEXT = BTL_MASK + 10;
    //CPS下单代付的支付状态
    int LIVE_BUS_CPS_ORDER_SCREEN = BTL_MASK + 11;

}
