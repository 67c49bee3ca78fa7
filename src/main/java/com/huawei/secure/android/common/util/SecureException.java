/*
 * Carries an optional code and description beside the usual message and cause; which of these are
 * filled depends on the constructor used.
 */
package com.huawei.secure.android.common.util;

/**
 * Safety exception class
 */
public class SecureException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless set by the single-message or code/description constructor.
     */
    private String description;
    private String code;

    public SecureException() {
        super();
    }

    /**
     * Get the exception description information
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Get exception code
     */
    public String getCode() {
        return this.code;
    }

    public SecureException(Throwable throwable) {
        super(throwable);
    }

    public SecureException(String message, Throwable throwable) {
        super(message, throwable);
    }

    /**
     * The message is copied into the description, while code stays null.
     */
    public SecureException(String message) {
        super(message);
        this.description = message;
    }

    /**
     * The superclass gets no message here, so getMessage returns null and only code and
     * description are filled.
     */
    public SecureException(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
