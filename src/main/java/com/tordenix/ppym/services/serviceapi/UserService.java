/*
 * Declares access to the signed-in user's profile, tokens, member level, gray status and Tb and
 * Pdd auth state, plus logout.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface UserService extends IService {
    
    boolean hasLogin();
    
    String getAvatar();
    
    String getNickname();
    
    long getUserId();
    
    String getToken();
    
    String getRefreshToken();
    
    int getMemberLevel();

    /**
     * The default returns an empty string for every level, so an implementation that does not
     * override it gives no level name.
     */
    default String getMemberLevelNameByLevel(int memberLevel) {
        return "";
    }
    
    boolean logout(Context context);
    
    /**
     * 重置灰度状态
     */
    void setGrayUser(Integer type);
    
    /**
     * 获取用户灰度状态
     *
     * @return 0正常用户,1灰度用户
     */
    int grayStatus();
    
    /**
     * 是否是米粉
     *
     * @return true=是米粉，false=不是
     */
    boolean isRiceBaby();
    
    String getPhone();
    
    String getTbAuthUrl();
    
    void saveTbRelationId(String id);
    
    String getTbRelationId();
    
    boolean isTbAuthed();
    
    boolean isPddAuthed();
    
    void setPddAuth(boolean authed);
}
