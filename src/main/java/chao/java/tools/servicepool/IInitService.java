/*
 * The dependency manager calls onInit on instances of this type, in dependency order.
 */
package chao.java.tools.servicepool;

/**
 * A service that the pool runs once at start-up (see annotation.Init).
 */
public interface IInitService {

    void onInit();
}
