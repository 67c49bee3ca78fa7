package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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

public final class EditUsersInfoBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final FancyButton addTagButton;

  @Nullness.NonNull
  public final LinearLayout addTagLayout;

  @Nullness.NonNull
  public final LinearLayout answerLayout;

  @Nullness.NonNull
  public final ItemView avatarSetting;

  @Nullness.NonNull
  public final ItemView birthdaySetting;

  @Nullness.NonNull
  public final RecyclerView booksRecyclerView;

  @Nullness.NonNull
  public final ItemView educationSetting;

  @Nullness.NonNull
  public final ItemView emotionSetting;

  @Nullness.NonNull
  public final ItemView hometownSetting;

  @Nullness.NonNull
  public final ItemView jobsSetting;

  @Nullness.NonNull
  public final LinearLayout loveBooksLayout;

  @Nullness.NonNull
  public final LinearLayout loveMovieLayout;

  @Nullness.NonNull
  public final LinearLayout loveMusicLayout;

  @Nullness.NonNull
  public final RecyclerView movieRecyclerView;

  @Nullness.NonNull
  public final RecyclerView musicRecyclerView;

  @Nullness.NonNull
  public final ItemView nicknameSetting;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final RecyclerView replyRecyclerView;

  @Nullness.NonNull
  public final NestedScrollView scrollView;

  @Nullness.NonNull
  public final ItemView signatureSetting;

  @Nullness.NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @Nullness.NonNull
  public final LinearLayout tagsLayout;

  private EditUsersInfoBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull FancyButton addTagButton,
      @Nullness.NonNull LinearLayout addTagLayout,
      @Nullness.NonNull LinearLayout answerLayout,
      @Nullness.NonNull ItemView avatarSetting,
      @Nullness.NonNull ItemView birthdaySetting,
      @Nullness.NonNull RecyclerView booksRecyclerView,
      @Nullness.NonNull ItemView educationSetting,
      @Nullness.NonNull ItemView emotionSetting,
      @Nullness.NonNull ItemView hometownSetting,
      @Nullness.NonNull ItemView jobsSetting,
      @Nullness.NonNull LinearLayout loveBooksLayout,
      @Nullness.NonNull LinearLayout loveMovieLayout,
      @Nullness.NonNull LinearLayout loveMusicLayout,
      @Nullness.NonNull RecyclerView movieRecyclerView,
      @Nullness.NonNull RecyclerView musicRecyclerView,
      @Nullness.NonNull ItemView nicknameSetting,
      @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull RecyclerView replyRecyclerView,
      @Nullness.NonNull NestedScrollView scrollView,
      @Nullness.NonNull ItemView signatureSetting,
      @Nullness.NonNull NoTouchEventTagContainerLayout tagGroup,
      @Nullness.NonNull LinearLayout tagsLayout) {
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
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static EditUsersInfoBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static EditUsersInfoBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_users_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EditUsersInfoBinding bind(@Nullness.NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.add_tag;
      FancyButton addTag = ViewFinder.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.add_tag_lay;
      LinearLayout addTagLay = ViewFinder.findChildViewById(rootView, id);
      if (addTagLay == null) {
        break missingId;
      }

      id = R.id.answer_lay;
      LinearLayout answerLay = ViewFinder.findChildViewById(rootView, id);
      if (answerLay == null) {
        break missingId;
      }

      id = R.id.avatar_setting;
      ItemView avatarSetting = ViewFinder.findChildViewById(rootView, id);
      if (avatarSetting == null) {
        break missingId;
      }

      id = R.id.birthday_setting;
      ItemView birthdaySetting = ViewFinder.findChildViewById(rootView, id);
      if (birthdaySetting == null) {
        break missingId;
      }

      id = R.id.books_recycler_view;
      RecyclerView booksRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.edu_setting;
      ItemView eduSetting = ViewFinder.findChildViewById(rootView, id);
      if (eduSetting == null) {
        break missingId;
      }

      id = R.id.emotion_setting;
      ItemView emotionSetting = ViewFinder.findChildViewById(rootView, id);
      if (emotionSetting == null) {
        break missingId;
      }

      id = R.id.hometown_setting;
      ItemView hometownSetting = ViewFinder.findChildViewById(rootView, id);
      if (hometownSetting == null) {
        break missingId;
      }

      id = R.id.jobs_setting;
      ItemView jobsSetting = ViewFinder.findChildViewById(rootView, id);
      if (jobsSetting == null) {
        break missingId;
      }

      id = R.id.love_books_lay;
      LinearLayout loveBooksLay = ViewFinder.findChildViewById(rootView, id);
      if (loveBooksLay == null) {
        break missingId;
      }

      id = R.id.love_movie_lay;
      LinearLayout loveMovieLay = ViewFinder.findChildViewById(rootView, id);
      if (loveMovieLay == null) {
        break missingId;
      }

      id = R.id.love_music_lay;
      LinearLayout loveMusicLay = ViewFinder.findChildViewById(rootView, id);
      if (loveMusicLay == null) {
        break missingId;
      }

      id = R.id.movie_recycler_view;
      RecyclerView movieRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.music_recycler_view;
      RecyclerView musicRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.nickname_setting;
      ItemView nicknameSetting = ViewFinder.findChildViewById(rootView, id);
      if (nicknameSetting == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_setting;
      ItemView signatureSetting = ViewFinder.findChildViewById(rootView, id);
      if (signatureSetting == null) {
        break missingId;
      }

      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewFinder.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      LinearLayout tagsLay = ViewFinder.findChildViewById(rootView, id);
      if (tagsLay == null) {
        break missingId;
      }

      return new EditUsersInfoBinding((LinearLayout) rootView, addTag, addTagLay, answerLay,
          avatarSetting, birthdaySetting, booksRecyclerView, eduSetting, emotionSetting,
          hometownSetting, jobsSetting, loveBooksLay, loveMovieLay, loveMusicLay, movieRecyclerView,
          musicRecyclerView, nicknameSetting, refreshLayout, replyRecyclerView, scrollView,
          signatureSetting, tagGroup, tagsLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
