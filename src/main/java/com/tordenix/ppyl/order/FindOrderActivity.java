/*
 * Order search screen that puts a search field in the title area and pages through the order list
 * API, filtered by the typed keyword. The field `key` is seeded from the router's "text" argument,
 * replaced on every edit, and read by request on each refresh. Both the keyboard's search action
 * and the right-hand button trigger refresh. Results go through one CtOrderListAdapter, and the
 * OrderInfo lists are cast to CtOrderInfo on their way in.
 */
package com.tordenix.ppyl.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.order.adapter.CtOrderListAdapter;
import com.tordenix.ppyl.order.adapter.XXOrderListAdapter;
import com.tordenix.ppyl.order.entry.CtOrderInfo;
import com.tordenix.ppyl.order.entry.OrderInfo;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service(path = "/order/find")
public class FindOrderActivity extends BasicListActivity<OrderInfo> implements IService {

    private String orderType;
    /**
     * Holds the current search text and may be null when the router supplies none; request checks
     * for null and blank before using it.
     */
    private String key;
    private EditText et;
    private CtOrderListAdapter ctOrderListAdapter;
    private XXOrderListAdapter xxOrderListAdapter;

    @Override
    public void setupView(ActivityBasicListBinding viewBinding) {
        // Both router arguments are read before super.setupView, so they are already set when the
        // base class builds the page.
        orderType = routerViewService.getRouterString("orderType");
        key = routerViewService.getRouterString("text");
        super.setupView(viewBinding);
    }

    @Override
    protected View getPageTitle() {
        LinearLayout searchBar = new LinearLayout(this);
        // The bar is 32dp high, centred in its parent, with 44dp on the left and 57dp on the
        // right.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(32));
        lp.leftMargin = UIUtil.dp2px(44);
        lp.rightMargin = UIUtil.dp2px(57);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        searchBar.setLayoutParams(lp);
        searchBar.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);

        // Kept as a field because initData writes the router text into it after the view is built.
        et = new EditText(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        et.setLayoutParams(params);
        et.setSingleLine(true);
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        et.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        et.setCompoundDrawablePadding(UIUtil.dp2px(6));
        et.setBackground(null);
        et.setPadding(UIUtil.dp2px(7), 0, 0, 0);
        et.setHint(R.string.et_hint_order_search);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies every edit into key, so request always uses the latest text without
                // reading the EditText.
                key = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after refresh.
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            return false;
        });
        searchBar.addView(et);
        return searchBar;
    }

    @Override
    protected void onRightClick() {
        refresh();
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The adapter is stored in the field that setData and appendData write into, so it must be
        // created before any data arrives.
        ctOrderListAdapter = new CtOrderListAdapter(this);
        adapters.add(ctOrderListAdapter);
        return adapters;
    }

    @Override
    protected void initData() {
        // Searches automatically only when the router gave non-empty text. setText also fires the
        // watcher, which stores the same value back into key.
        if (!TextUtils.isEmpty(key)) {
            et.setText(key);
            refresh();
        }
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<OrderInfo>> request(int page) {
        // A blank entry such as "   " trims to empty, so it shows the toast and no request is
        // built.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            tipsViewService.showToast("请输入订单号或者商品标题");
            return null;
        }
        Map<String, Object> searchMap = new HashMap<>();
        // The keyword is sent trimmed; pages are requested 20 rows at a time.
        searchMap.put("searchKeyword", key.trim());
        // The cast goes through the raw Builder type so that the API's differently typed builder
        // can be returned under this signature; the cast is unchecked.
        return (CommonRequestOptions.Builder<ListResponse<OrderInfo>>) (CommonRequestOptions.Builder) RequestHelper.obtain(OrderApi.class)
                .getCtOrderList(page, 20, searchMap)
                .options()
                .withProgressUI();
    }

    @Override
    protected void setData(List<OrderInfo> data) {
        // The cast is unchecked, so every element must really be a CtOrderInfo or the adapter
        // fails when it reads one.
        ctOrderListAdapter.setDataList((List<CtOrderInfo>) (List) data);
    }

    @Override
    protected void appendData(List<OrderInfo> data) {
        ctOrderListAdapter.appendData((List<CtOrderInfo>) (List) data);
    }

    @Override
    protected String getRightStr() {
        return "搜索";
    }
}
