/*
 * Binds each group-buy entry as a row with a horizontal strip of member avatars, a count of
 * remaining slots and one action button. Each bind builds a fresh HeaderAdapter fed with the
 * members' head URLs and reattaches one shared ItemDecoration that makes the avatars overlap. The
 * button's label and click path depend on the adapter-wide type, which setDataList(data, type)
 * stores before handing the list to the base adapter, so every row of one list uses the same mode.
 * In join mode a click goes to the OnCtListener with the entry id; otherwise the detail page is
 * opened through the router service.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.commodity.databinding.AdapterPinListItemBinding;
import com.tordenix.ppyl.commodity.detail.bean.PinListItemEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PinListAdapter extends RecyclerViewAdapter<AdapterPinListItemBinding, PinListItemEntry> {

    /**
     * Set through setOnCtListener; while it is null, a join click on a group with free slots does
     * nothing.
     */
    private OnCtListener onCtListener;
    /**
     * One decoration instance, created on the first bind and shared by every row.
     */
    private RecyclerView.ItemDecoration itemDecoration;


    public PinListAdapter(Context context) {
        super(context);
    }

    // 0: join button, otherwise: open the detail page
    private int type = 0;

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterPinListItemBinding vBinding, int position) {
        PinListItemEntry data = getData(position);
        if (data == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout puts position 0 at the right end, so the first member's avatar sits
        // rightmost and the rest extend leftward.
        linearLayoutManager.setReverseLayout(true);
        vBinding.recycler.setLayoutManager(linearLayoutManager);
        HeaderAdapter adapter = new HeaderAdapter(context);
        vBinding.recycler.setAdapter(adapter);
        // Removing before the add below keeps a reused row from collecting the same decoration
        // again on every bind.
        vBinding.recycler.removeItemDecoration(itemDecoration);

        List<PinListItemEntry.Member> teamMembers = data.getTeamMembers();
        if (teamMembers != null && teamMembers.size() > 0) {
            List<String> urls = null;
            // Streams exist only from API 24, so older devices build the same list of head URLs
            // with a loop; null URLs are kept on both paths.
            if (Build.VERSION.SDK_INT >= 24) {
                urls = teamMembers.stream().map(PinListItemEntry.Member::getHeadUrl).collect(Collectors.toList());
            } else {
                urls = new ArrayList<>();
                for (PinListItemEntry.Member teamMember : teamMembers) {
                    urls.add(teamMember.getHeadUrl());
                }
            }
            adapter.setDataList(urls);
        }
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every avatar except position 0 gets a right offset of minus 10dp, which
                    // pulls its neighbour over it; with three members, positions 1 and 2 each
                    // overlap by 10dp.
                    int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    if (viewLayoutPosition != 0) {
                        outRect.right = -UIUtil.dp2px(10);
                    } else {
                        outRect.right = 0;
                    }
                }
            };
        }
        vBinding.recycler.addItemDecoration(itemDecoration);

        // Remaining slots are succCount minus joinCount, shown clamped at zero: 5 and 3 show 2,
        // while 3 and 5 show 0.
        int surplus = data.getSuccCount() - data.getJoinCount();
        ViewUtil.setNumber(vBinding.tvSurplus, Math.max(surplus, 0));

        if (type == 0){
            vBinding.tvJoinBtn.setText("去拼团");
        }else{
            vBinding.tvJoinBtn.setText("查看详情");
        }
        // The lambda captures data and surplus from this bind, so a click acts on the row as it
        // was bound.
        vBinding.tvJoinBtn.setOnClickListener(v -> {
            if (type != 0){
                CommodityRouterApi commodityRouterApi = SpRouter.getService(CommodityRouterApi.class);
                commodityRouterApi.startPtDetail(data.getId(), String.valueOf(data.getGoodsId()), data.getStatus());
            }else {
                // A full group shows a toast and never reaches the listener.
                if (surplus == 0) {
                    ToastUtil.show(context, "该团参团人数已满");
                    return;
                }
                if (onCtListener != null)
                    onCtListener.onCtClick(data.getId());
            }
        });
    }

    /**
     * The type is stored before the base call so that rows rebound from the new list pick up the
     * new label and click mode.
     */
    public void setDataList(List<PinListItemEntry> data, int type) {
        this.type = type;
        super.setDataList(data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setOnCtListener(OnCtListener onCtListener) {
        this.onCtListener = onCtListener;
    }

    public interface OnCtListener {
        void onCtClick(int id);
    }
}
