package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The Taobao mall's own pages that the server links to: brands, today's picks, the low-price
 * tabs, the flash sale by hour, a column with its sorts and the commission list by category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsTbPagesJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2/tb");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Builds and sets up an empty Activity to serve as the navigation source. The router starts
     * the page from it, and followStarted(host) returns that started page, so the test gets the
     * page and not the host.
     */
    private static Activity openLink(String link) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigation(host, link);
        return followStarted(host);
    }

    /**
     * Matches if any recorded request contains the path and every part, in any order. With no
     * parts the allMatch over an empty stream is true, so only the path counts. Because earlier
     * requests stay in the list, a later check must name parts that the earlier requests would not
     * already satisfy.
     */
    private static boolean sent(String path, String... parts) {
        return requests().stream().anyMatch(r -> r.contains(path) && Arrays.stream(parts).allMatch(r::contains));
    }

    @Test
    public void brandsAreListedByCategory() {
        Activity brands = openLink("ppym://router?group=cps&method=brand");
        waitFor("brands", brands, () -> shows(brands, "淘宝女装") && shows(brands, "专享品牌甲")
                && shows(brands, "十年老牌") && shows(brands, "品牌专享好物毛巾"));
        // The brand page first loads categories with catType=2, then loads items for the first
        // brand category (brandCat=1) in pages of 20.
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/categories", "catType=2"));
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/getBrandItemList", "brandCat=1", "pageSize=20"));
    }

    @Test
    public void todaysPicksShowTheServersItems() {
        Activity today = openLink("ppym://router?group=cps&method=buying_today");
        waitFor("picks", today, () -> shows(today, "今日值得买电动牙刷"));
    }

    @Test
    public void lowPriceTabsAskForTheirPriceBand() {
        Activity cheap = openLink("ppym://router?group=cps&method=cheap");
        waitFor("cheap", cheap, () -> shows(cheap, "1.9元") && shows(cheap, "九块九包邮袜子"));
        // The first low-price tab asks for type=1 starting from minId=1.
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/lowPricePinkageData", "type=1", "minId=1"));
    }

    @Test
    public void flashSaleShowsTheHourThatIsOnAndItsGoods() {
        org.robolectric.shadows.ShadowToast.reset();
        Activity fast = openLink("ppym://router?group=cps&method=tb_fastBuy");
        androidx.recyclerview.widget.RecyclerView slots = fast.findViewById(R.id.recycler_view1);
        // The slot list must hold all three hour slots before it is scrolled, or scrollToPosition
        // would have nothing to move to.
        waitFor("hour slots", () -> slots.getAdapter().getItemCount() == 3);
        // the slots row shows one slot a screen here (its item layout is screen-wide): swipe on
        slots.scrollToPosition(1);
        // After the scroll, the slot at position 1 is the one shown as 12:00 and on sale.
        waitFor("flash sale", fast, () -> shows(fast, "12:00") && shows(fast, "抢购中") && shows(fast, "限时快抢电饭锅"));
        // the slot on sale is the one asked for
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/fastBuy", "hourType=7"));
        // goods not on sale yet only say so
        androidx.recyclerview.widget.RecyclerView goods = fast.findViewById(R.id.recycler_view2);
        // Position 0 of the goods list is an item not yet on sale, so tapping it only raises the
        // toast and opens nothing.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("该商品暂未开抢，请稍后再来哦~", JobSupport.lastToast());
        // goods on sale fill their bar by the share sold: 150 of 300 is half
        waitFor("goods on sale", fast, () -> shows(fast, "限时快抢保温杯") && shows(fast, "50%"));
        android.widget.ProgressBar sold = goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.progress);
        // The bar's max is the total stock and its progress is the sold count: 150 sold of 300
        // fills half, matching the 50% text.
        assertEquals(300, sold.getMax());
        assertEquals(150, sold.getProgress());
    }

    @Test
    public void columnSortsByRebateThenPrice() {
        Activity column = openLink("ppym://router?group=cps&method=polymerization&type=2");
        waitFor("column", column, () -> shows(column, "聚合好物保温杯"));
        // The column type 2 comes from the link, and the first load sorts with sortBy=1 and no
        // sortType.
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/columnList", "type=2", "sortBy=1"));
        column.findViewById(R.id.polymerization_screen_rebate_tv).performClick();
        // Tapping rebate keeps sortBy=1 and adds sortType=2. Tapping the price header then
        // switches to sortBy=3 with sortType=1.
        waitFor("by rebate", () -> sent("/ppyl-item/tb/hdk/columnList", "sortBy=1", "sortType=2"));
        column.findViewById(R.id.polymerization_screen_price_ll).performClick();
        waitFor("by price", () -> sent("/ppyl-item/tb/hdk/columnList", "sortBy=3", "sortType=1"));
    }

    @Test
    public void commissionListShowsTheFirstCategorysItems() {
        Activity products = openLink("ppym://router?group=cps&method=products_list");
        waitFor("products", products, () -> shows(products, "淘宝女装") && shows(products, "高佣好物连衣裙"));
        // The commission list loads the first category's items, catId=1, to match the first tab
        // shown.
        waitFor("request", () -> sent("/ppyl-item/tb/hdk/getCurrentCommission", "catId=1"));
    }
}
