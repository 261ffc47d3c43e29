/*
 * Answers user-state queries from the user record kept by LoginHelper, fetching it again on each
 * call. Login state means a non-empty access token is present. Most getters check it first and
 * return a fixed default when logged out: an empty string, -1, false or level 50. The write
 * methods change the stored user's platform authorization data and persist it with
 * LoginHelper.saveUser, while the gray status lives only in this object's field.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.MemberLevel;
import com.tordenix.ppym.user.login.model.response.User;

@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public class UserServiceImpl implements UserService, IService {
    /**
     * Held in memory only and not part of the stored user, so it starts at 0 for each new
     * instance.
     */
    private int grayStatus;

    @Override
    public boolean hasLogin() {
        // A stored user with no login data, or with an empty access token, counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public boolean logout(Context context) {
        return LoginHelper.loginOut(context);
    }

    @Override
    public String getToken() {
        User user = LoginHelper.getUser();
        return user != null && user.getLoginVO() != null ? user.getLoginVO().getAccessToken() : "";
    }

    @Override
    public String getRefreshToken() {
        // A true hasLogin means the stored user and its login data were present when getToken ran,
        // which the access below relies on.
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user == null ? "" : user.getLoginVO().getRefreshToken();
    }

    @Override
    public long getUserId() {
        if (!hasLogin()) return -1;
        return LoginHelper.getUser().getUserId();
    }

    @Override
    public String getAvatar() {
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user == null ? "" : user.getHeadImg();
    }

    @Override
    public String getPhone() {
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user == null ? "" : user.getMobile();
    }

    @Override
    public String getTbAuthUrl() {
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user != null && user.getPlatformAuthVO() != null ? user.getPlatformAuthVO().getTbAuthUrl() : "";
    }

    @Override
    public String getTbRelationId() {
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user != null && user.getPlatformAuthVO() != null ? user.getPlatformAuthVO().getRelationId() : "";
    }

    @Override
    public void saveTbRelationId(String relationId) {
        User user = LoginHelper.getUser();
        if (user == null) return;
        // A missing authorization block is created, so a relation id can be saved even for a user
        // who never had one.
        if (user.getPlatformAuthVO() == null) user.setPlatformAuthVO(new User.PlatformAuthVOBean());
        // An empty or null id clears the relation id and sets the auth flag false, keeping the
        // flag in step with isTbAuthed, which reads only the id.
        if (TextUtils.isEmpty(relationId)) {
            user.getPlatformAuthVO().setRelationId(null);
            user.getPlatformAuthVO().setAuthTb(false);
        } else {
            user.getPlatformAuthVO().setRelationId(relationId);
            user.getPlatformAuthVO().setAuthTb(true);
        }
        LoginHelper.saveUser(user);
    }

    @Override
    public void setPddAuth(boolean isAuth) {
        User user = LoginHelper.getUser();
        // Unlike saveTbRelationId, this does nothing when the user has no authorization block, so
        // the flag is not saved for such a user.
        if (user != null && user.getPlatformAuthVO() != null) {
            user.getPlatformAuthVO().setAuthPdd(isAuth);
            LoginHelper.saveUser(user);
        }
    }

    @Override
    public boolean isTbAuthed() {
        // Depends only on a non-empty relation id, not on the stored flag; getTbRelationId already
        // returns empty when logged out.
        return !TextUtils.isEmpty(getTbRelationId());
    }

    @Override
    public boolean isPddAuthed() {
        if (!hasLogin()) return false;
        User user = LoginHelper.getUser();
        return user == null || user.getPlatformAuthVO() == null ? false : user.getPlatformAuthVO().isAuthPdd();
    }

    @Override
    public boolean isRiceBaby() {
        if (!hasLogin()) return false;
        User user = LoginHelper.getUser();
        // Logged out yields false here, even though getMemberLevel reports 50 in that case.
        return user == null ? false : user.getMemberLevel() == 50;
    }

    @Override
    public int getMemberLevel() {
        // 50 is also the result for a logged-out or missing user.
        if (!hasLogin()) return 50;
        User user = LoginHelper.getUser();
        return user == null ? 50 : user.getMemberLevel();
    }

    @Override
    public String getMemberLevelNameByLevel(int level) {
        return MemberLevel.getLevelName(level);
    }

    @Override
    public int grayStatus() {
        return grayStatus;
    }

    @Override
    public void setGrayUser(Integer status) {
        grayStatus = status;
    }

    @Override
    public String getNickname() {
        if (!hasLogin()) return "";
        User user = LoginHelper.getUser();
        return user == null ? "" : user.getNickName();
    }
}
