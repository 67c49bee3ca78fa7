/*
 * Builds a chat input bar that switches between a text keyboard and four bottom panels for emoji,
 * voice, photo and more options. The bar is styled from XML attributes first. After that,
 * setEditModel drives each mode change: it recolors the mode buttons, remembers the previous mode,
 * and calls a show method that hides the other panels, sets the window's soft-input mode and
 * reports the new mode to the listener. A soft-keyboard listener feeds the keyboard height back
 * into the panel height, so a panel opens at the height the keyboard last had. Text edits toggle
 * the send button and are forwarded to the listener, which decides whether submitted text is
 * cleared.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.vanniktech.emoji.EmojiEditText;

import editmode.ToolbarMode;

import listener.ToolbarListener;

/**
 * Registers itself as the click listener for all nine buttons, so onClick sees every one of them.
 */
public class ChatToolbar extends LinearLayout implements View.OnClickListener {
    EmojiEditText editText;
    ImageView sendButton;
    PhotoToolbar photoToolbar;
    VoiceToolbar voiceToolbar;
    MoreToolbar moreToolbar;
    StickerEmojiToolbar stickerEmojiToolbar;
    ImageView cameraButton;
    ImageView albumButton;
    ImageView redpackButton;
    ImageView giftButton;
    ImageView emojiButton;
    ImageView voiceButton;
    ImageView locationButton;
    View keyboardHeightView;
    ToolbarListener listener;
    RelativeLayout inputLayout;
    ImageView moreButton;
    Activity activity;
    /**
     * Current mode. setEditModel sets it at once, before the delayed panel work runs, so it can
     * name a panel that is not on screen yet.
     */
    ToolbarMode editModel = ToolbarMode.DEFAULT;
    /**
     * Mode held before the last setEditModel call. The panel methods play the slide-in animation
     * only when this is DEFAULT, so switching straight from one panel to another does not animate.
     */
    ToolbarMode previousEditModel = ToolbarMode.DEFAULT;
    /**
     * Colors for idle icons. The selector pair below tints the button of the active panel mode
     * instead.
     */
    private int iconColor = Color.parseColor("#999999");
    private int iconColorPressed = Color.parseColor("#999999");
    private int iconSelectorColor = Color.parseColor("#069DFE");
    private int iconSelectorColorPressed = Color.parseColor("#069DFE");
    /**
     * Height of the panels and the placeholder, in pixels. It starts at 250 dp and can be
     * overridden from XML; after that it is replaced by any keyboard height that setToolBarHeight
     * accepts.
     */
    private int toolBarHeight = SizeUtils.dp2px(250.0F);
    /**
     * Panel background colors, used as given unless the matching attribute is set. They are
     * applied once, in initViews.
     */
    private int voiceBgColor = -1;
    private int photoBgColor = -1;
    private int stickerBgColor = -1;
    private int moreBgColor = -1;
    private int stickerLineColor = -1;

    /**
     * Raw visibility values from XML. Only an exact VISIBLE shows a button; any other value hides
     * it with GONE.
     */
    private int cameraVisibility = VISIBLE;
    private int albumVisibility = VISIBLE;
    private int voiceVisibility = VISIBLE;
    private int redpackVisibility = VISIBLE;
    private int giftVisibility = VISIBLE;
    private int locationVisibility = VISIBLE;
    private int moreVisibility = VISIBLE;

    public ChatToolbar(Context context) {
        this(context, null);
    }

