/*
 * Hosts the contact list and routes every tap through ChatRouterApi. The title bar's right icon
 * opens add-contact with false, and a tap on the list opens either one of four fixed entries or
 * the tapped contact's profile. onResume calls refreshData, which re-initialises the contact
 * layout each time the screen becomes visible.
 */
package com.tordenix.ppyl.chat.contact;

import android.graphics.Color;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityContactsBinding;
import com.tordenix.ppyl.chat.menu.Menu;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

@Service(path = "/chat/contacts")
public class ContactsActivity extends IMBaseActivity<ActivityContactsBinding> implements IService {
    private Menu mMenu;

    @Override
    protected Class<ActivityContactsBinding> viewBindingClass() {
        return ActivityContactsBinding.class;
    }

    @Override
    public void setupView(ActivityContactsBinding binding) {
        setStatusBarColor(Color.WHITE);
        TitleBarLayout titleBarLayout = viewBinding.contactLayout.getTitleBar();
        titleBarLayout.getLeftGroup().setVisibility(View.VISIBLE);
        titleBarLayout.setRightIcon(R.drawable.ic_contacts_add);
        titleBarLayout.setOnLeftClickListener(view -> onBackPressed());
        titleBarLayout.setOnRightClickListener(view -> SpRouter.getService(ChatRouterApi.class).startAddConcat(false));

        binding.contactLayout.getContactListView().setOnItemClickListener((position, bean) -> {
            // The first four rows are fixed entries, which the comments below name as search, new
            // friends, group chats and blacklist. Any position from 4 up is a contact; for
            // example, position 5 opens the profile for the bean in that row.
            if (position == 0) {
                //搜索好友
                SpRouter.getService(ChatRouterApi.class).startSearchConcat(1);

            }else if (position == 1) {
                //新的好友
                SpRouter.getService(ChatRouterApi.class).startNewFriend();
            } else if (position == 2) {
                //群聊
                SpRouter.getService(ChatRouterApi.class).startGroupList();

            } else if (position == 3) {
                //黑名单
                SpRouter.getService(ChatRouterApi.class).startBlackList();
            } else {
                SpRouter.getService(ChatRouterApi.class).startUserProfile(bean);
            }
        });
    }


    private void refreshData() {
        // initDefault runs on every resume and not only the first, so the list is rebuilt after
        // returning from any screen opened here.
        viewBinding.contactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

}
