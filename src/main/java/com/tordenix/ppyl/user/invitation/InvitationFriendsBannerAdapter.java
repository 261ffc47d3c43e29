/*
 * Binds each banner page, one per background image URL, to an InvitationImage that combines that
 * URL with the user fields shared through InvitationInfo. onBindView does nothing until
 * setInvitationInfo has been called, so the activity supplies the info before giving the banner
 * its data. Tapping a page copies the invite code to the clipboard and shows a toast.
 */
package com.tordenix.ppyl.user.invitation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.user.invitation.entry.InvitationInfo;
import com.tordenix.ppyl.user.widgets.InvitationImage;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class InvitationFriendsBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * One profile shared by every page; only the background URL differs between pages.
     */
    private InvitationInfo invitationInfo;

    public InvitationFriendsBannerAdapter(Context context, List<String> bannerItemList) {
        super(bannerItemList);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VHolder(BannerUtils.getView(parent, R.layout.adapter_invitation_friends_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        // Pages bound before the info arrives are left as they are.
        if (invitationInfo == null) return;

        VHolder vHolder = (VHolder) holder;
        vHolder.ii.setData(data,
                invitationInfo.getHeadImg(),
                invitationInfo.getNickName(),
                invitationInfo.getInviteCode(),
                invitationInfo.getQrUrl());
        // The listener reads the field at click time, so it always uses the latest info.
        vHolder.ii.setOnClickListener(v -> {
            ClipUtil.clip(mContext,invitationInfo.getInviteCode());
            ToastUtil.show(mContext,"已复制到剪贴板");
        });
    }

    public void setInvitationInfo(InvitationInfo invitationInfo) {
        this.invitationInfo = invitationInfo;
    }

    /**
     * Caches the InvitationImage looked up by id, so binding does not search the view tree again.
     */
    private final static class VHolder extends RecyclerView.ViewHolder {

        private final InvitationImage ii;

        public VHolder(View itemView) {
            super(itemView);
            ii = itemView.findViewById(R.id.invitation_img);
        }
    }
}
