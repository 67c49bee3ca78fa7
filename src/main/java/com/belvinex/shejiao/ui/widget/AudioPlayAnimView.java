/*
 * Image view for voice playback that shows a still idle image and, while playing, a looping frame
 * animation. The constructor reads the tint colours and optional idle image from XML, shows the
 * idle image, then builds the tinted animation. startFrames swaps the animation in and runs it,
 * and stopFrames stops it and puts the idle image back. Both images are tinted through
 * tintDrawable.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belvinex.shejiao.R;

/**
 * 自定义构造一个帧动画
 */
public class AudioPlayAnimView extends AppCompatImageView {

    /**
     * Default idle image, loaded in the field initialiser, which runs after the superclass
     * constructor and before readAttributes; a custom idle image from XML replaces it.
     */
    private Drawable idleDrawable = getResources().getDrawable(R.mipmap.voice_play_01, null);

    private int frameTintColor = Color.WHITE;
    private int idleTintColor = Color.WHITE;
    private Drawable customIdleDrawable = null;

    private AnimationDrawable frameAnimation; // 帧动画

    public AudioPlayAnimView(Context context) {
        this(context, null);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: applyIdleDrawable and buildFrames read the tint colours and idle image
        // that readAttributes sets, so reading must come first.
        readAttributes(context, attrs);
        applyIdleDrawable();
        buildFrames();
    }

    private void buildFrames() {
        try {
            frameAnimation = new AnimationDrawable();
            Integer[] drawableIds = new Integer[]{
                    R.mipmap.voice_play_01,
                    R.mipmap.voice_play_02,
                    R.mipmap.voice_play_03,
                    R.mipmap.voice_play_04,
                    R.mipmap.voice_play_05,
                    R.mipmap.voice_play_06,
                    R.mipmap.voice_play_07,
                    R.mipmap.voice_play_08,
                    R.mipmap.voice_play_09,
                    R.mipmap.voice_play_10,
                    R.mipmap.voice_play_11,
                    R.mipmap.voice_play_12,
                    R.mipmap.voice_play_13,
                    R.mipmap.voice_play_14,
                    R.mipmap.voice_play_15,
                    R.mipmap.voice_play_16,
                    R.mipmap.voice_play_17,
                    R.mipmap.voice_play_18,
                    R.mipmap.voice_play_19,
                    R.mipmap.voice_play_20,
                    R.mipmap.voice_play_21
            };

            // Each of the 21 frames is shown for 50 ms, so one loop lasts 21 × 50 = 1050 ms; every
            // frame gets the same frameTintColor tint.
            for (Integer drawableId : drawableIds) {
                Drawable drawable = getResources().getDrawable(drawableId, null);
                frameAnimation.addFrame(tintDrawable(drawable, ColorStateList.valueOf(frameTintColor)), 50); //设置帧(循环帧)
            }
            frameAnimation.setOneShot(false); //设置是否循环
            frameAnimation.setVisible(true, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayAnimView);
        try {
            // Styleable indices 0, 1 and 2 feed the frame tint, idle tint and custom idle image;
            // colours left unset keep the white defaults.
            frameTintColor = a.getColor(0, frameTintColor);
            idleTintColor = a.getColor(1, idleTintColor);
            customIdleDrawable = a.getDrawable(2);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * 设置静止时的图
     */
    private void applyIdleDrawable() {
        try {
            // Only a custom idle image is tinted; the default idle image is shown untinted.
            if (customIdleDrawable != null) {
                idleDrawable = tintDrawable(customIdleDrawable, ColorStateList.valueOf(idleTintColor));
            }
            setImageDrawable(idleDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * mutate gives the drawable its own state, so tinting it does not change other drawables
     * loaded from the same resource. If wrapping or tinting throws, the untinted original is
     * returned.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        try {
            final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(wrappedDrawable, colors);
            return wrappedDrawable;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return drawable;
    }

    /**
     * 开始播放动画
     */
    public void startFrames() {
        try {
            if (frameAnimation != null) {
                // A running animation is stopped first so that start runs it again instead of
                // finding it already running.
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                setImageDrawable(frameAnimation);
                frameAnimation.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 结束动画
     */
    public void stopFrames() {
        try {
            if (frameAnimation != null) {
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                // stop leaves the animation on its current frame, so the idle image is swapped
                // back in explicitly.
                setImageDrawable(idleDrawable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
