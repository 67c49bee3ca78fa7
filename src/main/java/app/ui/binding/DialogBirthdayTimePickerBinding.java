/*
 * Typed view binding for a date-and-time picker dialog layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind resolves six wheel views for year,
 * month, day, hour, minute and second, a divider, the picker container, and cancel and finish text
 * views. All of them are stored in final public fields. Callers configure the wheels and listen on
 * the two buttons through these fields. Lookups run in the order of their IDs in bind, and the
 * first one missing ends binding with an exception.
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
import com.contrarywind.view.WheelView;

public final class DialogBirthdayTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  /**
   * Typed as a plain View, so the binding requires only the divider's presence, not a particular
   * widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WheelView hourWheel;

  /**
   * Found under the ID iv_cancel and typed as a TextView, not an image view.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  /**
   * Found under the ID timepicker; the LinearLayout cast occurs inside findChildViewById's generic
   * return.
   */
  @NonNull
  public final LinearLayout timePicker;

  /**
   * Found under the ID tv_finish.
   */
  @NonNull
  public final TextView finishButton;

  @NonNull
  public final WheelView yearWheel;

  private DialogBirthdayTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull View divider,
      @NonNull WheelView hourWheel, @NonNull TextView cancelButton,
      @NonNull WheelView minuteWheel, @NonNull WheelView monthWheel,
      @NonNull WheelView secondWheel, @NonNull LinearLayout timePicker,
      @NonNull TextView finishButton, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.divider = divider;
    this.hourWheel = hourWheel;
    this.cancelButton = cancelButton;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.finishButton = finishButton;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent supplies only layout parameters. When
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    // The lookup order fixes which ID is reported when several views are missing. For example, if
    // both month and year are absent, month is checked first, so the break happens there and
    // month's name appears in the message.
    missingId: {
      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DialogBirthdayTimePickerBinding((LinearLayout) rootView, dayWheel, divider,
          hourWheel, cancelButton, minuteWheel, monthWheel, secondWheel, timePicker, finishButton,
          yearWheel);
    }
    // getResourceName expands the failing ID into its full resource name for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
