/*
 * Byte Buddy type resolution strategy that hands resolve to the library's own Lazy strategy,
 * exposed as a single enum constant.
 */
package chao.android.tools.servicepool;

import net.bytebuddy.dynamic.TypeResolutionStrategy;

/**
 * Resolution strategy for NoOp classes: loads them without running a type initializer, which the
 * classes AndroidNoOpInstantiator makes do not need.
 */
public enum AndroidLazyStrategy implements TypeResolutionStrategy {

    INSTANCE;

    @Override
    public Resolved resolve() {
        return TypeResolutionStrategy.Lazy.INSTANCE.resolve();
    }
}
