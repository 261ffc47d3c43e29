/*
 * Shows a search screen for contacts and groups, opened through the router with an optional
 * integer "type" that sets the search mode. Tapping a group result starts a group chat right away.
 * Tapping a user result first asks the IM SDK's friendship manager about that one user ID, then
 * opens the user's profile with its friend flag adjusted from the answer. A progress dialog covers
 * that request and is hidden on both success and error.
 */
package com.tordenix.ppyl.chat.contact;

import android.graphics.Color;
import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivitySearchContactsBinding;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.Collections;
import java.util.List;

@Service(path = "/chat/searchContacts")
public class SearchContactsActivity extends IMBaseActivity<ActivitySearchContactsBinding> implements IService {

    /**
     * Search mode taken from the route's "type" value, or -1 when the route has none; it is only
     * read in setupView and handed to the layout's initDefault.
     */
    private int searchType;

    @Override
    protected Class<ActivitySearchContactsBinding> viewBindingClass() {
        return ActivitySearchContactsBinding.class;
    }

    @Override
    public void setupView(ActivitySearchContactsBinding viewBinding) {
        // Must be read before initDefault below, because that call receives this value.
        searchType = routerViewService.getRouterInt("type", -1);

        setStatusBarColor(Color.WHITE);
        viewBinding.contactLayout.setOnCancelClickListener(view -> onBackPressed());
        viewBinding.contactLayout.setOnItemClickListener((position, contactBean) -> {
            if (contactBean.isGroup()) {
                ChatInfo chatInfo = new ChatInfo();
                // 2 = group conversation
                chatInfo.setType(2);
                chatInfo.setGroupType(contactBean.getGroupType());
                // The chat name falls back from remark to nickname to user ID, skipping empty
                // strings; with remark "" and nickname "Ann" the name is "Ann". The chat ID, by
                // contrast, comes from the group ID.
                String displayName = contactBean.getUserID();
                if (!TextUtils.isEmpty(contactBean.getRemark())) {
                    displayName = contactBean.getRemark();
                } else if (!TextUtils.isEmpty(contactBean.getNickname())) {
                    displayName = contactBean.getNickname();
                }
                chatInfo.setChatName(displayName);
                chatInfo.setId(contactBean.getGroupID());
                SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
            } else {
                // Non-group results are turned into a ContactItemBean so that checkFriend can read
                // its ID and set its friend flag before opening the profile.
                checkFriend(new ContactItemBean().covertSearchDataBean(contactBean));
            }

        });
        viewBinding.contactLayout.initDefault(searchType);

        // Focus and the soft keyboard are requested 300 ms later on the view's queue, not at once
        // during setup.
        viewBinding.contactLayout.postDelayed(() -> {
            viewBinding.contactLayout.getEtSearch().setFocusable(true);
            viewBinding.contactLayout.getEtSearch().setFocusableInTouchMode(true);
            viewBinding.contactLayout.getEtSearch().requestFocus();
            SoftKeyBoardUtil.showSoftInput(viewBinding.contactLayout.getEtSearch());
        }, 300);
    }

    /**
     * Takes one contact, shows the progress dialog, and runs a friend check on that contact's
     * single ID with check type 1. Both callbacks hide the dialog, so it does not stay on screen
     * after the request ends.
     */
    private void checkFriend(ContactItemBean contactItemBean) {
        tipsViewService.showProgressDialog();
        V2TIMManager.getFriendshipManager().checkFriend(Collections.singletonList(contactItemBean.getId()), 1, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                // A null or empty result list opens no profile, though the dialog is still hidden.
                if (v2TIMFriendCheckResults != null && v2TIMFriendCheckResults.size() > 0) {
                    V2TIMFriendCheckResult result = v2TIMFriendCheckResults.get(0);
                    // The friend flag is cleared unless the check reports code 0 and type 1.
                    // Otherwise the flag keeps the value it had after conversion.
                    if (result.getResultCode() != 0 || 1 != result.getResultType()) {
                        contactItemBean.setFriend(false);
                    }
                    SpRouter.getService(ChatRouterApi.class).startUserProfile(contactItemBean);
                }
                tipsViewService.hideProgressDialog();
            }

            @Override
            public void onError(int code, String desc) {
                // The message joins code and description, e.g. code 6014 with "not logged in"
                // gives "6014:not logged in".
                showError(code, code + ":" + desc);
                tipsViewService.hideProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
