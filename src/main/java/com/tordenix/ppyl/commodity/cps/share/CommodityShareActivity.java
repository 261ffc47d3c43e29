/*
 * Share page for one commodity, opened through the service router. It reads router arguments and
 * restores saved text toggles, then requests share info. When the request succeeds, it fills in
 * the commission, the promotion text, the composed share text and a horizontal list of pictures.
 * It also builds a ShareMainImage composite that carries a QR code. Toggle clicks rebuild the text
 * with setShareText and save the choice with saveSelected. The share button writes the composite
 * to a file, puts it first in the selected list and passes the list to ShareService. A replaced
 * main image comes back through onActivityResult with request code 10, and request code 11 fetches
 * the data again.
 */
package com.tordenix.ppyl.commodity.cps.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.ShareInfoEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.cps.share.adapter.ShareImgListAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityCommodityShareBinding;
import com.tordenix.ppyl.commodity.widgets.ShareMainImage;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered under this router path and exposed as an IService so the router can start it.
 */
@Service(path = "/commodity/share")
public class CommodityShareActivity extends PpymActivity<ActivityCommodityShareBinding> implements IService {
    private ShareImgListAdapter shareImgListAdapter;
    private ShareInfoEntry entry;
    /**
     * Most of these come from router arguments. shareMainImg is set only after the user replaces
     * the main image. shareText holds the last composed text, which is used by the copy and edit
     * actions.
     */
    private String itemId, platform, itemUrl, commission, tkl, shareMainImg, shareText, goodsSign;

    @Override
    protected Class<ActivityCommodityShareBinding> viewBindingClass() {
        return ActivityCommodityShareBinding.class;
    }

    private final StorageService storageService = StorageHelper.getCommodityStorage();

    private long zsDuoId;
    /**
     * Defaults: the commission line is shown and the other three lines are hidden until saved
     * choices override them.
     */
    private boolean showCommission = true, showCommodityLink = false, showInviteCode = false, showDownloadLink = false;
    private static final String KEY_COMMISSION = "commission";
    private static final String KEY_ITEM_URL = "itemUrl";
    private static final String KEY_INVITE_CODE = "inviteCode";
    private static final String KEY_DOWNLOAD_URL = "downloadUrl";