    public ChatToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Attributes must be loaded before initViews reads the colors and height,
     * and the views must exist before initListeners attaches to them. findActivity runs last, so
     * observeKeyboard, called from initListeners, resolves the activity itself rather than reading
     * the field.
     */
    public ChatToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        initViews(context);
        initListeners();
        findActivity();
    }

    /**
     * Slides the whole bar up from a start offset of t/(h+t) of its own height, where h is
     * getHeight() and t is toolBarHeight, while fading from half to full opacity over 200 ms.
     * Example: h = 900 and t = 600 give 100/1500*600/100 = 0.4, so the bar starts 40% of its
     * height lower. setFillAfter keeps the final, unshifted position.
     */
    private void playShowAnimation() {
        int height = getHeight();
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 100.0f / (height + toolBarHeight) * toolBarHeight / 100.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);


        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(mShowAction);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);
        startAnimation(animationSet);
    }

    /**
     * Unwraps at most one level of ContextThemeWrapper. If the context is neither an Activity nor
     * such a wrapper, the cast throws and the exception is printed. activity then stays null,
     * which skips every soft-input-mode and keyboard-visibility step that checks it.
     */
    private void findActivity() {
        try {
            Context context = this.getContext();
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) this.getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides dropping focus, this turns off focusability, so the field cannot regain focus by
     * itself while a panel or the default state is shown. requestEditFocus is the only method here
     * that turns it back on.
     */
    private void clearEditTextFocus() {
        try {
            if (editText != null) {
                // 清除焦点
                editText.clearFocus();
                // 使EditText触摸不可获得焦点
                editText.setFocusableInTouchMode(false);
                // 使EditText不可获得焦点
                editText.setFocusable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each attribute falls back to the field's current value, so the field initializers act as
     * defaults. The TypedArray is recycled in finally even when a read throws. Values read before
     * such a failure are kept; later ones keep their defaults.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatToolbar);
        try {
            iconColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_color, iconColor);
            iconColorPressed = a.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_color_pressed, iconColorPressed);
            iconSelectorColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_selector_color, iconSelectorColor);
            iconSelectorColorPressed = a.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_selector_color_pressed, iconSelectorColorPressed);
            // getDimension returns pixels as a float, and the cast truncates the fraction.
            toolBarHeight = (int) a.getDimension(R.styleable.ChatToolbar_chat_toolbar_height, toolBarHeight);
            voiceBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_voice_bg_color, voiceBgColor);
            photoBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_photo_bg_color, photoBgColor);
            stickerBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_bg_color, stickerBgColor);
            moreBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_more_bg_color, moreBgColor);
            stickerLineColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_line_color, stickerLineColor);

            // Read as raw ints; they are compared against VISIBLE only later, in
            // updateMenuVisibility.
            cameraVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_camera_visibility, cameraVisibility);
            albumVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_album_visibility, albumVisibility);
            voiceVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_voice_visibility, voiceVisibility);
            redpackVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_redpack_visibility, redpackVisibility);
            giftVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_gift_visibility, giftVisibility);
            locationVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_location_visibility, locationVisibility);
            moreVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_more_visibility, moreVisibility);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Keyboard callbacks can call setEditModel and setToolBarHeight, which both touch the
        // views, so this must run after initViews.
        observeKeyboard();
        sendButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        redpackButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        // Outside keyboard mode the field is unfocusable, so a touch alone would not make it
        // editable. Switching to KEYBOARD restores focusability and focus. Returning false lets
        // the EditText still handle the touch itself, for example to place the cursor.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (editModel != ToolbarMode.KEYBOARD) {
                        setEditModel(ToolbarMode.KEYBOARD);
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Whitespace-only text counts as empty, so the send button shows only when
                    // there is at least one non-space character. For example, "  " hides it and "
                    // a" shows it.
                    if (editText.getText() != null && editText.getText().toString().trim().length() > 0) {
                        sendButton.setVisibility(VISIBLE);
                    } else {
                        sendButton.setVisibility(GONE);
                    }
                    // The listener gets the untrimmed text on every edit, including programmatic
                    // ones such as the clear after a successful submit.
                    if (listener != null && editText.getText() != null) {
                        listener.onTextInserted(editText.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void initViews(Context context) {
        // Inflates into this layout itself, so the child views become children of the bar, and
        // every lookup below searches that tree.
        @SuppressLint("InflateParams") View v = View.inflate(context, R.layout.chat_toolbar_view, this);
        editText = v.findViewById(R.id.content);
        sendButton = v.findViewById(R.id.send);
        cameraButton = v.findViewById(R.id.menu_camera);
        albumButton = v.findViewById(R.id.menu_album);
        voiceButton = v.findViewById(R.id.menu_voice);
        redpackButton = v.findViewById(R.id.menu_redpack);
        giftButton = v.findViewById(R.id.menu_gift);
        locationButton = v.findViewById(R.id.menu_location);
        moreButton = v.findViewById(R.id.menu_more);
        emojiButton = v.findViewById(R.id.menu_emoji);
        inputLayout = v.findViewById(R.id.input_lay);
        voiceToolbar = v.findViewById(R.id.voice_toolbar);
        moreToolbar = v.findViewById(R.id.more_toolbar);
        stickerEmojiToolbar = v.findViewById(R.id.sticker_emojiToolbar);
        keyboardHeightView = v.findViewById(R.id.keyboard_height);

        photoToolbar = v.findViewById(R.id.photo_toolbar);

        // Binds the emoji panel to this input field.
        stickerEmojiToolbar.setEditText(editText);
        voiceToolbar.setBackgroundColor(voiceBgColor);
        photoToolbar.setBackgroundColor(photoBgColor);
        stickerEmojiToolbar.setBackgroundColor(stickerBgColor);
        moreToolbar.setBackgroundColor(moreBgColor);
        stickerEmojiToolbar.setLineViewColor(stickerLineColor);
        // 设置面板和占位View的高度
        setToolBarHeight(toolBarHeight);
        // 当前工具栏图标默认变色
        tintIcon(iconColor, iconColorPressed, cameraButton);
        tintIcon(iconColor, iconColorPressed, albumButton);
        tintIcon(iconColor, iconColorPressed, voiceButton);
        tintIcon(iconColor, iconColorPressed, redpackButton);
        tintIcon(iconColor, iconColorPressed, giftButton);
        tintIcon(iconColor, iconColorPressed, locationButton);
        tintIcon(iconColor, iconColorPressed, moreButton);
        tintIcon(iconColor, iconColorPressed, emojiButton);
        // 设置功能按钮显隐
        updateMenuVisibility();
    }

    /**
     * Reverses clearEditTextFocus. Focusability must be restored before requestFocus, because an
     * unfocusable view cannot take focus.
     */
    private void requestEditFocus() {
        try {
            if (editText != null) {
                // 设置可获得焦点
                editText.setFocusable(true);
                // 设置触摸可获得焦点
                editText.setFocusableInTouchMode(true);
                // 请求获得焦点
                editText.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the panel methods, this runs at once rather than being posted. It restores
     * ADJUST_RESIZE so the window resizes for the keyboard again, hides the placeholder and all
     * four panels, and hides the keyboard if it is up. It then reports DEFAULT and clears focus
     * last, leaving the field unfocusable until keyboard mode is entered.
     */
    private void showDefaultState() {
        try {
            if (activity != null) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            if (keyboardHeightView.getVisibility() != View.GONE) {
                keyboardHeightView.setVisibility(View.GONE);
            }
            if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                stickerEmojiToolbar.setVisibility(View.GONE);
            }
            if (voiceToolbar.getVisibility() != View.GONE) {
                voiceToolbar.setVisibility(View.GONE);
            }
            if (moreToolbar.getVisibility() != View.GONE) {
                moreToolbar.setVisibility(View.GONE);
            }
            if (photoToolbar.getVisibility() != View.GONE) {
                photoToolbar.setVisibility(View.GONE);
            }
            if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(editText);
            }
            if (listener != null) {
                listener.onModeChanged(ToolbarMode.DEFAULT);
            }
            clearEditTextFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-state tint: a pressed icon takes iconColorPressed, and an enabled, unpressed
     * icon takes iconColor. This works because a ColorStateList picks the first state set that
     * matches, so the pressed entry must come first.
     */
    private void tintIcon(int iconColor, int iconColorPressed, ImageView iv) {
        try {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed}, // pressed
                    new int[]{android.R.attr.state_enabled} // default
            };
            int[] colors = new int[]{
                    iconColorPressed,
                    iconColor
            };
            iv.setImageTintList(new ColorStateList(states, colors));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 80 ms before switching. It then clears focus, hides the keyboard and sets
     * ADJUST_NOTHING, so the keyboard going away does not resize the window while the emoji panel
     * takes its place. The animation plays only if the panel was hidden and the previous mode was
     * DEFAULT.
     */
    private void showEmojiPanel() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    clearEditTextFocus();
                    if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(editText);
                    }
                    if (activity != null) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                    if (voiceToolbar.getVisibility() != View.GONE) {
                        voiceToolbar.setVisibility(View.GONE);
                    }
                    if (moreToolbar.getVisibility() != View.GONE) {
                        moreToolbar.setVisibility(View.GONE);
                    }
                    if (keyboardHeightView.getVisibility() != View.GONE) {
                        keyboardHeightView.setVisibility(View.GONE);
                    }
                    if (photoToolbar.getVisibility() != View.GONE) {
                        photoToolbar.setVisibility(View.GONE);
                    }
                    if (stickerEmojiToolbar.getVisibility() != View.VISIBLE) {
                        stickerEmojiToolbar.setVisibility(View.VISIBLE);
                        if (previousEditModel == ToolbarMode.DEFAULT) {
                            playShowAnimation();
                        }
                    }
                    if (listener != null) {
                        listener.onModeChanged(ToolbarMode.EMOJI);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 80);
    }

    /**
     * Registers a soft-input listener on the activity, found the same way findActivity does. Each
     * callback reports the new height, leaves KEYBOARD mode when the keyboard closes, and offers
     * the height to the panels. setToolBarHeight ignores heights of 300 px or less, including the
     * 0 reported on close, so panels keep the last open keyboard height.
     */
    public void observeKeyboard() {
        try {
            Context context = this.getContext();
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) this.getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (listener != null) {
                            listener.onHeightChanged(height);
                        }
                        // Only in KEYBOARD mode: when a panel replaced the keyboard, the
                        // keyboard's close also reports 0, and the mode must stay on that panel.
                        if (height == 0 && editModel == ToolbarMode.KEYBOARD) {
                            setEditModel(ToolbarMode.DEFAULT);
                        }
                        if (toolBarHeight != height) {
                            setToolBarHeight(height);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Focus and the keyboard come first. If any panel was open, it is hidden and
     * keyboardHeightView, sized to the panel height, holds its space, so the bar does not drop and
     * jump back while the keyboard rises. After 100 ms the placeholder is removed and
     * ADJUST_RESIZE is restored. The listener hears KEYBOARD after the same 100 ms in either case.
     */
    private void showKeyboardState() {
        try {
            requestEditFocus();
            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.showSoftInput(editText);
            }
            if (stickerEmojiToolbar.getVisibility() != GONE || voiceToolbar.getVisibility() != GONE
                    || photoToolbar.getVisibility() != GONE || moreToolbar.getVisibility() != GONE) {
                stickerEmojiToolbar.setVisibility(View.GONE);
                voiceToolbar.setVisibility(View.GONE);
                photoToolbar.setVisibility(View.GONE);
                moreToolbar.setVisibility(View.GONE);
                //借用这个View解决宽高度回弹，先占位，再消失
                keyboardHeightView.setVisibility(VISIBLE);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            keyboardHeightView.setVisibility(GONE);
                            if (activity != null) {
                                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onModeChanged(ToolbarMode.KEYBOARD);
                    }
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each stored value to VISIBLE or GONE. For example, an XML value of INVISIBLE still
     * yields GONE, so hidden buttons never keep their space.
     */
    private void updateMenuVisibility() {
        try {
            cameraButton.setVisibility(cameraVisibility == VISIBLE ? VISIBLE : GONE);
            albumButton.setVisibility(albumVisibility == VISIBLE ? VISIBLE : GONE);
            voiceButton.setVisibility(voiceVisibility == VISIBLE ? VISIBLE : GONE);
            redpackButton.setVisibility(redpackVisibility == VISIBLE ? VISIBLE : GONE);
            giftButton.setVisibility(giftVisibility == VISIBLE ? VISIBLE : GONE);
            locationButton.setVisibility(locationVisibility == VISIBLE ? VISIBLE : GONE);
            moreButton.setVisibility(moreVisibility == VISIBLE ? VISIBLE : GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as showEmojiPanel, for the photo panel: an 80 ms delay, focus and keyboard
     * dropped, ADJUST_NOTHING, the other panels hidden, and the animation only when opening from
     * DEFAULT.
     */
    private void showPhotoPanel() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    clearEditTextFocus();
                    if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(editText);
                    }
                    if (activity != null) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                    if (voiceToolbar.getVisibility() != View.GONE) {
                        voiceToolbar.setVisibility(View.GONE);
                    }
                    if (moreToolbar.getVisibility() != View.GONE) {
                        moreToolbar.setVisibility(View.GONE);
                    }
                    if (keyboardHeightView.getVisibility() != View.GONE) {
                        keyboardHeightView.setVisibility(View.GONE);
                    }
                    if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                        stickerEmojiToolbar.setVisibility(View.GONE);
                    }
                    if (photoToolbar.getVisibility() != View.VISIBLE) {
                        photoToolbar.setVisibility(View.VISIBLE);
                        if (previousEditModel == ToolbarMode.DEFAULT) {
                            playShowAnimation();
                        }
                    }
                    if (listener != null) {
                        listener.onModeChanged(ToolbarMode.PHOTO);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 80);
    }

    /**
     * Same sequence as showEmojiPanel, for the more panel, ending with MORE reported to the
     * listener.
     */
    private void showMorePanel() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    clearEditTextFocus();
                    if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(editText);
                    }
                    if (activity != null) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                    if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                        stickerEmojiToolbar.setVisibility(View.GONE);
                    }
                    if (photoToolbar.getVisibility() != View.GONE) {
                        photoToolbar.setVisibility(View.GONE);
                    }
                    if (keyboardHeightView.getVisibility() != View.GONE) {
                        keyboardHeightView.setVisibility(View.GONE);
                    }
                    if (voiceToolbar.getVisibility() != View.GONE) {
                        voiceToolbar.setVisibility(View.GONE);
                    }
                    if (moreToolbar.getVisibility() != View.VISIBLE) {
                        moreToolbar.setVisibility(View.VISIBLE);
                        if (previousEditModel == ToolbarMode.DEFAULT) {
                            playShowAnimation();
                        }
                    }
                    if (listener != null) {
                        listener.onModeChanged(ToolbarMode.MORE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 80);
    }

    /**
     * Same sequence as showEmojiPanel, for the voice panel, ending with VOICE reported to the
     * listener.
     */
    private void showVoicePanel() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    clearEditTextFocus();
                    if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(editText);
                    }
                    if (activity != null) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                    if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                        stickerEmojiToolbar.setVisibility(View.GONE);
                    }
                    if (photoToolbar.getVisibility() != View.GONE) {
                        photoToolbar.setVisibility(View.GONE);
                    }
                    if (moreToolbar.getVisibility() != View.GONE) {
                        moreToolbar.setVisibility(View.GONE);
                    }
                    if (keyboardHeightView.getVisibility() != View.GONE) {
                        keyboardHeightView.setVisibility(View.GONE);
                    }
                    if (voiceToolbar.getVisibility() != View.VISIBLE) {
                        voiceToolbar.setVisibility(View.VISIBLE);
                        if (previousEditModel == ToolbarMode.DEFAULT) {
                            playShowAnimation();
                        }
                    }
                    if (listener != null) {
                        listener.onModeChanged(ToolbarMode.VOICE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 80);
    }

    // 切换输入模式并显示对应的面板
    public void setEditModel(@NonNull ToolbarMode editModel) {
        // 首先重置按钮着色，再按模式高亮对应按钮
        tintIcon(iconColor, iconColorPressed, albumButton);
        // Only album, voice, more and emoji are reset here, since only these can mark a mode.
        // Camera, redpack, gift and location keep the tint set in initViews.
        tintIcon(iconColor, iconColorPressed, voiceButton);
        tintIcon(iconColor, iconColorPressed, moreButton);
        tintIcon(iconColor, iconColorPressed, emojiButton);
        // The old mode must be saved before it is overwritten, because the delayed panel code
        // reads previousEditModel to decide on the animation. Requesting the current mode again
        // reruns the show step with both values equal. The panel's own visibility check then skips
        // the animation.
        previousEditModel = this.editModel;
        this.editModel = editModel;
        // DEFAULT and KEYBOARD leave all four mode buttons in the idle tint. Each panel mode
        // highlights only its own button with the selector colors.
        if (editModel == ToolbarMode.DEFAULT) {
            showDefaultState();
        } else if (editModel == ToolbarMode.KEYBOARD) {
            showKeyboardState();
        } else if (editModel == ToolbarMode.EMOJI) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, emojiButton);
            showEmojiPanel();
        } else if (editModel == ToolbarMode.VOICE) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, voiceButton);
            showVoicePanel();
        } else if (editModel == ToolbarMode.PHOTO) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, albumButton);
            showPhotoPanel();
        } else if (editModel == ToolbarMode.MORE) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, moreButton);
            showMorePanel();
        }

    }

    /**
     * Returns the mode last requested. During the 80 ms panel delay or the 100 ms keyboard delay,
     * this can be ahead of what is on screen.
     */
    public ToolbarMode getEditModel() {
        return editModel;
    }

    public EmojiEditText getEditText() {
        return this.editText;
    }

    public MoreToolbar getMoreToolbar() {
        return this.moreToolbar;
    }

    public PhotoToolbar getPhotoToolbar() {
        return this.photoToolbar;
    }

    public StickerEmojiToolbar getStickerEmojiToolbar() {
        return this.stickerEmojiToolbar;
    }

    public VoiceToolbar getVoiceToolbar() {
        return this.voiceToolbar;
    }

    /**
     * Forwards every registered button click to the listener before any handling here. Only the
     * send button has built-in behavior; clicks on the mode buttons do not change the mode in this
     * method. The text is cleared only when onTextSubmit returns true, so the listener can reject
     * a message and keep it in the box.
     */
    @Override
    public void onClick(View v) {
        try {
            if (listener != null && editText.getText() != null) {
                listener.onClick(v);
            }
            int i = v.getId();
            if (i == R.id.send) {
                if (listener != null && editText.getText() != null) {
                    if (listener.onTextSubmit(editText.getText().toString())) {
                        // Clearing triggers afterTextChanged, which hides the send button and
                        // reports the empty text.
                        editText.setText(null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument is ignored, so any earlier listener stays in place. The same listener is
     * passed to all four panels, so panel events reach it as well.
     */
    public void setChatToolBarListener(ToolbarListener chatListener) {
        if (chatListener != null) {
            this.listener = chatListener;
            // 同步给各个子工具栏
            stickerEmojiToolbar.setChatListener(this.listener);
            photoToolbar.setChatListener(this.listener);
            moreToolbar.setChatListener(this.listener);
            voiceToolbar.setChatListener(this.listener);
        }
    }

    /**
     * Stores the loader in the holder returned by ImageLoaderHolder.getInstance(), not in this
     * view.
     */
    public void setImageEngine(ImageLoader engine) {
        ImageLoaderHolder.getInstance().setLoader(engine);
    }

    /**
     * Keeps the stored value in step with the button, using the same VISIBLE-or-GONE mapping as
     * updateMenuVisibility.
     */
    public void setMenuGiftVisibility(int visibility) {
        giftVisibility = visibility;
        giftButton.setVisibility(visibility == VISIBLE ? VISIBLE : GONE);
    }


    /**
     * Accepts only heights above 300 px; smaller values, including the 0 reported when the
     * keyboard closes, change nothing. For example, a reported 820 sets all four panels and the
     * placeholder to 820, while a later 0 leaves them at 820.
     */
    public void setToolBarHeight(int height) {
        if (height > 300) {
            toolBarHeight = height;
            // 设置底部ToolBar的高度
            voiceToolbar.setBarHeight(height);
            stickerEmojiToolbar.setBarHeight(height);
            photoToolbar.setBarHeight(height);
            moreToolbar.setBarHeight(height);
            //设置键盘占位View的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) keyboardHeightView.getLayoutParams();
            layoutParams.height = toolBarHeight;
            keyboardHeightView.setLayoutParams(layoutParams);
        }
    }


}
