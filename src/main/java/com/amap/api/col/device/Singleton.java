/*
 * Creates its one shared instance when getInstance first loads the holder class.
 */
package com.amap.api.col.device;

public final class Singleton {
	static final class InstanceHolder {
		public static Singleton instance = new Singleton();
	}

	public static Singleton getInstance() {
		return InstanceHolder.instance;
	}
}
