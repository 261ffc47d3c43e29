/*
 * Shows the blocked-user list under a white title bar whose back icon finishes the activity and
 * whose right group is hidden. Tapping an entry opens FriendProfileActivity with that entry passed
 * as the "content" extra. The list is loaded from data source 2 in every onResume, so it is
 * reloaded each time the user returns from the profile screen.
 */
package com.tordenix.ppyl.chat.contact;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityContactBlacklistBinding;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

@Service(path = "/chat/blacklist")
public class BlackListActivity extends IMBaseActivity<ActivityContactBlacklistBinding> implements IService {

    @Override
    protected Class<ActivityContactBlacklistBinding> viewBindingClass() {
        return ActivityContactBlacklistBinding.class;
    }

    @Override
    public void setupView(ActivityContactBlacklistBinding binding) {

        setStatusBarColor(Color.WHITE);
        binding.blackListTitlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.blackListTitlebar.setLeftIcon(R.drawable.ic_back_arrow);
        binding.blackListTitlebar.setTitle(getResources().getString(R.string.blacklist), ITitleBarLayout.POSITION.MIDDLE);
        binding.blackListTitlebar.setOnLeftClickListener(view -> finish());
        binding.blackListTitlebar.getRightGroup().setVisibility(View.GONE);
        binding.blackList.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(this, FriendProfileActivity.class);
            // The bean goes into the intent unchanged, so its type has to match one of the
            // Intent.putExtra overloads.
            intent.putExtra("content", bean);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataSource();
    }

    public void loadDataSource() {
        // 2: black list data source
        viewBinding.blackList.loadDataSource(2);
    }
}
