/*
 * Runtime annotation for constructors, methods and types whose value names a scheduler as a
 * string. The constants are implicitly public static final identifiers; value accepts any string,
 * so nothing enforces use of them.
 */
package reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Scheduler {

  static final String NONE = "none";

  static final String TRAMPOLINE = "io.reactivex:trampoline";

  static final String NEW_THREAD = "io.reactivex:new-thread";

  static final String IO = "io.reactivex:io";

  static final String COMPUTATION = "io.reactivex:computation";

  static final String SINGLE = "io.reactivex:single";

  static final String CUSTOM = "custom";


  /**
   * 调度器的类型
   */
  String value();

}
