/*
 * Runtime field annotation giving a field's column name and its numeric column type code.
 */
package com.amap.api.col.device;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldInfo {
	String columnName();

	int type();
}
