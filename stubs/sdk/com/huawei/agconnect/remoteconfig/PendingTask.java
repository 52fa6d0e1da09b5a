// Stand-in support for Huawei AGConnect remote config (not served): the HMF Task that
// AGConnectConfig.fetch() returns. Completed once from any thread; listeners run on the main
// thread, those added after completion too.
package com.huawei.agconnect.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import java.util.ArrayList;
import java.util.List;

/**
 * Completes once, by setResult or setException, and posts each matching listener to the main
 * thread. In this stub the task offers only success and failure listeners, unlike HMF's Task,
 * which also lets callers read getResult, getException, isComplete and isSuccessful.
 */
final class PendingTask<TResult> extends Task<TResult> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        deliver(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        deliver(listener);
        return this;
    }

    void setResult(TResult value) {
        complete(value, null);
    }

    void setException(Exception error) {
        complete(null, error);
    }

    private void complete(TResult value, Exception error) {
        List<OnSuccessListener<TResult>> onSuccess;
        List<OnFailureListener> onFailure;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            onSuccess = new ArrayList<>(successListeners);
            onFailure = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (OnSuccessListener<TResult> listener : onSuccess) {
            deliver(listener);
        }
        for (OnFailureListener listener : onFailure) {
            deliver(listener);
        }
    }

    private void deliver(OnSuccessListener<TResult> listener) {
        final TResult value;
        synchronized (this) {
            if (exception != null) {
                return;
            }
            value = result;
        }
        mainHandler.post(() -> listener.onSuccess(value));
    }

    private void deliver(OnFailureListener listener) {
        final Exception error;
        synchronized (this) {
            if (exception == null) {
                return;
            }
            error = exception;
        }
        mainHandler.post(() -> listener.onFailure(error));
    }
}
