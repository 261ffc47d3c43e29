/*
 * Shows an invitation screen with a banner of poster backgrounds, fan counts, and an invitation
 * image built from the selected background plus the user's avatar, nickname, invite code and QR
 * url. setupView wires up the banner and the buttons, then requests the invitation info. The
 * success callback fills the adapter and the banner, then calls initInvitationImage and
 * setSelected. The selected page index is kept in position, which onPageSelected updates and
 * getMainImg reads. Sharing and saving both render invitationImg to a file through createPoster
 * and pass on the resulting path.
 */
package com.tordenix.ppyl.user.invitation;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.user.invitation.entry.InvitationInfo;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityInvitationFriendsBinding;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/invitationFriends")
public class InvitationFriendsActivity extends PpymActivity<ActivityInvitationFriendsBinding>
        implements OnPageChangeListener, IService {

    /**
     * Created in setupView with no data and filled only after the request succeeds, so getMainImg
     * must guard against an index past its real count.
     */
    private InvitationFriendsBannerAdapter bannerAdapter;

    /**
     * Index of the banner page last reported by onPageSelected; it stays 0 until the first page
     * change, so the first background is used initially.
     */
    private int position = 0;

    @Override
    protected Class<ActivityInvitationFriendsBinding> viewBindingClass() {
        return ActivityInvitationFriendsBinding.class;
    }

    @Override
    public void setupView(ActivityInvitationFriendsBinding viewBinding) {
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());

        // Starts with a null list; banner.setDatas in the request callback supplies the images
        // later.
        bannerAdapter = new InvitationFriendsBannerAdapter(InvitationFriendsActivity.this, null);
        // Registering this activity as page listener keeps position in step with the visible
        // poster.
        viewBinding.banner.setAdapter(bannerAdapter)
                .setIntercept(false)
                .addBannerLifecycleObserver(this)
                .setIndicator(viewBinding.indicator, false)
                .setIndicatorGravity(1)
                .setIndicatorNormalColorRes(R.color.weak_text_cccccc)
                .setIndicatorSelectedColorRes(R.color.orange_red)
                .addOnPageChangeListener(this);

        // Must run after bannerAdapter exists, because the success callback writes into it.
        requestInvitationInfo();

        viewBinding.llWx.setOnClickListener(v -> share(UMService.PLATFORM_WX));
        viewBinding.llWxCircle.setOnClickListener(v -> share(UMService.PLATFORM_WX_CIRCLE));
        viewBinding.llSave.setOnClickListener(v -> saveImg());
    }

    /**
     * The background is the selected banner URL, or an empty string when nothing is selected yet.
     */
    private void initInvitationImage(InvitationInfo invitationInfo) {
        viewBinding.invitationImg.setData(
                getMainImg(),
                invitationInfo.getHeadImg(),
                invitationInfo.getNickName(),
                invitationInfo.getInviteCode(),
                invitationInfo.getQrUrl());
    }

    private void requestInvitationInfo() {
        RequestHelper.obtain(UserApi.class)
                .getInvitationInfo()
                .options()
                .withProgressUI()
                .callback(new DefaultRequestCallback<Response<InvitationInfo>>() {
                    @Override
                    public void onSuccess(Response<InvitationInfo> response) {
                        InvitationInfo invitationInfo = response.getEntry();
                        // A null entry leaves the screen untouched.
                        if (invitationInfo != null) {
                            // Set before setDatas, because onBindView skips binding while the
                            // adapter has no info.
                            bannerAdapter.setInvitationInfo(invitationInfo);
                            List<String> booksImg = invitationInfo.getImgList();
                            // With a missing or empty list the banner stays empty and getMainImg
                            // returns an empty string.
                            if (booksImg != null && booksImg.size() > 0) {
                                viewBinding.banner.setDatas(booksImg);
                            }

                            ViewUtil.setNumber(viewBinding.tvGoldFansNum, "密友：", invitationInfo.getGoldCount(), "");
                            ViewUtil.setNumber(viewBinding.tvSliverFansNum, "好友：", invitationInfo.getSliverCount(), "");
                            initInvitationImage(invitationInfo);
                            // Re-applies the main image only when one is selected;
                            // initInvitationImage has already set all fields.
                            setSelected();
                        }
                    }
                });
    }

    private void share(int platform) {
        // Uses the fixed key "in_0"; if no bitmap was produced, an empty path is passed to the
        // share service.
        String imgFilePath = createPoster("in_0");

        Spa.getService(UMService.class).share(InvitationFriendsActivity.this,
                platform, "", imgFilePath, null);
    }

    private void saveImg() {
        List<String> imgFiles = new ArrayList<>();

        // The key is the selected image URL followed by "in_0", so the saved file name depends on
        // the current background.
        String s1 = createPoster(getMainImg() +"in_0");
        imgFiles.add(s1);

        Spa.getService(ShareService.class).saveImage(this, imgFiles);

        tipsViewService.showToast("保存成功");
    }

    /**
     * Pushes the current background into invitationImg; an empty URL leaves the previous one in
     * place.
     */
    public void setSelected() {
        String mainImg = getMainImg();
        if (!TextUtils.isEmpty(mainImg)) {
            viewBinding.invitationImg.setMainImgUrl(mainImg);
        }
    }

    private String getMainImg() {
        // Guards the index: with two images and position 2, or before any data arrives, this
        // returns an empty string instead of reading past the list.
        if (position >= bannerAdapter.getRealCount()) return "";
        return bannerAdapter.getData(position);
    }

    /**
     * Renders invitationImg to a bitmap and stores it under posterKey, returning the saved path or
     * an empty string when the view yields no bitmap.
     */
    private String createPoster(String posterKey) {
        // clear tmp cache
        FileUtils.clearExternalTmpFileDir(this);

        Bitmap bitmap = viewBinding.invitationImg.createImage();
        if (bitmap == null) return "";

        return FileUtils.saveShareBitmap(this, bitmap, posterKey);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("[=======]", "======== " + position);
        // Stored before setSelected so that getMainImg reads the new index.
        this.position = position;
        setSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
