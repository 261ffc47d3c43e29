/*
 * Shows the chat conversation list, but first asks the server whether the account is frozen. A
 * frozen account sees the reason and a customer-service button in place of the list; otherwise the
 * title bar, add menu and long-press actions are built. On resume, a logged-in and not frozen user
 * drives the IM login status: status 1 loads the list, status 3 starts an IM login whose callback
 * forces a reload, and other values retry after 2 seconds. isConversationListEmpty stops every
 * resume from rebuilding the list, and a logout event resets it. Resume also counts incoming
 * friend applications for a badge capped at "99+".
 */
package com.tordenix.ppyl.chat.conversation;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.ChatApi;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseFragment;
import com.tordenix.ppyl.chat.databinding.FragmentConversationBinding;
import com.tordenix.ppyl.chat.menu.Menu;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.utils.LiveBus;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.search.SearchMainActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话界面，展示会话列表
 */
@Service(path = "/main/conversation/fragment")
public class ConversationFragment extends IMBaseFragment<FragmentConversationBinding> implements IService {

  private static final String TAG = ConversationFragment.class.getSimpleName();
  /**
   * Actions for the long-press bubble, filled by initPopMenuAction. The pin action's name is
   * rewritten in place between pin and unpin each time a bubble opens.
   */
  private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
  private PopupWindow mConversationPopWindow;
  private ListView mConversationPopList;
  private PopDialogAdapter mConversationPopAdapter;

  /**
   * Stays true until initConversation installs an adapter, so later resumes skip the reload unless
   * forced. A logout event sets it back to true.
   */
  private boolean isConversationListEmpty = true;
  /**
   * Created in init, so it exists only after the freeze check lets the normal UI through; the
   * title bar's right icon toggles it.
   */
  private Menu mMenu;

  /**
   * A single retry task posted on the conversation layout. Its counter lives in this one instance
   * and is never reset, so at most three retries run over the fragment's whole life.
   */
  private Runnable retryRunnable = new Runnable() {

    //重试3次
    int RETRY_COUNTER = 3;

    @Override
    public void run() {
      if (RETRY_COUNTER > 0) {
        RETRY_COUNTER--;
        tryLoginAndGetConversation();
      } else {
        Log.d("retryRunnable", "重试次数用完");
      }
    }
  };

  @Override
  protected Class<FragmentConversationBinding> viewBindingClass() {
    return FragmentConversationBinding.class;
  }

  @Override
  public void setupView(FragmentConversationBinding fragmentConversationBinding) {
    // Sizes the filler view to the status bar height so the content starts below it; the cast
    // requires the filler's parent to be a RelativeLayout.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragmentConversationBinding.statusBarFiller.getLayoutParams();
    params.height = Spa.getService(StatusBarService.class).statusBarHeight();
    fragmentConversationBinding.statusBarFiller.setLayoutParams(params);

    // On a false value (logged out), swaps in an empty ConversationProvider so the old account's
    // rows go away, and marks the list empty so the next initConversation rebuilds it.
    LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, value -> {
      if (!value){
        ConversationListAdapter adapter = viewBinding.conversationLayout.getConversationList().getAdapter();
        if (adapter != null) {
          adapter.setDataProvider(new ConversationProvider());
        }
        isConversationListEmpty = true;
      }
    });
    // The title bar and menus are built later, from the freeze check's callbacks.
    checkFreeze();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Nothing loads while the freeze panel is visible, so a frozen account never fetches
    // conversations or the friend badge here.
    if (Spa.getService(UserService.class).hasLogin() && viewBinding.freezeContainer.getVisibility() != View.VISIBLE) {
      tryLoginAndGetConversation();
      getContactUnread();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Drops a pending retry so it cannot fire while paused; the retry counter keeps its current
    // value.
    viewBinding.conversationLayout.removeCallbacks(retryRunnable);
  }

  @Override
  protected void loginAgain() {
    initConversation(true);
  }

  /**
   * A logged-out user skips the server call and gets the normal UI. For everyone else, every
   * outcome except a reply whose entry says frozen (a null entry, a failed response or an error)
   * also falls through to init.
   */
  private void checkFreeze() {
    //需要检查是否有冻结
    if (!Spa.getService(UserService.class).hasLogin()) {
      init();
      return;
    }
    RequestHelper.obtain(ChatApi.class).checkFreeze().options().callback(new RequestObservableCall.Callback<Response<FreezeInfo>>() {
      @Override
      public void onSuccess(Response<FreezeInfo> infoResponse) {
        if (infoResponse.getEntry() == null || !infoResponse.getEntry().isFreeze()) {
          init();
          return;
        }
        // Frozen: the list is hidden and the reason from the reply is shown, with a button that
        // opens customer service through QiyuService.
        viewBinding.freezeContainer.setVisibility(View.VISIBLE);
        viewBinding.conversationLayout.setVisibility(View.GONE);
        ViewUtil.setText(viewBinding.tvFreezeReason, infoResponse.getEntry().getMessage());
        viewBinding.tvService.setOnClickListener(v -> {
          Spa.getService(QiyuService.class).openService(getContext());
        });
      }

      @Override
      public void onFailed(Response<FreezeInfo> infoResponse) {
        init();
      }

      @Override
      public void onError(Throwable t, String msg) {
        init();
      }
    });
  }

