// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the conversation list view; once loaded it follows
// the IM's conversation changes while it is on screen.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.List;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private boolean mLoaded;
    private boolean mListening;

    private final V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            BackgroundTasks.getInstance().runOnUiThread(() -> reload());
        }
    };

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(ConversationListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.setOnItemClickListener(mOnItemClickListener);
            adapter.setOnItemLongClickListener(mOnItemLongClickListener);
        }
    }

    @Override
    public ConversationListAdapter getAdapter() {
        Adapter adapter = super.getAdapter();
        return adapter instanceof ConversationListAdapter ? (ConversationListAdapter) adapter : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener(listener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        if (getAdapter() != null) {
            getAdapter().setOnItemLongClickListener(listener);
        }
    }

    /**
     * Loads the signed-in user's conversations into the adapter (all of them; nextSeq is kept for
     * the callers) and keeps the list current from then on.
     */
    public void loadConversation(long nextSeq) {
        mLoaded = true;
        listen(true);
        reload();
    }

    private void reload() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationListAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.setDataProvider((ConversationProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    private void listen(boolean on) {
        if (on && !mListening) {
            V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
            mListening = true;
        } else if (!on && mListening) {
            V2TIMManager.getConversationManager().removeConversationListener(mConversationListener);
            mListening = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLoaded) {
            listen(true);
            reload();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        listen(false);
        super.onDetachedFromWindow();
    }
}
