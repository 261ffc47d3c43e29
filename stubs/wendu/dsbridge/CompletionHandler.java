// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge; not served by any registry here): how an
// asynchronous JS-callable method hands its result (or intermediate progress) back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
