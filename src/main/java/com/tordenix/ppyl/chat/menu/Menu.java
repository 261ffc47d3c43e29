/*
 * Builds a PopupWindow of text rows once, on the first show, and drops it below the attach view,
 * aligned to its end. The type given at construction decides whether a group chat row comes first.
 * Every row closes the popup before it runs its action, which goes through the ChatRouterApi
 * service obtained from SpRouter. show and hide can be called repeatedly, and the same window is
 * reused each time.
 */
package com.tordenix.ppyl.chat.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;

/**
 * The "+" menu under a title bar. Type CONTACT offers adding a friend or a group; type CONVERSATION
 * also offers starting a group chat.
 */
public class Menu {
    /**
     * Values for type; any value other than CONVERSATION gives only the two add rows.
     */
    public static final int CONTACT = 1;
    public static final int CONVERSATION = 2;

    private final Activity activity;
    private final View attach;
    private final int type;
    /**
     * Created lazily in show and kept for the life of the menu, so the rows and their texts are
     * fixed after the first show.
     */
    private PopupWindow popupWindow;

    public Menu(Activity activity, View attach, int type) {
        this.activity = activity;
        this.attach = attach;
        this.type = type;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show() {
        // No popup is shown for a missing or finishing activity, since its window is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(buildContent(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background together with outside touchable lets a tap outside dismiss the
            // popup; focusable also lets back close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.menu_pop_style);
        }
        popupWindow.showAsDropDown(attach, 0, 0, Gravity.END);
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private View buildContent() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (type == CONVERSATION) {
            addItem(content, activity.getString(R.string.create_group_chat),
                    v -> SpRouter.getService(ChatRouterApi.class).startGroupChat(1));
        }
        addItem(content, activity.getString(R.string.add_friend),
                v -> SpRouter.getService(ChatRouterApi.class).startAddConcat(false));
        addItem(content, activity.getString(R.string.add_group),
                v -> SpRouter.getService(ChatRouterApi.class).startAddConcat(true));
        return content;
    }

    private void addItem(LinearLayout content, String name, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        // Converts 12 dp to pixels for the current screen; at density 3 this gives 36 px of
        // vertical and 72 px of horizontal padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(Color.parseColor("#333333"));
        item.setText(name);
        item.setOnClickListener(v -> {
            // Hides first, so the popup is gone before the action opens another screen.
            hide();
            listener.onClick(v);
        });
        content.addView(item);
    }
}
