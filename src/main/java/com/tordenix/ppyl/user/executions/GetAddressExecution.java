/*
 * Bridge execution registered at the service path /trade/selectAddress. When a host activity is
 * present, it subscribes a one-shot listener on the shipping-address bus channel and then opens
 * the address management page. The bridge call is answered with the address that page publishes,
 * or rejected when the published value is null.
 */
package com.tordenix.ppyl.user.executions;

import androidx.lifecycle.Observer;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.address.model.Address;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/trade/selectAddress")
public class GetAddressExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String param, final BridgeCallback callback) {
        if (getActivity() != null) {
            // One-shot listener for the address picked on the address management page
            LiveBus.subscribeForever(BusConstant.SELECT_SHIPPING_ADDRESS, new Observer<Address>() {
                @Override
                public void onChanged(Address address) {
                    // Unsubscribing before handling the value means each bridge call consumes
                    // exactly one published address.
                    LiveBus.removeObserver(BusConstant.SELECT_SHIPPING_ADDRESS, this);
                    if (address != null) {
                        resolved(address);
                    } else {
                        // A null address means the user left without choosing, so the call is
                        // rejected with a cancellation message.
                        reject("选择已取消");
                    }
                }
            });

            // The listener is subscribed before the page is opened, so a value the page publishes
            // cannot arrive before anything is listening.
            SpRouter.getService(UserRouterApi.class).startAddressManage(getActivity(), true, 0);
        }
    }
}