    @Override
    public void setupView(ActivityCommodityShareBinding viewBinding) {
        viewBinding.actionBar.title.setText(getText(R.string.title_commodity_share));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.shareImgRecycler.setLayoutManager(layoutManager);
        shareImgListAdapter = new ShareImgListAdapter(this, null);
        // While no replacement main image is set, the composite follows the first selected
        // picture. Once shareMainImg is set, list selection no longer changes it.
        shareImgListAdapter.setOnItemSelectedListener((url, select) -> {
            ArrayList<String> selectImg = shareImgListAdapter.getSelectedImg();
            if (selectImg != null && selectImg.size() > 0 && TextUtils.isEmpty(shareMainImg)) {//判断当前选中的图片有没有
                shareMainImageComp.setMainImage(selectImg.get(0));//拿第一张设置二维码图片
            }
        });
        viewBinding.shareImgRecycler.setAdapter(shareImgListAdapter);
        // Every item gets 10dp on its right and only the first item gets 10dp on its left, so the
        // outer edges and the gaps between items are all 10dp.
        viewBinding.shareImgRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {//设置图片间距
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = lp.getViewLayoutPosition();
                outRect.right = UIUtil.dp2px(10);
                if (position == 0) {
                    outRect.left = UIUtil.dp2px(10);
                } else {
                    outRect.left = 0;
                }
            }
        });
        initData();
    }

    private void initData() {
        itemId = routerViewService.getRouterString("itemId");
        platform = routerViewService.getRouterString("platform");
        itemUrl = routerViewService.getRouterString("itemUrl");
        tkl = routerViewService.getRouterString("tkl");
        commission = routerViewService.getRouterString("commission");
        // A zsDuoId of 0 counts as absent and is left out of the request.
        zsDuoId = routerViewService.getRouterLong("zsDuoId", 0);
        goodsSign = routerViewService.getRouterString("goodsSign");
        Map<String, Object> cache = ParseUtil.parseJsonStrToMap(storageService.getString("share_text_selected", ""));
        // The commission key is read only when it exists, so it keeps its default of true. The
        // other three flags are assigned from the cache whether or not their key is stored.
        if (cache.containsKey(KEY_COMMISSION)) {
            showCommission = ParseUtil.parseBoolean(cache.get(KEY_COMMISSION));
        }
        showCommodityLink = ParseUtil.parseBoolean(cache.get(KEY_ITEM_URL));
        showInviteCode = ParseUtil.parseBoolean(cache.get(KEY_INVITE_CODE));
        showDownloadLink = ParseUtil.parseBoolean(cache.get(KEY_DOWNLOAD_URL));

        // On platforms other than TB, the copy-command button is not clickable. The commodity link
        // is also forced on and its toggle is disabled. This runs after the cache is read, so it
        // overrides any saved link choice.
        if ("TB".equals(platform))
            viewBinding.tvCopyCommand.setVisibility(View.VISIBLE);
        else {
            viewBinding.tvCopyCommand.setClickable(false);
            showCommodityLink = true;
            viewBinding.showLinkBtn.setClickable(false);
        }
        // The request must come after the arguments and toggles are set, because the success
        // callback calls setShareText, which reads them.
        getShareInfo();
    }

    private void getShareInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("platform", platform);
        // Null arguments are sent as empty strings rather than left out. Only zsDuoId and
        // goodsSign are conditional.
        params.put("commission", commission == null ? "" : commission);
        params.put("tkl", tkl == null ? "" : tkl);
        params.put("url", itemUrl != null ? itemUrl : "");
        if (zsDuoId != 0)
            params.put("zsDuoId", zsDuoId);
        if (!TextUtils.isEmpty(goodsSign)) {
            params.put("goodsSign", goodsSign);
        }
        RequestHelper.obtain(CpsApi.class).getShareInfo(params).options().callback(this, new DefaultRequestCallback<Response<ShareInfoEntry>>() {
            @Override
            public void onSuccess(Response<ShareInfoEntry> response) {
                entry = response.getEntry();
                // A null entry leaves the page unfilled, and onClick keeps ignoring every button
                // except back while entry is null.
                if (entry == null) return;
                ViewUtil.setAmount(viewBinding.estimateCommission, "¥", entry.getCommission());
                if (TextUtils.isEmpty(entry.getItemDesc()))
                    viewBinding.clPromotion.setVisibility(View.GONE);
                else
                    ViewUtil.setText(viewBinding.tvPromotion, entry.getItemDesc());

                setShareText();
                String picUrls = entry.getPicUrls();
                if (!TextUtils.isEmpty(picUrls)) {
                    // picUrls is a comma-separated list. The first picture starts out selected and
                    // also becomes the main picture of the composite.
                    String[] imgs = picUrls.split(",");
                    List<ShareImgListAdapter.ShareImg> shareImgs = new ArrayList<>();
                    for (String img : imgs) {
                        shareImgs.add(new ShareImgListAdapter.ShareImg(img));
                    }
                    shareImgs.get(0).setSelected(true);
                    shareImgListAdapter.setDataList(shareImgs);
                    if (imgs.length > 0)
                        initShareImageComp(imgs[0], entry.getQrUrl());
                }
            }
        });
    }

    private void setShareText() {
        // Example: with share info "X", a commission of 5 and the commodity link on, the text
        // becomes "X", then a dashed line and the commission line with ¥5, then another dashed
        // line and the link line with the QR URL. Each radio icon is updated to match its flag.
        String shareText = entry.getItemShareInfo() == null ? "" : entry.getItemShareInfo();
        String text = "";
        if (showCommission) {
            shareText += "\n---------------\n【使用" + getString(R.string.app_name) + "再省】¥" + entry.getCommission();
            viewBinding.ivShowCommission.setImageResource(R.drawable.ic_radio_check);
        } else {
            viewBinding.ivShowCommission.setImageResource(R.drawable.ic_radio_uncheck);
        }
        if (showCommodityLink) {
            text += "\n【商品链接】" + entry.getQrUrl();
            viewBinding.ivShowCommodityLink.setImageResource(R.drawable.ic_radio_check);
        } else {
            viewBinding.ivShowCommodityLink.setImageResource(R.drawable.ic_radio_uncheck);
        }
        if (showInviteCode) {
            text += "\n【邀请码】" + entry.getInviteCode();
            viewBinding.ivShowInvitecode.setImageResource(R.drawable.ic_radio_check);
        } else {
            viewBinding.ivShowInvitecode.setImageResource(R.drawable.ic_radio_uncheck);
        }
        if (showDownloadLink) {
            text += "\n【下载链接】" + entry.getDownloadUrl();
            viewBinding.ivShowDownloadLink.setImageResource(R.drawable.ic_radio_check);
        } else {
            viewBinding.ivShowDownloadLink.setImageResource(R.drawable.ic_radio_uncheck);
        }
        // The second dashed separator is added only when at least one of the link, invite code or
        // download lines was added.
        if (text.length() > 0)
            shareText += "\n---------------" + text;
        ViewUtil.setText(viewBinding.tvShare, shareText);
        this.shareText = shareText;
    }

    /**
     * Built lazily, and only the first time share info arrives.
     */
    ShareMainImage shareMainImageComp;

    private void initShareImageComp(String url, String imgUrl) {
        // Because of this guard, a refresh through request code 11 updates the texts and the list
        // but keeps the composite's old commodity info.
        if (shareMainImageComp == null) {
            shareMainImageComp = new ShareMainImage(this);
            shareMainImageComp.setCommodityInfo(entry.getItemTitle(), entry.getItemEndPrice(), entry.getItemPrice(), entry.getCouponPrice());
            shareMainImageComp.setPlatformIcon(platform);
            shareMainImageComp.setMainImage(url);
            // The QR bitmap encodes imgUrl, the entry's QR URL, at 65dp square.
            shareMainImageComp.setQRCode(Spa.getService(ShareService.class).createQRCodeBitmap(imgUrl, UIUtil.dp2px(65), UIUtil.dp2px(65)));
        }
    }

    private void shareImgs() {
        ArrayList<String> uri = shareImgListAdapter.getSelectedImg();
        if (uri == null || uri.size() == 0) {
            tipsViewService.showToast("请选择分享图片");
            return;
        }
        String createImgUri;
        // Example: with a, b and c selected and no replacement, a composite is saved and the list
        // becomes the saved file, then b and c. If the replacement is b, the list becomes the
        // saved file, then a and c. If the replacement is not selected at all, nothing is removed
        // and the saved file goes in front of a, b and c.
        if (!TextUtils.isEmpty(shareMainImg)) {//已替换主图时用替换后的主图合成分享图
            createImgUri = createMainImg(shareMainImg);
            for (int i = 0; i < uri.size(); i++) {//把选中的主图删除掉
                if (shareMainImg.equals(uri.get(i))) {
                    uri.remove(i);
                    break;
                }
            }
        } else {
            createImgUri = createMainImg(uri.get(0));
            uri.remove(0);
        }
        uri.add(0, createImgUri);
        Spa.getService(ShareService.class).sharePoster(this, uri);
    }

    private String createMainImg(String imgUrl) {//合成商品主图
        // Returns an empty string when no composite exists yet. Otherwise the bitmap always comes
        // from the component, and imgUrl is only passed on to the save call.
        if (shareMainImageComp == null) return "";
        Bitmap bitmap = shareMainImageComp.createImage();
        return FileUtils.saveShareBitmap(this, bitmap, imgUrl);
    }

    private void changeMainImage() {
        // Does nothing until share info with pictures has loaded. The current replacement is
        // passed along so the picker can preselect it.
        if (entry == null || TextUtils.isEmpty(entry.getPicUrls())) return;
        SpRouter.getService(CommodityRouterApi.class).startReplaceQRImg(this, entry, shareMainImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request code 10 sets shareMainImg and redraws
        // the composite. Request code 11 fetches the share info again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (data != null && data.hasExtra("imgUrl")) {
                    this.shareMainImg = data.getStringExtra("imgUrl");
                    shareMainImageComp.setMainImage(shareMainImg);
                    Log.d("[PPYM_COMMODITY]", "CommodityShareActivity onActivityResult imgUrl = " + shareMainImg);
                }
            } else if (requestCode == 11) {//刷新页面重新获得商品信息
                getShareInfo();
            }
        }
    }

    private void copyText(String text) {
        ClipUtil.clip(this, text);
        tipsViewService.showSuccess(String.valueOf(getText(R.string.copy_clip_suc)));
    }

    private void saveSelected(String key, boolean value) {
        // Read, modify, write: the stored JSON is parsed, one key is updated and the whole map is
        // saved back, so the other keys are kept.
        Map<String, Object> selected = ParseUtil.parseJsonStrToMap(storageService.getString("share_text_selected", ""));
        selected.put(key, value);
        JSONObject object = new JSONObject(selected);
        storageService.putString("share_text_selected", object.toString());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
            return;
        }
        // Back works at any time. Every other action needs the loaded entry.
        if (entry == null) return;
        int vId = view.getId();
        if (vId == R.id.tv_copy_promotion) {//复制推广语
            copyText(entry.getItemDesc());
        } else if (vId == R.id.tv_edit_templet) {//编辑模版
            // The template editor receives only the appended lines. The share info is stripped out
            // of the composed text, so for "X" followed by the commission line, only the dashed
            // line and the commission line remain.
            String text = shareText != null ? (entry.getItemShareInfo() != null ? shareText.replace(entry.getItemShareInfo(), "") : shareText) : "";
            SpRouter.getService(CommodityRouterApi.class).startCommodityShareEdit(this, entry.getItemTitle(), entry.getItemPrice(), entry.getItemEndPrice(), entry.getPlaceOrder(),
                    text);
        } else if (vId == R.id.show_commission_btn) {//显示隐藏返佣金额
            // Each toggle flips its flag, saves it under its key and recomposes the text and
            // icons.
            showCommission = !showCommission;
            saveSelected(KEY_COMMISSION, showCommission);
            setShareText();
        } else if (vId == R.id.show_link_btn) {//显示隐藏商品地址
            showCommodityLink = !showCommodityLink;
            saveSelected(KEY_ITEM_URL, showCommodityLink);
            setShareText();

        } else if (vId == R.id.show_invitecode_btn) {//显示隐藏邀请码
            showInviteCode = !showInviteCode;
            saveSelected(KEY_INVITE_CODE, showInviteCode);
            setShareText();
        } else if (vId == R.id.show_download_link_btn) {//显示隐藏下载地址
            showDownloadLink = !showDownloadLink;
            saveSelected(KEY_DOWNLOAD_URL, showDownloadLink);
            setShareText();
        } else if (vId == R.id.tv_copy_command) {//复制商品淘口令
            copyText(entry.getTkl());
        } else if (vId == R.id.tv_copy_link) {//复制商品链接
            copyText(entry.getQrUrl());
        } else if (vId == R.id.tv_copy_share || vId == R.id.tv_bottom_copy_share) {//复制分享口令
            copyText(shareText);
        } else if (vId == R.id.tv_change_qr_img) {//替换二维码主图
            changeMainImage();
        } else if (vId == R.id.tv_share_img) {//一键分享
            shareImgs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the external temp file directory when the page is destroyed.
        FileUtils.clearExternalTmpFileDir(this);
    }
}
