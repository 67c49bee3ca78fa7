package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.contrarywind.view.WheelView;

public final class DialogBirthdayTimePickerBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final WheelView dayWheel;

  @Nullness.NonNull
  public final View divider;

  @Nullness.NonNull
  public final WheelView hourWheel;

  @Nullness.NonNull
  public final TextView cancelButton;

  @Nullness.NonNull
  public final WheelView minuteWheel;

  @Nullness.NonNull
  public final WheelView monthWheel;

  @Nullness.NonNull
  public final WheelView secondWheel;

  @Nullness.NonNull
  public final LinearLayout timePicker;

  @Nullness.NonNull
  public final TextView finishButton;

  @Nullness.NonNull
  public final WheelView yearWheel;

  private DialogBirthdayTimePickerBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull WheelView dayWheel, @Nullness.NonNull View divider,
      @Nullness.NonNull WheelView hourWheel, @Nullness.NonNull TextView cancelButton,
      @Nullness.NonNull WheelView minuteWheel, @Nullness.NonNull WheelView monthWheel,
      @Nullness.NonNull WheelView secondWheel, @Nullness.NonNull LinearLayout timePicker,
      @Nullness.NonNull TextView finishButton, @Nullness.NonNull WheelView yearWheel) {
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
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static DialogBirthdayTimePickerBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static DialogBirthdayTimePickerBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DialogBirthdayTimePickerBinding bind(@Nullness.NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.day;
      WheelView dayWheel = ViewFinder.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewFinder.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView cancelButton = ViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minuteWheel = ViewFinder.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewFinder.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewFinder.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewFinder.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishButton = ViewFinder.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewFinder.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new DialogBirthdayTimePickerBinding((LinearLayout) rootView, dayWheel, divider,
          hourWheel, cancelButton, minuteWheel, monthWheel, secondWheel, timePicker, finishButton,
          yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
