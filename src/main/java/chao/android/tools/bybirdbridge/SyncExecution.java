package chao.android.tools.bybirdbridge;

/**
 * An execution that answers through resolved, reject or the callback.
 */
public abstract class SyncExecution<T> extends BaseExecution<T> {
}
