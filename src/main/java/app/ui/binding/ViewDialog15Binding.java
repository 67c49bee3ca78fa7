/*
 * Binds a dialog that pairs a WebView with a progress area containing a SpinKitView spinner, all
 * under a FrameLayout root. bind looks up the progress layout, the spinner and the web view in
 * that order and throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ViewDialog15Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Holds the container found under progress_lay; the spinner field is looked up separately, so
   * callers can reach either without walking the hierarchy.
   */
  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final WebView webView;

  private ViewDialog15Binding(@NonNull FrameLayout root,
      @NonNull LinearLayout progressLay, @NonNull SpinKitView spinKit,
      @NonNull WebView webView) {
    this.root = root;
    this.progressLay = progressLay;
    this.spinKit = spinKit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDialog15Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_view_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog15Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.progress_lay;
      LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      // If both progress_lay and spin_kit are missing, only progress_lay is reported, because
      // lookups stop at the first failure.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ViewDialog15Binding((FrameLayout) rootView, progressLay, spinKit, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
