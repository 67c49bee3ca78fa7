package com.huawei.hmf.tasks.a;

import android.app.Activity;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Oooo0_2;
import com.huawei.hmf.tasks.SuccessContinuation;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Task Implement
 *
 *
 */
public final class OooOOO0_2<TResult> extends Task<TResult> {
    private final Object OooO00o = new Object();

    private TResult OooO0Oo;

    private Exception OooO0o0;

    private boolean OooO0O0;

    private volatile boolean OooO0OO;

    private List<com.huawei.hmf.tasks.OooO_2<TResult>> OooO0o = new ArrayList<com.huawei.hmf.tasks.OooO_2<TResult>>();

    public OooOOO0_2() {}

    /**
     * 执行Listener 并将该Task回写进去
     *
     * @param listener Listener
     * @return Task
     */
    private Task<TResult> OooOoO0(com.huawei.hmf.tasks.OooO_2<TResult> listener) {
        boolean error = false;
        synchronized (OooO00o) {
            error = OooOo0();
            if (!error) {
                OooO0o.add(listener);
            }
        }
        if (error) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * 分发执行结果
     */
    private void OooOoo() {
        synchronized (OooO00o) {
            for (final com.huawei.hmf.tasks.OooO_2<TResult> listener : OooO0o) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (final Exception e) {
                    throw new RuntimeException(e);
                }
            }
            OooO0o = null;
        }
    }

