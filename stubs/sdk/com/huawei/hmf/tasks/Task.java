// Stand-in for Huawei's HMF tasks Task (the Huawei SDKs are not served): the result type of
// AGConnectConfig.fetch(), with the two listener members HuaweiRemoteConfigWrapper calls.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    /** Runs the listener on the main thread with the result once the task has succeeded. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    /** Runs the listener on the main thread with the exception once the task has failed. */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
