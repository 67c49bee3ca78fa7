/*
 * Member-less annotation; with no @Retention it stays out of runtime reflection.
 */
package reactive;

public @interface Experimental {
}
