// Stand-in for Huawei's HMF tasks OnSuccessListener (the Huawei SDKs are not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
