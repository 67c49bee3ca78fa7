/*
 * Empty annotation with default class retention, so reflection at runtime won't report it.
 */
package reactive;

public @interface Marker {
}
