package chao.java.tools.servicepool;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes a do-nothing subclass (or implementation) of serviceClass. Its only constructor takes a
 * NoOpConstructorArg and calls constructor with args; every method goes to NoOpInterceptor.
 * classCount numbers the generated classes so their names stay unique.
 */
public interface NoOpInstantiator {

    <T> Class<?> make(Class<T> serviceClass, Constructor<?> constructor, Object[] args, AtomicInteger classCount);
}
