/*
 * Does decimal arithmetic on doubles through BigDecimal, and turns numbers into plain strings
 * without surplus zeros. Each operand passes through Double.toString first, so 0.1 + 0.2 gives 0.3
 * rather than the binary sum 0.30000000000000004. The unsuffixed methods delegate to the
 * 2-suffixed ones, and format sends a double through trimTrailingZeros.
 */
package com.obriren.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DataUtil {
    // 双精度浮点型相加     +
    public static double add2(double data1, double data2) {
        BigDecimal d1 = new BigDecimal(Double.toString(data1));
        BigDecimal d2 = new BigDecimal(Double.toString(data2));
        return d1.add(d2).doubleValue();
    }

    // 双精度浮点型相除     ÷
    public static double divide2(double data1, double data2) {
        BigDecimal d1 = new BigDecimal(Double.toString(data1));
        BigDecimal d2 = new BigDecimal(Double.toString(data2));

        // 除不尽时会抛出 ArithmeticException，所以指定保留位数和舍入模式
        double result = d1.divide(d2, 8, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result;
    }


    // 双精度浮点型相乘★     ×
    public static double multiply2(double data1, double data2) {
        BigDecimal d1 = new BigDecimal(Double.toString(data1));
        BigDecimal d2 = new BigDecimal(Double.toString(data2));
        return d1.multiply(d2).doubleValue();
    }


    public static double add(double data1, double data2) {
        return add2(data1, data2);
    }

    public static double divide(double data1, double data2) {
        return divide2(data1, data2);
    }

    public static double multiply(double data1, double data2) {
        return multiply2(data1, data2);
    }

    public static String format(double d) {
        return toPlainString2(d);
    }

    public static String normalizeNumber(String number) {
        return trimTrailingZeros(number);
    }

    /**
     * 值为空或负数时，取0
     *
     * @param s String
     * @return String
     */
    public static String checkNonNegative(String s) {
        // Looks only for a '-' character in the text, so "-0.5" gives "0", and null or empty text
        // gives "0" too.
        if (TextUtils.isEmpty(s) || s.contains("-")) {
            return "0";
        }
        return s;
    }

    /**
     * double 以非科学计数法 转换成字符串
     */
    public static String toPlainString2(double d) {

        // Concatenation uses Double.toString, which gives scientific form for small or large
        // values such as 1.0E-5; trimTrailingZeros then expands that to 0.00001.
        return trimTrailingZeros("" + d);
    }


    /**
     * String 去除首部和尾部多余的0
     */
    public static String trimTrailingZeros(String number) {
        // "0E-8" is the text BigDecimal gives for zero at scale 8, and it is mapped straight to
        // "0".
        if (TextUtils.isEmpty(number) || number.equals("0E-8")) {
            return "0";
        }
        if (number.contains("E")) {
            // Expands scientific notation first, so the zero stripping below works on plain
            // digits; malformed text makes BigDecimal throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(number);

            number = bigDecimal.toPlainString();
        }
        int i = number.length();
        // Each pass removes one leading zero, one trailing decimal zero or a trailing ".0", and
        // the original length caps the number of passes. For example, "007.10" becomes "07.10",
        // then "7.10", then "7.1"; "2.0" becomes "2"; the zeros in "100" stay because it has no
        // point.
        for (int j = 0; j < i; j++) {
            if (number.startsWith("0") && !number.startsWith("0.")) {
                number = number.substring(1);
            } else if (number.endsWith("0") && number.contains(".") && !number.endsWith(".0")) {
                number = number.substring(0, number.length() - 1);
            } else if (number.endsWith(".0")) {
                number = number.substring(0, number.length() - 2);
            }
        }

        // Reached when every character was stripped: "0.0" goes to "0" and then to the empty
        // string.
        if ("".equals(number)) {
            return "0";
        }
        return number;
    }
}
