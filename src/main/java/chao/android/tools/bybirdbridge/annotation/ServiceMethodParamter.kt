/*
 * Tags a function parameter with one string, kept at run time for reflection to read.
 */
package chao.android.tools.bybirdbridge.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceMethodParamter(val value: String)
