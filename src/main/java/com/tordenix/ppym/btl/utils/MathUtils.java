/*
 * Float subtraction done in BigDecimal on the exact binary values of both operands, then rounded
 * to float once at the end.
 */
package com.tordenix.ppym.btl.utils;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * 浮点减法
     */
    public static float fSubtract(float number1,float number2){
        return new BigDecimal(number1).subtract(new BigDecimal(number2)).floatValue();
    }

    /**
     * 浮点减法
     */
    public static float fSubtract(float number1,float number2, int scale){
        // Rounds half up to scale decimals before converting back; e.g. 1.5f - 0.25f = 1.25, which
        // with scale 1 gives 1.3.
        return new BigDecimal(number1).subtract(new BigDecimal(number2)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
