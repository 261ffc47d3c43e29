// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// an already finished (successful) task: a success listener added to it is called at once with its result.
package com.huawei.hmf.tasks;

public final class Task<TResult> {

    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> succeeded(TResult result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    // a successful task never calls its failure listeners
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
