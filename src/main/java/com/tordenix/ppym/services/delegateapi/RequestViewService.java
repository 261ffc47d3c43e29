/*
 * Service contract for requests tracked by string key: each key maps to live data of observable
 * results, requests are added or removed by key, and a tips service and a listener with start and
 * finish callbacks can be attached.
 */
package com.tordenix.ppym.services.delegateapi;

import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;

public interface RequestViewService extends IService {

    ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String requestKey);

    void addRequest(String requestKey, RequestOptions options);

    void removeRequest(String requestKey);

    void bindTipsViewService(TipsViewService tipsViewService);

    void setRequestsListener(RequestsListener listener);

    interface RequestsListener {

        void onRequestsStarted();

        void onRequestsFinished();

    }
}
