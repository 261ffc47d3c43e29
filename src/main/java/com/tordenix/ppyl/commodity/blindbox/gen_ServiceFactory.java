/*
 * Maps class lookups from the service pool to three activities in this package:
 * BlindBoxCatActivity, RewardActivity and BlindBoxActivity. The proxy lookups test a requested
 * class against each activity in that fixed order, and createInstance builds an activity with its
 * no-argument constructor. Every proxy is built with the same constant arguments and a new empty
 * list.
 */
package com.tordenix.ppyl.commodity.blindbox;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        final HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        if (serviceClass.isAssignableFrom(BlindBoxCatActivity.class)) {
            final ServiceProxy proxy = new ServiceProxy<>(BlindBoxCatActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
            serviceProxies.add(proxy);
        }
        if (serviceClass.isAssignableFrom(RewardActivity.class)) {
            final ServiceProxy proxy = new ServiceProxy<>(RewardActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
            serviceProxies.add(proxy);
        }
        if (serviceClass.isAssignableFrom(BlindBoxActivity.class)) {
            final ServiceProxy proxy = new ServiceProxy<>(BlindBoxActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
            serviceProxies.add(proxy);
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(BlindBoxCatActivity.class)) {
            return new ServiceProxy<>(BlindBoxCatActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(RewardActivity.class)) {
            return new ServiceProxy<>(RewardActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(BlindBoxActivity.class)) {
            return new ServiceProxy<>(BlindBoxActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class defaultServiceClass) {
        if (defaultServiceClass == BlindBoxCatActivity.class) {
            return new ServiceProxy<>(BlindBoxCatActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        if (defaultServiceClass == RewardActivity.class) {
            return new ServiceProxy<>(RewardActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        if (defaultServiceClass == BlindBoxActivity.class) {
            return new ServiceProxy<>(BlindBoxActivity.class, this,
                    3,
                    -268435453,
                    false,
                    false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == BlindBoxCatActivity.class) {
            return new BlindBoxCatActivity();
        }
        if (serviceClass == RewardActivity.class) {
            return new RewardActivity();
        }
        if (serviceClass == BlindBoxActivity.class) {
            return new BlindBoxActivity();
        }
        return null;
    }
}
