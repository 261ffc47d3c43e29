/*
 * Forwards to ServicePool.getService, so results, caching and do-nothing fallbacks are identical.
 */
package chao.java.tools.servicepool;

/**
 * Short name of ServicePool.
 */
public class Sp {

    public static <T> T getService(Class<T> serviceClass) {
        return ServicePool.getService(serviceClass);
    }
}
