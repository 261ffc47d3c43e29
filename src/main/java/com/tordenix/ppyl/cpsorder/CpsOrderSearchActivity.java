/*
 * Searches the user's CPS orders by the text in one field and shows the results as a paged list.
 * The search button, the keyboard search action, pull-to-refresh and load-more each set or advance
 * the shared page counter and then call queryMyCpsOrderList. That method reads the field, requests
 * the page with pageSize rows, and either replaces or appends the adapter's data. The RecyclerView
 * switches between the order adapter and a no-data adapter depending on whether any rows are held.
 */
package com.tordenix.ppyl.cpsorder;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.cpsorder.adapter.CpsOrderItemAdapter;
import com.tordenix.ppyl.cpsorder.bean.CpsOrderBean;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.CpsOrdersSearchLayoutBinding;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The service path lets the service pool look up this screen, and the factory in this package
 * builds it with its no-argument constructor.
 */
@Service(path = "/order/search_order")
public class CpsOrderSearchActivity extends PpymActivity<CpsOrdersSearchLayoutBinding> implements IService {
    private CpsOrderItemAdapter cpsOrderItemAdapter;

    private NoDataAdapter noDataAdapter;

    /**
     * The 1-based page index shared by every trigger. A new search or refresh resets it to 1 and
     * load-more increments it; the request callback reads it to choose between replacing and
     * appending.
     */
    private int page = 1;

    /**
     * The number of rows requested per page. It is also the threshold the success callback uses to
     * decide that a page was the last one.
     */
    private int pageSize = 20;

    @Override
    protected Class<CpsOrdersSearchLayoutBinding> viewBindingClass() {
        return CpsOrdersSearchLayoutBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focuses the search field and asks for the keyboard as soon as the screen is created, so
        // the user can type right away.
        showSoftInputFromWindow(viewBinding.iconOrderSearchDeleteEt);
    }

