/*
 * Gives typed access to twenty-two views of one layout, kept in public final fields so callers
 * reach each view without their own lookups. inflate creates the tree, adds it to a parent only on
 * request, and passes the root to bind. bind alone does the lookups and calls the constructor, so
 * a binding exists only after all of the lookups succeed. If a view is missing, binding ends with
 * an exception that names its id. A root that is not a LinearLayout ends with a
 * ClassCastException.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every field is set once in the constructor and never reassigned. Some field names differ from
 * their id names: educationSetting holds the view with id edu_setting, and addTagButton holds the
 * one with add_tag.
 */
public final class EditUsersInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton addTagButton;

  @NonNull
  public final LinearLayout addTagLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final ItemView avatarSetting;

  @NonNull
  public final ItemView birthdaySetting;

  @NonNull
  public final RecyclerView booksRecyclerView;

  @NonNull
  public final ItemView educationSetting;

  @NonNull
  public final ItemView emotionSetting;

  @NonNull
  public final ItemView hometownSetting;

  @NonNull
  public final ItemView jobsSetting;

  @NonNull
  public final LinearLayout loveBooksLayout;

  @NonNull
  public final LinearLayout loveMovieLayout;

  @NonNull
  public final LinearLayout loveMusicLayout;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final RecyclerView musicRecyclerView;

  @NonNull
  public final ItemView nicknameSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemView signatureSetting;

  @NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Parameters are positional and many share a type: eight ItemViews, six LinearLayouts besides
   * the root and four RecyclerViews. A swapped argument in the call from bind would still compile
   * and leave a field holding the wrong view, so keep the parameters, the assignments and that
   * call in the same order.
   */
  private EditUsersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton addTagButton,
      @NonNull LinearLayout addTagLayout,
      @NonNull LinearLayout answerLayout,
      @NonNull ItemView avatarSetting,
      @NonNull ItemView birthdaySetting,
      @NonNull RecyclerView booksRecyclerView,
      @NonNull ItemView educationSetting,
      @NonNull ItemView emotionSetting,
      @NonNull ItemView hometownSetting,
      @NonNull ItemView jobsSetting,
      @NonNull LinearLayout loveBooksLayout,
      @NonNull LinearLayout loveMovieLayout,
      @NonNull LinearLayout loveMusicLayout,
      @NonNull RecyclerView movieRecyclerView,
      @NonNull RecyclerView musicRecyclerView,
      @NonNull ItemView nicknameSetting,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView replyRecyclerView,
      @NonNull NestedScrollView scrollView,
      @NonNull ItemView signatureSetting,
      @NonNull NoTouchEventTagContainerLayout tagGroup,
      @NonNull LinearLayout tagsLayout) {
    this.rootView = rootView;
    this.addTagButton = addTagButton;
    this.addTagLayout = addTagLayout;
    this.answerLayout = answerLayout;
    this.avatarSetting = avatarSetting;
    this.birthdaySetting = birthdaySetting;
    this.booksRecyclerView = booksRecyclerView;
    this.educationSetting = educationSetting;
    this.emotionSetting = emotionSetting;
    this.hometownSetting = hometownSetting;
    this.jobsSetting = jobsSetting;
    this.loveBooksLayout = loveBooksLayout;
    this.loveMovieLayout = loveMovieLayout;
    this.loveMusicLayout = loveMusicLayout;
    this.movieRecyclerView = movieRecyclerView;
    this.musicRecyclerView = musicRecyclerView;
    this.nicknameSetting = nicknameSetting;
    this.refreshLayout = refreshLayout;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.signatureSetting = signatureSetting;
    this.tagGroup = tagGroup;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means the root element's layout_ attributes are not
    // turned into layout parameters. Callers that add the view somewhere themselves must supply
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. The parent is used only to
    // build the root's layout parameters, and the attach happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_edit_users_info, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so attachToParent true with a null parent throws before
      // bind runs.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws while the new tree is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static EditUsersInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // The lookups run in the alphabetical order of the id names, from add_tag to tags_lay. When
    // several views are missing, the one earliest in that order is reported and the rest are never
    // checked.
    missingId: {
      // Each step writes id before its lookup, so a break always leaves id on the view that just
      // failed.
      id = R.id.add_tag;
      // findChildViewById searches only the views below rootView, so the same id used in other
      // layouts cannot be picked up here.
      FancyButton addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.add_tag_lay;
      LinearLayout addTagLay = ViewBindings.findChildViewById(rootView, id);
      if (addTagLay == null) {
        break missingId;
      }

      id = R.id.answer_lay;
      LinearLayout answerLay = ViewBindings.findChildViewById(rootView, id);
      if (answerLay == null) {
        break missingId;
      }

      id = R.id.avatar_setting;
      ItemView avatarSetting = ViewBindings.findChildViewById(rootView, id);
      if (avatarSetting == null) {
        break missingId;
      }

      id = R.id.birthday_setting;
      ItemView birthdaySetting = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySetting == null) {
        break missingId;
      }

      id = R.id.books_recycler_view;
      RecyclerView booksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.edu_setting;
      ItemView eduSetting = ViewBindings.findChildViewById(rootView, id);
      if (eduSetting == null) {
        break missingId;
      }

      id = R.id.emotion_setting;
      ItemView emotionSetting = ViewBindings.findChildViewById(rootView, id);
      if (emotionSetting == null) {
        break missingId;
      }

      id = R.id.hometown_setting;
      ItemView hometownSetting = ViewBindings.findChildViewById(rootView, id);
      if (hometownSetting == null) {
        break missingId;
      }

      id = R.id.jobs_setting;
      ItemView jobsSetting = ViewBindings.findChildViewById(rootView, id);
      if (jobsSetting == null) {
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

      id = R.id.nickname_setting;
      ItemView nicknameSetting = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSetting == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_setting;
      ItemView signatureSetting = ViewBindings.findChildViewById(rootView, id);
      if (signatureSetting == null) {
        break missingId;
      }

      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      LinearLayout tagsLay = ViewBindings.findChildViewById(rootView, id);
      if (tagsLay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast makes a root of
      // any type other than LinearLayout fail with ClassCastException even though all twenty-two
      // children were found.
      return new EditUsersInfoBinding((LinearLayout) rootView, addTag, addTagLay, answerLay,
          avatarSetting, birthdaySetting, booksRecyclerView, eduSetting, emotionSetting,
          hometownSetting, jobsSetting, loveBooksLay, loveMovieLay, loveMusicLay, movieRecyclerView,
          musicRecyclerView, nicknameSetting, refreshLayout, replyRecyclerView, scrollView,
          signatureSetting, tagGroup, tagsLay);
    }
    // Reached only by a break. For example, if every view up to jobs_setting is found but
    // love_books_lay is not, id still holds love_books_lay. getResourceName then turns it into the
    // package:id/love_books_lay form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
