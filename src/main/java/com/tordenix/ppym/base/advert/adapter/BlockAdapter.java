/*
 * Shows a titled grid floor. Binding fills a grid through the inner Adapter; when there are more
 * elements than lineCount only the first lineCount are shown, and a 展开/收起 button swaps between the
 * short and full lists. Tapping the "more" text or image navigates to the component's more URL.
 * The layout helper is a single LinearLayoutHelper carrying the component margins, and each grid
 * cell is as wide as the root width divided by lineCount.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.databinding.AdapterBlockBinding;
import com.tordenix.ppym.base.databinding.AdapterBlockItemBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.List;

/**
 * 主页楼层布局
 */
public class BlockAdapter extends RecyclerViewSingleAdapter<AdapterBlockBinding, BlockComponent> implements View.OnClickListener {

    /**
     * Cached so repeated onCreateLayoutHelper calls return the same helper, with the margins
     * applied again each call.
     */
    private LinearLayoutHelper layoutHelper;

    public BlockAdapter(Context context, BlockComponent data) {
        super(context, data);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBlockBinding viewBinding, int position) {

        // 设置公共属性
        AdvertUtil.setupCommonAttrs(viewBinding, data);

        // The more text, image and grid settings come from getData(position); the later "more" and
        // title lines read getData(0), and cell sizing and routing read the data field.
        BlockComponent firstData = getData(position);
        viewBinding.moreText.setText(firstData.getMoreText());
        Glide.with(viewBinding.moreImage).load(firstData.getMoreImageUrl()).into(viewBinding.moreImage);
        
        // 列表
        viewBinding.grid.setNumColumns(firstData.getLineCount());
        // 列表
        List<AdvertElement> elements = firstData.getElements();


        // Example: lineCount 4 with 6 elements shows the first 4 and the toggle; with 4 or fewer
        // elements all of them are shown and the toggle is hidden.
        int lineCount = firstData.getLineCount();
        boolean showMoreButton = elements != null && elements.size() > lineCount;
        if (showMoreButton) {
            elements = elements.subList(0, lineCount);
        }
        // The cast requires the adapter's context to be an Activity.
        Adapter adapter = new Adapter((Activity) context, elements);

        viewBinding.grid.setAdapter(adapter);
        // “更多”
        viewBinding.moreText.setText(getData(0).getMoreText());
        Glide.with(context).load(getData(0).getMoreImageUrl()).into(viewBinding.moreImage);
        viewBinding.title.setText(getData(0).getTitle());
        viewBinding.moreImage.setOnClickListener(this);
        viewBinding.moreText.setOnClickListener(this);

        // Every bind resets the toggle to its collapsed state, matching the truncated list just
        // set.
        viewBinding.tvAction.setVisibility(showMoreButton ? View.VISIBLE : View.GONE);
        viewBinding.tvAction.setText("展开");
        viewBinding.tvAction.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_down_arrow,0);
        viewBinding.tvAction.setOnClickListener(v -> {
            // 点了展开
            if ("展开".equals(String.valueOf(viewBinding.tvAction.getText()))) {
                viewBinding.tvAction.setText("收起");
                viewBinding.tvAction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_up_arrow,0);
                // The grid's adapter is the one created on this bind, so the full element list
                // replaces the truncated one in place.
                Adapter sAdapter = (Adapter) viewBinding.grid.getAdapter();
                sAdapter.setElements(firstData.getElements());
            } else { //点了收起
                viewBinding.tvAction.setText("展开");
                viewBinding.tvAction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down_arrow,0);
                Adapter bAdapter = (Adapter) viewBinding.grid.getAdapter();
                // The short list is cut again from the full list of the component captured at bind
                // time.
                bAdapter.setElements(firstData.getElements().subList(0, firstData.getLineCount()));
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Both the more text and the more image land here and navigate to the data field's more
        // URL.
        routeService.navigation((Activity) context, data.getMoreRouteUrl());
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        // Created once; the margins set below overwrite the previous ones on every call.
        if (layoutHelper == null) {
            layoutHelper = new LinearLayoutHelper();
        }
        AdvertUtil.setupComponentMargin(layoutHelper, data);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            return data.getComponentTypeId();
        }
        return super.getItemViewType(position);
    }

    /**
     * Feeds the grid. It holds whichever element list it was last given and refreshes the grid
     * when setElements swaps it.
     */
    private class Adapter extends BaseAdapter {

        private List<AdvertElement> elements;
        private Activity activity;

        public Adapter(Activity activity, List<AdvertElement> elements) {
            this.elements = elements;
            this.activity = activity;
        }

        public void setElements(List<AdvertElement> elements) {
            this.elements = elements;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // A null list produces an empty grid.
            return elements == null ? 0 : elements.size();
        }

        @Override
        public AdvertElement getItem(int position) {
            return elements.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item id is 0, so ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterBlockItemBinding viewBinding;
            // A newly inflated cell stores its binding in the view tag, so recycled cells reuse it
            // without binding again.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_block_item, parent, false);
                viewBinding = AdapterBlockItemBinding.bind(convertView);
                convertView.setTag(viewBinding);
            }else {
                viewBinding = (AdapterBlockItemBinding) convertView.getTag();
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.image.getLayoutParams();
            // Cell width equals the outer root width divided by lineCount; for example, a 1080px
            // root with 4 columns gives 270px. Before the root has been laid out its width is 0,
            // so cells get width 0.
            layoutParams.width = BlockAdapter.this.viewBinding.getRoot().getWidth() / data.getLineCount();
            // 自适应宽度
            viewBinding.image.setLayoutParams(layoutParams);

            Glide.with(viewBinding.image).load(getItem(position).getImageUrl()).into(viewBinding.image);
            viewBinding.title.setText(getItem(position).getTitle());

            // 图标点击
            convertView.setOnClickListener(v -> {
                // Each getView call installs a fresh listener capturing the current position, so a
                // recycled cell routes to its new element.
                Spa.getService(RouteService.class).navigation(activity, getItem(position).getRouteUrl());
            });

            // alpha 版本下长按跳转临时页面
            if (Spa.getService(BuildService.class).isAlpha()) {
                convertView.setOnLongClickListener(v -> {
                    Spa.getService(RouteService.class).navigationByPath(activity, "/fragments/tempFragment");
                    return false;
                });
            }

            return convertView;
        }
    }
}
