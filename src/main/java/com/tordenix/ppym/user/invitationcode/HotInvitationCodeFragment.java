/*
 * Shows a three-column grid of hot invitation codes fetched from UserApi.getHotCodes, with
 * pull-to-refresh and load-more both switched off on the refresh layout. setupView builds the
 * adapter and makes the first request, and the change button repeats it through refresh, which
 * sets page back to 1 before fetching. The success callback reads page to decide whether the
 * adapter's list is replaced or appended to, then records on the refresh layout whether more data
 * exists. onRequestsFinished closes the layout's indicators once the requests end.
 */
package com.tordenix.ppym.user.invitationcode;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FragmentHotInvitationCodeBinding;
import com.tordenix.ppym.user.invitationcode.adapter.HotCodeAdapter;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCode;

import java.util.List;

public class HotInvitationCodeFragment extends BaseFragment<FragmentHotInvitationCodeBinding> {

    public static HotInvitationCodeFragment newInstance() {
        Bundle args = new Bundle();
        HotInvitationCodeFragment fragment = new HotInvitationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read by the success callback: 1 means the response replaces the adapter's list; any other
     * value appends to it.
     */
    private int page = 1;
    private HotCodeAdapter hotCodeAdapter;

    @Override
    protected Class<FragmentHotInvitationCodeBinding> viewBindingClass() {
        return FragmentHotInvitationCodeBinding.class;
    }

    @Override
    public void setupView(FragmentHotInvitationCodeBinding viewBinding) {
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter is created before refresh() runs, because the success callback writes into
        // it.
        hotCodeAdapter = new HotCodeAdapter(getActivity());
        viewBinding.recyclerView.setAdapter(hotCodeAdapter);
        viewBinding.tvChange.setOnClickListener(v -> {
            refresh();
        });
        refresh();
    }


    private void refresh() {
        page = 1;
        getHotCodes();
    }

    private void getHotCodes() {
        RequestHelper.obtain(UserApi.class)
                .getHotCodes()
                .callback(this, new DefaultRequestCallback<ListResponse<InviteCode>>() {
                    @Override
                    public void onSuccess(ListResponse<InviteCode> response) {
                        List<InviteCode> data = response.getEntry();
                        // On the first page the new list replaces what was shown, so pressing
                        // change swaps in a fresh set rather than growing the grid.
                        if (page == 1) {
                            hotCodeAdapter.setDataList(data);
                        } else {
                            hotCodeAdapter.appendData(data);
                        }
                        // The server's hasNext flag is overridden when the page is null or empty,
                        // so an empty response always marks the list as having no more data.
                        boolean hasNext = response.isHasNext();
                        if (data == null || data.size() == 0) {
                            hasNext = false;
                        }
                        viewBinding.refreshLayout.setNoMoreData(!hasNext);
                    }
                });
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Both indicators are finished, so whichever one was running stops once the requests end.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }
}
