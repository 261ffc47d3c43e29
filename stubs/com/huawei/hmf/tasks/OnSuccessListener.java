// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// the success listener of a Task.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
