/*
 * Renders each banner page, a list of up to two flash-sale products, as a horizontal RecyclerView
 * filled by FastBuyListAdapter. One item decoration is created lazily and shared by all pages. It
 * adds a 14dp gap before every product except the first.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.entry.MtSecKillInfo;
import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class FastBuyBannerAdapter extends BannerAdapter<List<MtSecKillInfo>, RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Built on the first bind, then reused by every page's RecyclerView.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public FastBuyBannerAdapter(Context context, List<List<MtSecKillInfo>> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new FastBuyBannerAdapter.ViewHolder(BannerUtils.getView(parent, R.layout.adapter_fast_buy_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, List<MtSecKillInfo> data, int position, int size) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A fresh layout manager and list adapter are attached on every bind, so a recycled holder
        // always shows the current page's products.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.recycler.setLayoutManager(manager);
        FastBuyListAdapter adapter = new FastBuyListAdapter(context);
        adapter.setDataList(data);
        viewHolder.recycler.setAdapter(adapter);

        // Existing decorations are removed before the shared one is added, so rebinding a recycled
        // holder does not stack the gap.
        int count = viewHolder.recycler.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            viewHolder.recycler.removeItemDecorationAt(i);
        }

        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // The first child of each page gets no left offset, and later children get
                    // 14dp converted to pixels.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = 0;
                    } else {
                        outRect.left = UIUtil.dp2px(14);
                    }
                }
            };
        }
        viewHolder.recycler.addItemDecoration(itemDecoration);
    }

    /**
     * Holds the nested list found by R.id.recycler in the page layout.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler;

        public ViewHolder(View view) {
            super(view);
            recycler = view.findViewById(R.id.recycler);
        }

    }
}
