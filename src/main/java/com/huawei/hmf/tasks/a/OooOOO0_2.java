/*
 * Implements a one-shot task whose result, exception, done flag and cancelled flag are set once,
 * by OooOoOO, OooOoO or OooOoo0, under the lock OooO00o. Listener methods wrap the callback in a
 * forwarder bound to an executor and pass it to OooOoO0, which queues it while the task is pending
 * or calls it at once if it is already done; completion runs the queued forwarders and drops the
 * list. Continuation methods create a new OooOOO0_2 and settle it from listeners registered here,
 * so chains form by registration alone.
 */
package com.huawei.hmf.tasks.a;

import android.app.Activity;

import com.huawei.hmf.tasks.Oooo0_2;
import com.huawei.hmf.tasks.OooOo_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Task Implement
 *
 *
 */
public final class OooOOO0_2<TResult> extends OooOo_2<TResult> {
    /**
     * Guards all state fields and the listener list, and is the monitor that completion notifies.
     */
    private final Object OooO00o = new Object();

    private TResult OooO0Oo;

    /**
     * Set by OooOoO; if OooOoO receives null, the task reads as a success with a null result.
     */
    private Exception OooO0o0;

    /**
     * Done flag; once true, each completion method returns without changing anything.
     */
    private boolean OooO0O0;

    /**
     * Set only by OooOoo0; volatile because OooOo00 reads it without the lock.
     */
    private volatile boolean OooO0OO;

    /**
     * Set to null by OooOoo after dispatch; OooOoO0 adds only while not done, so the null list is
     * never touched.
     */
    private List<com.huawei.hmf.tasks.OooO_2<TResult>> OooO0o = new ArrayList<com.huawei.hmf.tasks.OooO_2<TResult>>();

    public OooOOO0_2() {}

