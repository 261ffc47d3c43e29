/*
 * Shows a list of Account rows in a RecyclerView, each wrapped in a SlideLayout that can be swiped
 * open to reveal a delete button. setData swaps in a new list and redraws every row, and
 * onBindViewHolder fills one row and wires its taps to the OnActionListener. Every row reports its
 * state changes and closeAll requests to one shared SlideManager. Each Account also remembers its
 * own open flag, so a recycled view shows the right state.
 */
package com.tordenix.ppym.user.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.user.databinding.UserItemAccountBinding;
import com.tordenix.ppym.user.login.model.response.Account;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ItemViewHolder> {

    /**
     * Created once in the constructor and shared by the listener of every bound row.
     */
    private SlideManager slideManager;

    /**
     * Never null, because setData replaces null with an empty list, so getItemCount and
     * onBindViewHolder can use it directly.
     */
    private List<Account> accounts = new ArrayList<>();
    /**
     * May be null; both click handlers check it before calling.
     */
    private OnActionListener onActionListener;

    public AccountAdapter(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        slideManager = new SlideManager();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        UserItemAccountBinding itemAccountBinding = UserItemAccountBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemAccountBinding);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final Account account = accounts.get(position);
        //用户头像
        Glide.with(holder.itemView.getContext()).load(account.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.itemAccountBinding.ivAvatar);
        ViewUtil.setText(holder.itemAccountBinding.tvLevel, account.getMemberLevelName());
        holder.itemAccountBinding.tvNickname.setText(account.getNickName());
        holder.itemAccountBinding.tvPhone.setText(account.getMobile());
        // INVISIBLE keeps the marker's layout space, so rows line up whether or not the account is
        // the current login.
        holder.itemAccountBinding.ivSelected.setVisibility(account.isCurrentLogged() ? View.VISIBLE : View.INVISIBLE);
        // Restores the open state kept on the Account, because this holder may last have shown
        // another row.
        holder.itemAccountBinding.slideLayout.setOpen(account.isOpen(), false);
        holder.itemAccountBinding.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout layout, boolean isOpen) {
                // Storing the flag on the Account is what lets the setOpen call above restore it
                // after scrolling.
                account.setOpen(isOpen);
                slideManager.onChange(layout, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout layout) {
                return slideManager.closeAll(layout);
            }
        });
        // A tap on an open row only closes it; onItemClick fires only when the row is already
        // closed.
        holder.itemView.setOnClickListener(v -> {
            if (holder.itemAccountBinding.slideLayout.isOpen()) {
                holder.itemAccountBinding.slideLayout.close();
            } else {
                if (null != onActionListener) {
                    // position is the value captured when this row was bound.
                    onActionListener.onItemClick(position);
                }
            }
        });

        // The row is closed before the delete is reported, so it is not left open.
        holder.itemAccountBinding.tvDelete.setOnClickListener(v -> {
            holder.itemAccountBinding.slideLayout.close();
            if (null != onActionListener) {
                onActionListener.onClickDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Returns the stored list itself, so edits made through it reach the RecyclerView only after a
     * notify call.
     */
    public List<Account> getData() {
        return accounts;
    }

    /**
     * The given list is stored as is, not copied; null becomes an empty list, and
     * notifyDataSetChanged rebinds every row.
     */
    public void setData(List<Account> accounts) {
        this.accounts = accounts == null ? new ArrayList<>() : accounts;

        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public UserItemAccountBinding itemAccountBinding;

        public ItemViewHolder(UserItemAccountBinding itemView) {
            super(itemView.getRoot());
            itemAccountBinding = itemView;
        }
    }

    /**
     * Both callbacks receive the adapter position the row had when it was bound.
     */
    public interface OnActionListener {
        void onItemClick(int position);

        void onClickDelete(int position);
    }
}
