/*
 * Binds exhibition park cards, each with a logo, a name, discount text, an item count, a
 * horizontal inner list of commodities and an end-time countdown. Binding fills the static content
 * and sets a fresh ExhibitionCommodityListAdapter. The countdown starts when a card attaches to
 * the window and is destroyed when it detaches. viewHolders tracks the attached holders, so
 * destroyCountdown can stop every running countdown at once.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.databinding.AdapterExhibitionParkListItemBinding;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.CountDownView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExhibitionParkAdapter extends RecyclerViewAdapter<AdapterExhibitionParkListItemBinding, ExhibitionParkInfo> {

    /**
     * Holds only the holders currently attached: they are added in onViewAttachedToWindow and
     * removed in onViewDetachedFromWindow.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Parses end times in the pattern shown; the adapter reuses this one instance for every card.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public void destroyCountdown() {
        // Destroys the countdowns without clearing viewHolders, so holders stay tracked until they
        // detach.
        for (RecyclerView.ViewHolder viewHolder: viewHolders) {
            CountDownView countDownView = viewHolder.itemView.findViewById(R.id.countdown);
            if (countDownView != null) {
                countDownView.destroy();
            }
        }
    }

    public ExhibitionParkAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder viewHolder, AdapterExhibitionParkListItemBinding binding, int position) {
        ExhibitionParkInfo data = getData(position);
        Glide.with(viewHolder.itemView).load(data.getLogo()).into(binding.ivMain);
        binding.tvTitle.setText(data.getName());
        ViewUtil.setText(binding.tvDiscount, "低至", data.getDiscount(), "折", "-");
        ViewUtil.setNumber(binding.tvItemNum,"", data.getItemCount(), "件单品");

        //条目点击
        viewHolder.itemView.setOnClickListener( (v) -> SpRouter.getService(H5RouterApi.class)
                .startWeb(H5PageRoutes.YL_EXHIBITION_PARK.replace("{exhibitionParkId}", data.getParkId())));

        // The inner RecyclerView is recycled along with the card, so a decoration count of zero
        // marks one not yet set up. The check keeps rebinding from adding the layout manager and
        // the 10 dp decoration again.
        if (binding.recycler.getItemDecorationCount() == 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(itemDecoration);
        }
        // A new inner adapter is created on every bind, so the inner list reflects this position's
        // item list.
        ExhibitionCommodityListAdapter adapter = new ExhibitionCommodityListAdapter(context, data.getItemList());
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        viewHolders.add(holder);
        CountDownView countDownView = holder.itemView.findViewById(R.id.countdown);
        ExhibitionParkInfo info = null;
        // The adapter position is checked against the data size before the entry is read; with no
        // entry, no countdown starts.
        if (getData().size() > holder.getAdapterPosition()) {
            info = getData().get(holder.getAdapterPosition());
        }
        if (countDownView != null && info != null) {
            try {
                Date date = sdf.parse(info.getEndTime());
                // Remaining time is clamped at zero, so an end time already past, or a null parse
                // result, counts down from 0.
                long diff = 0;
                if (date != null && date.getTime() > System.currentTimeMillis()) {
                    diff = date.getTime() - System.currentTimeMillis();
                }
                // Milliseconds become whole seconds by truncation: 90,800 ms left sets 90.
                countDownView.setTimeStamp(diff / 1000);
                countDownView.startCountDown();
            } catch (ParseException e) {
                // An unparseable end time is only logged, and the countdown is left unstarted.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        viewHolders.remove(holder);
        CountDownView countDownView = holder.itemView.findViewById(R.id.countdown);
        if (countDownView != null) {
            // Stopping the countdown here keeps off-screen cards from ticking; the next attach
            // recomputes the remaining time from the clock.
            countDownView.destroy();
        }
    }

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every item gets 10 dp on the right, and only the first also gets 10 dp on the left,
            // so items sit 10 dp apart with 10 dp at both ends.
            int pos = parent.getChildLayoutPosition(view);
            outRect.right = UIUtil.dp2px(10.0f);
            if (pos == 0) {
                outRect.left = UIUtil.dp2px(10.0f);
            } else {
                outRect.left = 0;
            }
        }
    };

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A fresh LinearLayoutHelper lays the park cards out in a single column.
        return new LinearLayoutHelper();
    }
}
