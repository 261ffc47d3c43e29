/*
 * Tests of AdvertManager turning a server page into vlayout adapters. The page is a Gson-parsed
 * AdvertPage, and each call to getAdvertAdapters returns a flat list in page order. A sub page's
 * inner adapters are also placed in that list right after it. setUp builds a fresh manager for
 * each test against Screen, a stand-alone RequestView whose lifecycle is already resumed. The
 * pop-up test idles the main looper to let the delayed dialog launch run. It then calls the same
 * manager again to show that an element is launched only once.
 */
package com.tordenix.ppym.base.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import chao.android.tools.TestApplication;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.advert.adapter.AdvertBannerAdapter;
import com.tordenix.ppym.base.advert.adapter.BlockAdapter;
import com.tordenix.ppym.base.advert.adapter.ImageCardAdapter;
import com.tordenix.ppym.base.advert.adapter.PlaceholderAdapter;
import com.tordenix.ppym.base.advert.adapter.SubPageAdapter;
import com.tordenix.ppym.base.advert.bubles.BublesAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.databinding.AdapterBublesBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * What the advert engine builds from a server page: one adapter per known component, in page
 * order, sub pages flattened after their holder, the bubbles block bound, and pop-up elements
 * scheduled as dialogs once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AdvertManagerTest {

    /**
     * Nine components in order with type ids 1, 2, 99, 7, 6 (holding a sub page with type 3), 10,
     * 17 and 11. The assertions expect adapters from 1, 2, 6, the inner 3, 10 and 17, and none
     * from 99, 7 or 11.
     */
    private static final String PAGE = "{\"bgColor\":\"#FFFFFF\",\"components\":["
            + "{\"componentTypeId\":1,\"width\":375,\"height\":150,\"elements\":["
            + "  {\"id\":1,\"imageUrl\":\"https://assets.example/1.png\",\"routeUrl\":\"ppym://router?group=a&method=b\",\"cooperateColor\":\"#FF0000\"}]},"
            + "{\"componentTypeId\":2,\"lineCount\":5,\"radius\":8,\"elements\":[{\"id\":2,\"title\":\"签到\"}]},"
            + "{\"componentTypeId\":99,\"elements\":[]},"
            + "{\"componentTypeId\":7,\"elements\":[{\"id\":3}]},"
            + "{\"componentTypeId\":6,\"subPageId\":42,\"subPage\":{\"components\":["
            + "  {\"componentTypeId\":3,\"width\":375,\"height\":80,\"elements\":[{\"id\":4},{\"id\":5}]}]}},"
            + "{\"componentTypeId\":10,\"title\":\"频道\",\"lineCount\":4,\"moreText\":\"更多\",\"elements\":[{\"id\":6,\"title\":\"淘宝\"}]},"
            + "{\"componentTypeId\":17,\"value\":\"MtFastBuy\"},"
            + "{\"componentTypeId\":11,\"elements\":[{\"id\":7,\"imageUrl\":\"https://assets.example/pop.png\",\"routeUrl\":\"/h5/webPage\"}]}"
            + "]}";

    /**
     * A stand-alone RequestView that is also its own LifecycleOwner. It is set to RESUMED in its
     * constructor so that lifecycle-bound observers are active. addRequest and removeRequest do
     * nothing, and each getOrCreateLiveData call returns a new instance, so no data is shared
     * between request keys.
     */
    private static class Screen implements RequestView, LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Screen() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return this;
        }

        @Override
        public void addRequest(String key, RequestOptions options) {
        }

        @Override
        public void removeRequest(String key) {
        }

        @Override
        public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String requestKey) {
            return new ObservableLiveData<>();
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private AdvertManager manager;

    @Before
    public void setUp() {
        // Stores the privacy agreement as given before the manager is built.
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        manager = AdvertManager.build(RuntimeEnvironment.getApplication()).withRequestView(new Screen()).get();
    }

    @Test
    public void buildsOneAdapterPerKnownComponentInPageOrder() {
        AdvertPage page = new Gson().fromJson(PAGE, AdvertPage.class);
        List<DelegateAdapter.Adapter> adapters = manager.getAdvertAdapters(page);

        // Banner, Bubbles, SubPage + its CardLineN, Blocks, the MtFastBuy placeholder; the unknown
        // id, Category and the pop-up add none.
        assertEquals(6, adapters.size());
        assertTrue(adapters.get(0) instanceof AdvertBannerAdapter);
        assertTrue(adapters.get(1) instanceof BublesAdapter);
        assertTrue(adapters.get(2) instanceof SubPageAdapter);
        assertTrue(adapters.get(3) instanceof ImageCardAdapter);
        assertTrue(adapters.get(4) instanceof BlockAdapter);
        assertTrue(adapters.get(5) instanceof PlaceholderAdapter);

        // Elements come typed by the component kind.
        AdvertComponent<BannerElement> banner = ((AdvertBannerAdapter) adapters.get(0)).getData(0);
        assertEquals("#FF0000", banner.getElements().get(0).getCooperateColor());
        assertEquals(150, banner.getHeight());

        SubPageAdapter subPage = (SubPageAdapter) adapters.get(2);
        // The sub page keeps its id 42 and its own adapter list. The same ImageCardAdapter
        // instance sits both inside it and right after it in the flat list, holding elements 4 and
        // 5.
        assertEquals(42, subPage.getPageId());
        assertEquals(1, subPage.getAdapters().size());
        assertSame(adapters.get(3), subPage.getAdapters().get(0));
        assertEquals(2, ((ImageCardAdapter) adapters.get(3)).getData().size());

        BlockComponent block = ((BlockAdapter) adapters.get(4)).getData(0);
        assertEquals("频道", block.getTitle());
        assertEquals(4, block.getLineCount());
        assertEquals("MtFastBuy", ((PlaceholderAdapter) adapters.get(5)).getValue());
    }

    @Test
    public void bubblesWithRoundedCornersAndNoColourBindWithoutABackground() {
        AdvertPage page = new Gson().fromJson(PAGE, AdvertPage.class);
        BublesAdapter bubbles = (BublesAdapter) manager.getAdvertAdapters(page).get(1);
        // The holder is created with a FrameLayout as parent, using the adapter's own view type
        // for position 0.
        BaseViewHolder<AdapterBublesBinding> holder = bubbles.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), bubbles.getItemViewType(0));
        bubbles.onBindViewHolder(holder, 0);
        // The bubbles component has radius 8 but no colour, so binding leaves the item view with
        // no background.
        assertNull(holder.itemView.getBackground());
    }

    @Test
    public void popUpElementIsShownOnceAsADialog() {
        AdvertPage page = new Gson().fromJson(PAGE, AdvertPage.class);
        manager.getAdvertAdapters(page);
        // Idles the main looper for 600 ms so the delayed pop-up launch has run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/dialog/singleImageDialog", intent.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH));
        assertEquals("https://assets.example/pop.png", intent.getStringExtra("imageUrl"));
        assertEquals("/h5/webPage", intent.getStringExtra("routeUrl"));

        // The same page again: that element has been shown already.
        manager.getAdvertAdapters(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noPageNoAdapters() {
        // A null page gives null, not an empty list.
        assertNull(manager.getAdvertAdapters(null));
    }
}
