/*
 * The six toolbar input modes passed to mode-change callbacks.
 */
package editmode;

public enum ToolbarMode {
    KEYBOARD,
    EMOJI,
    DEFAULT,
    VOICE,
    PHOTO,
    MORE
}
