/*
 * Shows a title bar with a left back control, a centred title and a right slot that holds either
 * text or an image. The bar inflates its layout and reads the title text and both text appearances
 * from styled attributes once, during construction. Callers then fill the right slot through
 * setupRightText or setupRightImage, and each of these hides the other view.
 */
package com.tordenix.ppym.widgets.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tordenix.ppym.widgets.R;

public class SimpleTitleBar extends FrameLayout {

    private TextView centerView;
    private View leftView;
    private ImageView rightView;
    private TextView rightTextView;

    private Context context;
    /**
     * Read once from attributes, this style is applied again on every setupRightText call.
     */
    private int rightTextAppearance;

    public SimpleTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        // Inflated with attachToRoot false so the layout's own root comes back for the lookups
        // below; it is added to this bar only after setup.
        View inflate = LayoutInflater.from(context).inflate(R.layout.simple_title_bar, this, false);
        leftView = inflate.findViewById(R.id.simple_title_bar_back_array);
        centerView = inflate.findViewById(R.id.simple_title_bar_title);
        rightTextView = inflate.findViewById(R.id.simple_title_bar_right_text);
        rightView = inflate.findViewById(R.id.simple_title_bar_right_image);

        // A value in the XML attributes wins over defStyleAttr and defStyleRes, and the style
        // defaults below apply when none of these sets one.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleBar, defStyleAttr, defStyleRes);
        int titleAppearanceId = t.getResourceId(R.styleable.SimpleTitleBar_SimpleTitleBarTitleAppearance, R.style.simple_title_bar_title_style);
        rightTextAppearance = t.getResourceId(R.styleable.SimpleTitleBar_SimpleTitleBarRightTextAppearance, R.style.simple_title_bar_right_text_style);
        String title = t.getString(R.styleable.SimpleTitleBar_SimpleTitleBarTitle);
        // The values are copied into locals first because the TypedArray may not be read after
        // recycle.
        t.recycle();

        centerView.setText(title);
        centerView.setTextAppearance(context, titleAppearanceId);
        // A background given to the bar through its attributes is set by the super constructor, so
        // the inflated root's background is cleared to keep it from covering the bar's own
        // background.
        if (getBackground() != null) {
            inflate.setBackground(null);
        }
        addView(inflate);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /**
     * Resolves the resource with the context stored in init.
     */
    public void setTitle(@StringRes int title) {
        setTitle(context.getString(title));
    }

    public void setTitle(String title) {
        centerView.setText(title);
    }

    /**
     * The right image is hidden, and text and its click listener take its place.
     */
    public void setupRightText(String text, View.OnClickListener listener) {
        rightView.setVisibility(GONE);
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
        rightTextView.setTextAppearance(context, rightTextAppearance);
        rightTextView.setOnClickListener(listener);
    }

    /**
     * This is the reverse of setupRightText: the image shows and the text view is hidden.
     */
    public void setupRightImage(int drawableId, View.OnClickListener listener) {
        rightView.setVisibility(VISIBLE);
        rightView.setImageResource(drawableId);
        rightView.setOnClickListener(listener);
        rightTextView.setVisibility(GONE);
    }

    public TextView getTitleView() {
        return centerView;
    }

    public ImageView rightView() {
        return rightView;
    }

    public TextView getRightTextView(){
        return rightTextView;
    }

    /**
     * Has no effect unless the inflated back control is an ImageView.
     */
    public void setLeftTintColor(int color) {
        if (leftView instanceof ImageView) {
            ((ImageView) leftView).setImageTintList(ColorStateList.valueOf(color));
        }
    }

}
