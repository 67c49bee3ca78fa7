/*
 * Static helpers that hand out Glide request managers typed as GlideRequestManager, plus
 * pass-throughs to Glide's cache-directory, setup and teardown calls. Each with/with2 overload
 * calls the matching Glide.with and casts the result, so it works only when Glide produces
 * GlideRequestManager instances; otherwise the cast throws ClassCastException.
 */
package com.belvinex.shejiao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static shortcuts to {@link Glide} that return the app's {@link GlideRequestManager}.
 */
public final class GlideHelper {

  private GlideHelper() { }

  @NonNull
  public static GlideRequestManager with(@NonNull Activity activity) {
    // Glide ties the manager to this activity's lifecycle, so loads stop when it is destroyed.
    return (GlideRequestManager) Glide.with(activity);
  }

  @NonNull
  public static GlideRequestManager with2(@NonNull Context context) {
    // Delegates exactly as with(Context) does; only the name differs.
    return (GlideRequestManager) Glide.with(context);
  }

  @NonNull
  public static GlideRequestManager with(@NonNull View view) {
    // Glide uses the fragment or activity that contains the view to scope the requests.
    return (GlideRequestManager) Glide.with(view);
  }

  @NonNull
  public static GlideRequestManager with2(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequestManager with(@NonNull Fragment fragment) {
    // Takes the framework android.app.Fragment, unlike the androidx overload above.
    return (GlideRequestManager) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequestManager with(@NonNull FragmentActivity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }

  @NonNull
  public static GlideRequestManager with(@NonNull Context context) {
    // An application context gives requests that follow the application's lifetime rather than a
    // screen's.
    return (GlideRequestManager) Glide.with(context);
  }

  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Null when Glide cannot get a cache directory.
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @param context A context.
   * @param cacheName The name of the cache subdirectory.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @param glide The Glide object to use as the application wide singleton.
   */
  @Deprecated
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * @param context A Context.
   * @param builder The builder used to configure the Glide singleton.
   */
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void release() {
    // Same call as tearDown, so either name resets the Glide singleton.
    Glide.tearDown();
  }
}
