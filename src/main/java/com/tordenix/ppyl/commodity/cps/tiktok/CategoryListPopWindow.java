/*
 * Wraps a focusable PopupWindow, 82 by 300 dp, holding a vertical category list driven by
 * CategoryPopupAdapter. The caller builds it with the selected index, supplies the list through
 * setData(), and shows it under an anchor view. It receives the tapped position through
 * OnSelectListener after the window has closed.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppym.utils.DeviceUtil;

import java.util.List;

public class CategoryListPopWindow implements CategoryPopupAdapter.OnClickListener {

    private CategoryPopupAdapter adapter;
    private PopupWindow popupWindow;
    private OnSelectListener onSelectListener;

    public CategoryListPopWindow(Context context, int currentSelected) {

        View view = LayoutInflater.from(context).inflate(R.layout.category_list, null);

        popupWindow = new PopupWindow(
                view,
                DeviceUtil.dp2px(context, 82),
                DeviceUtil.dp2px(context, 300));
        // Focusable and outside-touchable, with a background set, so a tap outside the popup or
        // the back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_dropdown_list_bg));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CategoryPopupAdapter(this, currentSelected);
        recyclerView.setAdapter(adapter);
    }


    public void setData(List<CategoryEntry> list) {
        // The adapter keeps the given list itself, so the full refresh here is what makes the new
        // rows appear.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show(View relyView) {
        popupWindow.showAsDropDown(relyView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @Override
    public void onClick(View view, int position) {
        // Dismisses before notifying, so a listener that opens another popup or reloads data finds
        // this one already closed.
        popupWindow.dismiss();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }


    public interface OnSelectListener {
        void onSelect(int position);
    }

}