  private void init() {
    // The menu is anchored on the title bar, and it must exist before the right-icon click that
    // initTitleAction wires up uses it.
    mMenu = new Menu(getActivity(), viewBinding.conversationLayout.getTitleBar(), 2);
    initTitleAction();
    initPopMenuAction();
  }

  private void initIMLogin() {
    if (Spa.getService(UserService.class).hasLogin() && Spa.getService(TencentIMService.class).getLoginStatus() == 3) {
      Spa.getService(TencentIMService.class).login(String.valueOf(Spa.getService(UserService.class).getUserId()), this, resultCallback -> {});
    }
  }

  /**
   * Branches on the IM service's login status. Status 1 loads the list without forcing, and status
   * 3 logs in with the current user id and then calls loginAgain. Any other value posts
   * retryRunnable after 2000 ms, and that task calls back here while retries remain.
   */
  private void tryLoginAndGetConversation() {
    int loginStatus = Spa.getService(TencentIMService.class).getLoginStatus();
    if (loginStatus == 1) {
      initConversation(false);
    } else if (loginStatus == 3){
      Spa.getService(TencentIMService.class).login(String.valueOf(Spa.getService(UserService.class).getUserId()), this, resultCallback -> loginAgain());
    } else {
      viewBinding.conversationLayout.postDelayed(retryRunnable, 2000);
    }
  }

