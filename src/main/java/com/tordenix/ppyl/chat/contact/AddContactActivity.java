/*
 * Searches for a group by ID or a user by invite code, chosen by the router flag read in
 * setupView, and opens the found profile through ChatRouterApi. Tapping the placeholder input
 * reveals the search floor and the keyboard. Each edit to the search field hides the no-data views
 * and copies the trimmed text into a tappable search row. Tapping that row or pressing the
 * keyboard's search key calls clickSearch, which branches on mIsGroup to the IM SDK group lookup
 * or to the invite-code HTTP request. Both paths can end in setNoData, which shows the empty state
 * and hides the row until the text changes again.
 */
package com.tordenix.ppyl.chat.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.chat.ChatApi;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityAddConcatBinding;
import com.tordenix.ppyl.chat.request.SimpleGroupInfo;
import com.tordenix.ppyl.chat.request.SimpleUserInfo;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

@Service(path = "/chat/addContact")
public class AddContactActivity extends IMBaseActivity<ActivityAddConcatBinding> implements IService {
    private static final String TAG = AddContactActivity.class.getSimpleName();

    /**
     * True for a group search by ID and false for a user search by invite code. It is set once in
     * setupView from the "isGroup" router value, which defaults to false, and it drives both the
     * labels and the branch in clickSearch.
     */
    private boolean mIsGroup;

    @Override
    protected Class<ActivityAddConcatBinding> viewBindingClass() {
        return ActivityAddConcatBinding.class;
    }

    @Override
    public void setupView(ActivityAddConcatBinding binding) {
        //是否是群加组
        mIsGroup = routerViewService.getRouterBoolean("isGroup",false);

        // The filler view gets the status bar's height so that the title bar sits below the
        // translucent status bar that onResume turns on.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusBarFiller.getLayoutParams();
        layoutParams.height = getStatusBarHeight(this);
        binding.statusBarFiller.setLayoutParams(layoutParams);
        binding.titleBar.setTitle(getResources().getString(mIsGroup?R.string.add_group:R.string.add_friend));
        binding.titleBar.setLeftClickListener(v -> onBackPressed());

        // The placeholder, hint and empty-state texts follow the same mode flag, so one layout
        // serves both kinds of search.
        binding.tvVirtualInput.setText(mIsGroup?"请搜索群ID":"请搜索邀请码");
        binding.etSearch.setHint(mIsGroup?"请输入群ID":"请输入邀请码");
        // IME_ACTION_SEARCH shows a search key on the keyboard, and the editor action listener in
        // setListener maps that key to clickSearch.
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.tvNoData.setText(mIsGroup?"该群不存在":"该用户不存在");

        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏
        setStatusBarTranslucent(true);
    }

