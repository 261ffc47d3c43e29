/*
 * Turns the raw JSON components of an AdvertPage into vlayout delegate adapters. Each component's
 * componentTypeId is looked up in Advert, and the JSON is parsed into the mapped component type
 * carrying the mapped element type. A switch then creates the matching adapter. SubPage components
 * recurse and place their child adapters directly after their own adapter. Bounced components
 * create no adapter and instead schedule image dialogs. Every adapter produced is also kept in a
 * shared list, so clearAdapters and destroy can stop or destroy the ones that need it. Instances
 * come from build(context).withRequestView(view).get().
 */
package com.tordenix.ppym.base.advert;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tordenix.ppym.base.advert.adapter.AdvertBannerAdapter;
import com.tordenix.ppym.base.advert.adapter.AdvertBannerCardlineAdapter;
import com.tordenix.ppym.base.advert.adapter.AdvertCommodityAdapter;
import com.tordenix.ppym.base.advert.adapter.BlockAdapter;
import com.tordenix.ppym.base.advert.adapter.FocusBlockAdapter;
import com.tordenix.ppym.base.advert.adapter.ImageCardAdapter;
import com.tordenix.ppym.base.advert.adapter.LatestReleaseAdapter;
import com.tordenix.ppym.base.advert.adapter.NewbieExclusiveAdapter;
import com.tordenix.ppym.base.advert.adapter.PlaceholderAdapter;
import com.tordenix.ppym.base.advert.adapter.SubPageAdapter;
import com.tordenix.ppym.base.advert.adapter.TiktokAdapter;
import com.tordenix.ppym.base.advert.bubles.BubblesComponent;
import com.tordenix.ppym.base.advert.bubles.BublesAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.BannerCardLineNComponent;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.advert.entry.FocusBlockComponent;
import com.tordenix.ppym.base.advert.entry.SubPageComponent;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.network.ParameterizedTypeImpl;
import com.tordenix.ppym.network.RequestView;

import java.util.ArrayList;
import java.util.List;

public class AdvertManager {

    private Context mContext;
    private RequestView requestView;
    /**
     * Records popup element ids already scheduled, so a later call with the same id shows no
     * second dialog; clearAdapters leaves this list alone.
     */
    private List<Integer> bouncedIds = new ArrayList<>();
    /**
     * Collects adapters across every getAdvertAdapters call until clearAdapters empties it.
     */
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    /**
     * Private, so instances are created only through the Builder.
     */
    private AdvertManager(Context mContext) {
        this.mContext = mContext;
    }

