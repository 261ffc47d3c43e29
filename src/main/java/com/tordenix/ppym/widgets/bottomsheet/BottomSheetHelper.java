/*
 * Shows two kinds of bottom sheet dialogs on an Activity. showBottomList puts IBottomSheetItem
 * names in a RecyclerView whose private Adapter passes each tap, with the dialog and position, to
 * an OnBottomItemClickListener, which decides whether to dismiss. showBottomSelectView builds one
 * row per string in a LinearLayout and keeps at most one row selected through arrays shared by its
 * click handlers. It reports the selected index to an OnSelectListener when the done button is
 * tapped. Both methods set the inflated layout as content, clear the window background and then
 * show the dialog.
 */
package com.tordenix.ppym.widgets.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.R;

import java.util.List;
import java.util.Objects;

public class BottomSheetHelper {

    /**
     * Same as the four-argument form, with no dismiss listener.
     */
    public static <T extends IBottomSheetItem> void showBottomList(Activity context, List<T> data, OnBottomItemClickListener<T> listener) {
        showBottomList(context, data, listener, null);
    }

    public static <T extends IBottomSheetItem> void showBottomList(Activity context, List<T> data, final OnBottomItemClickListener<T> listener, final DialogInterface.OnDismissListener dismissListener) {
        final BottomSheetDialog bottomDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        // The dismiss listener is always installed and forwards only when one was given, so a null
        // dismissListener is allowed.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });

        // Inflated with no parent because the dialog supplies the container when setContentView
        // runs.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_bottom_list_sheet, null);
        // Dismissing here also fires the dismiss listener installed above.
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter gets the dialog so item clicks can hand it to the listener; tapping an item
        // does not close the sheet by itself.
        recyclerView.setAdapter(new Adapter<>(context, data, bottomDialog, listener));
        // Adds 1dp of space below every row, leaving a gap between rows.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = UIUtil.dp2px(1.0F);
            }
        });

        bottomDialog.setContentView(view);
        // requireNonNull throws if the dialog has no window; otherwise the window background
        // becomes transparent.
        Objects.requireNonNull(bottomDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view only has a parent after setContentView, so this must follow that call.
        BottomSheetBehavior.from((View) view.getParent());

        bottomDialog.show();
    }

    /**
     * Binds each item's name to a row and routes row taps to the listener together with the owning
     * dialog.
     */
    private static class Adapter<T extends IBottomSheetItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<T> data;
        private OnBottomItemClickListener<T> listener;
        private BottomSheetDialog bottomDialog;

        private Adapter(Context context, List<T> data, BottomSheetDialog bottomDialog, OnBottomItemClickListener<T> listener) {
            this.context = context;
            this.data = data;
            this.listener = listener;
            this.bottomDialog = bottomDialog;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_bottom_list_sheet_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The item layout's root must be a TextView, or this cast throws ClassCastException.
            TextView textView = (TextView) holder.itemView;
            textView.setText(data.get(position).name());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // The position is read at click time rather than captured at bind time, so
                        // the index matches the data if rows have shifted since binding.
                        int i = holder.getAdapterPosition();
                        listener.onItemClicked(bottomDialog, i, data.get(i));
                    }
                }
            });

            // Only the first row gets the selector background; other rows keep the background from
            // the item layout.
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.selector_bottom_sheet);
            }
        }


        @Override
        public int getItemCount() {
            // data must be non-null; an empty list shows no rows.
            return data.size();
        }
    }

    /**
     * 设置选择视图
     */
    public static void showBottomSelectView(Activity context, final String[] dayStrings,
                                            String title, String cancelStr, String rightBtnString,
                                            final OnSelectListener listener){
       // Delegates with 0 as the default selection index.
       showBottomSelectView(context,dayStrings, title,cancelStr, rightBtnString,0,listener);
    }


    public static void showBottomSelectView(Activity context, final String[] dayStrings,
                                            String title, String cancelStr, String rightBtnString,
                                            int defaultSelectIndex, final OnSelectListener listener){
        final BottomSheetDialog bottomDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        LayoutInflater inflater   = LayoutInflater.from(context);
        View view                 = inflater.inflate(R.layout.simple_bottom_select_list, null);
        TextView title_tv         = (TextView)view.findViewById(R.id.tv_title);
        TextView cancel_tv        = (TextView)view.findViewById(R.id.tv_cancel);
        final TextView done_tv    = (TextView)view.findViewById(R.id.tv_done);
        title_tv.setText(title);
        cancel_tv.setText(cancelStr);
        done_tv.setText(rightBtnString);
        final LinearLayout layoutView = (LinearLayout)view.findViewById(R.id.ll_container);
        // Single-element array so the click handlers can update the last selected row; -1 means
        // nothing has been tapped yet.
        final int[] lastIndex = {-1};
        // Holds each row's state view by row index; findSelectPosition scans it when done is
        // tapped.
        final View[] selectViews = new View[dayStrings.length];
        for (int i = 0; i < dayStrings.length; i++) {
            View child = inflater.inflate(R.layout.simple_item_select_list,layoutView,false);
            TextView content_tv       = (TextView) child.findViewById(R.id.tv_content);
            View state_view           = child.findViewById(R.id.state);
            content_tv.setText(dayStrings[i]);
            layoutView.addView(child);
            selectViews[i] = state_view;
            // Captured copy of the loop index, since an anonymous class can only use effectively
            // final locals.
            final int finalI = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the previous row first keeps at most one selected: tapping row 2
                    // and then row 0 clears row 2, selects row 0 and sets lastIndex to 0.
                    if(lastIndex[0] >= 0){
                        selectViews[ lastIndex[0] ].setSelected(false);
                    }
                    selectViews[finalI].setSelected(true);
                    lastIndex[0] = finalI;
                    // The done button is enabled once any row has been tapped.
                    done_tv.setEnabled(true);
                }
            });
        }
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Done does not dismiss the dialog; the listener receives it and decides.
        done_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSelect(bottomDialog,findSelectPosition(selectViews));
                }
            }
        });
        bottomDialog.setContentView(view);
        Objects.requireNonNull(bottomDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        BottomSheetBehavior.from((View) view.getParent());
        bottomDialog.show();
    }

    /**
     * 判断当前被选择的视图index
     */
    private static int findSelectPosition(View[] selectViews){
        // Returns the first selected row; with no selection, or with no rows at all, it returns 0,
        // the same value as choosing the first row.
        for (int i = 0; i < selectViews.length; i++) {
            boolean selected = selectViews[i].isSelected();
            if(selected) return i;
        }
        return 0;
    }

}
