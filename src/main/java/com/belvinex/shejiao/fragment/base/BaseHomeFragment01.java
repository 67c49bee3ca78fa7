/*
 * Base profile-screen fragment whose subclasses bind the views and then pass data in through its
 * setters. Each list setter builds a quick adapter with an inflated empty-state view and attaches
 * it. showLoveSections picks which of the movie, book and music sections appear from the config
 * flags. setTags gives each tag a random color from a resource array. None of the view fields are
 * assigned here, so a subclass must bind every view a method touches before calling it. Taps on
 * the gift list are forwarded to clickableSection, and resetScrollOnPreDraw sends the scroll view
 * back to the top once before the next frame.
 */
package com.belvinex.shejiao.fragment.base;

import androidx.annotation.StringRes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.LoveMovieAdapter;
import com.belvinex.shejiao.adapter.GiftRecordAdapter;
import com.belvinex.shejiao.adapter.MyAnswerAdapter;
import com.belvinex.shejiao.adapter.LoveBooksAdapter2;
import com.belvinex.shejiao.adapter.HomeMusicAdapter;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseHomeFragment01 extends Fragment {

    protected View rootView;
    protected NestedScrollView scrollView;
    protected View placeholderView;
    protected GiftRecordAdapter giftAdapter;

    protected LinearLayout clickableSection;
    protected TextView titleText;
    protected ItemView itemAgeGender, itemHeight, itemWork, itemSchool, itemHometown;

    /**
     * Each list's parent is used as the layout parent when its empty view is inflated, so a list
     * should already sit in the layout before its adapter is set.
     */
    protected RecyclerView giftList, musicList, movieList, bookList, answerList;

    // Tag layout views
    protected NoTouchEventTagContainerLayout tagContainer;
    protected TextView emptyTagText;

    protected LinearLayout extraSection;

    protected LinearLayout infoSection;

    protected LinearLayout movieSection, musicSection, bookSection;

    /**
     * Inflates empty_view_03 without attaching it, using parent only for layout parameters, and
     * puts the given string in tv1. The adapter then owns the view and shows it while its data is
     * empty.
     */
    private View createEmptyView(ViewGroup parent, @StringRes int description) {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_03, parent, false);
        ((TextView) emptyView.findViewById(R.id.tv1)).setText(description);
        return emptyView;
    }

    /**
     * Touch handler for giftList: when the finger lifts it fires clickableSection's click, so a
     * tap on the list acts like a tap on that section.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickableSection.performClick();
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and its items
        // still receive the touch.
        return false;
    }

    /**
     * Each flag is read on its own. An enabled section is shown and gets a new adapter over its
     * list, and a disabled one is hidden without touching its list. For example, with only movies
     * enabled, movieList gets a new adapter while bookList and musicList keep whatever adapter
     * they already had.
     */
    protected void showLoveSections(List<LoveBooksModel> bookList, List<LoveMovieModel> movieList, List<LoveMusicModel> musicList) {
        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMovie()) {
            movieSection.setVisibility(View.VISIBLE);
            setMovieAdapter(movieList);
        } else {
            movieSection.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveBooks()) {
            bookSection.setVisibility(View.VISIBLE);
            setBooksAdapter(bookList);
        } else {
            bookSection.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMusic()) {
            musicSection.setVisibility(View.VISIBLE);
            setMusicAdapter(musicList);
        } else {
            musicSection.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a two-line empty view with a title in tv1 and a description in tv2 from
     * empty_view_06, using giftList's parent for layout parameters. Nothing here attaches it, so
     * the caller hands it to an adapter.
     */
    protected View createEmptyViewWithTitle(@StringRes int titleRes, @StringRes int descRes) {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_06,
                (ViewGroup) giftList.getParent(), false);
        TextView tv1 = (TextView) emptyView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) emptyView.findViewById(R.id.tv2);
        tv1.setText(titleRes);
        tv2.setText(descRes);
        return emptyView;
    }

    /**
     * Replaces giftAdapter on every call. Unlike the other lists, no empty view is set for the
     * gift list here.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void setGiftAdapter(List<GiftRecordModel> datas) {
        giftAdapter = new GiftRecordAdapter(datas);
        giftList.setAdapter(giftAdapter);

        // This listener replaces any earlier one on giftList, so repeated calls still forward each
        // lift only once.
        giftList.setOnTouchListener(this::onListTouch);
    }

    /**
     * Registers a one-shot pre-draw listener on tagContainer. Before the next frame is drawn it
     * scrolls scrollView to the top, so content that grew during layout, such as new tags, does
     * not leave the page scrolled down.
     */
    protected void resetScrollOnPreDraw() {
        tagContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first keeps the scroll from repeating on every later
                // frame; returning true lets this frame draw.
                tagContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                scrollView.scrollTo(0, 0);
                return true;
            }
        });
    }


    /**
     * Each set*Adapter method replaces the list's adapter with a new one over datas and gives it
     * its own empty-hint string.
     */
    protected void setBooksAdapter(List<LoveBooksModel> datas) {
        BaseQuickAdapter<LoveBooksModel, BaseViewHolder> adapter = new LoveBooksAdapter2(datas);
        adapter.setEmptyView(
                createEmptyView((ViewGroup) bookList.getParent(), R.string.empty_add_books_tips)
        );
        bookList.setAdapter(adapter);
    }

    protected void setMovieAdapter(List<LoveMovieModel> datas) {
        BaseQuickAdapter<LoveMovieModel, BaseViewHolder> adapter = new LoveMovieAdapter(datas);
        adapter.setEmptyView(
                createEmptyView((ViewGroup) movieList.getParent(), R.string.empty_add_movie_tips)
        );
        movieList.setAdapter(adapter);
    }

    protected void setMusicAdapter(List<LoveMusicModel> datas) {
        BaseQuickAdapter<LoveMusicModel, BaseViewHolder> adapter = new HomeMusicAdapter(datas);
        adapter.setEmptyView(
                createEmptyView((ViewGroup) musicList.getParent(), R.string.empty_add_music_tips)
        );
        musicList.setAdapter(adapter);
    }

    protected void setAnswerAdapter(List<MyAnswerModel> datas) {
        BaseQuickAdapter<MyAnswerModel, BaseViewHolder> adapter = new MyAnswerAdapter(datas);
        adapter.setEmptyView(
                createEmptyView((ViewGroup) answerList.getParent(), R.string.empty_answer_question_tips)
        );
        answerList.setAdapter(adapter);
    }

    /**
     * With nested scrolling off, these four lists move with the outer NestedScrollView instead of
     * scrolling on their own. setHasFixedSize tells each list that adapter changes do not resize
     * it. giftList is not set up here.
     */
    protected void setupRecyclerViews() {
        movieList.setHasFixedSize(true);
        movieList.setNestedScrollingEnabled(false);
        musicList.setHasFixedSize(true);
        musicList.setNestedScrollingEnabled(false);
        bookList.setHasFixedSize(true);
        bookList.setNestedScrollingEnabled(false);
        answerList.setHasFixedSize(true);
        answerList.setNestedScrollingEnabled(false);

        // clickableSection is hidden once LocationManager2 reports the review passed, and shown
        // otherwise.
        clickableSection.setVisibility(LocationManager2.getInstance().isReviewPassed() ? View.GONE : View.VISIBLE);
    }

    /**
     * Height is shown as a bare number, and age and gender are joined by one space. For example,
     * 175, "24", "F" gives "175" and "24 F", and a null age shows as "null F". An exception, such
     * as from an unbound item, is printed, and the items after the failing one are not updated.
     */
    protected void setUserInfo(int height, String age, String gender, String work, String school, String hometown) {
        try {
            itemHeight.setCenterText(String.valueOf(height));
            itemAgeGender.setCenterText(age + " " + gender);
            itemWork.setCenterText(work);
            itemSchool.setCenterText(school);
            itemHometown.setCenterText(hometown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list shows emptyTagText and hides the container. Otherwise the old tags are
     * cleared and the new names are set with one color entry per tag.
     */
    protected void setTags(List<UsersTagModel> datas) {
        if (datas != null && datas.size() > 0) {
            emptyTagText.setVisibility(View.GONE);
            tagContainer.setVisibility(View.VISIBLE);
            tagContainer.clearTags();

            String[] colors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorList = new ArrayList<>();
            List<String> namesList = new ArrayList<>();
            for (UsersTagModel data : datas) {
                // Math.random() lies in [0,1), so the index runs from 0 to length-1. With 5
                // colors, 0.99 gives index 4. Colors are picked independently, so they can repeat
                // and change on each call.
                int color = Color.parseColor(colors[(int) (Math.random() * colors.length)]);
                // The picked color fills positions 0, 1 and 3 and white fills position 2; the tag
                // container decides what each position styles.
                colorList.add(new int[]{color, color, Color.WHITE, color});
                namesList.add(data.name);
            }
            tagContainer.setTags(namesList, colorList);
        } else {
            emptyTagText.setVisibility(View.VISIBLE);
            tagContainer.setVisibility(View.GONE);
        }
    }

}
