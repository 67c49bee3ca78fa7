/*
 * Runtime-retained annotation for methods and types that names one BackpressureStrategy, readable
 * through reflection.
 */
package reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Backpressure {

  /**
   * 背压的具体处理策略
   */
  BackpressureStrategy value();
}
