/*
 * Shows one non-cancelable progress dialog from any thread and hides it on request, after a delay,
 * or when an optional timer ends. Each show and hide hops to the Android main thread through a
 * one-shot RxJava Observable, so the dialog and timer fields are only touched there. A show
 * replaces any current dialog and timer. showGeneration ties each hide to the show that was
 * current when the hide was asked for, so a late hide cannot close a newer dialog.
 */
package com.belvinex.shejiao.widget.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;

import com.belvinex.shejiao.manager.LocationManager2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProgressDialogHelper {

    private ProgressDialog progressDialog;

    private CountDownTimer countDownTimer;

    /**
     * Bumped by each show on the caller's thread and read by hide callbacks on the main thread, so
     * it is volatile to make the latest count visible there.
     */
    private volatile int showGeneration;

    private static ProgressDialogHelper sInstance;

    /**
     * Time is in milliseconds, and zero leaves the dialog up until it is dismissed. With 3000,
     * ticks arrive once a second and are ignored, and onFinish calls dismiss about 3 s later.
     */
    private void startCountDown(int time) {
        if (time == 0) {
            return;
        }

        try {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onFinish() {
                    dismiss();
                }

                @Override
                public void onTick(long millisUntilFinished) {

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates the shared helper, with the lock stopping two callers from each creating one.
     */
    public synchronized static ProgressDialogHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ProgressDialogHelper();
        }
        return sInstance;
    }

    public void dismissDelayed(long duration) {
        // Snapshot of the show count when the hide is requested. If a show runs before the delay
        // ends, the counts differ and this hide is dropped.
        final int generation = showGeneration;
        try {
            // The delay sleeps on an io thread so the caller is not blocked, and completion
            // arrives on the main thread where the dialog lives.
            Observable.create(emitter -> {
                delayAndComplete(duration, emitter);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onComplete() {
                            try {
                                if (generation != showGeneration) {
                                    return;
                                }
                                // Nulling the fields keeps the next show from dismissing or
                                // cancelling them again.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {

                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void delayAndComplete(long duration, ObservableEmitter emitter) throws Throwable {
        Thread.sleep(duration);
        emitter.onComplete();
    }

    public void dismiss() {
        dismissDelayed(0);
    }

    public void showMessageRes(Context mActivity, int resId) {
        // The text is resolved through the context held by LocationManager2. The passed context is
        // used only to build the dialog.
        showMessage(mActivity, LocationManager2.getInstance().getContext().getResources().getString(resId));
    }

    public void showMessage(Context mActivity, String message) {
        showMessageWithDuration(mActivity, message, 0);
    }

    public void showMessageResWithDuration(Context mActivity, int resId, int duration) {
        showMessageWithDuration(mActivity, LocationManager2.getInstance().getContext().getResources().getString(resId), duration);
    }

    public void showMessageWithDuration(Context mActivity, String message, int duration) {
        // Incremented before the main-thread hop, so any hide requested earlier is already stale
        // when this show lands.
        showGeneration++;
        try {
            Observable.create(Emitter::onComplete)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onComplete() {
                            try {
                                // Only a dialog still on screen is dismissed, and either way the
                                // reference is overwritten below.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }

                                progressDialog = new ProgressDialog(mActivity);
                                progressDialog.setMessage(message);
                                // The back key and outside taps cannot close it; only dismiss,
                                // dismissDelayed or the timer do.
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                startCountDown(duration);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
