// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): one settings row: a name, a content text, and
// optionally a switch or a "more" arrow. The name and the switch/arrow come from the layout's app:name,
// app:isSwitch and app:canNav attributes (read by name, so no styleable is needed in code).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {
    private TextView mNameView;
    private TextView mContentView;
    private TextView mNavArrow;
    private Switch mSwitch;
    private CompoundButton.OnCheckedChangeListener mCheckListener;

    public LineControllerView(Context context) {
        super(context);
        init(null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LineControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        setPadding(dp(16), 0, dp(16), 0);

        mNameView = new TextView(getContext());
        mNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mNameView.setTextColor(Color.parseColor("#333333"));
        addView(mNameView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContentView = new TextView(getContext());
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setTextColor(Color.parseColor("#999999"));
        mContentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mContentView.setSingleLine(true);
        LayoutParams contentParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = dp(12);
        addView(mContentView, contentParams);

        mNavArrow = new TextView(getContext());
        mNavArrow.setText("\u203a");
        mNavArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mNavArrow.setTextColor(Color.parseColor("#999999"));
        mNavArrow.setPadding(dp(8), 0, 0, 0);
        mNavArrow.setVisibility(GONE);
        addView(mNavArrow);

        mSwitch = new Switch(getContext());
        mSwitch.setVisibility(GONE);
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckListener != null) {
                mCheckListener.onCheckedChanged(buttonView, isChecked);
            }
        });
        addView(mSwitch);

        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // only the app's own attributes (ids 0x7f...), not the framework's
                if ((attrs.getAttributeNameResource(i) >>> 24) == 0x01) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                if ("name".equals(name)) {
                    int resId = attrs.getAttributeResourceValue(i, 0);
                    mNameView.setText(resId != 0 ? getContext().getString(resId) : attrs.getAttributeValue(i));
                } else if ("isSwitch".equals(name)) {
                    mSwitch.setVisibility(attrs.getAttributeBooleanValue(i, false) ? VISIBLE : GONE);
                } else if ("canNav".equals(name)) {
                    mNavArrow.setVisibility(attrs.getAttributeBooleanValue(i, false) ? VISIBLE : GONE);
                }
            }
        }
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    /**
     * Shows the switch and reports the user's changes to the listener.
     */
    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckListener = listener;
        mSwitch.setVisibility(VISIBLE);
    }

    /**
     * Sets the switch state without reporting it to the check listener.
     */
    public void setChecked(boolean checked) {
        CompoundButton.OnCheckedChangeListener listener = mCheckListener;
        mCheckListener = null;
        mSwitch.setChecked(checked);
        mCheckListener = listener;
    }
}
