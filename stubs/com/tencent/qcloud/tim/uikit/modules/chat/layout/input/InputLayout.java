// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the chat input: a text box, a "+" button that
// opens the panel set by replaceMoreInput, and a send button; messages go to the message handler.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

/**
 * This stub has only the text box, the "+" panel and the send button, unlike the kit's
 * InputLayout, which also offers voice and emoji input.
 */
public class InputLayout extends LinearLayout {

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private MessageHandler mMessageHandler;
    private EditText mTextInput;
    private TextView mMoreButton;
    private Button mSendButton;
    private FrameLayout mMoreGroup;
    private BaseInputFragment mMoreInputFragment;

    public InputLayout(Context context) {
        super(context);
        init();
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), dp(6), dp(8), dp(6));

        mTextInput = new EditText(getContext());
        mTextInput.setBackgroundColor(Color.WHITE);
        mTextInput.setPadding(dp(8), dp(6), dp(8), dp(6));
        mTextInput.setMaxLines(4);
        mTextInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mMoreGroup.setVisibility(GONE);
            }
        });
        bar.addView(mTextInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mMoreButton = new TextView(getContext());
        mMoreButton.setText("+");
        mMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mMoreButton.setTextColor(Color.parseColor("#333333"));
        mMoreButton.setGravity(Gravity.CENTER);
        mMoreButton.setOnClickListener(v -> toggleMoreInput());
        bar.addView(mMoreButton, new LayoutParams(dp(40), dp(40)));

        mSendButton = new Button(getContext());
        mSendButton.setText("\u53d1\u9001");
        mSendButton.setOnClickListener(v -> sendText());
        bar.addView(mSendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMoreGroup = new FrameLayout(getContext());
        mMoreGroup.setId(View.generateViewId());
        mMoreGroup.setVisibility(GONE);
        addView(mMoreGroup, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public EditText getInputText() {
        return mTextInput;
    }

    /**
     * The panel the "+" button shows, in place of the default (none).
     */
    public void replaceMoreInput(BaseInputFragment fragment) {
        mMoreInputFragment = fragment;
    }

    public void hideSoftInput() {
        SoftKeyBoardUtil.hideSoftInput(mTextInput);
        mTextInput.clearFocus();
        mMoreGroup.setVisibility(GONE);
    }

    private void sendText() {
        String text = mTextInput.getText() == null ? "" : mTextInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        }
        mTextInput.setText("");
    }

    private void toggleMoreInput() {
        if (mMoreGroup.getVisibility() == VISIBLE) {
            mMoreGroup.setVisibility(GONE);
            return;
        }
        FragmentActivity activity = activity();
        if (mMoreInputFragment == null || activity == null) {
            return;
        }
        SoftKeyBoardUtil.hideSoftInput(mTextInput);
        if (!mMoreInputFragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(mMoreGroup.getId(), mMoreInputFragment).commitAllowingStateLoss();
        }
        mMoreGroup.setVisibility(VISIBLE);
    }

    private FragmentActivity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
