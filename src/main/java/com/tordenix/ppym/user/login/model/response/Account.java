/*
 * A read-only reply row, apart from the local open flag that the list toggles through setOpen.
 */
package com.tordenix.ppym.user.login.model.response;

/**
 * One of the accounts linked on this device, as listed on the account management page.
 */
public class Account {

    /**
     * A long, so ids above the int range fit; 0 when the reply has none.
     */
    private long userId;

    private String headImg;

    private String nickName;

    private String mobile;

    /**
     * 会员等级名称
     */
    private String memberLevelName;

    /**
     * 是否为当前登录的账号
     */
    private boolean currentLogged;

    /**
     * Open state of the row's slide menu; local only.
     */
    private transient boolean open;

    public long getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public boolean isCurrentLogged() {
        return currentLogged;
    }

    /**
     * open is transient, so serialisers that honour the modifier (Gson by default among them)
     * neither read nor write it, and it starts false.
     */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
