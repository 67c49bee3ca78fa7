/*
 * Exposes six views of the dialog_view_04 layout as final fields: a TextView, a plain View, two
 * TagFlowLayout groups, a LinearLayout and a FancyButton. bind resolves all six by id in a fixed
 * order and fails on the first one that is absent. inflate and inflateWithParent are thin wrappers
 * that inflate the layout and call bind.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView childAsk;

  /**
   * This field is typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TagFlowLayout report1;

  @NonNull
  public final TagFlowLayout report2;

  @NonNull
  public final LinearLayout report2Lay;

  @NonNull
  public final FancyButton send;

  private DialogView04Binding(@NonNull LinearLayout root, @NonNull TextView childAsk,
      @NonNull View point, @NonNull TagFlowLayout report1,
      @NonNull TagFlowLayout report2, @NonNull LinearLayout report2Lay,
      @NonNull FancyButton send) {
    this.root = root;
    this.childAsk = childAsk;
    this.point = point;
    this.report1 = report1;
    this.report2 = report2;
    this.report2Lay = report2Lay;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogView04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static DialogView04Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets inflation use its layout params without
    // adding the view. The addView below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView04Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // All six lookups share one exit: a null result breaks here to the throw, with id naming that
    // view. For example, if report1 and report2 exist but report2_lay does not, id is
    // R.id.report2_lay and send is never looked up.
    missingId: {
      id = R.id.child_ask;
      TextView childAsk = ViewBindings.findChildViewById(rootView, R.id.child_ask);
      if (childAsk == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, R.id.point);
      if (point == null) {
        break missingId;
      }

      id = R.id.report1;
      TagFlowLayout report1 = ViewBindings.findChildViewById(rootView, R.id.report1);
      if (report1 == null) {
        break missingId;
      }

      id = R.id.report2;
      TagFlowLayout report2 = ViewBindings.findChildViewById(rootView, R.id.report2);
      if (report2 == null) {
        break missingId;
      }

      id = R.id.report2_lay;
      LinearLayout report2Lay = ViewBindings.findChildViewById(rootView, R.id.report2_lay);
      if (report2Lay == null) {
        break missingId;
      }

      id = R.id.send;
      FancyButton send = ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogView04Binding((LinearLayout) rootView, childAsk, point, report1, report2,
          report2Lay, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
