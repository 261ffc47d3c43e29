package com.tordenix.ppyl.chat;

import com.tordenix.ppyl.chat.conversation.FreezeInfo;
import com.tordenix.ppyl.chat.request.SimpleUserInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend side of the community: whether the user's chat is frozen, the id for a new group,
 * and the user behind an invite code or an IM id.
 */
public interface ChatApi {

    /**
     * Whether the current user's community access is frozen, with the message to show.
     */
    @GET("ppyl-usercenter/im/user/checkFreeze")
    ObservableCall<Response<FreezeInfo>> checkFreeze();

    /**
     * A fresh group id handed out by the backend; the IM group is then created under it.
     */
    @GET("ppyl-usercenter/im/group/generateGroupId")
    ObservableCall<Response<String>> generateGroupID();

    /**
     * The user who owns an invite code (the add-contact search).
     */
    @GET("ppyl-usercenter/user/userInfo/getByInviteCode")
    ObservableCall<Response<SimpleUserInfo>> getInviterByCode(@Query("inviteCode") String inviteCode);

    /**
     * The user behind an IM account id, with whether the current user follows them as a friend.
     */
    @GET("ppyl-usercenter/im/user/getByImId")
    ObservableCall<Response<SimpleUserInfo>> getUserInfoByIMId(@Query("imId") String imId);
}
