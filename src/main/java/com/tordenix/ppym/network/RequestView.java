/*
 * The same key flows to getOrCreateLiveData, addRequest and removeRequest; returning the same
 * LiveData per key lets repeated requests share one observer and deliver to the newest callback.
 */
package com.tordenix.ppym.network;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * 此RequestView 主要用于 RequestObservableCall 使用来保存和管理的相关请求缓存数据，
 * 开发者在实现 RequestView 时应当要使用全局唯一的key保存相关信息
 */
public interface RequestView {

    Context getContext();

    LifecycleOwner getLifecycleOwner();

    void addRequest(String key, RequestOptions options);

    void removeRequest(String key);

    ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String requestKey);

}
