/*
 * Carries a single int code, set once in the constructor and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class CodeEvent {
    public final int code;

    public CodeEvent(int code) {
        this.code = code;
    }
}
