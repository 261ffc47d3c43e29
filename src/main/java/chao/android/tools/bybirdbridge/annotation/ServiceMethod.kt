/*
 * Tags a function with one string, kept at run time for reflection to read.
 */
package chao.android.tools.bybirdbridge.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceMethod(val value: String)
