// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the rows of a chat: group tips centred, my
// messages on the right, the others' on the left with the sender in a group; pictures are shown,
// videos named.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageHolder> {
    private final List<MessageInfo> mData = new ArrayList<>();

    public void setDataSource(List<MessageInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public MessageInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private static int dp(View view, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    static final class MessageHolder extends RecyclerView.ViewHolder {
        private final LinearLayout row;
        private final TextView sender;
        private final TextView content;
        private final ImageView image;

        MessageHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(parent, 12), dp(parent, 6), dp(parent, 12), dp(parent, 6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            sender = new TextView(parent.getContext());
            sender.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            sender.setTextColor(Color.parseColor("#999999"));
            row.addView(sender);
            content = new TextView(parent.getContext());
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setPadding(dp(parent, 10), dp(parent, 8), dp(parent, 10), dp(parent, 8));
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxWidth(dp(parent, 160));
            image.setMaxHeight(dp(parent, 200));
            row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(MessageInfo info) {
            boolean tips = info.getMsgType() == MessageInfo.MSG_TYPE_TIPS;
            row.setGravity(tips ? Gravity.CENTER_HORIZONTAL : info.isSelf() ? Gravity.END : Gravity.START);
            sender.setVisibility(!tips && info.isGroup() && !info.isSelf() ? View.VISIBLE : View.GONE);
            sender.setText(info.getFromUser());
            image.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            if (tips) {
                content.setBackground(null);
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                content.setTextColor(Color.parseColor("#999999"));
                content.setText(String.valueOf(info.getExtra()));
                return;
            }
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(row, 6));
            bubble.setColor(info.isSelf() ? Color.parseColor("#95EC69") : Color.WHITE);
            content.setBackground(bubble);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setTextColor(Color.parseColor("#333333"));
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE && info.getDataPath() != null) {
                content.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                GlideEngine.loadImage(image, info.getDataPath(), null);
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_VIDEO && info.getDataPath() != null) {
                content.setText(info.getExtra() + " " + new File(info.getDataPath()).getName());
            } else {
                content.setText(String.valueOf(info.getExtra()));
            }
        }
    }
}
