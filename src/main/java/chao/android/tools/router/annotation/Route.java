/*
 * Marks a method with a required path and optional int and string settings, kept at runtime so
 * reflection can read them.
 */
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {

    String path();

    int customFlags() default 0;

    int flags() default 0;

    int requestCode() default -1;

    String action() default "";

    String dataUri() default "";

    String type() default "";

}
