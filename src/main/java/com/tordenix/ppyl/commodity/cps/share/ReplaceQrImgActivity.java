/*
 * Picker page, opened through the service router, for choosing which commodity picture becomes the
 * main image of the share composite. It reads a ShareInfoEntry and the current main image URL,
 * then shows a ShareMainImage preview above a horizontal single-select list of the pictures.
 * Picking a picture redraws the preview and records its URL. Save returns the URL as "imgUrl" with
 * RESULT_OK, which is the extra CommodityShareActivity reads.
 */
package com.tordenix.ppyl.commodity.cps.share;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.ShareInfoEntry;
import com.tordenix.ppyl.commodity.cps.share.adapter.ShareImgListAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityReplaceQrImgBinding;
import com.tordenix.ppyl.commodity.widgets.ShareMainImage;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;

@Service(path = "/commodity/commodityShareReplaceQRImg")
public class ReplaceQrImgActivity extends PpymActivity<ActivityReplaceQrImgBinding> implements IService {
    /**
     * Only delegates to the superclass; view setup happens in setupView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ShareInfoEntry shareInfo;
    private ShareMainImage shareMainImage;
    /**
     * Starts as the router-provided main image, falls back to the first picture, and is then
     * updated by each selection.
     */
    private String mainImgUrl;
    private ArrayList<ShareImgListAdapter.ShareImg> shareImgs;

    @Override
    protected Class<ActivityReplaceQrImgBinding> viewBindingClass() {
        return ActivityReplaceQrImgBinding.class;
    }

    @Override
    public void setupView(ActivityReplaceQrImgBinding viewBinding) {
        // Must run first, because the preview and the adapter below read shareInfo, mainImgUrl and
        // shareImgs.
        initBundleData();
        viewBinding.actionBar.title.setText(getText(R.string.title_share_change_qr));
        // Clears the scroller so the freshly built preview is its only child.
        viewBinding.scroller.removeAllViews();

        shareMainImage = new ShareMainImage(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = UIUtil.dp2px(10);
        params.bottomMargin = UIUtil.dp2px(10);
        shareMainImage.setLayoutParams(params);
        shareMainImage.setMainImage(mainImgUrl);
        shareMainImage.setCommodityInfo(shareInfo.getItemTitle(), shareInfo.getItemEndPrice(), shareInfo.getItemPrice(), shareInfo.getCouponPrice());
        shareMainImage.setPlatformIcon(shareInfo.getPlatform());
        viewBinding.scroller.addView(shareMainImage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        ShareImgListAdapter adapter = new ShareImgListAdapter(this, shareImgs);
        // Single mode, so only one picture is selected at a time.
        adapter.setSingle(true);
        adapter.setOnItemSelectedListener((url, isSel) -> {
            shareMainImage.setMainImage(url);
            this.mainImgUrl = url;
        });
        viewBinding.recycler.setAdapter(adapter);
        // Gives 10dp after every item and 10dp before the first one only, so the spacing is even.
        viewBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {//设置图片间距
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
    }

    private void initBundleData() {
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        // The entry arrives as a Parcelable under "content", while the current main image comes
        // through the router arguments.
        shareInfo = bundle.getParcelable("content");
        if (shareInfo == null) return;
        String picUrls = shareInfo.getPicUrls();
        mainImgUrl = routerViewService.getRouterString("mainImgUrl");
        if (!TextUtils.isEmpty(picUrls)) {
            String[] imgs = picUrls.split(",");
            shareImgs = new ArrayList<>();
            boolean hasSelect = false;
            for (String img : imgs) {
                ShareImgListAdapter.ShareImg shareImg = new ShareImgListAdapter.ShareImg(img);
                // Only the first matching picture is selected. For example, with pictures a, b, a
                // and main image a, only index 0 is marked.
                if (img.equals(mainImgUrl) && !hasSelect) {
                    shareImg.setSelected(true);
                    hasSelect = true;
                }
                shareImgs.add(shareImg);
            }
            // When nothing matched, including when no main image was passed, the first picture is
            // used as the main image and preselected.
            if (!hasSelect && imgs.length > 0) {//如果没有选中主图就默认第一张
                mainImgUrl = imgs[0];
                shareImgs.get(0).setSelected(true);
            }
        }
    }

    private void saveImg() {
        // With no main image, the page closes without setting a result, so the caller's RESULT_OK
        // branch does not run.
        if (TextUtils.isEmpty(mainImgUrl)) {
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("imgUrl", mainImgUrl);
        setResult(RESULT_OK, data);
        finish();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.tv_save_img) {
            saveImg();
        }
    }
}