  private void initConversation(boolean force) {
    // Example: on a second resume, isConversationListEmpty is false and force is false, so the
    // method returns here. loginAgain passes true and always rebuilds.
    if (!isConversationListEmpty && !force) {
      return;
    }
    isConversationListEmpty = false;

    // A fresh adapter replaces whatever provider a logout left behind.
    ConversationListAdapter conversationAdapter = new ConversationListAdapter();
    viewBinding.conversationLayout.getConversationList().setAdapter(conversationAdapter);
    viewBinding.conversationLayout.getConversationList().loadConversation(0);
    viewBinding.conversationLayout.getConversationList().setOnItemClickListener((view, position, data) -> {
      // Position 0 opens the search screen instead of a chat; every other row opens the chat for
      // its data.
      if (position == 0) {
        startActivity(new Intent(getContext(), SearchMainActivity.class));
      } else {
        startChatActivity(data);
      }
    });

    viewBinding.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, data) -> {
      // The index is shifted down by one before it reaches the bubble. For example, a long press
      // on row 3 passes 2, and one on row 0 passes -1.
      startPopShow(view, position - 1, data);
    });
  }

  private void initTitleAction() {
    TitleBarLayout titleBar = viewBinding.conversationLayout.getTitleBar();
    titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    titleBar.setTitle("社群", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.getLeftGroup().setVisibility(View.VISIBLE);
    titleBar.getLeftIcon().setVisibility(View.VISIBLE);
    titleBar.setLeftIcon(R.drawable.ic_chat_contact);
    titleBar.setRightIcon(R.drawable.ic_chat_add);
    // The left icon routes through ChatRouterApi.startConcat; the right icon shows or hides mMenu
    // depending on whether it is already showing.
    titleBar.setOnLeftClickListener(v -> SpRouter.getService(ChatRouterApi.class).startConcat());
    titleBar.setOnRightClickListener(v -> {
      if (mMenu.isShowing()) {
        mMenu.hide();
      } else {
        mMenu.show();
      }
    });
  }

  /**
   * Builds the actions in the order pin, delete, clear. That order becomes the row order in the
   * bubble, and showItemPopMenu indexes back into mConversationPopActions by row. The shared list
   * is cleared before filling, so a repeated call does not duplicate entries.
   */
  private void initPopMenuAction() {
    List<PopMenuAction> actions = new ArrayList<>();
    // 置顶聊天
    PopMenuAction top = new PopMenuAction();
    top.setActionName(getResources().getString(R.string.chat_top));
    top.setActionClickListener((target, data) -> {
      viewBinding.conversationLayout.setConversationTop((ConversationInfo) data, new IUIKitCallBack() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(String module, int errCode, String desc) {
          // The error toast shows the module, error code and description reported by the UI kit.
          ToastUtil.toastLongMessage( module + ", Error code = " + errCode + ", desc = " + desc);
        }
      });
    });
    actions.add(top);

    // 删除会话
    PopMenuAction delete = new PopMenuAction();
    delete.setActionClickListener((target, data) -> viewBinding.conversationLayout.deleteConversation(target, (ConversationInfo) data));
    delete.setActionName(getResources().getString(R.string.chat_delete));
    actions.add(delete);

    // 清空会话消息
    PopMenuAction clearMessage = new PopMenuAction();
    clearMessage.setActionName(getResources().getString(R.string.clear_conversation_message));
    clearMessage.setActionClickListener((target, data) -> {
      viewBinding.conversationLayout.clearConversationMessage(target, (ConversationInfo) data);
    });
    actions.add(clearMessage);
    mConversationPopActions.clear();
    mConversationPopActions.addAll(actions);
  }

  /**
   * Each call inflates a new bubble and its adapter, relabels the pin action to match this
   * conversation, and shows the bubble. It returns without showing anything when there are no
   * actions.
   */
  private void showItemPopMenu(int position, ConversationInfo conversationInfo, float x, float y) {
    if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
      return;
    }
    // 加载弹窗布局
    View popView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_list_pop_layout, null);
    mConversationPopList = popView.findViewById(R.id.pop_menu_list);
    // 设置item布局点击事件
    mConversationPopList.setOnItemClickListener((parent, view, pos, id) -> {
      // The tapped row index maps directly to the action list. The action receives the
      // conversation's position and info, and the bubble then closes.
      PopMenuAction action = mConversationPopActions.get(pos);
      if (action.getActionClickListener() != null) {
        action.getActionClickListener().onActionClick(position, conversationInfo);
      }
      mConversationPopWindow.dismiss();
    });

    for (int i = 0; i < mConversationPopActions.size(); i++) {
      PopMenuAction action = mConversationPopActions.get(i);
      // The label is switched by comparing its current text with the chat_top and quit_chat_top
      // strings, so other actions are untouched. For example, a pinned conversation turns
      // "chat_top" into "quit_chat_top", and an unpinned one turns it back.
      if (conversationInfo.isTop()) {
        if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
          action.setActionName(getResources().getString(R.string.quit_chat_top));
        }
      } else {
        if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
          action.setActionName(getResources().getString(R.string.chat_top));
        }
      }
    }

    mConversationPopAdapter = new PopDialogAdapter();
    mConversationPopList.setAdapter(mConversationPopAdapter);
    mConversationPopAdapter.setDataSource(mConversationPopActions);
    mConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mConversationPopWindow.setAnimationStyle(R.style.menu_pop_style);
    mConversationPopWindow.setOutsideTouchable(true);
    mConversationPopWindow.setFocusable(true);
    // With TOP | CENTER_HORIZONTAL gravity, x is an offset from the window's horizontal centre and
    // y is measured from the top.
    mConversationPopWindow.showAtLocation(popView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, (int) x, (int) y);
    // 10 秒后自动关闭气泡
    viewBinding.getRoot().postDelayed(() -> mConversationPopWindow.dismiss(), 10000);
  }


  /**
   * 长按会话item，弹出气泡。
   *
   * @param itemView 被长按的会话item
   * @param position 会话位置
   * @param data     会话信息
   */
  private void startPopShow(View itemView, int position, ConversationInfo data) {
    // Anchors the bubble at the item's left edge and vertical middle, both relative to the item's
    // parent. For example, an item at y=200 with height 120 gives y=260.
    showItemPopMenu(position, data, itemView.getX(), itemView.getY() + itemView.getHeight() / 2);
  }

  private void startChatActivity(ConversationInfo info) {
    ChatInfo chatInfo = new ChatInfo();
    // Groups get type 2 and their group type; any other conversation gets type 1 and an empty
    // group type. The draft is passed along with the id and title.
    chatInfo.setType(info.isGroup() ? 2 : 1);
    chatInfo.setGroupType(info.isGroup() ? info.getGroupType() : "");
    chatInfo.setId(info.getId());
    chatInfo.setChatName(info.getTitle());
    chatInfo.setDraft(info.getDraft());
    SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
  }

  /**
   * Counts only incoming friend applications. Counting stops once the count passes 99: for
   * example, 150 incoming gives 100, which shows "99+", while 0 hides the dot. A null list or an
   * error leaves the dot as it was.
   */
  private void getContactUnread() {
    V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
      @Override
      public void onError(int code, String desc) {
        Log.e(TAG, "Error code = " + code + ", desc = " + desc);
      }

      @Override
      public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
        if (v2TIMFriendApplicationResult.getFriendApplicationList() != null) {
          int count = 0;
          for (V2TIMFriendApplication application : v2TIMFriendApplicationResult.getFriendApplicationList()) {
            if (application.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
              count++;
            }
            if (count > 99) {
              break;
            }
          }
          if (count == 0) {
            viewBinding.unreadRedDot.setVisibility(View.GONE);
            return;
          }
          if (count > 99){
            viewBinding.unreadRedDot.setText("99+");
          } else {
            viewBinding.unreadRedDot.setText(count + "");
          }
          viewBinding.unreadRedDot.setVisibility(View.VISIBLE);
        }
      }
    });
  }
}
