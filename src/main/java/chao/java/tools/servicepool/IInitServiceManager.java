/*
 * ServicePool.initServices reads these names, skips those isLazy accepts, and loads the rest
 * without initializing them.
 */
package chao.java.tools.servicepool;

import java.util.List;

/**
 * The generated list of @Init services.
 */
public interface IInitServiceManager {

    /**
     * Names of the @Init classes, in declaration order.
     */
    List<String> getInitServiceNames();

    boolean isLazy(String className);
}
