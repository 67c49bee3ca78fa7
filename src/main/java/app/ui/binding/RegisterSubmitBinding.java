package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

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
public final class RegisterSubmitBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootLayout;

  @OooO0OO.o0000O0_2
  public final CircleImageView avatar;

  @OooO0OO.o0000O0_2
  public final TextView birthday;

  @OooO0OO.o0000O0_2
  public final LinearLayout birthdayLay;

  @OooO0OO.o0000O0_2
  public final ImageView femaleIcon;

  @OooO0OO.o0000O0_2
  public final LinearLayout femaleLay;

  @OooO0OO.o0000O0_2
  public final TextView femaleText;

  @OooO0OO.o0000O0_2
  public final ImageView maleIcon;

  @OooO0OO.o0000O0_2
  public final LinearLayout maleLay;

  @OooO0OO.o0000O0_2
  public final TextView maleText;

  @OooO0OO.o0000O0_2
  public final AppCompatEditText nicknameEdit;

  @OooO0OO.o0000O0_2
  public final FancyButton submit;

  private RegisterSubmitBinding(@OooO0OO.o0000O0_2 LinearLayout rootLayout,
      @OooO0OO.o0000O0_2 CircleImageView avatar, @OooO0OO.o0000O0_2 TextView birthday,
      @OooO0OO.o0000O0_2 LinearLayout birthdayLay, @OooO0OO.o0000O0_2 ImageView femaleIcon,
      @OooO0OO.o0000O0_2 LinearLayout femaleLay, @OooO0OO.o0000O0_2 TextView femaleText,
      @OooO0OO.o0000O0_2 ImageView maleIcon, @OooO0OO.o0000O0_2 LinearLayout maleLay,
      @OooO0OO.o0000O0_2 TextView maleText, @OooO0OO.o0000O0_2 AppCompatEditText nicknameEdit,
      @OooO0OO.o0000O0_2 FancyButton submit) {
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
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootLayout;
  }

  @OooO0OO.o0000O0_2
  public static RegisterSubmitBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static RegisterSubmitBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static RegisterSubmitBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = OooO0o_2.OooO00o(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_lay;
      LinearLayout birthdayLay = OooO0o_2.OooO00o(rootView, id);
      if (birthdayLay == null) {
        break missingId;
      }

      id = R.id.female_icon;
      ImageView femaleIcon = OooO0o_2.OooO00o(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.female_lay;
      LinearLayout femaleLay = OooO0o_2.OooO00o(rootView, id);
      if (femaleLay == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = OooO0o_2.OooO00o(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = OooO0o_2.OooO00o(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.male_lay;
      LinearLayout maleLay = OooO0o_2.OooO00o(rootView, id);
      if (maleLay == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = OooO0o_2.OooO00o(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      AppCompatEditText nicknameEdit = OooO0o_2.OooO00o(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      FancyButton submit = OooO0o_2.OooO00o(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new RegisterSubmitBinding((LinearLayout) rootView, avatar, birthday, birthdayLay,
          femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText, nicknameEdit, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
