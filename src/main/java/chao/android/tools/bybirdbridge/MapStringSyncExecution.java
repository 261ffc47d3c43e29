/*
 * Narrows SyncExecution to String arguments; subclasses must implement onExecution, where args and
 * callback may be null.
 */
package chao.android.tools.bybirdbridge;

import androidx.annotation.Nullable;

/**
 * An execution whose arguments arrive as one String; an object or array argument arrives as its
 * JSON text.
 */
public abstract class MapStringSyncExecution extends SyncExecution<String> {

    @Override
    protected abstract void onExecution(@Nullable String args, @Nullable BridgeCallback callback);
}
