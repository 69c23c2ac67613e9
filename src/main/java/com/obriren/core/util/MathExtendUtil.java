/*
 * Does decimal arithmetic on numbers passed as strings by parsing them into BigDecimal, which
 * avoids floating-point error, offering comparison, division rounded half-even to two places, and
 * multiplication, each returning an int or a string.
 */
package com.obriren.core.util;

import java.math.BigDecimal;

public class MathExtendUtil {

    /**
     * 比较两个数字字符串大小
     * @return 相等返回0, 大于返回1, 小于返回-1
     */
    public static int compare(String number1, String number2) {
        BigDecimal b1 = new BigDecimal(number1);
        BigDecimal b2 = new BigDecimal(number2);
        // compareTo ignores scale, so "1.0" and "1" compare as 0; unparseable text throws
        // NumberFormatException.
        return b1.compareTo(b2);
    }

    /**
     * 比较一个数字字符串与0的大小
     * @return 相等返回0, 大于返回1, 小于返回-1
     */
    public static int compareToZero(String number) {
        return compare(number, "0");
    }

    /**
     * 保留两位小数
     */
    public static String divide3(String number1, String number2) {
        return divideHalfEven(number1, number2, 2);
    }

    public static String divide(String number1, String number2) {
        return divide3(number1, number2);
    }

    /**
     * 除法并保留两位小数（ROUNDING_MODE:ROUND_HALF_EVEN）
     * @param scale 未使用，固定保留两位小数
     */
    public static String divideHalfEven(String number1, String number2, int scale) {
        // Example: 1 / 8 = 0.125 rounds to "0.12" and 3 / 8 = 0.375 rounds to "0.38", since a tie
        // goes to the even neighbour.
        return divideWithScaleAndMode(number1, number2, 2, BigDecimal.ROUND_HALF_EVEN);
    }
    
    /**
     * 除法并保留小数位和方式（ROUNDING_MODE）
     * @param scale 保留小数位
     * @param scaleMode @see java.math.BigDecimal
     */
    public static String divideWithScaleAndMode(String number1, String number2, int scale, int scaleMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(number1);
        BigDecimal b2 = new BigDecimal(number2);
        // A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, scaleMode).toString();
    }
    
    /**
     * 乘法相乘
     */
    public static String multiply3(String number1, String number2) {
    	BigDecimal b1 = new BigDecimal(number1);
        BigDecimal b2 = new BigDecimal(number2);
        // The product's scale is the sum of both scales, so "1.5" times "2.00" gives "3.000".
        return b1.multiply(b2).toString();
    }
}
