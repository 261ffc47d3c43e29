/*
 * Binds the base-info block of a group-buy commodity detail page: group price and size, winning
 * count, service remarks, buyer avatars, a countdown and a newcomer style. onBindViewHolder
 * returns early on null data, then runs setupBaseInfo, setupCountdown, setupSales and setupNewer
 * in that order; setupNewer runs last and can hide tvPinNum and replace the tvPriceType text that
 * earlier steps depend on. The avatar decoration is kept across binds, and the newcomer GIF URL is
 * resolved once when the adapter is built.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.ProductDetailBaseInfoBinding;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.dialogs.SkuDialog;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class CommodityBaseInfoAdapterPt extends BaseSingleItemAdapter<CommodityDetailEntry, ProductDetailBaseInfoBinding> {
    /**
     * Field initializer, so the OssService lookup through Spa happens once per adapter instance at
     * construction.
     */
    private final String newerGif = Spa.getService(OssService.class).getYlOssUrl("bg_detail_newer.gif");
    /**
     * Created on the first setupSales call and reused, so each rebind removes and re-adds the same
     * instance instead of stacking offsets.
     */
    private RecyclerView.ItemDecoration headerItemDecoration;
    private SkuInfo.Sku selectedSku;

    public CommodityBaseInfoAdapterPt(Context context, CommodityDetailEntry data) {
        super(context, data);
    }

    @Override
    protected Class<ProductDetailBaseInfoBinding> viewBindingClass() {
        return ProductDetailBaseInfoBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailBaseInfoBinding> holder, int position) {
        if(data == null){
            return;
        }

        setupBaseInfo();
        setupCountdown();
        setupSales();
        setupNewer();
    }

    @Override
    public int getItemViewType(int position) {
        return 203;
    }

    private void setupBaseInfo(){
        viewBinding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // tvPeopleTotal shows the group size here, with the 人团 suffix.
        ViewUtil.setNumber(viewBinding.tvPeopleTotal, "", data.getSuccCount(), "人团");

        ViewUtil.setAmount(viewBinding.tvEndPrice, data.getPtPrice());
        ViewUtil.setAmount(viewBinding.originPrice, "¥", data.getItemPrice());
        ViewUtil.setText(viewBinding.tvTitle, data.getItemTitle());
        viewBinding.tvPinNum.setText("本类目商品已累计抢中" + data.getWinningCount() + "次");

        if(!TextUtils.isEmpty(data.getRemark())){
            viewBinding.llService.setVisibility(View.VISIBLE);
            // Comma-separated remarks are shown joined by a middle dot; e.g. "a,b,c" becomes "a ·
            // b · c".
            viewBinding.tvService.setText(data.getRemark().replaceAll(",", " \u00b7 "));
        } else{
            viewBinding.llService.setVisibility(View.GONE);
        }

        viewBinding.tvTitle.setOnLongClickListener(v -> {
            ClipUtil.clip(mContext, data.getItemTitle());
            ToastUtil.show(mContext, "已复制到剪贴板");
            return false;
        });

        // The SKU dialog needs an Activity for ActivityDialogHelper and request code 21, so with
        // any other context the row gets no click listener; data must be Serializable or the cast
        // throws when the row is clicked.
        if(mContext instanceof Activity) {
            viewBinding.llGuige.setOnClickListener(v -> {
                ActivityDialogHelper.show((Activity) mContext, SkuDialog.class,
                        new BundleBuilder()
                                .putSerializable("data", (Serializable) data)
                                .putInt("type", 1)
                                .build(), 21);
            });
        }
    }

    private void setupCountdown(){
        // Same rule as the discount variant: zero or less hides the row, and the millisecond value
        // is divided by 1000 for the widget.
        if(data.getFinishCountDown() > 0){
            viewBinding.llCountdown.setVisibility(View.VISIBLE);
            viewBinding.countdown.setTimeStamp(data.getFinishCountDown()/1000);
            viewBinding.countdown.startCountDown();
            viewBinding.countdown.setOnCountDownListener(() -> viewBinding.countdown.destroy());
        } else{
            viewBinding.llCountdown.setVisibility(View.GONE);
        }
    }

    private void setupSales(){
        // No sales yet means no avatar list is built; the row is hidden and the method stops.
        if(data.getHasTeamCount() <= 0){
            viewBinding.llSales.setVisibility(View.GONE);
            return;
        }
        viewBinding.llSales.setVisibility(View.VISIBLE);
        ViewUtil.setNumber(viewBinding.tvSales, "已抢购", data.getHasTeamCount(), "件");

        // A horizontal layout with reverse layout starts the first avatar at the right end; a new
        // manager and HeaderAdapter are made on every bind.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setReverseLayout(true);
        viewBinding.salesRecycler.setLayoutManager(manager);

        HeaderAdapter adapter = new HeaderAdapter(mContext, 10, 15);
        viewBinding.salesRecycler.setAdapter(adapter);

        // Removing before the add at the end keeps exactly one copy of the decoration when the
        // block is rebound.
        viewBinding.salesRecycler.removeItemDecoration(headerItemDecoration);

        List<String> list = data.getDrawHeadImg();
        // With a null or empty avatar list the new adapter is left without data, so no avatars
        // appear.
        if(list != null && list.size() > 0){
            adapter.setDataList(list);
        }

        if(headerItemDecoration == null){
            headerItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Avatars after the first overlap their neighbour slightly
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Only the item at layout position 0 keeps a zero right offset; every later
                    // item gets the negative offset that creates the overlap.
                    if(params.getViewLayoutPosition() != 0){
                        outRect.right = -UIUtil.dp2px(3);
                    } else {
                        outRect.right = 0;
                    }
                }
            };
        }
        viewBinding.salesRecycler.addItemDecoration(headerItemDecoration);
    }

    private void setupNewer(){
        // Item type 2 is the newcomer case; both branches set the background, the newcomer strip's
        // visibility and the price label, so a rebind after the type changes does not keep the
        // other branch's look for these views.
        if(data.getItemType() != 2){
            viewBinding.priceContainer.setBackgroundResource(R.drawable.gradient_ff387c_ff344a_rt15);
            viewBinding.flNewerZhijiang.setVisibility(View.GONE);
            viewBinding.tvPriceType.setText("抢购价");
            return;
        }
        // Hides the winning count that setupBaseInfo filled in.
        viewBinding.tvPinNum.setVisibility(View.GONE);
        viewBinding.tvPriceType.setText("新人价");
        viewBinding.flNewerZhijiang.setVisibility(View.VISIBLE);
        viewBinding.priceContainer.setBackgroundResource(R.drawable.gradient_87b4ff_fd9fe3_rt15);
        Glide.with(viewBinding.getRoot()).asGif().load(newerGif).into(viewBinding.ivNewerZhijiangBg);
        // Marquee scrolling needs MARQUEE ellipsizing, a single line and the selected state
        // together; dropping any of them stops the text from scrolling.
        viewBinding.tvZhijiang.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewBinding.tvZhijiang.setSingleLine(true);
        viewBinding.tvZhijiang.setSelected(true);
        viewBinding.tvZhijiang.setFocusable(true);
        viewBinding.tvZhijiang.setFocusableInTouchMode(true);
        // The discount amount is framed by the 直降 prefix and a cash-red-packet suffix.
        ViewUtil.setAmount(viewBinding.tvZhijiang, "直降", data.getDiscountPrice(), "元，参团领现金红包");
    }

    public SkuInfo.Sku getSelectedSku(){
        return selectedSku;
    }

    public void setSelectedSku(SkuInfo.Sku sku){
    }

    /**
     * Requires a bound viewBinding; stops the countdown started in setupCountdown.
     */
    public void destroy(){
        viewBinding.countdown.destroy();
    }
}
