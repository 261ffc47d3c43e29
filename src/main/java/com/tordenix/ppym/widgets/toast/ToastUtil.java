/*
 * Provides static helpers that show a centred toast in short or long duration. One helper shows
 * text only and the other shows an icon with text. Both return at once when the context is null or
 * the content is empty.
 */
package com.tordenix.ppym.widgets.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordenix.ppym.widgets.R;
import com.tordenix.ppym.widgets.toast.inner.IToast;

public class ToastUtil {

    public static void show(Context context, String content){
        show(context, content, false);
    }
    public static void show(Context context, String content, boolean isLongDuration){
        if (context == null) return;
        if(TextUtils.isEmpty(content)) return;
        IToast iToast = DToast.make(context);
        // The text is set only if the view from DToast.make holds a tv_content view; if it
        // doesn't, the toast still shows with its default content.
        TextView textView = iToast.getView().findViewById(R.id.tv_content);
        if (textView!=null){
            textView.setText(content);
        }
        // Zero offsets keep the toast exactly at the centre.
        iToast.setGravity(Gravity.CENTER,0,0);

        if(isLongDuration){
            iToast.showLong();
        }else{
            iToast.show();
        }
    }

    public static void show(Context context, String content, int iconResId){
        show(context, content, iconResId, false);
    }
    public static void show(Context context, String content, int iconResId, boolean isLongDuration){
        if (context == null) return;
        if(TextUtils.isEmpty(content)) return;
        // The icon variant builds its own layout and replaces the toast's default view with it.
        View iconToastView = View.inflate(context, R.layout.layout_toast_center, null);

        TextView tvLoadingText = iconToastView.findViewById(R.id.loading_tv);
        ImageView ivLoadingIcon = iconToastView.findViewById(R.id.loading_iv);

        ivLoadingIcon.setImageResource(iconResId);
        if(tvLoadingText != null){
            tvLoadingText.setText(content);
            if (TextUtils.isEmpty(content)) {
                tvLoadingText.setVisibility(View.GONE);
            } else {
                tvLoadingText.setVisibility(View.VISIBLE);
            }
        }
        // The calls can be chained because each IToast setter returns the toast.
        IToast iToast = DToast.make(context).setView(iconToastView).setGravity(Gravity.CENTER, 0, 0);

        if(isLongDuration){
            iToast.showLong();
        }else{
            iToast.show();
        }
    }

    /**
     * Delegates to DToast.cancel, which clears both toast kinds.
     */
    public static void cancelAll(){
        DToast.cancel();
    }
}