    public List<DelegateAdapter.Adapter> getAdvertAdapters(AdvertPage page) {
        if (page == null) {
            // Returns null rather than an empty list; the SubPage branch checks for this before
            // using child adapters.
            return null;
        }
        List<DelegateAdapter.Adapter> tempAdapters = new ArrayList<>();
        for (JsonElement component : page.getComponents()) {
            // Non-object entries, such as nulls or arrays, are skipped.
            if (!component.isJsonObject()) {
                continue;
            }
            JsonElement componentTypeId = component.getAsJsonObject().get("componentTypeId");
            // A componentTypeId that is an object or array is skipped.
            if (!componentTypeId.isJsonPrimitive()) {
                continue;
            }
            // Ids with no Advert constant produce no adapter.
            Advert advert = Advert.getById(componentTypeId.getAsInt());
            if (advert == null) {
                continue;
            }
            Class<?> elementType = advert.getElementType();
            Class<?> componentType = advert.getComponentType();
            // Builds a parameterized type from the element and component classes so Gson can fill
            // typed elements. Banner yields AdvertComponent with BannerElement, and CardLineN
            // yields CardLineNComponent with AdvertElement.
            TypeToken<?> typeToken = TypeToken.get(new ParameterizedTypeImpl(new Class[]{elementType}, null, componentType));
            Gson gson = new Gson();
            Object pojo = gson.fromJson(component, typeToken.getType());
            switch (advert) {
                case CardLineN:
                    tempAdapters.add(new ImageCardAdapter(mContext, (CardLineNComponent) pojo));
                    break;
                case Banner:
                    tempAdapters.add(new AdvertBannerAdapter(requestView, (AdvertComponent) pojo));
                    break;
                case BannerCardLineN:
                    tempAdapters.add(new AdvertBannerCardlineAdapter(requestView, (BannerCardLineNComponent) pojo));
                    break;
                case Bubbles:
                    tempAdapters.add(new BublesAdapter(mContext, (BubblesComponent) pojo));
                    break;
                case FocusBlock:
                    tempAdapters.add(new FocusBlockAdapter(requestView, (FocusBlockComponent) pojo));
                    break;
                case FastBuy:
                    tempAdapters.add(new AdvertCommodityAdapter(requestView, 1, 61441, (AdvertComponent) pojo));
                    break;
                case Blocks:
                    tempAdapters.add(new BlockAdapter(mContext, (BlockComponent) pojo));
                    break;
                case SubPage:
                    SubPageComponent subPageComponent = (SubPageComponent) pojo;
                    // tempAdapters.size() is read before the add, so it is this adapter's own
                    // index in the list. With 3 adapters before it, the SubPageAdapter gets index
                    // 3 and its children start at 4.
                    SubPageAdapter subPageAdapter = new SubPageAdapter(mContext, subPageComponent.getSubPageId(), tempAdapters.size(), subPageComponent.getComponentTypeId());
                    tempAdapters.add(subPageAdapter);
                    // The recursive call uses the same manager, so child adapters also land in
                    // adapters, and any Bounced children share bouncedIds.
                    List<DelegateAdapter.Adapter> subAdapters = getAdvertAdapters(subPageComponent.getSubPage());
                    if (subAdapters != null) {
                        subPageAdapter.setAdapters(subAdapters);
                        // Children are also flattened into this list, so the caller receives
                        // header and children as consecutive sections.
                        tempAdapters.addAll(subAdapters);
                    }
                    break;
                case Custom:
                    AdvertComponent cp = (AdvertComponent) pojo;
                    String value = cp.getValue();
                    // Only TrillVideo and MtFastBuy produce an adapter; any other value in a
                    // Custom component is dropped.
                    if ("TrillVideo".equals(value)) {
                        tempAdapters.add(new TiktokAdapter(requestView, cp));
                    } else if ("MtFastBuy".equals(value)) {
                        tempAdapters.add(new PlaceholderAdapter(requestView.getContext(), value, cp));
                    }
                    break;
                case LatestRelease:
                    tempAdapters.add(new LatestReleaseAdapter(requestView, (AdvertComponent) pojo));
                    break;
                case NewbieExclusive://新人好物
                    tempAdapters.add(new NewbieExclusiveAdapter(requestView, (AdvertComponent) pojo));
                    break;
                case Bounced:
                    AdvertComponent component1 = (AdvertComponent) pojo;
                    if (component1.getElements() != null) {
                        // Counts dialogs within this component only. Three new elements are shown
                        // after 500, 1000 and 1500 ms, and a repeated id does not advance the
                        // counter.
                        int delay = 0;
                        for (AdvertElement element : (List<AdvertElement>) component1.getElements()) {
                            // The id is recorded before posting, so duplicates within the same
                            // component are also skipped.
                            if (!bouncedIds.contains(element.getId())) {
                                bouncedIds.add(element.getId());
                                Bundle bundle = new Bundle();
                                bundle.putString("routeUrl", element.getRouteUrl());
                                bundle.putString("imageUrl", element.getImageUrl());
                                // 多个弹窗依次间隔 500ms 弹出
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Runs later on the main thread and reads requestView's
                                    // context when the delay ends.
                                    ActivityDialogHelper.show(requestView.getContext(), "/dialog/singleImageDialog", bundle);
                                }, 500 * (++delay));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Recursion has already added SubPage children to adapters, and the contains check keeps
        // them from being added twice.
        for (DelegateAdapter.Adapter adapter : tempAdapters) {
            if (!adapters.contains(adapter)) {
                adapters.add(adapter);
            }
        }
        // Returns only the adapters created by this call, not everything tracked so far.
        return tempAdapters;
    }

    public void destroy() {
        clearAdapters();
    }

    public void clearAdapters() {
        // Only banner, commodity and latest-release adapters need stopping or destroying; other
        // adapters are simply dropped from the list.
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof AdvertCommodityAdapter) {
                ((AdvertCommodityAdapter) adapter).destroy();
            }
            if (adapter instanceof AdvertBannerAdapter) {
                ((AdvertBannerAdapter) adapter).stop();
            }
            if (adapter instanceof LatestReleaseAdapter) {
                ((LatestReleaseAdapter) adapter).stop();
            }
        }
        adapters.clear();
    }

    /**
     * Holds a single AdvertManager, so every get() returns the same instance with whatever
     * requestView was last set.
     */
    public static class Builder {
        private final AdvertManager target;

        public Builder(Context context) {
            target = new AdvertManager(context);
        }

        public Builder withRequestView(RequestView requestView) {
            // Needed before parsing any component whose branch uses requestView, which covers most
            // adapters and the Bounced dialogs.
            target.requestView = requestView;
            return this;
        }

        public AdvertManager get() {
            return target;
        }
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }
}
