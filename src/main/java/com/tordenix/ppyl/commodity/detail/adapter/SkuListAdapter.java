/*
 * Shows one row per SKU property, each with a flow of its comma-separated values, and reports the
 * current combination of selected values. Each row's flow gets a SkuFlowAdapter that holds one
 * selected value, stored in flowAdapterMap under the row position. Clicking a value replaces that
 * row's adapter with one selected on the clicked value. After every bind and click, callback joins
 * the selected values of rows 0, 1, 2 and onward with commas and passes the string to the
 * listener. In disabled mode clicks are ignored and no value is highlighted.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.AdapterSkuFlowBinding;
import com.tordenix.ppyl.commodity.databinding.AdapterSkuItemBinding;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuListAdapter extends RecyclerViewAdapter<AdapterSkuFlowBinding, SkuInfo.Property> {

    /**
     * Keyed by row position; callback reads keys 0 to size minus 1, so it relies on rows being
     * bound from position 0 without gaps.
     */
    private final Map<Integer, SkuFlowAdapter> flowAdapterMap = new HashMap<>();
    private onPropertyChangedListener listener;
    /**
     * Fixed at construction; it blocks clicks and greys out all values.
     */
    private boolean disable;

    public SkuListAdapter(Context context) {
        this(context, false);
    }

    public SkuListAdapter(Context context, boolean disable) {
        super(context);
        this.disable = disable;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterSkuFlowBinding vBinding, int position) {
        SkuInfo.Property data = getData(position);
        if (data == null) {
            return;
        }
        String proName = data.getProName();
        String proVals = data.getProVals();

        vBinding.tvPropertyName.setText(proName);
        // The first value starts selected, so a row whose values are "red,blue" starts on "red".
        List<String> proList = Arrays.asList(proVals.split(","));
        String selectedKey = "";
        if (proList != null && proList.size() != 0) {
            selectedKey = proList.get(0);
        }
        setupFlow(vBinding, position, selectedKey, proList);
        // During the first layout this fires once per bound row, so with rows "red,blue" and "S,M"
        // the listener sees "red" and then "red,S".
        callback();
        vBinding.skuFlow.setOnItemClickListener((itemPosition, v) -> {
            if (disable) return;
            // position is the row captured at bind time; the clicked value is read from that row's
            // current flow adapter.
            String clickKey = flowAdapterMap.get(position).get(itemPosition);
            setupFlow(vBinding, position, clickKey, proList);
            callback();
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setSkuInfo(SkuInfo skuInfo) {
        if (skuInfo == null) return;
        List<SkuInfo.Property> pros = skuInfo.getPros();
        // A product with no properties but exactly one SKU gets a single placeholder property with
        // one value, so one selectable option is still shown.
        if (pros == null && skuInfo.getSkuList() != null && skuInfo.getSkuList().size() == 1) {
            pros = new ArrayList<>();
            SkuInfo.Property property = new SkuInfo.Property();
            property.setProName("规格");
            property.setProVals("默认");
            pros.add(property);
        }
        // Clearing drops the selections of the previous SKU info before the new rows bind, so
        // callback does not mix old rows in.
        flowAdapterMap.clear();
        super.setDataList(pros);
    }

    public void setDataList(List<SkuInfo.Property> data) {
        super.setDataList(data);
    }

    private void setupFlow(AdapterSkuFlowBinding vBinding, int position, String key, List<String> proList) {
        // SkuFlowAdapter keeps its selection final, so a changed selection needs a new adapter;
        // the old child views are removed first.
        vBinding.skuFlow.removeAllViews();
        SkuFlowAdapter flowAdapter = new SkuFlowAdapter(key, proList);
        flowAdapterMap.put(position, flowAdapter);
        vBinding.skuFlow.setAdapter(flowAdapter);
    }

    private void callback() {
        if (listener != null) {
            StringBuilder builder = new StringBuilder();
            // Rows with an empty selection are skipped. Each appended value carries a leading
            // comma, and delete(0, 1) removes the first one: "red" and "M" give ",red,M" and then
            // "red,M". With no values the builder stays empty and the listener gets an empty
            // string.
            for (int j = 0; j < flowAdapterMap.size(); j++) {
                SkuFlowAdapter flowAdapter = flowAdapterMap.get(j);
                if (flowAdapter != null) {
                    String selectedKey = flowAdapter.getSelectedKey();
                    if (!TextUtils.isEmpty(selectedKey)) {
                        builder.append(",");
                        builder.append(selectedKey);
                    }
                }
            }
            builder.delete(0, 1);
            listener.onChanged(builder.toString());
        }
    }

    private class SkuFlowAdapter extends FlowAdapter<String> {

        private final String selectedKey;

        public SkuFlowAdapter(String selectedKey, List<String> data) {
            super(data);
            // A null selection is stored as an empty string.
            this.selectedKey = TextUtils.isEmpty(selectedKey) ? "" : selectedKey;
        }

        @Override
        public View getView(int position) {
            // Each call inflates a new item view with no parent.
            AdapterSkuItemBinding vBinding = AdapterSkuItemBinding.inflate(LayoutInflater.from(context), null, false);
            String data = get(position);
            vBinding.title.setText(data);
            // Only the selected value, and only when enabled, gets the brand background and a bold
            // title; when disabled, every value uses the weak text colour.
            if (data.equals(getSelectedKey()) && !disable) {
                vBinding.item.setBackgroundResource(R.drawable.shape_bbrand_r13);
                vBinding.title.setTypeface(Typeface.DEFAULT_BOLD);
                vBinding.title.setTextColor(context.getResources().getColor(R.color.title));
            } else {
                vBinding.item.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
                vBinding.title.setTypeface(Typeface.DEFAULT);
                vBinding.title.setTextColor(context.getResources().getColor(disable ? R.color.weak_text_ababab : R.color.title));
            }
            return vBinding.getRoot();
        }

        private String get(int position) {
            return getItem(position);
        }

        private String getSelectedKey() {
            return selectedKey;
        }
    }

    public void setListener(onPropertyChangedListener listener) {
        this.listener = listener;
    }

    public interface onPropertyChangedListener {
        /**
         * Receives the selected values joined with commas in row order.
         */
        void onChanged(String skuId);
    }
}
