/*
 * Fixed int request codes that tie a started screen or dialog to the result it returns. All values
 * are distinct, grouped as 86 to 93, 200, 400 to 401 and 700 to 701, so a new code should take an
 * unused value.
 */
package com.tordenix.ppym.base.constant;

public interface RequestCode {

    /** 获取国家码 */
    int REQUEST_COUNTRY_CODE = 86;
    /** 添加账号DialogActivity */
    int REQUEST_ADD_ACCOUNT = 87;
    /**
     * 打开APP广告
     */
    int REQUEST_DIALOG_ACTIVITY = 88;

    /** 认证手机号 */
    int REQUEST_VERIFY_PHONE = 89;

    /** 修改昵称 */
    int REQUEST_CHANGE_NICKNAME = 90;

    /** 实名认证 */
    int REQUEST_REAL_NAME_AUTH = 91;

    /** 会员升级-我的课程 */
    int REQUEST_MEMBER_UPGRADE_LESSON = 92;
    /**
     * 添加微信群或添加成员
     */
    int REQUEST_ADD_WX_GROUP_OR_MEMBER = 93;

    int REQUEST_PT_RETAIN = 200;

    /** 取消原因 */
    int REQUEST_CANCEL_ORDER = 400;

    /** 提现手续费说明 */
    int REQUEST_WITHDRAW_FEE_DIALOG = 401;

    /** 修改备注 */
    int REQUEST_FRIEND_PROFILE_SETTING = 700;

    /** 输入好友申请 */
    int REQUEST_INPUT_ADD_FRIEND_MESSAGE = 701;
}
