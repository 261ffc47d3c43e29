/*
 * Builds chip views for a flow layout from maps holding "key" and "value" entries. The chip whose
 * key equals the selected key gets the brand background and bold title text, and the others get a
 * light grey background with grey text. The selected key is fixed at construction, so a different
 * selection needs a new adapter.
 */
package com.tordenix.ppyl.user.earnings.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterEarningsCenterTabitemBinding;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.List;
import java.util.Map;

public class TabFlowAdapter extends FlowAdapter<Map<String,Object>> {

    private Context context;
    private final String selectedKey;

    public TabFlowAdapter(Context context, String selectedKey, List<Map<String,Object>> filterList) {
        super(filterList);
        this.context = context;
        // A null or empty key becomes "", so the equals check below never compares against null.
        this.selectedKey = TextUtils.isEmpty(selectedKey)  ? "" : selectedKey;

    }

    @Override
    public View getView(int position) {
        // A new view is inflated on every call; no view is reused.
        AdapterEarningsCenterTabitemBinding binding = AdapterEarningsCenterTabitemBinding.inflate(LayoutInflater.from(context), null, false);

        Map<String,Object> item = getItem(position);
        // Each map needs non-null "key" and "value" entries. toString turns non-String values such
        // as an Integer 3 into "3" before the comparison.
        String key = item.get("key").toString();
        String value = item.get("value").toString();

        binding.title.setText(value);
        if(key.equals(selectedKey)) {
            binding.item.setBackgroundResource(R.drawable.shape_bbrand_r13);
            binding.title.setTypeface(Typeface.DEFAULT_BOLD);
            binding.title.setTextColor(context.getResources().getColor(R.color.title));
        } else {
            binding.item.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
            binding.title.setTypeface(Typeface.DEFAULT);
            binding.title.setTextColor(context.getResources().getColor(R.color.subtitle_999999));
        }

        return binding.getRoot();
    }

    public String getKey(int position) {
        Map<String, Object> filter = getItem(position);
        // Gives "" for a null item instead of throwing.
        return filter != null ? filter.get("key").toString() : "";
    }

    public String getSelectedKey() {
        return selectedKey;
    }
}
