/*
 * Renders a single empty-state row. The String data is the prompt text, and an optional image URL
 * is loaded with Glide. An optional top margin applies to the image, and an optional button is
 * shown with its own listener. Every option is read when the row binds, and an empty string leaves
 * the layout's default in place. setButton stores the button text and listener, then refreshes the
 * row.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.databinding.AdapterNoDataBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;

public class NoDataAdapter extends RecyclerViewSingleAdapter<AdapterNoDataBinding, String> {
    private final String imgUrl;
    /**
     * In pixels, because it is written straight into LayoutParams.topMargin; -1 leaves the
     * layout's own margin.
     */
    private int topMargin;
    private String buttonText;
    private OnButtonClickListener onButtonClickListener;

    public NoDataAdapter(Context mContext) {
        // Chains to the text form with empty text, so no prompt, image or margin is applied.
        this(mContext, "");
    }

    public NoDataAdapter(Context mContext, String text) {
        // Empty image URL and, through the next constructor, a top margin of -1.
        this(mContext, text, "");
    }

    public NoDataAdapter(Context mContext, String imgUrl, int topMargin) {
        // Takes an image URL and margin but no prompt text.
        this(mContext, "", imgUrl, topMargin);
    }

    public NoDataAdapter(Context mContext, String text, String imgUrl) {
        this(mContext, text, imgUrl, -1);
    }

    private NoDataAdapter(Context mContext, String text, String imgUrl, int topMargin) {
        super(mContext, text);
        this.imgUrl = imgUrl;
        this.topMargin = topMargin;
    }

    @Override
    protected Class<AdapterNoDataBinding> getViewBindingClass() {
        return AdapterNoDataBinding.class;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterNoDataBinding viewBinding, int position) {
        // Empty or null text keeps whatever prompt the layout defines.
        if (!TextUtils.isEmpty(data)) {
            viewBinding.tvPrompt.setText(data);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(holder.itemView).load(imgUrl).into(viewBinding.ivEmpty);
        }
        if (topMargin >= 0) {
            // The cast requires ivEmpty's parent in AdapterNoDataBinding to be a LinearLayout; any
            // other parent would throw ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.ivEmpty.getLayoutParams();
            lp.topMargin = topMargin;
            viewBinding.ivEmpty.setLayoutParams(lp);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            viewBinding.tvBtn.setVisibility(View.VISIBLE);
            viewBinding.tvBtn.setText(buttonText);
            // The listener field is read at click time, so a null listener shows a button that
            // does nothing when tapped.
            viewBinding.tvBtn.setOnClickListener(v -> {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick();
                }
            });
        } else {
            // Hides the button and frees its space whenever no text is set, including after
            // setButton with empty text.
            viewBinding.tvBtn.setVisibility(View.GONE);
        }
    }

    public void setButton(String buttonText, OnButtonClickListener onButtonClickListener) {
        this.buttonText = buttonText;
        this.onButtonClickListener = onButtonClickListener;
        // Refreshes so the button's visibility and text are applied to the already-bound row.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns one constant view type for every position, so all rows of this adapter share a
        // single view type.
        return 999;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
