/*
 * Contract for setting, incrementing or clearing the app icon badge count.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import chao.java.tools.servicepool.IService;

/**
 * 应用角标接口
 */
public interface ShortcutBadgerService extends IService {

    void clearCount();

    void countPlus();

    void applyCount(int count);

}
