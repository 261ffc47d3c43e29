/*
 * Creates view-binding objects by reflectively calling the static inflate or bind method of the
 * binding class it is given. Callers pass a class instead of calling that class directly. Any
 * failure is rethrown as a RuntimeException naming the class, whether the method is missing, not
 * accessible, or throws.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.lang.reflect.Method;

@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public class ViewBindingDelegateServiceImpl implements ViewBindingDelegateService, IService {

    @Override
    public <T> T inflate(LayoutInflater layoutInflater, Class<T> clazz) {
        try {
            // getDeclaredMethod finds only methods declared on clazz itself, not inherited ones;
            // the null receiver works only for a static method.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            method.setAccessible(true);
            return (T) method.invoke(null, layoutInflater);
        } catch (Throwable e) {
            throw new RuntimeException("view binding class missing.  -> " + clazz.getName(), e);
        }
    }

    @Override
    public <T> T inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b, Class<T> clazz) {
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            method.setAccessible(true);
            return (T) method.invoke(null, layoutInflater, viewGroup, b);
        } catch (Throwable e) {
            throw new RuntimeException("view binding class missing.  -> " + clazz.getName(), e);
        }
    }

    @Override
    public <T> T bind(View view, Class<T> clazz) {
        try {
            // Unlike inflate, this does not call setAccessible, so a non-public bind method fails
            // with IllegalAccessException and is wrapped below.
            Method method = clazz.getDeclaredMethod("bind", View.class);
            return (T) method.invoke(null, view);
        } catch (Throwable e) {
            throw new RuntimeException("view binding class missing.  -> " + clazz.getName(), e);
        }
    }
}
