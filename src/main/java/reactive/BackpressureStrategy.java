/*
 * Six strategy constants, the value type of the Backpressure annotation.
 */
package reactive;

public enum BackpressureStrategy {

    PASS_THROUGH,

    FULL,

    SPECIAL,

    UNBOUNDED_IN,

    ERROR,

    NONE
}
