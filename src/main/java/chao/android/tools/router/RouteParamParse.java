/*
 * Declares a generic static parse hook that returns null whatever arguments it receives.
 */
package chao.android.tools.router;

import java.lang.annotation.Annotation;

class RouteParamParse {

    public static <T> T parse(Annotation anno, T t, Object... src) {
        return null;
    }
}
