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
import com.vanniktech.emoji.listeners.OooO0OO_2;
import com.vanniktech.emoji.o00000OO_2;
import com.vanniktech.emoji.o00000O_2;
import com.vanniktech.emoji.o00Ooo_2;
import com.vanniktech.emoji.o0ooOOo_2;

import model.MenuNode;

public class EmojiToolBar extends LinearLayout {

    private RelativeLayout rootLayout;
    private ImageButton backspaceButton;
    private RecyclerTabLayout tabLayout;
    private ViewPager viewPager;

    private EmojiEditText editText;

    o00000O_2 emojiProvider;
    private o0ooOOo_2 emojiPopup;
    com.vanniktech.emoji.listeners.OooO0O0_2 emojiEventListener;
    OooO0OO_2 emojiClickListener;
    com.vanniktech.emoji.listeners.OooO00o_2 backspaceListener;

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
        this.emojiProvider = new o00000OO_2(context);
    }

    private void bindBackspaceClick() {
        backspaceButton.setOnClickListener(view -> onBackspaceClick(view));
    }

    private void setupTabs() {
        try {
            emojiEventListener = (view, node) -> insertEmoji(view, node);
            emojiPopup = new o0ooOOo_2(getRootView(), emojiEventListener);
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

    private void insertEmoji(EmojiImageView emoji, MenuNode node) {
        if(editText != null) {
            o00Ooo_2.OooO0Oo(editText, node);
        }
        emojiPopup.OooO00o();
    }

    private void handleEmojiClick(EmojiImageView emojiImageView, MenuNode node) {
        emojiPopup.OooO0OO(emojiImageView, node);
    }

    public void setOnEmojiBackspaceClickListener(@Nullable com.vanniktech.emoji.listeners.OooO00o_2 backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    private void onBackspaceClick(View view) {
        if (backspaceListener != null) {
            backspaceListener.OooO00o(view);
        }
    }

    public void setBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    public void setEditText(EmojiEditText editText) {
        if(editText != null) {
            this.editText = editText;
        }
    }
}
