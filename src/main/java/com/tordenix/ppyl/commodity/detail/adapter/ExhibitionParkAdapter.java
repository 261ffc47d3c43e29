/*
 * Binds exhibition park cards. Each card shows a logo, name, discount and item count, and opens
 * the park's H5 page from either of two views. Each card also holds a horizontal list of the
 * park's commodities. Items come from the base single adapter through getData, and a null item
 * leaves the card unbound.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterExhibitionParkBinding;
import com.tordenix.ppyl.commodity.detail.bean.ExhibitionParkDetailInfo;
import com.tordenix.ppym.base.commodity.ExhibitionCommodityListAdapter;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class ExhibitionParkAdapter extends RecyclerViewSingleAdapter<AdapterExhibitionParkBinding, ExhibitionParkDetailInfo> {

    private RecyclerView.ItemDecoration itemDecoration;

    public ExhibitionParkAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterExhibitionParkBinding vBinding, int position) {
        ExhibitionParkDetailInfo data = getData(position);
        if (data == null) {
            return;
        }
        Glide.with(holder.itemView).load(data.getLogo()).into(vBinding.ivMain);
        vBinding.tvTitle.setText(data.getName());

        ViewUtil.setText(vBinding.tvDiscount, "低至", data.getDiscount(), "折", "-");
        ViewUtil.setNumber(vBinding.tvItemNum, "", data.getItemCount(), "件单品");

        vBinding.tvToPark.setOnClickListener(v -> {
            // The park id replaces the {exhibitionParkId} placeholder in the route template;
            // getParkId must not return null, because String.replace throws on a null replacement.
            SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_EXHIBITION_PARK
                    .replace("{exhibitionParkId}", data.getParkId()));
        });
        vBinding.ivToPark.setOnClickListener(v -> {
            SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_EXHIBITION_PARK
                    .replace("{exhibitionParkId}", data.getParkId()));
        });

        // A new layout manager and inner adapter are set on each bind, so a recycled card shows
        // the current park's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vBinding.recycler.setLayoutManager(layoutManager);
        vBinding.recycler.setAdapter(new ExhibitionCommodityListAdapter(context, data.getItemList()));

        // The decoration is built on the first bind only; the null check keeps it from being
        // created again.
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item gets 12dp on the right, and only the first also gets 12dp on the
                    // left. Example: three items give 12dp at both ends and 12dp between each
                    // pair.
                    int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    outRect.right = UIUtil.dp2px(12);
                    if (position == 0) {
                        outRect.left = UIUtil.dp2px(12);
                    } else {
                        outRect.left = 0;
                    }
                }
            };
            vBinding.recycler.addItemDecoration(itemDecoration);
        }
    }
}
