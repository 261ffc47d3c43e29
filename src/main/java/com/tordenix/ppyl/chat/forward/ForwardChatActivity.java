/*
 * Takes the MessageInfo from the router, reaches its merged-message element and downloads the
 * merged messages; they are converted to TUIKit MessageInfo items and shown one line each by an
 * inner adapter over the shared messages list. Without a merged element the screen shows an error
 * and closes before any download.
 */
package com.tordenix.ppyl.chat.forward;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityForwordChatBinding;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A forwarded chat record (/chat/forwardChat): the messages merged into the MessageInfo under
 * "content" are downloaded from IM and listed with their senders.
 */
@Service(path = "/chat/forwardChat")
public class ForwardChatActivity extends IMBaseActivity<ActivityForwordChatBinding> implements IService {

    /**
     * Filled only on download success; it starts empty, so the list shows nothing until then.
     */
    private final List<MessageInfo> messages = new ArrayList<>();
    /**
     * A field initialiser, so the adapter exists before setupView attaches it.
     */
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    protected Class<ActivityForwordChatBinding> viewBindingClass() {
        return ActivityForwordChatBinding.class;
    }

    @Override
    public void setupView(ActivityForwordChatBinding binding) {
        setStatusBarColor(Color.WHITE);
        binding.titleBar.setLeftClickListener(v -> onBackPressed());
        binding.chatMessageLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.chatMessageLayout.setAdapter(adapter);

        // Each step passes null along, so a missing extra, message or merged element all end in
        // the same error and finish.
        MessageInfo messageInfo = (MessageInfo) routerViewService.getSerializable("content");
        V2TIMMessage timMessage = messageInfo == null ? null : messageInfo.getTimMessage();
        V2TIMMergerElem mergerElem = timMessage == null ? null : timMessage.getMergerElem();
        if (mergerElem == null) {
            tipsViewService.showError("聊天记录为空");
            finish();
            return;
        }
        // A default title is used when the record carries none.
        binding.titleBar.setTitle(TextUtils.isEmpty(mergerElem.getTitle()) ? "聊天记录" : mergerElem.getTitle());
        mergerElem.downloadMergerMessage(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // Replaced rather than appended: cleared first, and a null conversion result
                // leaves the list empty.
                messages.clear();
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(v2TIMMessages, false);
                if (infos != null) {
                    messages.addAll(infos);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                // The screen stays open with an empty list and the error shown.
                showError(code, desc);
            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code with no layout file; 12dp is converted to
            // pixels for the screen density and used as horizontal padding, half of it as
            // vertical.
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageInfo info = messages.get(position);
            // The row reads sender, full-width colon, then the extra as text, e.g. sender "u1"
            // with extra "hi" shows "u1：hi", and a null extra shows "u1：".
            String content = info.getExtra() == null ? "" : String.valueOf(info.getExtra());
            ((TextView) holder.itemView).setText(info.getFromUser() + "：" + content);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
