/*
 * Holds typed references to every view of the registration-submit layout: avatar, nickname field,
 * birthday row, the male and female option rows with their icon and text, and the submit button.
 * Callers get an instance through either inflate overload or straight from bind on an already
 * inflated view, and each path ends in bind, which resolves each id and constructs the object.
 * Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for {@link R.layout#activity_register_submit}
 */
public final class RegisterSubmitBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayLay;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final LinearLayout femaleLay;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final LinearLayout maleLay;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final FancyButton submit;

  private RegisterSubmitBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayLay, @NonNull ImageView femaleIcon,
      @NonNull LinearLayout femaleLay, @NonNull TextView femaleText,
      @NonNull ImageView maleIcon, @NonNull LinearLayout maleLay,
      @NonNull TextView maleText, @NonNull AppCompatEditText nicknameEdit,
      @NonNull FancyButton submit) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayLay = birthdayLay;
    this.femaleIcon = femaleIcon;
    this.femaleLay = femaleLay;
    this.femaleText = femaleText;
    this.maleIcon = maleIcon;
    this.maleLay = maleLay;
    this.maleText = maleText;
    this.nicknameEdit = nicknameEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the inflater has no container to derive the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSubmitBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a lookup fails and control breaks out of
    // the labelled block, the error message below names exactly that missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first missing id stops
      // the search, so views after it are not checked.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_lay;
      LinearLayout birthdayLay = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLay == null) {
        break missingId;
      }

      id = R.id.female_icon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.female_lay;
      LinearLayout femaleLay = ViewBindings.findChildViewById(rootView, id);
      if (femaleLay == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.male_lay;
      LinearLayout maleLay = ViewBindings.findChildViewById(rootView, id);
      if (maleLay == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      AppCompatEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      FancyButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new RegisterSubmitBinding((LinearLayout) rootView, avatar, birthday, birthdayLay,
          femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText, nicknameEdit, submit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