    private void setListener() {

        // The visible input is only a placeholder: tapping it shows the search floor and moves
        // focus and the keyboard to the real EditText.
        viewBinding.virtualInput.setOnClickListener(view -> {
            viewBinding.searchFloor.setVisibility(View.VISIBLE);
            viewBinding.etSearch.setFocusable(true);
            viewBinding.etSearch.setFocusableInTouchMode(true);
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        });

        viewBinding.tvCancel.setOnClickListener(view -> {
            viewBinding.searchFloor.setVisibility(View.GONE);
            viewBinding.etSearch.clearFocus();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
        });

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty and hides the
                // search row.
                textChanged(s.toString().trim());
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                clickSearch();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            return false;
        });

        viewBinding.llSearchItem.setOnClickListener(view -> clickSearch());

        viewBinding.ivClear.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged with "", which hides the search row and
            // any no-data views.
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this,viewBinding.etSearch);
        });
    }

    /**
     * Hides the keyboard first, even when the field is empty, and then returns for empty or
     * whitespace-only text; for example "  123 " is searched as "123".
     */
    private void clickSearch() {
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
        String content = viewBinding.etSearch.getText() != null ? viewBinding.etSearch.getText().toString().trim() : null;
        if (TextUtils.isEmpty(content)) {
            return;
        }

        //去搜索
        if (mIsGroup){
            searchGroup(content);
        }else{
            searchFriends(content);
        }

    }

    /**
     * Asks the IM SDK about a single group ID. The progress dialog shown here is hidden in both
     * callbacks. Only the first result is read, and the group counts as found only when its result
     * code is 0 and it carries group info; in every other case the no-data state is shown.
     */
    private void searchGroup(String groupId) {
        tipsViewService.showProgressDialog();
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        tipsViewService.hideProgressDialog();
                        if (v2TIMGroupInfoResults == null || v2TIMGroupInfoResults.size() == 0){
                            setNoData();
                        }else{
                            V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                            V2TIMGroupInfo imGroupInfo = v2TIMGroupInfoResult.getGroupInfo();
                            if (v2TIMGroupInfoResult.getResultCode() == 0 && imGroupInfo != null){
                                //查到群
                                SimpleGroupInfo groupInfo = new SimpleGroupInfo();
                                groupInfo.setGroupID(imGroupInfo.getGroupID());
                                groupInfo.setGroupName(imGroupInfo.getGroupName());
                                groupInfo.setFaceUrl(imGroupInfo.getFaceUrl());
                                groupInfo.setGroupType(imGroupInfo.getGroupType());
                                groupInfo.setIntroduction(imGroupInfo.getIntroduction());
                                groupInfo.setIntroduction(imGroupInfo.getIntroduction());

                                // The SDK group info is copied into a SimpleGroupInfo and passed
                                // to startFindUserProfile, the same call that the user search uses
                                // for its result.
                                SpRouter.getService(ChatRouterApi.class).startFindUserProfile(groupInfo);
                            }else {
                                setNoData();
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        tipsViewService.hideProgressDialog();
                        // An SDK error shows only the message and, unlike the user search, does
                        // not switch to the no-data state.
                        tipsViewService.showError(s);
                    }
                });

    }

    /**
     * Looks up a user by invite code over HTTP with the request helper's progress UI. A response
     * without an entry returns with no feedback, while a failure or an error shows its message and
     * then the no-data state.
     */
    private void searchFriends(String content) {
        RequestHelper.obtain(ChatApi.class).getInviterByCode(content).options().withProgressUI()
                .callback(this, new RequestObservableCall.Callback<Response<SimpleUserInfo>>() {
                    @Override
                    public void onSuccess(Response<SimpleUserInfo> response) {
                        if (response.getEntry() == null)
                            return;

                        //跳转到该用户界面
                        SpRouter.getService(ChatRouterApi.class).startFindUserProfile(response.getEntry());
                    }

                    @Override
                    public void onFailed(Response<SimpleUserInfo> response) {
                        tipsViewService.showError(response.getErrorInfo().getMessage());
                        setNoData();
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        tipsViewService.showError(errorMsg);
                        setNoData();
                    }
                });
    }

    /**
     * Any edit clears an earlier no-data state. Non-empty text shows the search row with the
     * keyword, and empty text hides it.
     */
    private void textChanged(String mKeyword) {

        viewBinding.ivNoData.setVisibility(View.GONE);
        viewBinding.tvNoData.setVisibility(View.GONE);

        if (TextUtils.isEmpty(mKeyword)) {
            viewBinding.llSearchItem.setVisibility(View.GONE);
        } else {
            viewBinding.llSearchItem.setVisibility(View.VISIBLE);
            viewBinding.tvInviteCode.setText(mKeyword);
        }
    }

    /**
     * Shows the empty-state image and text and hides the search row. The row stays hidden until
     * the text changes, although the keyboard's search key still works.
     */
    private void setNoData() {
        viewBinding.ivNoData.setVisibility(View.VISIBLE);
        viewBinding.tvNoData.setVisibility(View.VISIBLE);
        viewBinding.llSearchItem.setVisibility(View.GONE);
        Glide.with(this).load(ImageResources.IMG_SUFFIX_YL_NORMAL).into(viewBinding.ivNoData);
    }

}