    /**
     * 执行Listener 并将该Task回写进去
     *
     * @param listener Listener
     * @return Task
     */
    private OooOo_2<TResult> OooOoO0(com.huawei.hmf.tasks.OooO_2<TResult> listener) {
        boolean error = false;
        // The done check and the add share one lock, so a forwarder cannot slip in after dispatch
        // and be missed.
        synchronized (OooO00o) {
            error = OooOo0();
            if (!error) {
                OooO0o.add(listener);
            }
        }
        // A done task calls the forwarder right here, outside the lock; the forwarder still posts
        // to its executor.
        if (error) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * 分发执行结果
     */
    private void OooOoo() {
        // Runs from the completion methods with the lock already held (monitors are reentrant), so
        // forwarders are called under the lock.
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
            // Later registrations see the done flag and run directly instead of using the list.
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
    public final OooOo_2<TResult> OooO(Executor executor, com.huawei.hmf.tasks.OooOOO0_2 listener) {
        // Failure forwarder: fires only when the task ends with an exception.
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
    public final OooOo_2<TResult> OooO00o(Activity activity, com.huawei.hmf.tasks.OooOO0_2 listener) {
        // Activity variants use the executor from Oooo0_2.OooO0OO(), hand the forwarder to
        // g.OooO0OO with the activity, then register it like the executor variants.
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
    public final OooOo_2<TResult> OooO0O0(com.huawei.hmf.tasks.OooOO0_2 listener) {
        // Listener-only overloads delegate with Oooo0_2.OooO0OO() as the executor.
        return OooO0OO(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * OnCanceledListener
     *
     * @param executor executor
     * @param listener listener
     * @return Task
     */
    @Override
    public final OooOo_2<TResult> OooO0OO(Executor executor, com.huawei.hmf.tasks.OooOO0_2 listener) {
        // Cancel forwarder: fires only when the task ends cancelled.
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
    public final OooOo_2<TResult> OooO0Oo(Activity activity, com.huawei.hmf.tasks.OooOO0O_2<TResult> listener) {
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
    public final OooOo_2<TResult> OooO0o(Executor executor, com.huawei.hmf.tasks.OooOO0O_2<TResult> listener) {
        // Complete forwarder: fires on any outcome; the continuation methods build on this.
        return OooOoO0(new OooO0o_2<TResult>(executor, listener));
    }

    /**
     * Complete Listener
     *
     * @param listener Complete Listener
     * @return Task
     */
    @Override
    public final OooOo_2<TResult> OooO0o0(com.huawei.hmf.tasks.OooOO0O_2<TResult> listener) {
        return OooO0o(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * Failure Listener
     *
     * @param activity activity
     * @param listener Failure Listener
     * @return Task
     */
    @Override
    public final OooOo_2<TResult> OooO0oO(Activity activity, com.huawei.hmf.tasks.OooOOO0_2 listener) {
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
    public final OooOo_2<TResult> OooO0oo(com.huawei.hmf.tasks.OooOOO0_2 listener) {
        return OooO(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * success Listener
     *
     * @param activity activity
     * @param listener success Listener
     * @return Task
     */
    @Override
    public final OooOo_2<TResult> OooOO0(Activity activity, com.huawei.hmf.tasks.OooOOO_2<TResult> listener) {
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
    public final OooOo_2<TResult> OooOO0O(com.huawei.hmf.tasks.OooOOO_2<TResult> listener) {
        return OooOO0o(Oooo0_2.OooO0OO(), listener);
    }

    /**
     * success Listener
     *
     * @param executor executor
     * @param listener success listener
     * @return Task
     */
    @Override
    public final OooOo_2<TResult> OooOO0o(Executor executor, com.huawei.hmf.tasks.OooOOO_2<TResult> listener) {
        // Success forwarder: fires only on a success with no exception.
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
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOOO(Executor executor,
        final com.huawei.hmf.tasks.OooO0o_2<TResult, TContinuationResult> continuation) {
        // Settled from a complete listener on this task, so it cannot finish before this task
        // does.
        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();

        OooO0o(executor, new com.huawei.hmf.tasks.OooOO0O_2<TResult>() {
            @Override
            public final  void onComplete(OooOo_2<TResult> task) {
                // A cancelled source cancels the result without calling the continuation.
                if (task.OooOo00()) {
                    continuationTaskImpl.OooOoo0();
                    return;
                }
                // Other outcomes, failure included, reach the continuation; its return value
                // becomes the result and a throw becomes the failure. E.g. if this task failed
                // with IOException and the continuation calls OooOOo, the result fails with a
                // RuntimeException wrapping that IOException.
                try {
                    TContinuationResult res = continuation.OooO00o(task);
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
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOOO0(
        com.huawei.hmf.tasks.OooO0o_2<TResult, TContinuationResult> continuation) {
        return OooOOO(Oooo0_2.OooO0OO(), continuation);
    }

    /**
     * Continue When Complete
     *
     * @param continuation continuation
     * @return Task
     */
    @Override
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOOOO(
        com.huawei.hmf.tasks.OooO0o_2<TResult, OooOo_2<TContinuationResult>> continuation) {
        return OooOOOo(Oooo0_2.OooO0OO(), continuation);
    }

    @Override
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOOOo(Executor executor,
        final com.huawei.hmf.tasks.OooO0o_2<TResult, OooOo_2<TContinuationResult>> continuation) {

        // Mirrors the task the continuation returns, so asynchronous steps can be chained.
        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();
        OooO0o(executor, new com.huawei.hmf.tasks.OooOO0O_2<TResult>() {
            @Override
            public final  void onComplete(final OooOo_2<TResult> preTask) {
                OooOo_2<TContinuationResult> nextTask;
                // Unlike OooOOO, a cancelled source still reaches the continuation; a throw fails
                // the result task early.
                try {
                    nextTask = continuation.OooO00o(preTask);
                } catch (Exception e) {
                    continuationTaskImpl.OooOoO(e);
                    return;
                }

                // A null task cannot be followed, so the result fails instead of staying pending.
                if (nextTask == null) {
                    continuationTaskImpl.OooOoO(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The inner task is observed via OooO0o0, not with the executor passed here.
                nextTask.OooO0o0(new com.huawei.hmf.tasks.OooOO0O_2<TContinuationResult>() {
                    @Override
                    public final  void onComplete(OooOo_2<TContinuationResult> nextTask) {
                        // Copies the inner outcome, checking success, then cancellation, then
                        // failure.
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
            // A stored exception is rethrown wrapped in RuntimeException; otherwise the result is
            // returned, which is null while pending or after cancellation.
            if (OooO0o0 == null) {
                return OooO0Oo;
            }
            throw new RuntimeException(OooO0o0);
        }
    }

    @Override
    public final Exception OooOOo0() {
        synchronized (OooO00o) {
            // Null while pending, after success and after cancellation.
            return OooO0o0;
        }
    }

    @Override
    public final <E extends Throwable> TResult OooOOoo(Class<E> throwable) throws E {
        synchronized (OooO00o) {
            // A matching exception is rethrown unwrapped, e.g. IOException.class with an
            // IOException stored; others get the RuntimeException wrap. isInstance(null) is false,
            // so a task with no exception skips this.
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
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOo(Executor executor,
        final com.huawei.hmf.tasks.OooOo00_2<TResult, TContinuationResult> successContinuation) {
        // Settled by three listeners on this task, one per outcome; the first-wins guard keeps it
        // to one settlement.
        final OooOOO0_2<TContinuationResult> continuationTaskImpl = new OooOOO0_2<TContinuationResult>();
        OooOO0o(executor, new com.huawei.hmf.tasks.OooOOO_2<TResult>() {
            @Override
            public final void onSuccess(TResult pendingResult) {
                // On success the continuation gets the plain result and returns a task whose
                // outcome is copied across.
                OooOo_2<TContinuationResult> nextTask;
                try {
                    nextTask = successContinuation.OooO00o(pendingResult);
                } catch (Exception e) {
                    continuationTaskImpl.OooOoO(e);
                    return;
                }
                // A null return is a failure, as in OooOOOo.
                if (nextTask == null) {
                    continuationTaskImpl.OooOoO(new NullPointerException("SuccessContinuation returned null"));
                    return;
                }

                nextTask.OooO0o0(new com.huawei.hmf.tasks.OooOO0O_2<TContinuationResult>() {
                    @Override
                    public final void onComplete(OooOo_2<TContinuationResult> task) {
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

        // Failure and cancellation bypass the continuation and pass straight to the result task.
        OooO0oo(new com.huawei.hmf.tasks.OooOOO0_2() {
            @Override
            public final void onFailure(Exception e) {
                continuationTaskImpl.OooOoO(e);
            }
        });

        OooO0O0(new com.huawei.hmf.tasks.OooOO0_2() {
            @Override
            public final void OooO00o() {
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
            // False while pending; success needs done, not cancelled and no exception.
            return OooO0O0 && !OooOo00() && OooO0o0 == null;
        }
    }

    @Override
    public final <TContinuationResult> OooOo_2<TContinuationResult> OooOo0o(
        com.huawei.hmf.tasks.OooOo00_2<TResult, TContinuationResult> successContinuation) {
        return OooOo(Oooo0_2.OooO0OO(), successContinuation);
    }

    public final void OooOoO(Exception pendingException) {
        synchronized (OooO00o) {
            // First completion wins; later calls leave state and listeners untouched.
            if (this.OooO0O0) {
                return;
            }
            this.OooO0O0 = true;
            this.OooO0o0 = pendingException;
            // Wakes threads waiting on OooO00o, then dispatches while still holding the lock.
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
            // The result is stored before dispatch, so forwarders reading OooOOo see it.
            this.OooO0Oo = result;
            OooO00o.notifyAll();
            OooOoo();
        }
    }

    public final boolean OooOoo0() {
        synchronized (OooO00o) {
            if (OooO0O0) {
                // False if already done, so the caller learns whether this call cancelled the
                // task.
                return false;
            }
            OooO0O0 = true;
            // Sets both flags; OooOo0O then reports false and the exception stays null.
            OooO0OO = true;
            OooO00o.notifyAll();
            OooOoo();
            return true;
        }
    }
}
