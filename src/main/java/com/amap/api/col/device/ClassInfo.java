/*
 * Runtime type annotation naming a class's table and whether columns come from its superclass.
 */
package com.amap.api.col.device;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassInfo {
	String tableName();

	boolean inheritFields() default false;
}
