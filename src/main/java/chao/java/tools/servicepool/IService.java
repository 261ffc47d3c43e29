package chao.java.tools.servicepool;

/**
 * Marker for every class the pool can build: a gen_ServiceFactory only lists IService classes.
 */
public interface IService {
}
