/*
 * Order-list screen registered under a service path. setupView reads the platform route parameter
 * and creates the tabbed pager adapter for it. It also wires a right-side drawer holding two
 * single-choice grids: one for platform, one for order kind. Grid taps only update webShopType or
 * otherOrderType and the remembered selected index. The confirm button publishes both values as a
 * ScreenBean on LiveBus and closes the drawer; reset returns both grids to their first entry
 * without publishing. Back, search and an H5 page link are handled in onClick.
 */
package com.tordenix.ppyl.cpsorder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.cpsorder.adapter.CpsOrderPageAdapter;
import com.tordenix.ppyl.cpsorder.adapter.ScreenAdapter;
import com.tordenix.ppyl.cpsorder.bean.ScreenBean;
import com.tordenix.ppyl.cpsorder.bean.ScreeningBean;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.ActivityCpsOrderLayoutBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/order/cps_order")
public class CpsOrderActivity extends PpymActivity<ActivityCpsOrderLayoutBinding> implements View.OnClickListener, IService {
    private CpsOrderPageAdapter cpsOrderPageAdapter;
    private ScreenAdapter typesScreenAdapter;
    private ScreenAdapter statusScreenAdapter;
    /**
     * Index of the selected platform cell. It must match the item whose select flag is true,
     * because every change clears the flag at this index before setting the new one.
     */
    private int typesPosition = 0;
    private int statusPosition = 0;
    /**
     * Replaced in setupView by the route parameter before the grid is built, so getScreeningBean
     * can preselect the matching platform.
     */
    private String webShopType = "TB";
    /**
     * An empty value matches the first status entry, whose type is also empty.
     */
    private String otherOrderType = "";

    @Override
    protected Class<ActivityCpsOrderLayoutBinding> viewBindingClass() {
        return ActivityCpsOrderLayoutBinding.class;
    }

    @Override
    public void setupView(@NonNull ActivityCpsOrderLayoutBinding binding) {
        // Must run before setScreenView, which compares each platform code with this value. A null
        // or empty route value leaves every platform cell unselected and typesPosition at 0.
        webShopType = routerViewService.getRouterString("platform");
        Spa.getService(StatusBarService.class).setLightMode(this);
        Glide.with(this).load(R.drawable.icon_order_guide).into(binding.cpsOrderGuideIv);
        cpsOrderPageAdapter = new CpsOrderPageAdapter(getSupportFragmentManager(), webShopType);
        binding.cpsOrderVp.setAdapter(cpsOrderPageAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild nearby pages.
        binding.cpsOrderVp.setOffscreenPageLimit(4);
        // Registering the listener before setupWithViewPager lets it also receive the selection
        // made while the tabs are first populated.
        setTabLayoutItem();
        binding.cpsOrderTb.setupWithViewPager(binding.cpsOrderVp);
        binding.cpsOrderScreeningIv.setOnClickListener(this);
        binding.cpsOrderSearchIv.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.cpsOrderLl.setOnClickListener(this);
        binding.cpsOrderResetTv.setOnClickListener(this);
        binding.cpsOrderDetermineTv.setOnClickListener(this);
        setScreenView();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view do nothing.
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.cps_order_screening_iv) {
            viewBinding.cpsOrderDl.openDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.cps_order_search_iv) {
            SpRouter.getService(OrderRouterApi.class).startCpsSearchOrder();
        } else if (v.getId() == R.id.cps_order_ll) {
            Spa.getService(RouteService.class).navigation(this, H5PageRoutes.CPS_ORDER_H5);
        } else if (v.getId() == R.id.cps_order_reset_tv) {
            // Reset clears the flag at the current platform index and selects index 0, notifying
            // both rows so each cell rebinds. When typesPosition is already 0, the same item is
            // cleared and then reselected.
            typesScreenAdapter.getData(typesPosition).setSelect(false);
            typesScreenAdapter.getData(0).setSelect(true);
            webShopType = typesScreenAdapter.getData(0).getType();
            typesScreenAdapter.notifyItemChanged(typesPosition);
            typesScreenAdapter.notifyItemChanged(0);
            typesPosition = 0;
            // The order-kind grid is reset the same way. The list only changes once confirm
            // publishes.
            statusScreenAdapter.getData(statusPosition).setSelect(false);
            statusScreenAdapter.getData(0).setSelect(true);
            otherOrderType = statusScreenAdapter.getData(0).getType();
            statusScreenAdapter.notifyItemChanged(statusPosition);
            statusScreenAdapter.notifyItemChanged(0);
            statusPosition = 0;
        } else if (v.getId() == R.id.cps_order_determine_tv) {
            // Publishes the current pair, for example platform JD with order kind COMPARE_ORDER,
            // to subscribers of this bus key.
            LiveBus.publish(BtlBusConstant.LIVE_BUS_CPS_ORDER_SCREEN,new ScreenBean(webShopType,otherOrderType));
            viewBinding.cpsOrderDl.closeDrawers();
        }
    }

