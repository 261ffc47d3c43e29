/*
 * Answer from one RouteInterceptor; onContinue's route is used from then on.
 */
package chao.android.tools.router;

public interface RouteInterceptorCallback {

    void onContinue(RouteBuilder route);

    void onInterrupt(Throwable throwable);
}
