/*
 * Builds ServiceProxy objects and instances for the two dialogs in this package that are marked
 * with @Service, SetWxNoDialog and FansDetailDialog. Lookups by assignable type and by exact class
 * give the service pool metadata for each dialog, and createInstance builds a dialog with its
 * no-argument constructor. Both proxies use the same constants and flags, and an empty annotation
 * list.
 */
package com.tordenix.ppyl.user.fans.widgets;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // isAssignableFrom matches the requested class itself or any supertype or interface of the
        // dialog, such as IService. Because SetWxNoDialog is checked first, it is returned when
        // both dialogs match.
        if (clazz.isAssignableFrom(SetWxNoDialog.class)) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            // Each proxy keeps this factory as its creator, so instances are later built through
            // createInstance.
            return new ServiceProxy<>(
                SetWxNoDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                __serviceAnnotationClasses
            );
        }
        if (clazz.isAssignableFrom(FansDetailDialog.class)) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            return new ServiceProxy<>(
                FansDetailDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                __serviceAnnotationClasses
            );
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // Unlike createServiceProxy, every match is collected; asking for IService.class returns
        // two proxies, one for each dialog.
        HashSet<ServiceProxy> __serviceProxyList = new HashSet<>();


        if (clazz.isAssignableFrom(SetWxNoDialog.class)) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            __serviceProxyList.add(
                new ServiceProxy<>(
                    SetWxNoDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    __serviceAnnotationClasses
                )
            );
        }

        if (clazz.isAssignableFrom(FansDetailDialog.class)) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            __serviceProxyList.add(
                new ServiceProxy<>(
                    FansDetailDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    __serviceAnnotationClasses
                )
            );
        }

        return __serviceProxyList;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {

        // Exact equality is used here, so a supertype returns null instead of a proxy.
        if (clazz == SetWxNoDialog.class) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            return new ServiceProxy<>(
                SetWxNoDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                __serviceAnnotationClasses
            );
        }
        if (clazz == FansDetailDialog.class) {
            List<Class<? extends Annotation>> __serviceAnnotationClasses = new ArrayList<>();

            return new ServiceProxy<>(
                FansDetailDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                __serviceAnnotationClasses
            );
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {

        // Each call builds a new dialog; any other class gets null.
        if (clazz == SetWxNoDialog.class) {
            return new SetWxNoDialog();
        }
        if (clazz == FansDetailDialog.class) {
            return new FansDetailDialog();
        }

        return null;
    }
}
