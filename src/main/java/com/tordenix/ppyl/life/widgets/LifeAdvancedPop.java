/*
 * A drop-down filter panel with a fixed two-item deal-type flow list and two price fields. Tapping
 * a chip rebuilds the flow adapter with that chip's id as the selected key. Reset clears both
 * prices and the selection, and confirm validates the prices, notifies the listener and dismisses.
 * The chosen values are not passed to the listener; they are read back through getDealType,
 * getLowestPrice and getHighestPrice.
 */
package com.tordenix.ppyl.life.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tordenix.ppyl.life.OnSelectedListener;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.adapter.FilterFlowAdapter;
import com.tordenix.ppyl.life.databinding.LifeAdvancedFilterPopBinding;
import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LifeAdvancedPop extends PopupWindow {

    /**
     * Fixed option list filled by initData; it is final, so each rebuilt adapter receives the same
     * list object.
     */
    private final List<Category> mapList = new ArrayList<>();

    private OnSelectedListener onSelectedListener;

    private final Context mContext;

    private final LifeAdvancedFilterPopBinding vb;

    /**
     * Replaced by a new instance on every setFlowKey call, so a reference held elsewhere goes
     * stale after any selection or reset.
     */
    private FilterFlowAdapter<Category> filterAdapter;

    public LifeAdvancedPop(Context context) {
        super(context);

        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A fully transparent background drawable is set alongside setOutsideTouchable so touches
        // outside the window can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popup_scale_style);

        vb = LifeAdvancedFilterPopBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(vb.getRoot());

        // initData must run before init, because init calls setFlowKey, which hands mapList to the
        // adapter.
        initData();

        init();
    }

    private void initData() {
        mapList.clear();

        Category category = new Category();
        category.setCatId(1);
        category.setCatName("优惠套餐");
        mapList.add(category);

        Category category2 = new Category();
        category2.setCatId(2);
        category2.setCatName("代金券");
        mapList.add(category2);

    }

    private void init() {
        // 设置列表数据
        setFlowKey("");
        vb.flow.setOnItemClickListener((position, view) -> {
            Category filterItem = filterAdapter.getItem(position);

            // A null item yields an empty key, and the list is rebuilt with that key.
            String key = "";
            if (filterItem != null)
                key = filterItem.getCatId() + "";

            setFlowKey(key);

            vb.etLowestPrice.clearFocus();
            vb.etHighestPrice.clearFocus();
        });
        vb.resetBtn.setOnClickListener(v -> {
            vb.etLowestPrice.getText().clear();
            vb.etHighestPrice.getText().clear();

            vb.etLowestPrice.clearFocus();
            vb.etHighestPrice.clearFocus();

            setFlowKey("");
        });

        vb.confirmBtn.setOnClickListener(v -> {
            // 校验提交结果
            if (!checkPrice()) {
                return;
            }

            // Both arguments are empty; the call only signals that the panel was confirmed.
            if (onSelectedListener != null)
                onSelectedListener.onSelected("", "");
            dismiss();
        });
    }

    /**
     * Blank fields count as 0 and skip the format check. Lowest "10" with highest "" gives
     * highestPrice 0, which is not above 10, so it is rejected; lowest "" with highest "5" passes
     * because the range check only runs when lowestPrice > 0.
     */
    private boolean checkPrice() {
        double lowestPrice = 0;
        if (vb.etLowestPrice.getText() != null && !TextUtils.isEmpty(vb.etLowestPrice.getText().toString().trim())) {
            String lowestPriceStr = vb.etLowestPrice.getText().toString().trim();
            lowestPrice = ParseUtil.parseDouble(lowestPriceStr);

            if (!isAmount(lowestPriceStr)) {
                ToastUtil.show(mContext, "请输入正确的最低价格");
                return false;
            }
        }

        double highestPrice = 0;
        if (vb.etHighestPrice.getText() != null && !TextUtils.isEmpty(vb.etHighestPrice.getText().toString().trim())) {
            String highestPriceStr = vb.etHighestPrice.getText().toString().trim();
            highestPrice = ParseUtil.parseDouble(highestPriceStr);

            if (!isAmount(highestPriceStr)) {
                ToastUtil.show(mContext, "请输入正确的最高价格");
                return false;
            }
        }

        if (lowestPrice > 0 && highestPrice <= lowestPrice) {
            ToastUtil.show(mContext, "最高价格需大于最低价格");
            return false;
        }
        return true;
    }

    //判断金额格式
    private boolean isAmount(String str) {
        // Accepts 0 or an integer without a leading zero, optionally followed by a point and up to
        // two digits: "0.5" and "12." match, "012" and "1.234" do not.
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"); // 小数点后最多2位的数字的正则表达式
        Matcher match = p.matcher(str);
        return match.matches();
    }

    public String getDealType() {
        return filterAdapter.getSelectedKey();
    }

    public String getLowestPrice() {
        if (vb.etLowestPrice.getText() == null)
            return "";
        return vb.etLowestPrice.getText().toString().trim();
    }

    public String getHighestPrice() {
        if (vb.etHighestPrice.getText() == null)
            return "";
        return vb.etHighestPrice.getText().toString().trim();
    }


    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Clears the flow views and builds a fresh adapter around mapList with key as its selected
     * key, so selection state lives only in the current adapter.
     */
    private void setFlowKey(String key) {
        vb.flow.removeAllViews();
        filterAdapter = new FilterFlowAdapter<>(mContext, key, mapList);
        vb.flow.setAdapter(filterAdapter);
    }

}
