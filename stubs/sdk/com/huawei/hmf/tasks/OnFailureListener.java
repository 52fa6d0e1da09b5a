// Stand-in for Huawei's HMF tasks OnFailureListener (the Huawei SDKs are not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
