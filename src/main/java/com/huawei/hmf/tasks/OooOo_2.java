/*
 * Abstract task typed by its result. It declares result and exception getters, boolean state
 * queries, listener registration for success, failure, completion and cancel, and continuation
 * chaining. Abstract members must be implemented by every subclass. The other methods throw
 * UnsupportedOperationException unless a subclass overrides them, so support for completion,
 * cancel and continuation features depends on the concrete class. Each registration and
 * continuation method returns a task, which lets calls chain.
 */
package com.huawei.hmf.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class OooOo_2<TResult> {
    /**
     * The base versions of the cancel, complete and continuation methods fail as soon as they are
     * called, not later when the task settles.
     */
    public OooOo_2<TResult> OooO00o(Activity activity, OooOO0_2 listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public OooOo_2<TResult> OooO0O0(OooOO0_2 listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public OooOo_2<TResult> OooO0OO(Executor executor, OooOO0_2 listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public OooOo_2<TResult> OooO0Oo(Activity activity, OooOO0O_2<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public OooOo_2<TResult> OooO0o(Executor executor, OooOO0O_2<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public OooOo_2<TResult> OooO0o0(OooOO0O_2<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public abstract OooOo_2<TResult> OooO0oO(Activity activity, OooOOO0_2 onFailureListener);

    /**
     * The continuation receives this task itself, not its result, so it can inspect a failure as
     * well as a success.
     */
    public <TContinuationResult> OooOo_2<TContinuationResult> OooOOO0(OooO0o_2<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> OooOo_2<TContinuationResult> OooOOO(Executor executor, OooO0o_2<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public abstract TResult OooOOo();

    /**
     * Declares the caller-chosen exception type E in its throws clause, so a caller can receive
     * that type as a checked exception.
     */
    public abstract <E extends Throwable> TResult OooOOoo(Class<E> exceptionType) throws E;

    /**
     * The continuation returns a task, and its result type becomes the result type of the returned
     * task.
     */
    public <TContinuationResult> OooOo_2<TContinuationResult> OooOOOO(OooO0o_2<TResult, OooOo_2<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public <TContinuationResult> OooOo_2<TContinuationResult> OooOOOo(Executor executor, OooO0o_2<TResult, OooOo_2<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public abstract Exception OooOOo0();

    public abstract boolean OooOo00();

    /**
     * The await methods in o000oOoO_2 treat true as already settled and read the result without
     * waiting.
     */
    public abstract boolean OooOo0();

    public abstract boolean OooOo0O();

    /**
     * Unlike the continueWith variants, the success continuation receives the unwrapped result
     * value and returns a new task.
     */
    public <TContinuationResult> OooOo_2<TContinuationResult> OooOo0o(OooOo00_2<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public <TContinuationResult> OooOo_2<TContinuationResult> OooOo(Executor executor, OooOo00_2<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * The await methods chain OooOO0O(...).OooO0oo(...), so an implementation must return a
     * non-null task here.
     */
    public abstract OooOo_2<TResult> OooO0oo(OooOOO0_2 onFailureListener);

    public abstract OooOo_2<TResult> OooO(Executor executor, OooOOO0_2 onFailureListener);

    public abstract OooOo_2<TResult> OooOO0(Activity activity, OooOOO_2<TResult> onSuccessListener);

    public abstract OooOo_2<TResult> OooOO0O(OooOOO_2<TResult> onSuccessListener);

    public abstract OooOo_2<TResult> OooOO0o(Executor executor, OooOOO_2<TResult> onSuccessListener);
}
