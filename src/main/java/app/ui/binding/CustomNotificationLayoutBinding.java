package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @Nullness.NonNull
  private final MaterialCardView rootView;

  @Nullness.NonNull
  public final RoundedImageView icon;

  @Nullness.NonNull
  public final AppCompatTextView text;

  @Nullness.NonNull
  public final AppCompatTextView title;

  private CustomNotificationLayoutBinding(@Nullness.NonNull MaterialCardView rootView,
      @Nullness.NonNull RoundedImageView icon, @Nullness.NonNull AppCompatTextView text,
      @Nullness.NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static CustomNotificationLayoutBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static CustomNotificationLayoutBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aoyou.ouyu.R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static CustomNotificationLayoutBinding bind(@Nullness.NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewFinder.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationLayoutBinding((MaterialCardView) rootView, icon, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
