/*
 * Resolves service-class requests to one of two implementations, PlayVideoExecution or
 * DownloadServiceImpl, creating instances or ServiceProxy objects that carry this factory.
 * createFixedServiceProxy and createInstance match by exact class identity. createServiceProxies
 * and createServiceProxy test assignability, so a shared supertype can match both classes. Because
 * PlayVideoExecution is always tested first, the single-proxy lookup prefers it when both match.
 * Nothing is cached; each call builds new objects.
 */
package com.tordenix.ppym.media;

public class gen_ServiceFactory implements chao.java.tools.servicepool.IServiceFactory {
    /**
     * AUTO GENERATED CODE !!!
     *
     * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
     * @return {@link chao.java.tools.servicepool.ServiceProxy} 可以为null
     * @see chao.java.tools.servicepool.IServiceFactory
     */
    @Override
    public chao.java.tools.servicepool.ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Identity match only: an interface such as DownloadService does not match here and yields
        // null.
        if (serviceClass == com.tordenix.ppym.media.PlayVideoExecution.class) {
            Class localServiceClass = com.tordenix.ppym.media.PlayVideoExecution.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            // The two proxies differ only in the fourth argument; the other arguments are the same
            // for both classes.
            return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.PlayVideoExecution>(localServiceClass, this, 3, -268435453, false, false, aliasPath);
        } else if (serviceClass == com.tordenix.ppym.media.DownloadServiceImpl.class) {
            Class localServiceClass = com.tordenix.ppym.media.DownloadServiceImpl.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            // These arguments must stay in step with the DownloadServiceImpl proxies built in
            // createServiceProxies and createServiceProxy.
            return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.DownloadServiceImpl>(localServiceClass, this, 3, -268435456, false, false, aliasPath);
        }
        return null;
    }

    /**
     * AUTO GENERATED CODE !!!
     *
     * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
     * @return {@link chao.java.tools.servicepool.IService} 可以为null
     */
    @Override
    public chao.java.tools.servicepool.IService createInstance(Class<?> serviceClass) {
        // Each call returns a new instance; exact class identity decides which one, and any other
        // class gets null.
        if (serviceClass == com.tordenix.ppym.media.PlayVideoExecution.class) {
            return new com.tordenix.ppym.media.PlayVideoExecution();
        } else if (serviceClass == com.tordenix.ppym.media.DownloadServiceImpl.class) {
            return new com.tordenix.ppym.media.DownloadServiceImpl();
        }
        return null;
    }

    /**
     * AUTO GENERATED CODE !!!
     *
     * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
     * @return 如果serviceClass是{@link chao.java.tools.servicepool.annotation.Service}所对应的类，
     * 则返回该Service表述类型的一组类代理, 或者一个空的set
     * @see chao.java.tools.servicepool.IServiceFactory
     */
    @Override
    public java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> createServiceProxies(Class serviceClass) {
        java.util.HashSet proxySet = new java.util.HashSet<chao.java.tools.servicepool.ServiceProxy>();
        // Two independent ifs rather than else-if, so a type both classes share, such as
        // IService.class, yields a set of two proxies. A null serviceClass throws
        // NullPointerException.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.media.PlayVideoExecution.class)) {
            Class localServiceClass = com.tordenix.ppym.media.PlayVideoExecution.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            proxySet.add(new chao.java.tools.servicepool.ServiceProxy(localServiceClass, this, 3, -268435453, false, false, aliasPath));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.media.DownloadServiceImpl.class)) {
            Class localServiceClass = com.tordenix.ppym.media.DownloadServiceImpl.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            proxySet.add(new chao.java.tools.servicepool.ServiceProxy(localServiceClass, this, 3, -268435456, false, false, aliasPath));
        }
        // Empty, never null, when neither implementation is assignable to the requested type.
        return proxySet;
    }

    /**
     * AUTO GENERATED CODE !!!
     *
     * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
     * @return 如果serviceClass是{@link chao.java.tools.servicepool.annotation.Service}所对应的类，
     * 则返回该Service表述类型的第一个类代理, 否则返回null
     * @see chao.java.tools.servicepool.IServiceFactory
     */
    @Override
    public chao.java.tools.servicepool.ServiceProxy createServiceProxy(Class serviceClass) {
        // First match wins: for IService.class this returns the PlayVideoExecution proxy and never
        // reaches DownloadServiceImpl.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.media.PlayVideoExecution.class)) {
            Class localServiceClass = com.tordenix.ppym.media.PlayVideoExecution.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            return new chao.java.tools.servicepool.ServiceProxy(localServiceClass, this, 3, -268435453, false, false, aliasPath);
        } else if (serviceClass.isAssignableFrom(com.tordenix.ppym.media.DownloadServiceImpl.class)) {
            Class localServiceClass = com.tordenix.ppym.media.DownloadServiceImpl.class;
            java.util.ArrayList aliasPath = new java.util.ArrayList();
            return new chao.java.tools.servicepool.ServiceProxy(localServiceClass, this, 3, -268435456, false, false, aliasPath);
        }
        // Null when neither implementation is assignable to the requested type.
        return null;
    }
}
