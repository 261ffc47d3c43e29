// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the conversation list's adapter: a search row
// first, then one row per conversation (avatar, name, last message, time, unread count; pinned ones
// shaded).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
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
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SEARCH = 0;
    private static final int TYPE_CONVERSATION = 1;

    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener mOnItemClickListener;
    private ConversationListLayout.OnItemLongClickListener mOnItemLongClickListener;

    /**
     * The provider's list is copied once here, so later changes reach the rows only through
     * another call. TUIKit's adapter instead attaches itself to the provider, so the provider can
     * refresh it.
     */
    public void setDataProvider(ConversationProvider provider) {
        mDataSource.clear();
        if (provider != null) {
            mDataSource.addAll(provider.getDataSource());
        }
        notifyDataSetChanged();
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * The conversation at an adapter position (the search row, at 0, has none).
     */
    public ConversationInfo getItem(int position) {
        return position <= 0 || position > mDataSource.size() ? null : mDataSource.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SEARCH : TYPE_CONVERSATION;
    }

    private static int dp(View view, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEARCH) {
            TextView search = new TextView(parent.getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F3F5"));
            background.setCornerRadius(dp(parent, 16));
            search.setBackground(background);
            search.setGravity(Gravity.CENTER);
            search.setText("\u641c\u7d22");
            search.setTextColor(Color.parseColor("#999999"));
            search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(parent, 32));
            params.setMargins(dp(parent, 16), dp(parent, 8), dp(parent, 16), dp(parent, 8));
            search.setLayoutParams(params);
            return new RecyclerView.ViewHolder(search) {
            };
        }
        return new ConversationHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = getItem(position);
        if (holder instanceof ConversationHolder) {
            ((ConversationHolder) holder).bind(info);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                mOnItemClickListener.onItemClick(v, adapterPosition, getItem(adapterPosition));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mOnItemLongClickListener != null && adapterPosition > 0) {
                mOnItemLongClickListener.OnItemLongClick(v, adapterPosition, getItem(adapterPosition));
                return true;
            }
            return false;
        });
    }

    private static final class ConversationHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView title;
        private final TextView message;
        private final TextView time;
        private final TextView unread;

        ConversationHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(parent, 16), dp(parent, 10), dp(parent, 16), dp(parent, 10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            avatar = new ImageView(parent.getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(avatar, new LinearLayout.LayoutParams(dp(parent, 48), dp(parent, 48)));

            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(parent, 12), 0, dp(parent, 8), 0);
            title = new TextView(parent.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.parseColor("#333333"));
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            message = new TextView(parent.getContext());
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            message.setTextColor(Color.parseColor("#999999"));
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(parent.getContext());
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            time.setTextColor(Color.parseColor("#BBBBBB"));
            unread = new TextView(parent.getContext());
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(parent, 16));
            unread.setPadding(dp(parent, 4), 0, dp(parent, 4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#F74C31"));
            badge.setCornerRadius(dp(parent, 8));
            unread.setBackground(badge);
            side.addView(time);
            side.addView(unread);
            row.addView(side);
        }

        void bind(ConversationInfo info) {
            itemView.setBackgroundColor(info.isTop() ? Color.parseColor("#F4F4F4") : Color.WHITE);
            title.setText(info.getTitle());
            message.setText(!TextUtils.isEmpty(info.getDraft()) ? "[\u8349\u7a3f] " + info.getDraft()
                    : info.getLastMessage() == null || info.getLastMessage().getExtra() == null ? ""
                    : String.valueOf(info.getLastMessage().getExtra()));
            time.setText(info.getLastMessageTime() <= 0 ? ""
                    : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime() * 1000L));
            if (info.getUnRead() > 0) {
                unread.setVisibility(View.VISIBLE);
                unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            } else {
                unread.setVisibility(View.GONE);
            }
            avatar.setImageDrawable(null);
            avatar.setBackgroundColor(Color.parseColor("#E5E5E5"));
            if (info.getIconUrlList() != null && !info.getIconUrlList().isEmpty() && info.getIconUrlList().get(0) != null) {
                GlideEngine.loadImage(avatar, String.valueOf(info.getIconUrlList().get(0)), null);
            }
        }
    }
}
