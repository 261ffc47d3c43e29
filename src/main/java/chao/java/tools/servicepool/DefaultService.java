package chao.java.tools.servicepool;

/**
 * Base class for framework services that need no state of their own.
 */
public class DefaultService implements IService {
}
