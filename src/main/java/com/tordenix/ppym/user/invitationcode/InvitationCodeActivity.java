/*
 * Hosts the invitation code screen, reachable through the service pool under
 * "/user/invitationCode": a tab layout tied to a ViewPager whose pages come from
 * InvitationCodeTabAdapter, plus back and buy-records buttons. A single TextView (20sp, white, one
 * line) is created on the first selection and then shown as the custom view of whichever tab is
 * selected. It is taken off a tab again when that tab is unselected. TabLayoutMediator then keeps
 * tab selection and page swipes in step and labels each tab from TABS by position.
 */
package com.tordenix.ppym.user.invitationcode;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.databinding.ActivityInvitationCodeBinding;
import com.tordenix.ppym.user.invitationcode.adapter.InvitationCodeTabAdapter;

@Service(path = "/user/invitationCode")
public class InvitationCodeActivity extends PpymActivity<ActivityInvitationCodeBinding> implements IService {

    /**
     * Labels in display order; the index matches the pager position the mediator passes in below.
     */
    private final String[] TABS = {"定制", "靓号"};
    /**
     * Shared by all tabs: it is attached to the selected tab and detached from the previous one,
     * so at most one tab shows it.
     */
    private TextView customSelectedTextView;

    @Override
    protected Class<ActivityInvitationCodeBinding> viewBindingClass() {
        return ActivityInvitationCodeBinding.class;
    }

    @Override
    public void setupView(ActivityInvitationCodeBinding viewBinding) {
        setStatusBarTranslucent(true);
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvBuyRecords.setOnClickListener(v -> {
            SpRouter.getService(UserRouterApi.class).startInvitationCodeBuyRecords();
        });
        for (String tab : TABS) {
            TabLayout.Tab custom = viewBinding.tabLayout.newTab().setText(tab);
            viewBinding.tabLayout.addTab(custom);
        }
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Created lazily on the first selection and reused after that.
                if (customSelectedTextView == null) {
                    customSelectedTextView = new TextView(InvitationCodeActivity.this);
                    customSelectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    customSelectedTextView.setTextColor(Color.WHITE);
                    customSelectedTextView.setMaxLines(1);
                }
                customSelectedTextView.setText(tab.getText());
                // TabLayout reports the old tab as unselected before it reports the new tab as
                // selected, so the shared view is already detached when it is attached here.
                tab.setCustomView(customSelectedTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // With no custom view, the tab falls back to its default text label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.viewpager.setAdapter(new InvitationCodeTabAdapter(this));
        // The adapter is set first because attach() needs the ViewPager to already have one. The
        // callback then names each tab from TABS.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager, (tab, position) -> {
            tab.setText(TABS[position]);
        }).attach();
    }


}
