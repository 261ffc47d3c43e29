/*
 * Shows two pieces of text side by side in a horizontal row, each with its own text, size, color
 * and typeface style read from styled XML attributes. Every constructor passes its arguments to
 * init, which builds both child TextViews, adds them left to right and puts a left margin on the
 * second as the gap between them. Callers can later change either text or reach the child views
 * directly through the getters.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.ppym.utils.UIUtil;

public class TwoSizeTextView extends LinearLayout {
	
	private TextView firstTextView;
	private TextView secondTextView;

	public TwoSizeTextView(Context context) {
		super(context);
		init(context, null, 0, 0);
	}

	public TwoSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public TwoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr, 0);
	}

	public TwoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs, defStyleAttr, defStyleRes);
	}
	
	/**
	 * Every constructor calls this, so both child fields are set before any getter or setter can
	 * run.
	 */
	private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		setOrientation(HORIZONTAL);
		
		// With the one-argument constructor attrs is null, so every read below returns its given
		// default.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoSizeTextView, defStyleAttr, defStyleRes);
		
		String firstText = typedArray.getString(R.styleable.TwoSizeTextView_firstText);
		int firstTextSize = typedArray.getDimensionPixelSize(R.styleable.TwoSizeTextView_firstTextSize, UIUtil.sp2px(12.0F));
		int firstTextColor = typedArray.getColor(R.styleable.TwoSizeTextView_firstTextColor, Color.BLACK);
		// Despite its name, this value is never used as view padding; it becomes the second
		// child's left margin.
		int padding = typedArray.getDimensionPixelSize(R.styleable.TwoSizeTextView_twoSizePadding, UIUtil.sp2px(6.0F));
		// Passed to Typeface.create, so it should be one of the Typeface style constants (NORMAL,
		// BOLD, ITALIC, BOLD_ITALIC).
		int firstTextStyle = typedArray.getInt(R.styleable.TwoSizeTextView_firstTextStyle, Typeface.NORMAL);
        firstTextView = new TextView(context);
        firstTextView.setId(R.id.two_size_first);
        firstTextView.setText(firstText);
        firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize);
        firstTextView.setTextColor(firstTextColor);
        firstTextView.setTypeface(Typeface.create(Typeface.DEFAULT, firstTextStyle));
        addView(firstTextView);
        
        String secondText = typedArray.getString(R.styleable.TwoSizeTextView_secondText);
        int secondTextSize = typedArray.getDimensionPixelSize(R.styleable.TwoSizeTextView_secondTextSize, UIUtil.sp2px(12.0F));
        int secondTextColor = typedArray.getColor(R.styleable.TwoSizeTextView_secondTextColor, Color.BLACK);
        int secondTextStyle = typedArray.getInteger(R.styleable.TwoSizeTextView_secondTextStyle, Typeface.NORMAL);
        secondTextView = new TextView(context);
        secondTextView.setId(R.id.two_size_second);
        secondTextView.setText(secondText);
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize);
        secondTextView.setTextColor(secondTextColor);
        secondTextView.setTypeface(Typeface.create(Typeface.DEFAULT, secondTextStyle));
        // The margin goes only on the second child, so the gap falls between the two texts and not
        // before the first.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = padding;
		secondTextView.setLayoutParams(layoutParams);
        addView(secondTextView);
        
        // Recycled only after the last attribute read, since reading from a recycled TypedArray is
        // not allowed.
        typedArray.recycle();
	}
	
	public TextView getFirstTextView() {
		return firstTextView;
	}

	public TextView getSecondTextView() {
		return secondTextView;
	}
	
	public void setFirstText(CharSequence firstText) {
		firstTextView.setText(firstText);
	}
	
	public void setSecondText(CharSequence secondText) {
		secondTextView.setText(secondText);
	}
}
