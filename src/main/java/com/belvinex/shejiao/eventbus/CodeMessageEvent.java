/*
 * Pairs an int code with a message string; both fields are final and set together.
 */
package com.belvinex.shejiao.eventbus;

public class CodeMessageEvent {
    public final int code;
    public final String message;

    public CodeMessageEvent( int code,  String message) {
        this.code = code;
        this.message = message;
    }
}
