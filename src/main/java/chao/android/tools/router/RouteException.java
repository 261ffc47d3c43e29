/*
 * Unchecked error for a method without @Route or a route with no context.
 */
package chao.android.tools.router;

public class RouteException extends RuntimeException {

    public RouteException(String message) {
        super(message);
    }
}
