package chao.java.tools.servicepool;

/**
 * Implemented by every do-nothing instance the pool hands out for a type nothing implements.
 */
public interface NoOpInstance {
}
