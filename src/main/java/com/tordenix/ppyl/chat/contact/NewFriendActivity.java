/*
 * Keeps incoming friend requests in one list shared by the adapter and the click handler; each
 * resume fetches them from the IM friendship manager, keeps only requests sent to this user, and
 * showList refreshes the adapter and swaps between list and empty text. Accepting or refusing
 * calls the SDK and reloads on success, so a row disappears only after the server confirms; a
 * failure keeps the list and shows the error.
 */
package com.tordenix.ppyl.chat.contact;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityContactNewFriendBinding;
import com.tordenix.ppyl.chat.databinding.ItemContactNewFriendBinding;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * New friends (/chat/newFriend): the friend requests others sent to the user, each with accept and
 * refuse; tapping one opens its profile, where it can be handled too.
 */
@Service(path = "/chat/newFriend")
public class NewFriendActivity extends IMBaseActivity<ActivityContactNewFriendBinding> implements IService {

    /**
     * Rewritten in place by each load; its positions match adapter rows and item click positions.
     */
    private final List<V2TIMFriendApplication> applications = new ArrayList<>();
    /**
     * Created in setupView, before the first onResume load reaches showList, which uses it.
     */
    private ApplicationAdapter adapter;

    @Override
    protected Class<ActivityContactNewFriendBinding> viewBindingClass() {
        return ActivityContactNewFriendBinding.class;
    }

    @Override
    public void setupView(ActivityContactNewFriendBinding binding) {
        setStatusBarColor(Color.WHITE);
        binding.newFriendTitlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.newFriendTitlebar.setLeftIcon(R.drawable.ic_back_arrow);
        binding.newFriendTitlebar.setTitle("新的朋友", ITitleBarLayout.POSITION.MIDDLE);
        binding.newFriendTitlebar.setOnLeftClickListener(view -> finish());
        binding.newFriendTitlebar.getRightGroup().setVisibility(View.GONE);
        adapter = new ApplicationAdapter();
        binding.newFriendList.setAdapter(adapter);
        // The clicked request goes to FriendProfileActivity as the "content" extra; position
        // indexes applications, the same list the adapter shows.
        binding.newFriendList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FriendProfileActivity.class);
            intent.putExtra("content", applications.get(position));
            startActivity(intent);
        });
    }

    /**
     * Reloads on every resume, so a request handled on the profile screen drops out of the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadApplications();
    }

    private void loadApplications() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                // Cleared before refilling so a reload never duplicates rows; a null result or
                // list leaves it empty and shows the empty text.
                applications.clear();
                if (result != null && result.getFriendApplicationList() != null) {
                    for (V2TIMFriendApplication application : result.getFriendApplicationList()) {
                        // Only requests sent to this user can be accepted or refused here.
                        if (application.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                            applications.add(application);
                        }
                    }
                }
                showList();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the previous list stays and is redrawn, with the error shown.
                showError(code, desc);
                showList();
            }
        });
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        boolean empty = applications.isEmpty();
        // Exactly one of the empty text and the list is visible at a time.
        viewBinding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.newFriendList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Success reloads the whole list rather than removing one row, so the screen matches the
     * server; an error leaves the row in place.
     */
    private void accept(V2TIMFriendApplication application) {
        // 1: accept and add each other as friends
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                loadApplications();
            }

            @Override
            public void onError(int code, String desc) {
                showError(code, desc);
            }
        });
    }

    private void refuse(V2TIMFriendApplication application) {
        // Same reload-on-success flow as accept, using the SDK's refuse call.
        V2TIMManager.getFriendshipManager().refuseFriendApplication(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                loadApplications();
            }

            @Override
            public void onError(int code, String desc) {
                showError(code, desc);
            }
        });
    }

    /**
     * Reads the activity's applications list directly; getItemId is just the position, so ids are
     * not stable across reloads.
     */
    private class ApplicationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return applications.size();
        }

        @Override
        public V2TIMFriendApplication getItem(int position) {
            return applications.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated anew.
            ItemContactNewFriendBinding item = convertView == null
                    ? ItemContactNewFriendBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemContactNewFriendBinding.bind(convertView);
            V2TIMFriendApplication application = getItem(position);
            // The nickname falls back to the user id, e.g. a request with an empty nickname shows
            // its sender's user id.
            item.name.setText(TextUtils.isEmpty(application.getNickname()) ? application.getUserID() : application.getNickname());
            item.description.setText(application.getAddWording());
            if (!TextUtils.isEmpty(application.getFaceUrl())) {
                Glide.with(item.avatar).load(application.getFaceUrl()).into(item.avatar);
            }
            // Listeners are set on every bind, so a recycled row acts on the request now at its
            // position.
            item.agree.setOnClickListener(v -> accept(application));
            item.refuse.setOnClickListener(v -> refuse(application));
            return item.getRoot();
        }
    }
}