    private void setScreenView() {
        typesScreenAdapter = new ScreenAdapter(this);
        statusScreenAdapter = new ScreenAdapter(this);
        viewBinding.cpsOrderSourcePlatformRv.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.cpsOrderDoubtRv.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.cpsOrderSourcePlatformRv.setAdapter(typesScreenAdapter);
        viewBinding.cpsOrderDoubtRv.setAdapter(statusScreenAdapter);
        // Spacing between grid cells; the last column gets no right offset
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // (position + 1) % 3 is 0 for positions 2, 5 and 8, the last cell of each
                // three-column row, so only the first two columns get a right gap, while every
                // cell gets a bottom gap.
                if ((position + 1) % 3 != 0) {
                    outRect.right = UIUtil.dp2px(15);
                }
                outRect.bottom = UIUtil.dp2px(15);
            }
        };
        // A single decoration instance serves both grids; it holds no per-list state.
        viewBinding.cpsOrderSourcePlatformRv.addItemDecoration(itemDecoration);
        viewBinding.cpsOrderDoubtRv.addItemDecoration(itemDecoration);
        // Single-choice update: clear the previous index, flag the tapped one, store its type,
        // notify both rows and remember the new index. Tapping the selected cell leaves it
        // selected.
        typesScreenAdapter.setOnItemClickListener((pic, position) -> {
            typesScreenAdapter.getData(typesPosition).setSelect(false);
            typesScreenAdapter.getData(position).setSelect(true);
            webShopType = typesScreenAdapter.getData(position).getType();
            typesScreenAdapter.notifyItemChanged(typesPosition);
            typesScreenAdapter.notifyItemChanged(position);
            typesPosition = position;
        });
        statusScreenAdapter.setOnItemClickListener((pic, position) -> {
            statusScreenAdapter.getData(statusPosition).setSelect(false);
            statusScreenAdapter.getData(position).setSelect(true);
            otherOrderType = statusScreenAdapter.getData(position).getType();
            statusScreenAdapter.notifyItemChanged(statusPosition);
            statusScreenAdapter.notifyItemChanged(position);
            statusPosition = position;
        });
        // getScreeningBean sets typesPosition as a side effect, so each position argument must
        // equal that entry's list index in this list.
        List<ScreeningBean> typesList = new ArrayList<>();
        List<ScreeningBean> statusList = new ArrayList<>();
        typesList.add(getScreeningBean("淘宝", "TB", 0));
        typesList.add(getScreeningBean("天猫", "TMALL", 1));
        typesList.add(getScreeningBean("京东", "JD", 2));
        typesList.add(getScreeningBean("苏宁", "SN", 3));
        typesList.add(getScreeningBean("唯品会", "VIP", 4));
        typesList.add(getScreeningBean("饿了么", "ELM", 5));
        typesList.add(getScreeningBean("美团", "MEI_TUAN", 6));
        typesList.add(getScreeningBean("小米有品", "XM", 7));
        typesList.add(getScreeningBean("考拉", "KL", 8));
        typesScreenAdapter.setDataList(typesList);
        // The status grid always starts with its first entry selected and an empty type, matching
        // the initial otherOrderType.
        ScreeningBean screeningBean = new ScreeningBean("全部", "");
        screeningBean.setSelect(true);
        statusList.add(screeningBean);
        statusList.add(new ScreeningBean("比价订单", "COMPARE_ORDER"));
        statusList.add(new ScreeningBean("三方订单", "THIRD_ORDER"));
        statusScreenAdapter.setDataList(statusList);
    }

    private ScreeningBean getScreeningBean(String title, String type, int position) {
        ScreeningBean screeningBean = new ScreeningBean(title, type);
        // Selected only when the route gave a non-empty platform equal to this code. For example,
        // TMALL flags index 1 and sets typesPosition to 1, while an unknown code flags nothing.
        screeningBean.setSelect(!TextUtils.isEmpty(webShopType) && type.equals(webShopType));
        if (screeningBean.isSelect()) typesPosition = position;
        return screeningBean;
    }


    private void setTabLayoutItem() {
        viewBinding.cpsOrderTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On selection a freshly built bold, dark, centered TextView replaces the tab
                // content. Clearing the custom view on unselect returns the tab to its default
                // look.
                TextView textView = new TextView(CpsOrderActivity.this);
                textView.setGravity(Gravity.CENTER);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public int getStatusBarHeight(Context context) {
        // Reports a status bar height of zero whatever the device.
        return 0;
    }
}
