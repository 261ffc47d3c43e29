/*
 * Shows a dialog with one commodity's title, price, style label and detail images, fetched by the
 * item id passed in as a router argument. setupDialogView reads the id, wires the close button and
 * the image list, then starts the request. The request callback fills the views once data arrives,
 * so the adapter must exist before getCommodityDetail runs.
 */
package com.tordenix.ppyl.commodity.blindbox.dialogs;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.blindbox.adapter.ImageListAdapter;
import com.tordenix.ppyl.commodity.databinding.DialogBlindBoxCommodityDetailBinding;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;

import java.util.Arrays;

public class BlindBoxCommodityDetailDialog extends BaseDialog<DialogBlindBoxCommodityDetailBinding> {

    /**
     * Read from the router argument "itemId" in setupDialogView and sent as the only request
     * parameter.
     */
    private String itemId;
    private ImageListAdapter imageListAdapter;

    @Override
    protected Class<DialogBlindBoxCommodityDetailBinding> viewBindingClass() {
        return DialogBlindBoxCommodityDetailBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogBlindBoxCommodityDetailBinding viewBinding) {
        // Must be set before getCommodityDetail at the end of this method, which sends it with the
        // request.
        itemId = routerViewService.getRouterString("itemId");

        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBinding.recycler.setLayoutManager(layoutManager);
        // Created before the request starts because onSuccess writes into it; the list stays empty
        // until a response arrives.
        imageListAdapter = new ImageListAdapter(getContext());
        viewBinding.recycler.setAdapter(imageListAdapter);

        getCommodityDetail();
    }

    private void getCommodityDetail() {
        RequestHelper.obtain(CommodityApi.class).getPtCommodityDetail(itemId)
                .options()
                .callback(new DefaultRequestCallback<Response<CommodityDetailEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityDetailEntry> response) {
                        // A response with no entry returns early, leaving the title, price, label
                        // and image list as the layout set them.
                        if (response.getEntry() == null) {
                            return;
                        }
                        CommodityDetailEntry entry = response.getEntry();
                        ViewUtil.setText(viewBinding.tvTitle, entry.getItemTitle());
                        ViewUtil.setAmount(viewBinding.tvAmount, entry.getPtPrice());
                        // Style tag 3 picks the super label and 2 the hidden label; every other
                        // value, including 0, gets the normal label.
                        if (entry.getStyleTag() == 3) {
                            viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_super);
                        } else if (entry.getStyleTag() == 2) {
                            viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_hidden);
                        } else {
                            viewBinding.ivLabel.setImageResource(R.drawable.ic_mh_cat_normal);
                        }
                        // detailImgUrls is one comma-separated string, e.g. "a.jpg,b.jpg" becomes
                        // a two-item list and a trailing comma adds no item. A null or empty
                        // string skips the update, so the list keeps its earlier contents.
                        if (!TextUtils.isEmpty(entry.getDetailImgUrls())) {
                            imageListAdapter.setDataList(Arrays.asList(entry.getDetailImgUrls().split(",")));
                        }
                    }
                });
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }

}
