package chao.java.tools.servicepool;

/**
 * The generated path table: every @Service(path) and @Services entry.
 */
public interface IPathServices {

    /**
     * Name of the class registered under path (with its leading "/"), or null.
     */
    String getServiceClassName(String path);
}
