/*
 * ServicePool.initServices hands the non-lazy init proxies to whichever implementation it
 * resolves.
 */
package chao.java.tools.servicepool;

import java.util.List;

/**
 * Runs init services in order: a service's dependencies first, otherwise highest priority first.
 */
public interface IDependencyManager {

    void initServices(List<ServiceProxy> initServices);
}
