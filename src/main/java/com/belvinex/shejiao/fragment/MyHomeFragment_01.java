/*
 * Shows the signed-in user's own profile page, taking every value from the login model held by
 * UserSessionManager and handing it to the setters of BaseHomeFragment01. onCreateView inflates
 * the binding once, copies its views into the base-class fields, fills the page and wires gift
 * clicks; later calls return the cached root. While the fragment is registered on EventBus, a
 * CategoryEvent re-reads the session model and refreshes only the section the event names. If
 * there is no login model, the whole activity stack is closed and the login screen is opened.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.fragment.base.BaseHomeFragment01;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.UsersLoginModel;

import java.util.List;

import app.ui.binding.HomeFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeFragment_01 extends BaseHomeFragment01 {
    private UsersLoginModel user;

    /**
     * onCreateView runs setupRecyclerViews before this, so the base-class view fields are already
     * assigned when these setters run. setGiftAdapter here resolves to this class's override,
     * which also adds the empty view and the click listener.
     */
    private void loadUserInfo() {
        if (UserSessionManager.getInstance().getLoginModel() != null) {
            user = UserSessionManager.getInstance().getLoginModel();
            setUserInfo(user.uid, user.hometownProvince.name, user.hometownCity.name,
                    user.job.name, user.edu.name, user.emotion.name);
            setTags(user.usersTags);
            showLoveSections(user.booksLoves, user.movieLoves, user.musicLoves);
            setGiftAdapter(user.giftRecords);
            setAnswerAdapter(user.myAnswers);
        } else {
            // No login model means the session is gone: every activity is finished first so
            // nothing is left to go back to, then login is opened and a toast explains why.
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(getContext(), LoginActivity.class));
            ToastUtils.showShort(R.string.login_invalid_tips);
        }
    }

    /**
     * Both the gift section click and a gift row click open the same MyGiftActivity; the row
     * position is not used.
     */
    private void openMyGift(View view) {
        startActivity(new Intent(getContext(), MyGiftActivity.class));
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(getContext(), MyGiftActivity.class));
    }

    /**
     * giftAdapter is touched only after the super call has run for this list. The empty view
     * carries two string resources as its texts.
     */
    @Override
    protected void setGiftAdapter(List<GiftRecordModel> gifts) {
        super.setGiftAdapter(gifts);
        giftAdapter.setEmptyView(createEmptyViewWithTitle(R.string.my_home_not_gift_01, R.string.my_home_not_gift_02));
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
    }

    @Override
    protected void resetScrollOnPreDraw() {
        super.resetScrollOnPreDraw();
        // The gift section's click listener is attached here, after the base pre-draw handling has
        // run.
        binding.giftLay.setOnClickListener(this::openMyGift);
    }

    @Override
    protected void setupRecyclerViews() {
        // Every binding view is copied into the inherited fields before
        // super.setupRecyclerViews(), which comes after them and works on these fields.
        giftList = binding.giftRecyclerView;
        movieList = binding.movieRecyclerView;
        musicList = binding.musicRecyclerView;
        bookList = binding.booksRecyclerView;
        answerList = binding.replyRecyclerView;
        tagContainer = binding.tagGroup;
        scrollView = binding.scrollView;
        movieSection = binding.loveMovieLay;
        musicSection = binding.loveMusicLay;
        bookSection = binding.loveBooksLay;
        emptyTagText = binding.notTagTips;
        itemHeight = binding.uidItemView;
        itemAgeGender = binding.hometownItemView;
        itemWork = binding.jobItemView;
        itemSchool = binding.eduItemView;
        itemHometown = binding.emotionItemView;
        clickableSection = binding.giftLay;
        extraSection = binding.readPhoneLay;
        placeholderView = binding.readPhoneNumberDivider;
        titleText = binding.phoneNumber;
        infoSection = binding.readPhoneNumberButtonLay;

        super.setupRecyclerViews();
        // The extra section is hidden after the base setup, so on this page it stays hidden
        // whatever visibility the super call gave it.
        extraSection.setVisibility(View.GONE);
    }

    /**
     * Assigned only on the first onCreateView and kept with rootView for the fragment's lifetime.
     */
    HomeFragmentBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so inflating, binding and loading the user run once per fragment
        // instance, not on each view recreation.
        if (rootView == null) {
            binding = HomeFragmentBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setupRecyclerViews();

            loadUserInfo();
            resetScrollOnPreDraw();
        }

        // The same root view is returned again. A view that still has a parent cannot be added to
        // a new container, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. Events keep arriving while the fragment is
        // stopped, until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible. Registering a subscriber that is
        // already registered makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the adapters and views can be changed directly. The event
     * names only a category: each branch re-reads that part of the current session model and
     * rebuilds just its section, e.g. MUSIC calls setMusicAdapter(user.musicLoves). Any exception
     * is printed, not thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {

        try {
            user = UserSessionManager.getInstance().getLoginModel();
            if (user != null) {
                if (event.category == CategoryEvent.Category.MOVIE)
                    setMovieAdapter(user.movieLoves);
                else if (event.category == CategoryEvent.Category.MUSIC)
                    setMusicAdapter(user.musicLoves);
                else if (event.category == CategoryEvent.Category.BOOKS)
                    setBooksAdapter(user.booksLoves);
                else if (event.category == CategoryEvent.Category.ANSWER)
                    setAnswerAdapter(user.myAnswers);
                else if (event.category == CategoryEvent.Category.TAGS) {
                    setTags(user.usersTags);
                } else if (event.category == CategoryEvent.Category.USERS) {
                    setUserInfo(user.uid, user.hometownProvince.name, user.hometownCity.name,
                            user.job.name, user.edu.name, user.emotion.name);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
