/*
 * Service contract for creating or binding view-binding objects from a Class token, by inflating
 * alone, inflating into a parent, or binding an existing View.
 */
package com.tordenix.ppym.services.delegateapi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chao.java.tools.servicepool.IService;

public interface ViewBindingDelegateService extends IService {

    <T> T inflate(LayoutInflater inflater, Class<T> vbClass);

    <T> T inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Class<T> vbClass);

    <T> T bind(View view, Class<T> vbClass);

}
