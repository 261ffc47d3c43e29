// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// the failure listener of a Task.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
