/*
 * Hosts the share screen for a live broadcast, registered as a service under the path
 * "/cps/live_share". setupView reads a URI string handed over by the router, takes the liveType
 * and id query parameters, and requests share data that fills the avatar, nickname, title, QR code
 * and cover views. Every button click first asks for external storage permission. It then
 * snapshots the share_image_ll layout to a bitmap, which is either saved to storage or written to
 * a file and passed to UMService for sharing. The fields liveType, liveId, shareContent and path
 * carry state from loading and clicking into the share callbacks.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.LiveShareBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityLiveShaerLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.thirdpartyapi.share.MUMShareCallback;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.utils.permission.Permissions;
import com.tordenix.ppym.widgets.toast.ToastUtil;

@Service(path = "/cps/live_share")
public class TaobaoLiveShareActivity extends PpymActivity<ActivityLiveShaerLayoutBinding> implements View.OnClickListener, IService {

    /**
     * Filled only from the router URI's query parameters. Both stay null when the router string is
     * empty, and the share request is still sent with those nulls.
     */
    private String liveType;
    private String liveId;
    /**
     * Set only by a successful response whose entry is non-null. A share started before that
     * response arrives passes null as the share text.
     */
    private String shareContent = null;
    /**
     * Holds the file most recently written by share() or the save branch. The share callbacks read
     * this field later to delete the file, so a second write replaces the value they will see.
     */
    private String path ;
    @Override
    protected Class<ActivityLiveShaerLayoutBinding> viewBindingClass() {
        return ActivityLiveShaerLayoutBinding.class;
    }

    @Override
    public void setupView(ActivityLiveShaerLayoutBinding viewBinding) {

        String data = routerViewService.getRouterString("live_share_data");
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse(data);
            liveType = uri.getQueryParameter("liveType");
            liveId = uri.getQueryParameter("id");
        }
        viewBinding.shareCancelTv.setOnClickListener(this);
        viewBinding.saveLl.setOnClickListener(this);
        viewBinding.shareImageLl.setOnClickListener(this);
        viewBinding.shareWxLl.setOnClickListener(this);
        viewBinding.sharePyqLl.setOnClickListener(this);

        // Listeners are attached before this asynchronous request, so the buttons can be pressed
        // while the views and shareContent are still empty.
        RequestHelper.obtain(CpsApi.class).getLiveShare(liveId, liveType).callback(this, new RequestObservableCall.Callback<Response<LiveShareBean>>() {
            @Override
            public void onSuccess(Response<LiveShareBean> data) {
                // A response with a null entry leaves every view unfilled and shareContent null.
                if (data.getEntry() != null) {
                    Glide.with(viewBinding.liveShareUserImgIv).load(data.getEntry().getShareHeadImg()).into(viewBinding.liveShareUserImgIv);
                    viewBinding.liveShareNameTv.setText(data.getEntry().getShareNickname());
                    viewBinding.liveShareDesTv.setText(data.getEntry().getTitle());
                    Glide.with(viewBinding.liveShareQrIv).load(data.getEntry().getQrUrl()).into(viewBinding.liveShareQrIv);
                    // The cover gets rounded corners of 6dp, converted to pixels for the current
                    // screen density.
                    Glide.with(viewBinding.shareImageCoverIv).load(data.getEntry().getCoverUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(6)))).into(viewBinding.shareImageCoverIv);
                    shareContent = data.getEntry().getShareContent();
                }
            }

            @Override
            public void onFailed(Response<LiveShareBean> data) {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {

            }
        });
    }


    private void share(int platform){
        // The snapshot comes from the same layout the response filled, so the shared image is what
        // the screen shows at the moment of sharing.
        Bitmap bitmap  = CpsUtils.getCacheBitmapFromView(viewBinding.shareImageLl);
        path = CpsUtils.saveBitmapToSdCard(this, bitmap,  "cps_live_share", false);
        if (path == null){
            ToastUtil.show(this, "出错啦");
            return;
        }
        // onStart finishes the activity as soon as sharing begins. The result, error and cancel
        // callbacks then each delete the file through the path field.
        Spa.getService(UMService.class).share(this, platform, shareContent, path, new MUMShareCallback() {
            @Override
            public void onStart(int platform) {
                finish();
            }


            @Override
            public void onResult(int platform) {
                CpsUtils.delete(path);
            }

            @Override
            public void onError(int platform, Throwable t) {
                tipsViewService.showError(t.getMessage());
                CpsUtils.delete(path);
            }

            @Override
            public void onCancel(int platform) {
                CpsUtils.delete(path);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The permission request wraps every branch, including cancel, so nothing happens until
        // permission is granted. A click on share_image_ll matches none of the branches and only
        // triggers this request.
        PermissionHelper.requestPermissions(this, Permissions.PERMISSIONS_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void onPassed() {
                if (v.getId() == R.id.save_ll) {
                    Bitmap bitmap  = CpsUtils.getCacheBitmapFromView(viewBinding.shareImageLl);
                    // Unlike share(), this names the file with a millisecond timestamp string,
                    // passes true, and never deletes the file, so the saved image stays.
                    path = CpsUtils.saveBitmapToSdCard(TaobaoLiveShareActivity.this, bitmap, System.currentTimeMillis() + "", true);
                    if (path != null){
                        ToastUtil.show(TaobaoLiveShareActivity.this, "图片保存成功");
                    }else  {
                        ToastUtil.show(TaobaoLiveShareActivity.this, "出错啦");
                    }
                   // The activity finishes whether or not the save succeeded.
                   finish();
                }else if (v.getId() == R.id.share_wx_ll){
                    share(UMService.PLATFORM_WX);
                }else if (v.getId() == R.id.share_pyq_ll){
                    share(UMService.PLATFORM_WX_CIRCLE);
                }else if (v.getId() == R.id.share_cancel_tv){
                    finish();
                }
            }

            @Override
            public boolean onDenied(boolean neverAsk) {
                tipsViewService.showError("权限已拒绝");
                // After the message is shown, the return value is left to the listener's default
                // handling.
                return super.onDenied(neverAsk);
            }
        });
    }
}
