/*
 * Shows a group's info by setting up the groupInfoLayout view with the "groupID" router value, an
 * error callback and a navigation router. The layout calls back into the router. Listing members
 * opens the chat module's member search through SpRouter. Adding or removing members passes a
 * TUIKit invite or delete fragment, carrying the group's GroupInfo under "groupInfo", to forward.
 */
package com.tordenix.ppyl.chat.group;

import android.os.Bundle;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.chat.base.IMBaseFragment;
import com.tordenix.ppyl.chat.databinding.FragmentGroupInfoBinding;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupInfoFragment extends IMBaseFragment<FragmentGroupInfoBinding> {

      private IUIKitCallBack mIUIKitCallBack;


      @Override
      protected Class<FragmentGroupInfoBinding> viewBindingClass() {
            return FragmentGroupInfoBinding.class;
      }

      @Override
      public void setupView(FragmentGroupInfoBinding binding) {
            String groupID = routerViewService.getRouterString("groupID");
            // Successes are ignored; each error shows a short toast with the module, error code
            // and message.
            mIUIKitCallBack = new IUIKitCallBack() {
                  @Override
                  public void onSuccess(Object data) {
                  }

                  @Override
                  public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
                  }
            };

            binding.groupInfoLayout.setGroupId(groupID);
            binding.groupInfoLayout.setUICallback(mIUIKitCallBack);
            binding.groupInfoLayout.setRouter(new IGroupMemberRouter() {
                  @Override
                  public void forwardListMember(GroupInfo data) {
                        // ChatRouterApi is looked up through SpRouter on every call rather than
                        // kept in a field.
                        SpRouter.getService(ChatRouterApi.class).startSearchGroupMember(data);
                  }

                  @Override
                  public void forwardAddMember(GroupInfo data) {
                        GroupMemberInviteFragment fragment = new GroupMemberInviteFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("groupInfo", data);
                        fragment.setArguments(bundle);
                        forward(fragment, false);
                  }

                  @Override
                  public void forwardDeleteMember(GroupInfo data) {
                        GroupMemberDeleteFragment fragment = new GroupMemberDeleteFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("groupInfo", data);
                        fragment.setArguments(bundle);
                        forward(fragment, false);
                  }
            });
      }
}
