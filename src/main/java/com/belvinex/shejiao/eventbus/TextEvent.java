/*
 * Carries a single String text, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class TextEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
