/*
 * order() copies the list, sorts it by priority, then walks it depth-first through visit(), which
 * appends each proxy only after recursing into the proxies of its dependencies; initServices then
 * calls onInit in that sequence. The visited set is keyed by service class and shared by the whole
 * walk, so a class appears once even when it is listed twice or several services depend on it.
 */
package chao.android.tools.servicepool.init;

import chao.java.tools.servicepool.IDependencyManager;
import chao.java.tools.servicepool.IInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs init services on the calling thread: highest priority first, each one after the services
 * it depends on.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class DefaultDependencyManager implements IDependencyManager, IService {

    @Override
    public void initServices(List<ServiceProxy> initServices) {
        for (ServiceProxy proxy : order(initServices)) {
            Object service = proxy.getService();
            // Proxies whose instance is not an IInitService are still built by getService but are
            // not run.
            if (service instanceof IInitService) {
                ((IInitService) service).onInit();
            }
        }
    }

    /**
     * Priority descending (stable), then dependencies moved ahead of their dependents.
     */
    List<ServiceProxy> order(List<ServiceProxy> initServices) {
        List<ServiceProxy> byPriority = new ArrayList<>(initServices);
        // Comparing b to a gives descending order; Collections.sort is stable, so equal priorities
        // keep the caller's order.
        Collections.sort(byPriority, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        List<ServiceProxy> ordered = new ArrayList<>();
        Set<Class<?>> visited = new HashSet<>();
        for (ServiceProxy proxy : byPriority) {
            visit(proxy, byPriority, visited, ordered);
        }
        return ordered;
    }

    private void visit(ServiceProxy proxy, List<ServiceProxy> all, Set<Class<?>> visited, List<ServiceProxy> ordered) {
        // The class is marked before its dependencies are walked, so a cycle A→B→A stops at A
        // instead of recursing forever; B is then appended before A.
        if (!visited.add(proxy.getServiceClass())) {
            return;
        }
        for (Object dependency : proxy.getDependencies()) {
            for (ServiceProxy candidate : all) {
                if (candidate.getServiceClass() == dependency) {
                    visit(candidate, all, visited, ordered);
                }
            }
        }
        ordered.add(proxy);
    }
}
