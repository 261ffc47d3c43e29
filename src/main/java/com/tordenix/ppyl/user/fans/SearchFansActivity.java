/*
 * Fan search screen registered at /user/fansSearch. On creation it focuses the keyword field and
 * raises the keyboard, and a search can be started from the keyboard's search action or from the
 * search text button. Each search resets page to 1 and calls queryFans on UserApi with the
 * keyword, the page and a size of 20. The response carries a single FansInfo entry, which is
 * wrapped in a one-item list for FansAdapter, while a null entry swaps the list to NoDataAdapter's
 * empty view. A clear button beside the field is visible only while the field holds text.
 */
package com.tordenix.ppyl.user.fans;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.user.fans.adapter.FansAdapter;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivitySearchFansLayoutBinding;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/fansSearch")
public class SearchFansActivity extends PpymActivity<ActivitySearchFansLayoutBinding> implements IService {

    private NoDataAdapter noDataAdapter;
    private FansAdapter fansAdapter;

    /**
     * Page number sent with each query. It is only ever set to 1 in this class, so every search
     * asks for the first page.
     */
    private int page = 1;

    @Override
    protected Class<ActivitySearchFansLayoutBinding> viewBindingClass() {
        return ActivitySearchFansLayoutBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is focused and the keyboard raised as soon as the screen is created, so the
        // user can type straight away.
        showSoftInputFromWindow(viewBinding.iconFansSearchDeleteEt);
    }

    @Override
    public void setupView(ActivitySearchFansLayoutBinding viewBinding) {
        setStatusBarColor(Color.parseColor("#FFFFFF"));

        fansAdapter = new FansAdapter();
        // Built once and swapped in when a search returns no entry. No adapter is attached to the
        // RecyclerView until the first response arrives.
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        viewBinding.fansSearchRv.setLayoutManager(new LinearLayoutManager(getContext()));

        viewBinding.iconFansSearchDeleteEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                queryFans();
                viewBinding.iconFansSearchDeleteEt.clearFocus();
                SoftKeyboardUtil.hideSoftInput(this, viewBinding.iconFansSearchDeleteEt);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            return false;
        });

        viewBinding.iconFansSearchDeleteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty treats null and zero-length text alike, so the clear button
                // hides whenever the field becomes empty.
                if (TextUtils.isEmpty(s)) {
                    viewBinding.iconFansSearchDeleteFl.setVisibility(View.GONE);
                } else {
                    viewBinding.iconFansSearchDeleteFl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.cpsFansSearchTextTv.setOnClickListener(v -> {
            page = 1;
            queryFans();
            viewBinding.iconFansSearchDeleteEt.clearFocus();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.iconFansSearchDeleteEt);
        });

        viewBinding.cpsFansSearchBackIv.setOnClickListener(v -> this.finish());

        // Setting empty text fires onTextChanged above, which then hides this same button.
        viewBinding.iconFansSearchDeleteFl.setOnClickListener(v -> viewBinding.iconFansSearchDeleteEt.setText(""));
    }

    public void showSoftInputFromWindow(EditText editText) {
        // Both focusable flags are set before requestFocus, because a view that is not focusable
        // in touch mode cannot take focus while the device is in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        SoftKeyboardUtil.showSoftInput(this, viewBinding.iconFansSearchDeleteEt);
    }

    private void queryFans() {
        String keyword = viewBinding.iconFansSearchDeleteEt.getText().toString();
        // An empty keyword stops here with a toast, so no request is sent and the list keeps
        // whatever it showed before.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(getContext(), "请输入关键词");
            return;
        }

        // The activity is passed as the owner of the call, and the page size is fixed at 20.
        RequestHelper.obtain(UserApi.class).queryFans(keyword, page, 20).callback(SearchFansActivity.this,
                new RequestObservableCall.Callback<Response<FansInfo>>() {
                    @Override
                    public void onSuccess(Response<FansInfo> fansInfoResponse) {
                        // The entry is one FansInfo object, not a list, so it is wrapped in a
                        // one-element list before setNewInstance. The fan adapter is reattached
                        // each time in case the no-data adapter was showing.
                        if (fansInfoResponse.getEntry() != null) {
                            List<FansInfo> fansInfos = new ArrayList<>();
                            fansInfos.add(fansInfoResponse.getEntry());
                            fansAdapter.setNewInstance(fansInfos);
                            viewBinding.fansSearchRv.setAdapter(fansAdapter);
                        } else {
                            viewBinding.fansSearchRv.setAdapter(noDataAdapter);
                        }
                    }

                    @Override
                    public void onFailed(Response<FansInfo> fansInfoResponse) {
                        // On a failed response or an error, the fan adapter is reattached with the
                        // data it last held, which replaces any no-data view.
                        viewBinding.fansSearchRv.setAdapter(fansAdapter);
                    }

                    @Override
                    public void onError(Throwable t, String code) {
                        viewBinding.fansSearchRv.setAdapter(fansAdapter);
                    }
                });
    }
}