    @Override
    public void setupView(CpsOrdersSearchLayoutBinding viewBinding) {
        setStatusBarColor(getResources().getColor(R.color.white));
        // Only the top offset is set, so every item, including the first, gets a 12 dp gap above
        // it.
        viewBinding.cpsOrderSearchRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UIUtil.dp2px(12);
            }
        });
        // The search button always starts a new search from page 1, which discards any rows
        // already shown when the response arrives.
        viewBinding.cpsOrderSearchTextTv.setOnClickListener(v -> {
            page = 1;
            queryMyCpsOrderList();
        });
        // Clearing the field fires the text watcher below, which hides this button again; the list
        // itself is left as it is.
        viewBinding.iconOrderSearchDeleteFl.setOnClickListener((View.OnClickListener) v -> {
            viewBinding.iconOrderSearchDeleteEt.setText("");
            viewBinding.iconOrderSearchDeleteEt.clearFocus();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.iconOrderSearchDeleteEt);
        });
        viewBinding.cpsOrderSearchBackIv.setOnClickListener(v -> {
            finish();
        });

        cpsOrderItemAdapter = new CpsOrderItemAdapter(this);

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        // Load-more advances the page before querying. If the field is empty, queryMyCpsOrderList
        // steps it back, so page 3 becomes 4 and then returns to 3.
        viewBinding.cpsOrderSearchSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                queryMyCpsOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                queryMyCpsOrderList();
            }
        });

        // The order adapter provides a LinearLayoutHelper through onCreateLayoutHelper, which
        // VirtualLayoutManager uses to lay out its rows.
        viewBinding.cpsOrderSearchRl.setLayoutManager(new VirtualLayoutManager(this));
        viewBinding.cpsOrderSearchRl.setAdapter(cpsOrderItemAdapter);
        // Returning false leaves the editor action to its default handling. Only IME_ACTION_SEARCH
        // resets the page and runs the query.
        viewBinding.iconOrderSearchDeleteEt.setOnEditorActionListener((v, actionId, event) -> {
            // 键盘上点击了搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                queryMyCpsOrderList();
                viewBinding.iconOrderSearchDeleteEt.clearFocus();
                SoftKeyboardUtil.hideSoftInput(this, viewBinding.iconOrderSearchDeleteEt);
            }
            return false;
        });

        viewBinding.iconOrderSearchDeleteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button is visible only while the field holds text, including text
                // made only of spaces.
                if (TextUtils.isEmpty(s)) {
                    viewBinding.iconOrderSearchDeleteFl.setVisibility(View.GONE);
                } else {
                    viewBinding.iconOrderSearchDeleteFl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void queryMyCpsOrderList() {
        // The text is used as typed and is not trimmed, so a field containing only spaces counts
        // as non-empty and is sent.
        String queryInfo = viewBinding.iconOrderSearchDeleteEt.getText().toString();
        // An empty query shows a toast and sends no request, so refresh and load-more with an
        // empty field only end their indicator.
        if (TextUtils.isEmpty(queryInfo)) {
            ToastUtil.show(getContext(), "请输入搜索内容");
            // Undoes the increment made by onLoadMore, so the next attempt asks for the same page;
            // a page of 1 is left as it is.
            if (page > 1) {
                page = page - 1;
            }
            viewBinding.cpsOrderSearchSrl.finishRefresh();
            viewBinding.cpsOrderSearchSrl.finishLoadMore();
            return;
        }

        // Every trigger that gets this far drops focus and hides the keyboard before the request,
        // including refresh and load-more.
        viewBinding.iconOrderSearchDeleteEt.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.iconOrderSearchDeleteEt);

        RequestHelper.obtain(OrderApi.class).queryMyCpsOrderList(page, pageSize, queryInfo).options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CpsOrderBean>>() {
                    @Override
                    public void onSuccess(ListResponse<CpsOrderBean> entry) {
                        // Page 1 replaces the adapter's list and later pages append to it, so a
                        // new search or refresh starts from a clean list.
                        if (page == 1) {
                            cpsOrderItemAdapter.setDataList(entry.getEntry());
                        } else {
                            cpsOrderItemAdapter.appendData(entry.getEntry());
                        }

                        // With no rows after the update, the no-data adapter is attached. Once
                        // rows exist, the order adapter is restored only if the no-data adapter is
                        // the one currently attached, which avoids a needless setAdapter call.
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderSearchRl.setAdapter(noDataAdapter);
                        } else {
                            if (viewBinding.cpsOrderSearchRl.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.cpsOrderSearchRl.setAdapter(cpsOrderItemAdapter);
                            }
                        }
                        // A page shorter than pageSize closes load-more as "no more data"; a full
                        // page leaves further paging open.
                        boolean noMoreData = entry.getEntry() == null || entry.getEntry().size() < pageSize;
                        // Ends the refresh with no delay, marks it successful and passes the
                        // no-more-data flag. setNoMoreData then sets the footer state explicitly,
                        // so a full page after a new search opens load-more again.
                        viewBinding.cpsOrderSearchSrl.finishRefresh(0, true, noMoreData);
                        viewBinding.cpsOrderSearchSrl.finishLoadMore();
                        viewBinding.cpsOrderSearchSrl.setNoMoreData(noMoreData);
                    }

                    @Override
                    public void onFailed(ListResponse<CpsOrderBean> response) {
                        // Ends the refresh and closes load-more. Rows from earlier pages stay on
                        // screen, and the empty view appears only if nothing was loaded before.
                        viewBinding.cpsOrderSearchSrl.finishRefresh();
                        viewBinding.cpsOrderSearchSrl.finishLoadMoreWithNoMoreData();
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderSearchRl.setAdapter(noDataAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        // Handled the same way as onFailed: the indicators end, load-more closes,
                        // and the empty view appears only when no rows are held.
                        viewBinding.cpsOrderSearchSrl.finishRefresh();
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderSearchRl.setAdapter(noDataAdapter);
                        }
                        viewBinding.cpsOrderSearchSrl.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Makes the field focusable in touch mode and gives it focus before asking for the keyboard,
     * because the soft keyboard attaches to the focused view.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        SoftKeyboardUtil.showSoftInput(this, viewBinding.iconOrderSearchDeleteEt);
    }
}
