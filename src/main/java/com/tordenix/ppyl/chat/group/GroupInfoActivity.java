/*
 * Hosts a GroupInfoFragment in group_manager_base and passes it the launching intent's extras as
 * arguments. It returns result code 1001 to its caller however it closes.
 */
package com.tordenix.ppyl.chat.group;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityGroupInfoBinding;

@Service(
      path = "/chat/groupInfo"
)
public class GroupInfoActivity extends IMBaseActivity<ActivityGroupInfoBinding> implements IService {

      @Override
      protected Class<ActivityGroupInfoBinding> viewBindingClass() {
            return ActivityGroupInfoBinding.class;
      }

      @Override
      public void setupView(ActivityGroupInfoBinding binding) {
            binding.statusBarFiller.setPadding(0, getStatusBarHeight(this), 0, 0);
            GroupInfoFragment fragment = new GroupInfoFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.group_manager_base, fragment).commitAllowingStateLoss();
      }


      @Override
      protected void onResume() {
            super.onResume();
            setStatusBarTranslucent(true);
      }

      @Override
      public void finish() {
            // Setting the result in finish means both back presses and explicit finish calls
            // deliver 1001.
            setResult(1001);
            super.finish();
      }

}
