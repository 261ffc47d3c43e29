/*
 * Searches earnings records by order number. The title area is replaced by a search box built in
 * code, and every edit copies its text into `key`. The keyboard's search action and the right "搜索"
 * button both call `refresh()`. `request` then rejects a blank key with a toast, or otherwise
 * searches by `key`. Pull-to-refresh and load-more are turned off, so results load only through
 * these explicit searches.
 */
package com.tordenix.ppyl.user.earnings;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.user.earnings.adapter.EarningsRecordDetailsAdapter;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordDetailsInfo;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/searchEarningsRecord")
public class SearchEarningsRecordActivity extends BasicListActivity<EarningsRecordDetailsInfo> implements IService {
    private EarningsRecordDetailsAdapter recordAdapter;
    private EditText et;

    @Override
    protected Object getPageTitle() {
        // The container uses `RelativeLayout` params: it is 32dp tall, centered, and keeps 44dp on
        // the left and 57dp on the right. It gets a rounded background drawable.
        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, UIUtil.dp2px(32));
        layoutParams.leftMargin = UIUtil.dp2px(44);
        layoutParams.rightMargin = UIUtil.dp2px(57);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Kept in a field so `initData` can write a saved key back into it.
        et = new EditText(this);
        LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        et.setLayoutParams(linearLp);
        et.setSingleLine(true);
        // Single-line mode makes the keyboard show a search key, which the editor listener below
        // handles.
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        et.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);

        et.setCompoundDrawablePadding(UIUtil.dp2px(6));
        // A null background removes the default `EditText` underline, so only the container's
        // rounded background shows.
        et.setBackground(null);
        et.setPadding(UIUtil.dp2px(7), 0, 0, 0);
        et.setHint("根据订单编号进行查找");
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // `key` follows every edit, so `request` reads the current text from `key` rather
                // than from the view.
                key = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the refresh.
            return false;
        });
        linearLayout.addView(et);
        return linearLayout;
    }

    @Override
    protected String getRightStr() {
        return "搜索";
    }

    @Override
    protected void onRightClick() {
        refresh();
    }

    /**
     * Null until the first edit. `request` treats null, empty and whitespace-only text the same
     * way.
     */
    private String key;

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    protected void initData() {
        // Only a key already set before this point triggers a search. `setText` fires the watcher,
        // which stores the same text back into `key`.
        if (!TextUtils.isEmpty(key)) {
            et.setText(key);
            refresh();
        }
        // Both gestures are disabled after any search above has started. Only `refresh()` calls
        // from the keyboard or the right button load data.
        viewBinding.refresher.setEnableRefresh(false);
        viewBinding.refresher.setEnableLoadMore(false);
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        // A new list is built on each call, but the same adapter instance is reused, so `setData`
        // and `appendData` reach the one that is shown.
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        if (recordAdapter == null) {
            recordAdapter = new EarningsRecordDetailsAdapter(this);
        }
        adapterList.add(recordAdapter);
        return adapterList;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<EarningsRecordDetailsInfo>> request(int pageNo) {
        // Trimming only applies to the check. For example, "   " is rejected, while " 123 " is
        // sent as-is, spaces included.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            tipsViewService.showToast("请输入订单编号");
            return null;
        }
        // `pageNo` is not passed, so each page request for the same key asks for the same results.
        return RequestHelper.obtain(UserApi.class).searchEarningsRecord(key).options();
    }

    @Override
    protected void setData(List<EarningsRecordDetailsInfo> data) {
        recordAdapter.setDataList(data);
    }

    @Override
    protected void appendData(List<EarningsRecordDetailsInfo> data) {
        recordAdapter.appendData(data);
    }
}
