/*
 * An emoji picker panel: a ViewPager of emoji pages with a RecyclerTabLayout strip for switching
 * categories, plus a backspace button. A tap on an emoji inserts it into the attached
 * EmojiEditText and dismisses the variant popup. The other listener opens that popup over the
 * emoji, and picking a variant there goes through the same insert path. Backspace presses are only
 * forwarded to an outside listener. The constructor order matters: the views and the emoji
 * provider must exist before setupTabs builds the adapters.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.adapter.EmojiPageAdapter;
import com.belvinex.library.chattoolbar.adapter.EmojiTabAdapter;
import com.belvinex.recyclertablayout.RecyclerTabLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;
import com.vanniktech.emoji.VariantEmojiManager;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.Utils;
import com.vanniktech.emoji.EmojiVariantPopup;

import com.vanniktech.emoji.emoji.Emoji;

public class EmojiToolBar extends LinearLayout {

    private RelativeLayout rootLayout;
    private ImageButton backspaceButton;
    private RecyclerTabLayout tabLayout;
    private ViewPager viewPager;

    private EmojiEditText editText;

    /**
     * Remembers chosen emoji variants; it is passed to the page adapter when the tabs are built.
     */
    VariantEmoji emojiProvider;
    private EmojiVariantPopup emojiPopup;
    com.vanniktech.emoji.listeners.OnEmojiClickListener emojiEventListener;
    OnEmojiLongClickListener emojiClickListener;
    com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener backspaceListener;

    public EmojiToolBar(Context context) {
        this(context, null);
    }

    public EmojiToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        initEmojiProvider(context);
        setupTabs();
        bindBackspaceClick();
    }

    private void initView(Context context) {
        View parent = View.inflate(context, R.layout.emoji_toolbar_view, this);
        tabLayout = (RecyclerTabLayout) parent.findViewById(R.id.recycler_tab_layout);
        viewPager = (ViewPager) parent.findViewById(R.id.viewpager);
        rootLayout = (RelativeLayout) parent.findViewById(R.id.root_lay);
        backspaceButton = (ImageButton) parent.findViewById(R.id.emoji_backspace);
    }

    private void initEmojiProvider(Context context) {
        this.emojiProvider = new VariantEmojiManager(context);
    }

    private void bindBackspaceClick() {
        backspaceButton.setOnClickListener(view -> onBackspaceClick(view));
    }

    /**
     * The same insert listener is given to both the popup and the page adapter, so an emoji picked
     * directly and one picked from the variant popup take the same path. Any failure is printed,
     * which leaves the pager without an adapter.
     */
    private void setupTabs() {
        try {
            emojiEventListener = (view, node) -> insertEmoji(view, node);
            emojiPopup = new EmojiVariantPopup(getRootView(), emojiEventListener);
            emojiClickListener = (view, node) -> handleEmojiClick(view, node);

            EmojiPageAdapter mEmojiPagerAdapter = new EmojiPageAdapter(emojiEventListener,
                    emojiClickListener, emojiProvider);
            viewPager.setAdapter(mEmojiPagerAdapter);

            EmojiTabAdapter mEmojiTabAdapter = new EmojiTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(mEmojiTabAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no EditText attached, the emoji is dropped but the popup is still dismissed.
     */
    private void insertEmoji(EmojiImageView emoji, Emoji node) {
        if(editText != null) {
            Utils.input(editText, node);
        }
        emojiPopup.dismiss();
    }

    private void handleEmojiClick(EmojiImageView emojiImageView, Emoji node) {
        emojiPopup.show(emojiImageView, node);
    }

    /**
     * Null is accepted and turns backspace presses into no-ops.
     */
    public void setOnEmojiBackspaceClickListener(@Nullable com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    private void onBackspaceClick(View view) {
        if (backspaceListener != null) {
            backspaceListener.onEmojiBackspaceClick(view);
        }
    }

    /**
     * Assumes the root layout sits in a LinearLayout.
     */
    public void setBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * A null argument keeps the EditText already attached.
     */
    public void setEditText(EmojiEditText editText) {
        if(editText != null) {
            this.editText = editText;
        }
    }
}
