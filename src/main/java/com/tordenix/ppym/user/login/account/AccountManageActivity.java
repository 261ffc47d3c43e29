/*
 * Lets the user manage the accounts tied to this login: it loads the account list into an
 * AccountAdapter, and from there the user can switch to a tapped account, delete one that isn't
 * current, add a new one, or log out. Quitting and deleting both open the same confirmation dialog
 * with request code 88, and onActivityResult tells them apart by the returned "content" text. For
 * a delete, the row picked in onClickDelete is kept in deletingUserId and deletingPosition until
 * that result arrives. Each server call goes through RequestHelper with a progress UI, and only
 * its success callback changes local state, routes onward or closes the screen.
 */
package com.tordenix.ppym.user.login.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityAccountManageBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.adapter.AccountAdapter;
import com.tordenix.ppym.user.login.model.response.Account;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.HashMap;

/**
 * Registered under the path "/login/accountManage"; implementing IService is what lets the
 * gen_ServiceFactory in this package build it.
 */
@Service(
    path = "/login/accountManage"
)
public class AccountManageActivity extends PpymActivity<UserActivityAccountManageBinding>
                                   implements AccountAdapter.OnActionListener, IService
{

    /**
     * Created in onCreate; the delete success callback checks it for null before it edits the
     * list.
     */
    private AccountAdapter accountAdapter;
    /**
     * Id and row of the account waiting for delete confirmation. onClickDelete sets them and
     * onActivityResult reads them when the dialog returns, so only the latest pending delete is
     * remembered.
     */
    private long deletingUserId;
    private int deletingPosition;


    @Override
    protected Class<UserActivityAccountManageBinding> viewBindingClass () {
        return UserActivityAccountManageBinding.class;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvAddAccount.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startAddAccountForResult(this));
        // The quit dialog carries the quit_login_or_not text as "content"; onActivityResult
        // compares the returned content with that same string to know it was the quit dialog.
        viewBinding.tvExit.setOnClickListener(v -> ActivityDialogHelper.show(this, "/dialog/confirmDialog", new BundleBuilder()
                .putString("content", getString(R.string.quit_login_or_not)).build(), 88));

        // 初始化 RecyclerView
        accountAdapter = new AccountAdapter(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(accountAdapter);

        // 初始化成功后,获取数据
        getUserAccounts();
    }

    /**
     * Left empty because onCreate does all the view wiring after super.onCreate, which this code
     * relies on to make viewBinding ready.
     */
    @Override
    public void setupView (UserActivityAccountManageBinding binding) {}


    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 87 with RESULT_OK just closes this screen. For 88 the result must also
        // carry an Intent; a null one is skipped before "content" is read.
        if (87 == requestCode && Activity.RESULT_OK == resultCode) {
            finish();
        } else if (88 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String content = data.getStringExtra("content");
            String myContent = getString(R.string.quit_login_or_not);
            String deleteContent = getString(R.string.deleteAccountOrNot);
            // Both dialogs share request code 88, so the returned text picks the action:
            // quit_login_or_not logs out and deleteAccountOrNot deletes the kept account. Any
            // other text, or a cancel, does nothing.
            if (myContent.equals(content)) {
                quitLogin();
            }else if(deleteContent.equals(content)){
                deleteAccount(deletingUserId,deletingPosition);
            }
        }
    }

    /**
     * 加载账号列表
     */
    private void getUserAccounts(){
        // On success the adapter's data is replaced by the response entry; on any other outcome
        // this screen leaves the list as it was.
        RequestHelper.obtain(LoginRequestApi.class)
                     .getUserAccounts()
                     .options()
                     .withProgressUI()
                     .callback(this, new DefaultRequestCallback<ListResponse<Account>>() {
                         @Override
                         public void onSuccess (ListResponse<Account> response) {
                             accountAdapter.setData(response.getEntry());
                         }
                     });
    }

    /**
     * 退出登录
     */
    private void quitLogin() {
        RequestHelper.obtain(LoginRequestApi.class)
                .quitAccountLogin()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess (Response<ErrorInfo> response) {
                        // Runs only after the server accepts the logout: local login state is
                        // cleared, main is opened with true, then this screen closes.
                        LoginHelper.loginOut(AccountManageActivity.this);
                        SpRouter.getService(MainRouteApi.class).startMain(true);
                        finish();
                    }
                });
    }

    /**
     * 切换账号登录
     */
    private void switchAccount(long userId){
        // The target id goes out as a string query parameter under the key "cotuverUserId".
        HashMap<String, String> querys = new HashMap<>(1);
        querys.put("cotuverUserId", String.valueOf(userId));

        RequestHelper.obtain(LoginRequestApi.class)
                     .switchAccountLogin(querys)
                     .options()
                     .withProgressUI()
                     .callback(this, new DefaultRequestCallback<Response<User>>() {
                         @Override
                         public void onSuccess (Response<User> response) {
                             // loginOut runs before loginIn; swapping them would run the logout
                             // after the returned user has been stored.
                             LoginHelper.loginOut(AccountManageActivity.this);
                             LoginHelper.loginIn(AccountManageActivity.this, response.getEntry());
                             SpRouter.getService(MainRouteApi.class).startMain();
                             finish();
                         }
                     });
    }

    /**
     * 删除账号
     */
    private void deleteAccount(long userId,int deletingPosition) {
        HashMap<String, String> querys = new HashMap<>(1);
        // The account id is sent as a string under the query key "delUserId".
        querys.put("delUserId", String.valueOf(userId));
        RequestHelper.obtain(LoginRequestApi.class)
                .deleteUserAccount(querys)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess (Response<ErrorInfo> response) {
                        if(accountAdapter != null){
                            // Removes the row at the position captured when delete was tapped,
                            // then tells the RecyclerView which row went and refreshes the rows
                            // from there on, so their bound positions stay in step with the list.
                            accountAdapter.getData().remove(deletingPosition);
                            accountAdapter.notifyItemRemoved(deletingPosition);
                            accountAdapter.notifyItemRangeChanged(deletingPosition, accountAdapter.getData().size());
                        }
                    }
                });
    }

    /**
     * 点击列表中的账号
     *
     * @param position index of item that clicked
     */
    @Override
    public void onItemClick (int position) {
        // Tapping the account that is already logged in does nothing; any other account sends a
        // switch request for its user id.
        Account account = accountAdapter.getData().get(position);
        if(!account.isCurrentLogged()){
            switchAccount(account.getUserId());
        }
    }

    /**
     * 点击账号后面的删除按钮
     *
     * @param position index of item that clicked
     */
    @Override
    public void onClickDelete (int position) {
        Account account = accountAdapter.getData().get(position);
        // The logged-in account can't be removed and only gets a toast. Otherwise the account is
        // kept in the fields and the shared confirm dialog opens with the deleteAccountOrNot text,
        // so the real delete waits for onActivityResult.
        if(account.isCurrentLogged()){
            tipsViewService.showToast("该账号处于登录状态，不能删除");
        }else{
            deletingPosition = position;
            deletingUserId = account.getUserId();
            ActivityDialogHelper.show(this, "/dialog/confirmDialog", new BundleBuilder()
                    .putString("content", getString(R.string.deleteAccountOrNot)).build(), 88);
        }

    }

}
