/*
 * Renders one header row: a looping GIF banner, and, when page info is present, a participant
 * count and a horizontal row of overlapping avatars. Every bind builds a new reverse-ordered
 * LinearLayoutManager and HeaderAdapter from a comma-separated URL string. One item decoration is
 * kept in a field and is detached and reattached on each bind, so offsets never pile up.
 */
package com.tordenix.ppyl.commodity.pt.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.AdapterPtHeaderBinding;
import com.tordenix.ppyl.commodity.detail.adapter.HeaderAdapter;
import com.tordenix.ppyl.commodity.pt.bean.PtPageInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

import java.util.Arrays;

public class PtHeaderAdapter extends RecyclerViewSingleAdapter<AdapterPtHeaderBinding, PtPageInfo> {
    private final String newerGif;
    /**
     * Created on the first bind that has data, then reused. It must stay the same instance so the
     * remove call on later binds can detach it.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public PtHeaderAdapter(Context context) {
        super(context);
        newerGif = Spa.getService(OssService.class).getYlOssUrl("bg_detail_newer.gif");
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder rh, AdapterPtHeaderBinding binding, int position) {
        Glide.with(viewBinding.getRoot())
                .asGif()
                .load(newerGif)
                .into(binding.ivNewer);
        // Without page info the count and avatars are hidden, but the GIF above still loads.
        if (data == null) {
            binding.ptIng.setVisibility(View.GONE);
            binding.ptNum.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.ptIng.setVisibility(View.VISIBLE);
            binding.ptNum.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.VISIBLE);
            ViewUtil.setNumber(binding.ptNum, "", data.getCount(), "人正在疯抢");
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            // Reverse layout places position 0 at the right end, so the avatars fill from right to
            // left.
            manager.setReverseLayout(true);
            binding.recycler.setLayoutManager(manager);
            HeaderAdapter adapter = new HeaderAdapter(context);
            if (!TextUtils.isEmpty(data.getHeadUrls())) {
                // String.split drops trailing empty pieces, but empty pieces between commas stay
                // in the array as blank URLs.
                String[] urls = data.getHeadUrls().split(",");
                // With many avatars, the first slot shows a "more" icon instead
                if (urls.length >= 5) {
                    // For "a,b,c,d,e" the list becomes [more icon, b, c, d, e], because the first
                    // URL is replaced rather than pushed aside.
                    urls[0] = Spa.getService(OssService.class).getYlOssUrl("ic_header_more.png");
                }
                adapter.setDataList(Arrays.asList(urls));
            }
            binding.recycler.setAdapter(adapter);
            // Removing before adding leaves exactly one copy attached across rebinds. On the first
            // bind the field is still null at this point.
            binding.recycler.removeItemDecoration(itemDecoration);
            if (itemDecoration == null) {
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                        int position = params.getViewLayoutPosition();
                        // Overlap avatars horizontally
                        if (position != 0) {
                            // Each item after position 0 gets a negative 10dp right offset, which
                            // pulls it into its neighbour. Position 0 keeps its full width.
                            outRect.right = -UIUtil.dp2px(10);
                        } else {
                            outRect.right = 0;
                        }
                    }
                };
            }
            binding.recycler.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always reports one row, whether or not data is set.
        return 1;
    }
}
