/*
 * Carries a single String value, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class StringValueEvent {
    public final String value;

    public StringValueEvent(String value) {
        this.value = value;
    }
}
