package chao.java.tools.servicepool;

import java.util.HashSet;

/**
 * Implemented by the gen_ServiceFactory of each package. It lists the services declared in that
 * package and the implementations of the interfaces declared there.
 */
public interface IServiceFactory {

    /**
     * The first listed class that c can hold, or null.
     */
    ServiceProxy createServiceProxy(Class<?> c);

    /**
     * Every listed class that c can hold; empty, never null.
     */
    HashSet<ServiceProxy> createServiceProxies(Class<?> c);

    /**
     * The proxy of exactly c, or null.
     */
    ServiceProxy createFixedServiceProxy(Class<?> c);

    /**
     * A new instance of exactly c, or null.
     */
    IService createInstance(Class<?> c);
}
