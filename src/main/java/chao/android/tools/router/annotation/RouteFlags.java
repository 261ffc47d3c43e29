/*
 * Marks a method parameter, carrying no values; runtime retention lets reflection find it there.
 */
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RouteFlags {
}
