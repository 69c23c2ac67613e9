/*
 * Declares an empty utility class with no fields or methods.
 */
package com.obriren.core.util;

public class StringDataUtils {
}
