/*
 * A comment input bar that moves between three modes: DEFAULT (nothing open), KEYBOARD (soft
 * keyboard open) and EMOJI (the emoji panel in place of the keyboard). The constructor reads
 * styled attributes, inflates the layout, wires the listeners and then finds the host Activity.
 * Every mode change goes through switchModel, which records the previous mode, swaps the toggle
 * icon, shows or hides the panels and reports the new mode to the callback. The window's soft
 * input mode switches between ADJUST_NOTHING and ADJUST_RESIZE, and a blank view the same height
 * as the panel fills the gap while the emoji panel gives way to the keyboard.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.Utils;

import callback.ToolbarCallback;

import editmode.ToolbarMode;

public class CommentToolBar extends LinearLayout {

    EmojiEditText editText;
    TextView sendButton;
    ImageView emojiIcon;
    EmojiToolBar emojiToolBar;
    ToolbarCallback toolBarListener;
    /**
     * Blank spacer kept at the same height as the emoji panel; it is shown only for the short
     * moment between hiding the emoji panel and the keyboard taking its place.
     */
    View keyboardHeightView;
    RelativeLayout commentBarLayout;

    /**
     * lastModel holds the mode that was active before the most recent switchModel call;
     * showEmojiPanel reads it.
     */
    ToolbarMode model = ToolbarMode.DEFAULT;
    ToolbarMode lastModel = ToolbarMode.DEFAULT;

    private Activity activity;

    /**
     * Height in pixels, shared by the emoji panel and the spacer; the soft keyboard listener
     * overwrites it with the reported keyboard height.
     */
    private int toolBarHeight = SizeUtils.dp2px(230f);
    private int contentBgColor = Color.parseColor("#e6e6e6");
    private int toolBarBgColor = Color.WHITE;

    public CommentToolBar(Context context) {
        this(context, null);
    }

    public CommentToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        initView(context);
        setupListeners();
        findActivity();
    }

    /**
     * The attribute values replace the field defaults only when they are set; getDimension returns
     * pixels as a float, which the cast truncates. The array is recycled in finally, so it is
     * released even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommentToolBar);
        try {
            toolBarHeight = (int) a.getDimension(R.styleable.CommentToolBar_emoji_toolbar_height, toolBarHeight);
            contentBgColor = a.getColor(R.styleable.CommentToolBar_emoji_toolbar_content_bg_color, contentBgColor);
            toolBarBgColor = a.getColor(R.styleable.CommentToolBar_emoji_toolbar_bg_color, toolBarBgColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    /**
     * Removing focusability as well as focus stops a stray touch or a layout pass from giving
     * focus back to the field while the emoji panel is open; requestEditFocus restores it.
     */
    private void clearEditTextFocus() {
        try {
            if (editText != null) {
                editText.clearFocus();
                editText.setFocusableInTouchMode(false);
                editText.setFocusable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps one level of ContextThemeWrapper. If the context is neither an Activity nor a
     * wrapper, the cast throws and the exception is printed, so activity stays null and every
     * window-mode call below is skipped.
     */
    private void findActivity() {
        try {
            Context context = getContext();
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        registerKeyboardListener();

        // Sending is enabled only when the text has content other than whitespace. For example, "
        // hi " enables it and "   " disables it. Clearing the text in closeToolBar also runs
        // through this watcher.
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
                    if (editText.getText() != null &&
                            editText.getText().toString().trim().length() > 0) {
                        sendButton.setEnabled(true);
                    } else {
                        sendButton.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Sends the untrimmed text and leaves the field as it is; clearing it is left to the
        // callback, for example through closeToolBar.
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (toolBarListener != null && editText.getText() != null) {
                        toolBarListener.onTextSent(editText.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tapping the icon in EMOJI mode opens the keyboard; tapping it in DEFAULT or KEYBOARD
        // mode opens the emoji panel.
        emojiIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == ToolbarMode.EMOJI) {
                    switchModel(ToolbarMode.KEYBOARD);
                } else {
                    switchModel(ToolbarMode.EMOJI);
                }
            }
        });

        // Returning false lets the EditText still handle the touch, for cursor placement for
        // example. Switching modes on ACTION_DOWN makes the field focusable again before that
        // handling runs.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN &&
                        model != ToolbarMode.KEYBOARD) {
                    switchModel(ToolbarMode.KEYBOARD);
                }
                return false;
            }
        });

        // The emoji panel only forwards backspace presses; the deletion happens here, on this
        // bar's EditText.
        emojiToolBar.setOnEmojiBackspaceClickListener(new com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener() {
            @Override
            public void onEmojiBackspaceClick(View v) {
                Utils.backspace(editText);
            }
        });
    }

    /**
     * Must run before setupListeners, which dereferences these views. setToolBarHeight ignores the
     * default height if it is 200 px or less.
     */
    private void initView(Context context) {
        View parent = View.inflate(context, R.layout.comment_emoji_toolbar_view, this);
        editText = (EmojiEditText) parent.findViewById(R.id.comment_edittext);
        sendButton = (TextView) parent.findViewById(R.id.send_comment);
        emojiIcon = (ImageView) parent.findViewById(R.id.comment_emoji_icon);
        emojiToolBar = (EmojiToolBar) parent.findViewById(R.id.emoji_toolbar);
        keyboardHeightView = parent.findViewById(R.id.keyboard_height);
        commentBarLayout = (RelativeLayout) parent.findViewById(R.id.comment_bar_lay);
        emojiToolBar.setEditText(editText);
        emojiToolBar.setBackgroundColor(contentBgColor);
        setToolBarHeight(toolBarHeight);
        commentBarLayout.setBackgroundColor(toolBarBgColor);
    }

    // No-op hook, run when the emoji panel opens coming from the default mode.
    private void onDefaultShown() {

    }

    /**
     * Used for DEFAULT mode. It restores ADJUST_RESIZE so a keyboard opened later resizes the
     * window again, hides both the spacer and the emoji panel, dismisses the keyboard and drops
     * focus.
     */
    private void hideInputPanels() {
        try {
            if (null != activity) {
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            if (keyboardHeightView.getVisibility() != View.GONE) {
                keyboardHeightView.setVisibility(View.GONE);
            }
            if (emojiToolBar.getVisibility() != View.GONE) {
                emojiToolBar.setVisibility(View.GONE);
            }
            if(activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(editText);
            }
            clearEditTextFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestEditFocus() {
        try {
            if(editText != null) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The work is posted 80 ms later. ADJUST_NOTHING keeps the window from resizing as the
     * keyboard closes, so the panel takes over the keyboard's space.
     */
    private void showEmojiPanel() {
        try {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        clearEditTextFocus();

                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }
                        if (null != activity) {
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        }
                        if (keyboardHeightView.getVisibility() != View.GONE) {
                            keyboardHeightView.setVisibility(View.GONE);
                        }
                        if (emojiToolBar.getVisibility() != View.VISIBLE) {
                            emojiToolBar.setVisibility(View.VISIBLE);
                            // lastModel is read when the delayed task runs, so a switchModel call
                            // made during those 80 ms changes which mode counts as the previous
                            // one.
                            if (lastModel == ToolbarMode.DEFAULT) {
                                onDefaultShown();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 80);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the emoji panel was open, the spacer holds its height for 80 ms while the keyboard
     * comes up. The window stays in ADJUST_NOTHING, set when the panel opened, until the delayed
     * task switches it back to ADJUST_RESIZE.
     */
    private void showKeyboardPanel() {
        try {
            requestEditFocus();

            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.showSoftInput(editText);
            }

            if (emojiToolBar.getVisibility() != View.GONE) {
                emojiToolBar.setVisibility(View.GONE);
                keyboardHeightView.setVisibility(View.VISIBLE);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            keyboardHeightView.setVisibility(View.GONE);
                            if (null != activity) {
                                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 80);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the text to null empties the field, which through the watcher also disables the send
     * button.
     */
    public void closeToolBar() {
        editText.setText(null);
        this.switchModel(ToolbarMode.DEFAULT);
    }

    /**
     * Resolves the Activity on its own rather than through the activity field, because it runs
     * from setupListeners before findActivity.
     */
    public void registerKeyboardListener() {
        try {
            Context context = getContext();
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (toolBarListener != null) {
                            toolBarListener.onPanelHeightChanged(height);
                        }
                        if (height == 0 && getModel() == ToolbarMode.KEYBOARD) {
                            switchModel(ToolbarMode.DEFAULT);
                        } else if (toolBarHeight != height) {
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
     * Calling it with the current mode still re-runs that mode's panel logic and still notifies
     * the callback. Only DEFAULT resets the hint; the other modes keep whatever hint is set.
     */
    public void switchModel(ToolbarMode mode) {
        try {
            // Recorded before model is overwritten, so after a same-mode call such as
            // onHostResume, lastModel equals model.
            lastModel = model;
            model = mode;

            if (model == ToolbarMode.DEFAULT) {
                setEditTextHint(R.string.comment_input_hint);
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
                hideInputPanels();
            } else if (model == ToolbarMode.KEYBOARD) {
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
                showKeyboardPanel();
            } else if (model == ToolbarMode.EMOJI) {
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_keyboard);
                showEmojiPanel();
            }

            if (toolBarListener != null) {
                toolBarListener.onModeChanged(mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * switchMode, collapse, hide, restoreState and onResume are aliases that delegate to
     * switchModel, closeToolBar or onHostResume.
     */
    public void switchMode(ToolbarMode mode) {
        switchModel(mode);
    }

    public void collapse() {
        closeToolBar();
    }

    public void hide() {
        closeToolBar();
    }

    /**
     * Re-applies the current mode, reopening the keyboard or the emoji panel and resetting the
     * soft input mode to match it.
     */
    public void onHostResume() {
        switchModel(model);
    }

    public void restoreState() {
        onHostResume();
    }

    public void onResume() {
        onHostResume();
    }

    public ToolbarMode getModel() {
        return model;
    }

    /**
     * A null argument is ignored, so once a callback is set it cannot be cleared through this
     * setter.
     */
    public void setCommentToolBarListener(ToolbarCallback toolBarListener) {
        if (toolBarListener != null) {
            this.toolBarListener = toolBarListener;
        }
    }

    public void setEditTextHint(int resId) {
        setEditTextHint(getResources().getString(resId));
    }

    public void setEditTextHint(CharSequence hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    /**
     * Heights of 200 px or less are ignored. Otherwise the value is stored and given to both the
     * emoji panel and the spacer, whose layout params must be LinearLayout params.
     */
    public void setToolBarHeight(int height) {
        if (height > 200) {
            toolBarHeight = height;
            emojiToolBar.setBarHeight(height);
            LayoutParams layoutParams = (LayoutParams) keyboardHeightView.getLayoutParams();
            layoutParams.height = height;
            keyboardHeightView.setLayoutParams(layoutParams);
        }
    }
}
