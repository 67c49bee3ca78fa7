/*
 * Inflates or wraps the profile home layout, rooted at a NestedScrollView, and exposes twenty-one
 * typed child views for item rows, lists, tag area and phone section. Both inflate overloads
 * delegate to bind, which looks up twenty views by id and takes scrollView from the root itself.
 * If any lookup fails, bind stops and throws, naming that view. The views are then passed by
 * position to the private constructor, which only stores them.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView booksRecyclerView;

  @NonNull
  public final ItemView eduItemView;

  @NonNull
  public final ItemView emotionItemView;

  @NonNull
  public final LinearLayout giftLay;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final ItemView hometownItemView;

  @NonNull
  public final ItemView jobItemView;

  @NonNull
  public final LinearLayout loveBooksLay;

  @NonNull
  public final LinearLayout loveMovieLay;

  @NonNull
  public final LinearLayout loveMusicLay;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final RecyclerView musicRecyclerView;

  @NonNull
  public final TextView notTagTips;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout readPhoneLay;

  @NonNull
  public final LinearLayout readPhoneNumberButtonLay;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the binding.
   */
  @NonNull
  public final View readPhoneNumberDivider;

  @NonNull
  public final RecyclerView replyRecyclerView;

  /**
   * Holds the same object as the private root, not a separate child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The tag container class is a project widget; bind only requires that a view of this type
   * exists under the id tag_group.
   */
  @NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @NonNull
  public final ItemView uidItemView;

  /**
   * Arguments are positional and several share a type, five RecyclerViews, five ItemViews and five
   * LinearLayouts, so swapping two of the same type still compiles but binds the wrong view; keep
   * the call in bind in the same order.
   */
  private HomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView booksRecyclerView, @NonNull ItemView eduItemView,
      @NonNull ItemView emotionItemView, @NonNull LinearLayout giftLay,
      @NonNull RecyclerView giftRecyclerView, @NonNull ItemView hometownItemView,
      @NonNull ItemView jobItemView, @NonNull LinearLayout loveBooksLay,
      @NonNull LinearLayout loveMovieLay, @NonNull LinearLayout loveMusicLay,
      @NonNull RecyclerView movieRecyclerView, @NonNull RecyclerView musicRecyclerView,
      @NonNull TextView notTagTips, @NonNull TextView phoneNumber,
      @NonNull LinearLayout readPhoneLay, @NonNull LinearLayout readPhoneNumberButtonLay,
      @NonNull View readPhoneNumberDivider, @NonNull RecyclerView replyRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull NoTouchEventTagContainerLayout tagGroup,
      @NonNull ItemView uidItemView) {
    this.rootView = rootView;
    this.booksRecyclerView = booksRecyclerView;
    this.eduItemView = eduItemView;
    this.emotionItemView = emotionItemView;
    this.giftLay = giftLay;
    this.giftRecyclerView = giftRecyclerView;
    this.hometownItemView = hometownItemView;
    this.jobItemView = jobItemView;
    this.loveBooksLay = loveBooksLay;
    this.loveMovieLay = loveMovieLay;
    this.loveMusicLay = loveMusicLay;
    this.movieRecyclerView = movieRecyclerView;
    this.musicRecyclerView = musicRecyclerView;
    this.notTagTips = notTagTips;
    this.phoneNumber = phoneNumber;
    this.readPhoneLay = readPhoneLay;
    this.readPhoneNumberButtonLay = readPhoneNumberButtonLay;
    this.readPhoneNumberDivider = readPhoneNumberDivider;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.tagGroup = tagGroup;
    this.uidItemView = uidItemView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method returns it and can bind it, even when a
    // parent is given for layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_01, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the one that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id; if both gift_lay and uid_item_view are missing,
      // only gift_lay is reported, because the first failed lookup ends the block.
      id = R.id.books_recycler_view;
      RecyclerView booksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.edu_item_view;
      ItemView eduItemView = ViewBindings.findChildViewById(rootView, id);
      if (eduItemView == null) {
        break missingId;
      }

      id = R.id.emotion_item_view;
      ItemView emotionItemView = ViewBindings.findChildViewById(rootView, id);
      if (emotionItemView == null) {
        break missingId;
      }

      id = R.id.gift_lay;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException here instead of taking the missing-id path.
      LinearLayout giftLay = ViewBindings.findChildViewById(rootView, id);
      if (giftLay == null) {
        break missingId;
      }

      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.hometown_item_view;
      ItemView hometownItemView = ViewBindings.findChildViewById(rootView, id);
      if (hometownItemView == null) {
        break missingId;
      }

      id = R.id.job_item_view;
      ItemView jobItemView = ViewBindings.findChildViewById(rootView, id);
      if (jobItemView == null) {
        break missingId;
      }

      id = R.id.love_books_lay;
      LinearLayout loveBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (loveBooksLay == null) {
        break missingId;
      }

      id = R.id.love_movie_lay;
      LinearLayout loveMovieLay = ViewBindings.findChildViewById(rootView, id);
      if (loveMovieLay == null) {
        break missingId;
      }

      id = R.id.love_music_lay;
      LinearLayout loveMusicLay = ViewBindings.findChildViewById(rootView, id);
      if (loveMusicLay == null) {
        break missingId;
      }

      id = R.id.movie_recycler_view;
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.music_recycler_view;
      RecyclerView musicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.not_tag_tips;
      TextView notTagTips = ViewBindings.findChildViewById(rootView, id);
      if (notTagTips == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.read_phone_lay;
      LinearLayout readPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneLay == null) {
        break missingId;
      }

      id = R.id.read_phone_number_button_lay;
      LinearLayout readPhoneNumberButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneNumberButtonLay == null) {
        break missingId;
      }

      id = R.id.read_phone_number_divider;
      View readPhoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneNumberDivider == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no id lookup and can never trigger the
      // missing-view error; a root of another type throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The remaining two lookups come after the root cast only to keep alphabetical order; their
      // position has no effect on the result.
      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.uid_item_view;
      ItemView uidItemView = ViewBindings.findChildViewById(rootView, id);
      if (uidItemView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field of the new instance is
      // non-null, matching the annotations.
      return new HomeFragmentBinding((NestedScrollView) rootView, booksRecyclerView, eduItemView,
          emotionItemView, giftLay, giftRecyclerView, hometownItemView, jobItemView, loveBooksLay,
          loveMovieLay, loveMusicLay, movieRecyclerView, musicRecyclerView, notTagTips, phoneNumber,
          readPhoneLay, readPhoneNumberButtonLay, readPhoneNumberDivider, replyRecyclerView,
          scrollView, tagGroup, uidItemView);
    }
    // id still holds the value set just before the failed lookup, so getResourceName returns a
    // name such as package:id/phone_number when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
