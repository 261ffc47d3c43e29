/*
 * Serves a fixed start-up list to ServicePool.initServices; nothing here changes at run time, so
 * every call gets the same answers.
 */
package chao.java.tools.servicepool.gen;

import chao.java.tools.servicepool.IInitServiceManager;
import chao.java.tools.servicepool.IService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generated data: every @Init service. Their priorities and dependencies are in their proxies.
 */
public class InitServiceManagerInstance implements IInitServiceManager, IService {

    /**
     * Order matters: DefaultDependencyManager's stable priority sort keeps this order among equal
     * priorities, so with all at 3 the first entry runs first unless it depends on a later one.
     */
    private static final List<String> INIT_SERVICES = Collections.unmodifiableList(Arrays.asList(
            "com.tordenix.ppym.thirdparty.ThirdPartyInit",
            "com.tordenix.ppym.misc.MiscInit",
            "com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit",
            "com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl",
            "com.tordenix.ppym.btl.base.BtlBaseInit",
            "com.tordenix.ppyl.chat.ChatInit",
            "com.tordenix.ppym.user.UserInit"
    ));

    /**
     * The @Init(lazy = true) classes; none at present.
     */
    private static final Set<String> LAZY = new HashSet<>();

    @Override
    public List<String> getInitServiceNames() {
        return INIT_SERVICES;
    }

    @Override
    public boolean isLazy(String className) {
        // LAZY is private and never filled, so this returns false for every name.
        return LAZY.contains(className);
    }
}
