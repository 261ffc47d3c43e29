/*
 * Keeps a launcher badge count in memory and pushes it to ShortcutBadger. applyCount, countPlus
 * and clearCount each change the count and then call apply. apply logs the value and sends it with
 * the application context. The count is not stored anywhere else, so a new instance starts at
 * zero.
 */
package com.tordenix.ppym.thirdparty.shortcutbadger;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;

import me.leolin.shortcutbadger.ShortcutBadger;

@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public class ShortcutBadgerServiceImpl implements ShortcutBadgerService, IService {

    /**
     * Both dependencies are fetched when the instance is created, so ContextService and
     * LoggerService must already resolve at that point.
     */
    private final ContextService contextService = Spa.getService(ContextService.class);
    private final LoggerService loggerService = Spa.getService(LoggerService.class);


    /**
     * Lives only in this instance. For example, after applyCount(2), a countPlus() sends 3.
     */
    private int applyCount = 0;

    @Override
    public void applyCount(int count) {
        // Any value is stored and sent as given, with no range check here.
        applyCount = count;
        apply();
    }

    @Override
    public void countPlus() {
        applyCount++;
        apply();
    }

    @Override
    public void clearCount() {
        applyCount = 0;
        apply();
    }

    private void apply() {
        // The log is written before the badge call, so the value appears in the log even if the
        // library call then fails.
        loggerService.log("applyCount :" + applyCount);
        ShortcutBadger.applyCount(contextService.getApplicationContext(), applyCount);
    }
}
