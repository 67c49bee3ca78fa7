/*
 * A hold-to-talk control: touches on holdSpeakView set a status of 0 (idle), 1 (recording) or 2
 * (release to cancel). The status decides the tip text and whether the two level views are shown.
 * It also drives the listener calls onPanelToggled(1, cancel) on press and onPanelToggled(2,
 * cancel) on release. While recording, the caller supplies elapsed seconds through setDuratio and
 * level values through setAmplitude. setStatus(1) re-shows the stored duration, and setStatus(0)
 * resets it to 0, so each press starts its time display from zero.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import listener.ToolbarListener;

public class VoiceToolbar extends LinearLayout {

    private RelativeLayout rootLayout;
    private ImageView holdSpeakView;
    private TextView tipsView;
    private VoiceLineView voiceLineView01, voiceLineView02;

    /**
     * Holds the last value given to setStatus; setDuratio reads it to decide whether to show the
     * time.
     */
    private int status;
    private int duration;
    private boolean isCancel = false;
    private ToolbarListener chatListener;

    public VoiceToolbar(Context context) {
        this(context, null);
    }

    public VoiceToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        setupTouchListener();
    }

    private void initViews(Context context) {
        View inflate = View.inflate(context, R.layout.voice_toolbar_view, this);
        rootLayout = inflate.findViewById(R.id.root_lay);
        holdSpeakView = inflate.findViewById(R.id.hold_speak);
        tipsView = inflate.findViewById(R.id.tips);
        voiceLineView01 = inflate.findViewById(R.id.voice_line_view_01);
        voiceLineView02 = inflate.findViewById(R.id.voice_line_view_02);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        holdSpeakView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press starts as not cancelled, whatever the last gesture ended as.
                        isCancel = false;
                        scaleView(holdSpeakView, 1.2f);

                        if (chatListener != null) {
                            chatListener.onPanelToggled(1, isCancel);
                        }

                        setVoiceLineVisibility(VISIBLE);

                        setStatus(1);

                        break;

                    case MotionEvent.ACTION_UP:
                    // A system cancel is handled like a release, so the listener gets code 2 with
                    // whatever cancel flag the last move left.
                    case MotionEvent.ACTION_CANCEL:

                        scaleView(holdSpeakView, 1.00f);

                        if (chatListener != null) {
                            // isCancel reflects the last MOVE event, so releasing outside the view
                            // reports true.
                            chatListener.onPanelToggled(2, isCancel);
                        }
                        setVoiceLineVisibility(INVISIBLE);
                        setStatus(0);


                        break;

                    case MotionEvent.ACTION_MOVE:


                        boolean lastIsCancel = isCancel;
                        // Event coordinates are relative to the view, so any point at or past an
                        // edge counts as cancel. For example, with width 200, x = -3 or x = 200
                        // cancels, while x = 199 does not.
                        isCancel = event.getX() <= 0 || event.getY() <= 0 || event.getX() >= holdSpeakView.getWidth() || event.getY() >= holdSpeakView.getHeight();

                        Log.d("test", "isCancel:" + isCancel);

                        // Status changes only when the finger crosses the edge, so moves inside
                        // one zone leave the text alone. Moving back inside switches to status 1
                        // and shows the time again.
                        if (lastIsCancel != isCancel) {
                            setStatus(isCancel ? 2 : 1);
                        }
                        break;

                    default:
                        break;

                }

                // Consuming every event, including DOWN, is what lets this listener keep receiving
                // the MOVE and UP events of the gesture.
                return true;
            }
        });
    }


    private void scaleView(View view, float scale) {
        ViewPropertyAnimator animator = view.animate();
        animator.scaleX(scale).scaleY(scale)
                .setDuration(80)
                .start();
    }

    private void setStatus(int status) {

        this.status = status;  //0：init 1:active 2: cancel

        if (status == 0) {
            tipsView.setText(R.string.voice_hold_speak);
            // Resetting here makes the next press show a time of zero until the caller sends a new
            // duration.
            duration = 0;
        } else if (status == 1) {
            // This reuses the last stored duration so the timer text comes back right away after
            // leaving the cancel zone.
            setDuratio(duration);
        } else if (status == 2) {
            tipsView.setText(R.string.voice_release_cancel);
        }

    }


    private void setVoiceLineVisibility(int visibility) {
        voiceLineView01.setVisibility(visibility);
        voiceLineView02.setVisibility(visibility);
    }

    public void setChatListener(ToolbarListener listener) {
        this.chatListener = listener;
    }


    public void setBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }


    public void setDuratio(int duration) {
        // The value is stored even while the status is not 1 and is displayed once the status
        // becomes 1.
        this.duration = duration;

        if (status == 1) {
            // Duration is taken as seconds. For example, 125 gives m = 2 and s = 5, and 3725 gives
            // m = 62, which wraps to hs = 2.
            int m = duration / 60;
            int s = duration % 60;
            int hs = m % 60;
            tipsView.setText(String.format(getResources().getString(R.string.voice_time_format), hs, s));

        }
    }

    public void setAmplitude(int vol) {

        // Both level views get the same value.
        voiceLineView01.setVolume(vol);
        voiceLineView02.setVolume(vol);
    }

}
