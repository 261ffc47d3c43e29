/*
 * Marks a method parameter with a required string value, readable through reflection at runtime.
 */
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RouteParam {
    String value();
}
