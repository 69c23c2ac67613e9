/*
 * Declares an empty utility class with no fields or methods.
 */
package com.obriren.lib.util;

public class ZXingUtils {
}
