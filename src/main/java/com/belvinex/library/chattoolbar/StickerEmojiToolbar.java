/*
 * A sticker and emoji panel that pairs a ViewPager of sticker packs with a tab strip, forwards
 * emoji taps to an edit text and forwards sticker taps to a ToolbarListener. The constructor runs
 * initViews, then setupListeners, then initStickerPager. This order is needed because the pager
 * adapter is built with the listener objects, which would still be null if the pager came first.
 * On each page change, the id of that page's pack is saved to the default SharedPreferences, with
 * 0 for the null slot at index 0. setStickerData reloads the packs and then moves the pager back
 * to the page whose pack has that saved id.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.vanniktech.emoji.emoji.Emoji;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.adapter.StickerPagerAdapter;
import com.belvinex.library.chattoolbar.adapter.StickerTabAdapter;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;
import com.vanniktech.emoji.VariantEmojiManager;
import com.vanniktech.emoji.Utils;

import java.util.ArrayList;
import java.util.List;

import listener.ToolbarListener;
import listener.StickerListener;

public class StickerEmojiToolbar extends LinearLayout {

    private RelativeLayout rootLayout;
    private View lineView;

    private RecyclerTabLayout tabLayout;
    private ViewPager viewPager;

    private ImageView addStickerView;


    List<StickerPacksModel> stickerPacks;
    StickerPagerAdapter stickerAdapter;
    StickerTabAdapter tabAdapter;
    EmojiEditText editText;
    /**
     * The same key is written in onPageSelected and read in restoreSelectedPage.
     */
    private String selectedPrefKey = "sel_emoji_sticker_id";


    OnEmojiClickListener emojiInputListener;
    OnEmojiLongClickListener emojiClickListener;
    StickerListener stickerClickListener;
    ToolbarListener chatListener;


    public StickerEmojiToolbar(Context context) {
        this(context, null);
    }

    public StickerEmojiToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerEmojiToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        setupListeners();
        initStickerPager(context);
    }

    private void initStickerPager(Context context) {

        try {
            stickerPacks = new ArrayList<>();


            // Index 0 holds null rather than a pack, so real packs start at index 1 and every
            // lookup must allow for null.
            stickerPacks.add(null);


            // The listener fields passed here were created in setupListeners, which the
            // constructor runs first.
            stickerAdapter = new StickerPagerAdapter(stickerPacks, emojiInputListener, emojiClickListener, new VariantEmojiManager(context), stickerClickListener);
            viewPager.setAdapter(stickerAdapter);

            tabAdapter = new StickerTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(tabAdapter);


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {
                    try {
                        StickerPacksModel model = stickerPacks.get(pos);
                        // The null slot stores 0, and a real pack's id is cast to int; for
                        // example, selecting the page of a pack with id 7 stores 7.
                        int selectedId = model != null ? (int) model.id : 0;

                        // apply() updates the preferences in memory at once and writes them to
                        // disk in the background, so page swipes do not block on storage.
                        PreferenceManager.getDefaultSharedPreferences(getContext())
                                .edit()
                                .putInt(selectedPrefKey, selectedId)
                                .apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setupListeners() {

        emojiInputListener = new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(@NonNull EmojiImageView imageView, @NonNull Emoji emoji) {
                if (editText != null) {
                    // Until setEditText has been called, emoji taps do nothing.
                    Utils.input(editText, emoji);
                }
            }
        };

        emojiClickListener = new OnEmojiLongClickListener() {
            @Override
            public void onEmojiLongClick(@NonNull EmojiImageView imageView, @NonNull Emoji emoji) {
            }
        };


        stickerClickListener = new StickerListener() {
            @Override
            public void onStickerPicked(StickersModel model) {

                if (chatListener != null) {
                    // Sticker picks reach the chat listener only once setChatListener has been
                    // called; earlier picks are dropped.
                    chatListener.onStickerSelected(model);
                }
            }
        };


        addStickerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chatListener != null) {
                    chatListener.onMoreOpened();
                }
            }
        });
    }

    private void restoreSelectedPage() {
        // Posting runs the page change after the current UI-thread work, which includes the
        // adapter refresh that setStickerData has just started.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int idx = 0;
                    int selectedId = PreferenceManager.getDefaultSharedPreferences(getContext())
                            .getInt(selectedPrefKey, 0);

                    // A saved id of 0, or an id that no current pack has, leaves idx at 0. For
                    // example, with packs [null, id 7, id 12] and a saved id of 12, the loop finds
                    // i = 2.
                    if (selectedId != 0 && stickerPacks != null) {
                        for (int i = 0; i < stickerPacks.size(); i++) {
                            StickerPacksModel m = stickerPacks.get(i);
                            if (m != null && m.id == selectedId) {
                                idx = i;
                                break;
                            }
                        }
                    }

                    viewPager.setCurrentItem(idx);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews(Context context) {
        View inflate = View.inflate(context, R.layout.sticker_emoji_tooblbar_view, this);
        tabLayout = inflate.findViewById(R.id.recycler_tab_layout);
        viewPager = inflate.findViewById(R.id.viewpager);
        rootLayout = inflate.findViewById(R.id.root_lay);


        lineView = inflate.findViewById(R.id.line_view);
        addStickerView = inflate.findViewById(R.id.add_sticker);

    }


    public void setBarHeight(int height) {

        // The cast needs rootLayout's params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    public void setChatListener(ToolbarListener listener) {
        this.chatListener = listener;
    }

    public void setEditText(EmojiEditText editText) {
        // A null argument keeps the edit text already set.
        if (editText != null) {
            this.editText = editText;
        }
    }


    public void setLineViewColor(@ColorInt int color) {
        lineView.setBackgroundColor(color);
    }


    public void setStickerData(List<StickerPacksModel> stickerPacksModels) {


        // A null list is ignored, and an empty list leaves only the null slot.
        if (stickerPacks != null && stickerPacksModels != null) {
            stickerPacks.clear();

            // The null slot is put back first so real packs again start at index 1, which is the
            // layout onPageSelected and restoreSelectedPage expect.
            stickerPacks.add(null);
            stickerPacks.addAll(stickerPacksModels);


            // Both the pages and the tabs are refreshed so the tab strip matches the new pack
            // list.
            stickerAdapter.refreshStickers();
            tabAdapter.notifyDataSetChanged();

            restoreSelectedPage();
        }
    }

}
