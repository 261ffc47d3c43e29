package chao.android.tools.router;

import chao.java.tools.servicepool.IService;

/**
 * The executor behind the objects SpRouter.getService returns: service interceptors see it as the
 * executor of every router-API call.
 */
public interface RouterService extends IService {
}