    /**
     * Failure Listener
     *
     * @param executor Executor
     * @param listener Failure Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return OooOoO0(new OooOO0_2<TResult>(executor, listener));
    }

    /**
     * Cancel Listener
     *
     * @param activity Activity
     * @param listener Cancel Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        OooO0O0_2<TResult> forwarder = new OooO0O0_2<TResult>(
            Oooo0_2.OooO0OO(), listener);

        g.OooO0OO(activity, forwarder);
        return OooOoO0(forwarder);
    }

    /**
     * OnCanceledListener
     *
     * @param listener listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * OnCanceledListener
     *
     * @param executor executor
     * @param listener listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return OooOoO0(new OooO0O0_2<TResult>(executor, listener));
    }

    /**
     * Complete Listener
     *
     * @param activity activity
     * @param listener Complete Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        OooO0o_2 completeListenerForwarder = new OooO0o_2(Oooo0_2
            .OooO0OO(), listener);
        g.OooO0OO(activity, completeListenerForwarder);
        return OooOoO0(completeListenerForwarder);
    }

    /**
     * Complete Listener
     *
     * @param executor executor
     * @param listener Complete Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return OooOoO0(new OooO0o_2<TResult>(executor, listener));
    }

    /**
     * Complete Listener
     *
     * @param listener Complete Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * Failure Listener
     *
     * @param activity activity
     * @param listener Failure Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        OooOO0_2<TResult> listenerForwarder = new OooOO0_2<TResult>(Oooo0_2
            .OooO0OO(), listener);
        g.OooO0OO(activity, listenerForwarder);
        return OooOoO0(listenerForwarder);

    }

    /**
     * Failure Listener
     *
     * @param listener Failure Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * success Listener
     *
     * @param activity activity
     * @param listener success Listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener) {
        OooOO0O_2<TResult> forwarder = new OooOO0O_2<TResult>(Oooo0_2
            .OooO0OO(), listener);

        g.OooO0OO(activity, forwarder);
        return OooOoO0(forwarder);
    }

    /**
     * success Listener
     *
     * @param listener success listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return addOnSuccessListener(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * success Listener
     *
     * @param executor executor
     * @param listener success listener
     * @return Task
     */
    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        return OooOoO0(new OooOO0O_2<TResult>(executor, listener));
    }

    /**
     * Continue When Task
     *
     * @param executor     executor
     * @param continuation continuation
     * @return Task
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
        final Continuation<TResult, TContinuationResult> continuation) {
        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();

        addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public final  void onComplete(Task<TResult> task) {
                if (task.OooOo00()) {
                    continuationTaskImpl.OooOoo0();
                    return;
                }
                try {
                    TContinuationResult res = continuation.then(task);
                    continuationTaskImpl.OooOoOO(res);
                } catch (Exception e) {
                    continuationTaskImpl.OooOoO(e);
                }
            }
        });
        return continuationTaskImpl;
    }

    /**
     * Continue When Task
     *
     * @param continuation continuation
     * @return Task
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
        Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(Oooo0_2.OooO0OO(), continuation);
    }

    /**
     * Continue When Complete
     *
     * @param continuation continuation
     * @return Task
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
        Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(Oooo0_2.OooO0OO(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
        final Continuation<TResult, Task<TContinuationResult>> continuation) {

        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();
        addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public final  void onComplete(final Task<TResult> preTask) {
                Task<TContinuationResult> nextTask;
                try {
                    nextTask = continuation.then(preTask);
                } catch (Exception e) {
                    continuationTaskImpl.OooOoO(e);
                    return;
                }

                if (nextTask == null) {
                    continuationTaskImpl.OooOoO(new NullPointerException("Continuation returned null"));
                    return;
                }
                nextTask.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                    @Override
                    public final  void onComplete(Task<TContinuationResult> nextTask) {
                        if (nextTask.OooOo0O()) {
                            continuationTaskImpl.OooOoOO(nextTask.OooOOo());
                        } else if (nextTask.OooOo00()) {
                            continuationTaskImpl.OooOoo0();
                        } else {
                            continuationTaskImpl.OooOoO(nextTask.OooOOo0());
                        }

                    }
                });
            }
        });

        return continuationTaskImpl;
    }

    @Override
    public final TResult OooOOo() {
        synchronized (OooO00o) {
            if (OooO0o0 == null) {
                return OooO0Oo;
            }
            throw new RuntimeException(OooO0o0);
        }
    }

    @Override
    public final Exception OooOOo0() {
        synchronized (OooO00o) {
            return OooO0o0;
        }
    }

    @Override
    public final <E extends Throwable> TResult OooOOoo(Class<E> throwable) throws E {
        synchronized (OooO00o) {
            if (throwable != null && throwable.isInstance(OooO0o0)) {
                throw throwable.cast(OooO0o0);
            }
            if (OooO0o0 == null) {
                return OooO0Oo;
            }
            throw new RuntimeException(OooO0o0);
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
        final SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();
        addOnSuccessListener(executor, new OnSuccessListener<TResult>() {
            @Override
            public final void onSuccess(TResult pendingResult) {
                Task<TContinuationResult> nextTask;
                try {
                    nextTask = successContinuation.then(pendingResult);
                } catch (Exception e) {
                    continuationTaskImpl.OooOoO(e);
                    return;
                }
                if (nextTask == null) {
                    continuationTaskImpl.OooOoO(new NullPointerException("SuccessContinuation returned null"));
                    return;
                }

                nextTask.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                    @Override
                    public final void onComplete(Task<TContinuationResult> task) {
                        if (task.OooOo0O()) {
                            continuationTaskImpl.OooOoOO(task.OooOOo());
                        } else if (task.OooOo00()) {
                            continuationTaskImpl.OooOoo0();
                        } else {
                            continuationTaskImpl.OooOoO(task.OooOOo0());
                        }
                    }
                });
            }
        });

        addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                continuationTaskImpl.OooOoO(e);
            }
        });

        addOnCanceledListener(new OnCanceledListener() {
            @Override
            public final void onCanceled() {
                continuationTaskImpl.OooOoo0();
            }
        });
        return continuationTaskImpl;

    }

    @Override
    public final boolean OooOo0() {
        synchronized (OooO00o) {
            return OooO0O0;
        }
    }

    @Override
    public final boolean OooOo00() {
        return this.OooO0OO;
    }

    @Override
    public final boolean OooOo0O() {
        synchronized (OooO00o) {
            return OooO0O0 && !OooOo00() && OooO0o0 == null;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
        SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(Oooo0_2.OooO0OO(), successContinuation);
    }

    public final void OooOoO(Exception pendingException) {
        synchronized (OooO00o) {
            if (this.OooO0O0) {
                return;
            }
            this.OooO0O0 = true;
            this.OooO0o0 = pendingException;
            OooO00o.notifyAll();
            OooOoo();
        }
    }

    public final void OooOoOO(TResult result) {
        synchronized (OooO00o) {
            if (OooO0O0) {
                return;
            } 
            OooO0O0 = true;
            this.OooO0Oo = result;
            OooO00o.notifyAll();
            OooOoo();
        }
    }

    public final boolean OooOoo0() {
        synchronized (OooO00o) {
            if (OooO0O0) {
                return false;
            }
            OooO0O0 = true;
            OooO0OO = true;
            OooO00o.notifyAll();
            OooOoo();
            return true;
        }
    }
}
