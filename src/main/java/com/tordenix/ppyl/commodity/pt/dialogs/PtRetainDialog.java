/*
 * Shows a dialog that lists recently released group-buy items and asks the user whether to leave
 * or stay. setupDialogView builds the list and then starts the latest-items request, whose success
 * callback fills the adapter created there. Choosing to leave sets the host activity's result to
 * OK before closing, while continuing just closes the dialog.
 */
package com.tordenix.ppyl.commodity.pt.dialogs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.commodity.databinding.DialogPtRetainBinding;
import com.tordenix.ppyl.commodity.pt.adapter.PtRetainCommodityAdapter;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.UIUtil;

import java.util.Objects;

public class PtRetainDialog extends BaseDialog<DialogPtRetainBinding> {
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Assigned in setupDialogView before the request starts, so the success callback always finds
     * it set.
     */
    private PtRetainCommodityAdapter adapter;

    @Override
    protected void initFragment() {
        super.initFragment();
        disableCancelable();
    }

    @Override
    protected Class<DialogPtRetainBinding> viewBindingClass() {
        return DialogPtRetainBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogPtRetainBinding binding) {
        binding.tvCancel.setOnClickListener(v -> {
            // requireNonNull throws if the dialog is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            dismiss();
        });

        binding.tvContinue.setOnClickListener(v -> {
            dismiss();
        });

        // Without a context, no list, decoration or request is set up, so the dialog shows only
        // its buttons.
        if (getContext() == null) {
            return;
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PtRetainCommodityAdapter(getContext());
        binding.recycler.setAdapter(adapter);
        // Detaching before attaching keeps a single copy of the shared decoration on the list if
        // the view is set up again.
        binding.recycler.removeItemDecoration(itemDecoration);
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.LayoutParams lp =
                            (RecyclerView.LayoutParams) view.getLayoutParams();
                    final int adapterPosition = lp.getViewLayoutPosition();
                    // The first row gets 12dp above it and every row gets 6dp below, so three rows
                    // take 12 + 3×6 = 30dp of spacing.
                    if (adapterPosition == 0) {
                        outRect.top = UIUtil.dp2px(12);
                    } else {
                        outRect.top = 0;
                    }
                    outRect.bottom = UIUtil.dp2px(6);
                }
            };
        }
        binding.recycler.addItemDecoration(itemDecoration);

        request();
    }

    /**
     * Only success is handled here: the response entries replace the adapter's list.
     */
    private void request(){
        RequestHelper.obtain(CommodityApi.class).latestReleaseItem().options().callback(new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>(){
            @Override
            public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                adapter.setDataList(response.getEntry());
            }
        });
    }
}
