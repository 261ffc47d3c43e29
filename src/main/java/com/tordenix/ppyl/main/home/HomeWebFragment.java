/*
 * Shows a web page inside the home tab by giving a recycler a single adapter that is handed the
 * page URL. The URL is stored in the fragment arguments by newInstance and read back when the view
 * is set up.
 */
package com.tordenix.ppyl.main.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.main.databinding.FragmentHomeWebBinding;
import com.tordenix.ppyl.main.home.adapter.HomeWebAdapter;
import com.tordenix.ppym.btl.base.BaseFragment;

public class HomeWebFragment extends BaseFragment<FragmentHomeWebBinding> {

    private static final String ARG_URL = "url";
    private HomeWebAdapter webAdapter;

    public HomeWebFragment() {
        // Required empty public constructor
    }

    public static HomeWebFragment newInstance(String url) {
        HomeWebFragment fragment = new HomeWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentHomeWebBinding> viewBindingClass() {
        return FragmentHomeWebBinding.class;
    }

    @Override
    public void setupView(@NonNull FragmentHomeWebBinding binding) {
        String url = routerViewService.getRouterString(ARG_URL);
        FragmentActivity context = getActivity();
        // Without an activity the recycler is left with no layout manager or adapter.
        if (context == null) return;
        VirtualLayoutManager mainLayoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        // The binding's root view is itself the recycler here, so the layout manager and adapter
        // go on it directly.
        binding.getRoot().setLayoutManager(mainLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(mainLayoutManager);
        binding.getRoot().setAdapter(delegateAdapter);
        webAdapter = new HomeWebAdapter(context);
        // The URL is given to the adapter before the adapter is attached to the recycler.
        webAdapter.setHtmlUrl(url);
        delegateAdapter.addAdapter(webAdapter);
    }
}
