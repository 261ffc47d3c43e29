/*
 * Bridges the pool's no-argument onInit to an Android one: onInit() fetches the context from
 * Spa.getContext() and hands it to the subclass's onInit(Context).
 */
package chao.android.tools.servicepool.init;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IInitService;
import chao.java.tools.servicepool.IService;

/**
 * An init service that gets the application context.
 */
public abstract class AndroidInitService implements IInitService, IService {

    @Override
    public void onInit() {
        onInit(Spa.getContext());
    }

    protected abstract void onInit(Context context);
}
