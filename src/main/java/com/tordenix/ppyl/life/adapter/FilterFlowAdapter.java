/*
 * Supplies category tags to a flow layout, inflating a new tag view for each position. The tag
 * whose category id matches the key given at construction is colored orange-red, and all others
 * use the title color.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.databinding.AdapterLifeCatFilterFlowBinding;
import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.List;

public class FilterFlowAdapter<T extends Category> extends FlowAdapter<T> {


    private final Context mContext;

    /**
     * Fixed for the adapter's lifetime, and it is the only selection state here.
     */
    private final String selectedKey;

    public FilterFlowAdapter(Context context, String selectedKey, List<T> datas) {
        super(datas);
        this.mContext = context;
        this.selectedKey = selectedKey;
    }


    @Override
    public View getView(int position) {
        AdapterLifeCatFilterFlowBinding viewBinding = AdapterLifeCatFilterFlowBinding.inflate(LayoutInflater.from(mContext), null, false);

        T category = getItem(position);
        // The numeric id becomes a string so it can be compared with selectedKey; for example, id
        // 12 matches "12".
        String key = category.getCatId() + "";
        String key2 = category.getCatName();

        viewBinding.title.setText(key2);

        if (key.equals(selectedKey)){
            viewBinding.title.setTextColor(mContext.getResources().getColor(R.color.orange_red));
        }else{
            viewBinding.title.setTextColor(mContext.getResources().getColor(R.color.title));
        }

        return viewBinding.getRoot();
    }

    public String getSelectedKey() {
        return selectedKey;
    }
}
