/*
 * Builds the default toast view for BaseToast in code: a centred TextView with padding and a
 * rounded background, with all sizes given in dp and scaled by the display density.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tordenix.ppym.widgets.R;

/**
 * The default toast view: white text on a dark rounded background, in a TextView with id
 * tv_content (where ToastUtil puts the message).
 */
class ToastViews {

    static View defaultView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        // A fixed resource id lets callers find the text view inside the toast view and set the
        // message.
        textView.setId(R.id.tv_content);
        textView.setTextColor(Color.WHITE);
        // With a single argument, setTextSize uses sp units.
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        // Padding in dp converted to whole pixels. At density 2.0 this gives 32 px on the sides
        // and 20 px at the top and bottom.
        int horizontal = (int) (16 * density);
        int vertical = (int) (10 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(6 * density);
        textView.setBackground(background);
        return textView;
    }
}
