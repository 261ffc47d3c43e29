/*
 * Builds a subclass of a service class at runtime with Byte Buddy and routes every method to
 * NoOpInterceptor. It then loads that subclass through the class loader of Spa.getContext() and
 * returns the loaded class. The generated class also implements NoOpInstance and IService.
 */
package chao.android.tools.servicepool;

import chao.java.tools.servicepool.DefaultService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.NoOpConstructorArg;
import chao.java.tools.servicepool.NoOpInstance;
import chao.java.tools.servicepool.NoOpInstantiator;
import chao.java.tools.servicepool.NoOpInterceptor;
import chao.java.tools.servicepool.annotation.Service;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.matcher.ElementMatchers;

@Service
public class AndroidNoOpInstantiator extends DefaultService implements NoOpInstantiator, IService {

    @Override
    public <T> Class<?> make(Class<T> serviceClass, Constructor<?> constructor,
                             Object[] args, AtomicInteger classCount) {
        // NO_CONSTRUCTORS copies no superclass constructors, so the single constructor defined
        // below is the only one.
        final DynamicType.Builder<T> subclass = new ByteBuddy()
                .subclass(serviceClass, ConstructorStrategy.Default.NO_CONSTRUCTORS);
        // The shared counter keeps names unique, e.g. a.Foo becomes a.NoOpFoo_1, then a.NoOpFoo_2.
        // The public constructor takes a NoOpConstructorArg but passes only the fixed args to the
        // given superclass constructor.
        return subclass
                .name(serviceClass.getPackage().getName()
                        + ".NoOp" + serviceClass.getSimpleName()
                        + "_" + classCount.incrementAndGet())
                .implement(NoOpInstance.class, IService.class)
                .defineConstructor(Visibility.PUBLIC).withParameters(NoOpConstructorArg.class)
                .intercept(MethodCall.invoke(constructor).with(args))
                .method(ElementMatchers.any())
                .intercept(MethodDelegation.to(NoOpInterceptor.class))
                .make(AndroidLazyStrategy.INSTANCE)
                .load(Spa.getContext().getClassLoader())
                .getLoaded();
    }
}
