/*
 * Order list screen with one tab per order status, each page supplied by OrderListFragmentAdapter
 * inside a ViewPager2. setupView reads the order type and the preselected status from the router,
 * calls initViewByType for the title and the fixed tab JSON, and parses that JSON into key/value
 * maps. It then links the tabs to the pager and selects the tab whose key matches the status.
 * Selected tabs are shown bold, and onClick handles back and opening order search.
 */
package com.tordenix.ppyl.order;

import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.order.adapter.OrderListFragmentAdapter;
import com.tordenix.ppyl.order.databinding.ActivityOrderBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@Service(path = "/order/index")
public class OrderActivity extends PpymActivity<ActivityOrderBinding> implements IService {

    private String tabJson;
    private String orderType;
    private String defaultTabKey;

    @Override
    protected Class<ActivityOrderBinding> viewBindingClass() {
        return ActivityOrderBinding.class;
    }

    @Override
    public void setupView(ActivityOrderBinding viewBinding) {
        orderType = routerViewService.getRouterString("orderType");
        defaultTabKey = routerViewService.getRouterString("orderStatus");

        // Must run before the JSON is parsed below, because it is what fills tabJson.
        initViewByType();
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        OrderListFragmentAdapter adapter = new OrderListFragmentAdapter(this, orderType);
        List<Map<String, Object>> list = ParseUtil.parseJsonStrToMapList(tabJson);
        adapter.setTabs(list);
        viewBinding.viewpager2.setAdapter(adapter);
        // The fixed JSON has six tabs, so the tabs scroll and align to the start; five or fewer
        // would fill the width.
        if (list.size() > 5) {
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_START);
            viewBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
            viewBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }

        // An AtomicInteger is used because the lambda cannot assign a local variable. It starts at
        // 0, so the first tab ("ALL") is chosen when no key matches.
        AtomicInteger initPosition = new AtomicInteger();

        //关联viewpager2
        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2, (tab, position) -> {
            //设置适配器中 获取到的tab的titile
            tab.setText(adapter.getValueByPosition(position));
            String key = adapter.getKeyByPosition(position);
            // A null defaultTabKey never matches, which leaves position 0.
            if (key != null && key.equals(defaultTabKey)) {
                initPosition.set(position);
            }
        }).attach();
        // attach has already run the callback for every tab, so initPosition holds its final value
        // here.
        TabLayout.Tab tabAt = viewBinding.tabs.getTabAt(initPosition.get());
        if (tabAt != null) {
            tabAt.select();
        }
    }

    private void initViewByType() {
        viewBinding.title.setText(getString(R.string.my_order));
        tabJson = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待支付\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]";
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.iv_search_btn || id == R.id.search_bar) {
            // Opens the search screen for the same order type with empty search text.
            SpRouter.getService(OrderRouterApi.class).startFindOrder(orderType, "");
        }
    }
}
