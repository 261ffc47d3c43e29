/*
 * Load-more footer for the adapter library's lists that inflates a custom layout and animates a
 * gray progress drawable in its loading view. Each getLoadingView call stops the previous drawable
 * and installs a fresh one that is already running. convert then keeps the animation going only
 * while that view is visible.
 */
package com.tordenix.ppyl.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tordenix.ppyl.main.R;
import com.scwang.smart.drawable.ProgressDrawable;

public class CustomLoadMoreView extends BaseLoadMoreView {

    /**
     * The drawable currently shown; it is replaced on every getLoadingView call.
     */
    ProgressDrawable mProgressDrawable;


    @Override
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        View loading = holder.findView(R.id.load_more_loading_view);
        if (mProgressDrawable != null) {
            mProgressDrawable.stop();
        }
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xff666666);
        ImageView progressView = loading.findViewById(R.id.srl_classics_progress);
        mProgressDrawable.start();
        progressView.setImageDrawable(mProgressDrawable);
        return loading;
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }


    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        // getLoadingView has just replaced and started the drawable, so mProgressDrawable is not
        // null here. The check only decides between start and stop by visibility, and a hidden
        // loading view gets its animation stopped.
        View loading = getLoadingView(holder);
        if (loading.getVisibility()==View.VISIBLE&&mProgressDrawable!=null){
            mProgressDrawable.start();
        }else {
            mProgressDrawable.stop();
        }

    }

}
