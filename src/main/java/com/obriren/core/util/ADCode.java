/*
 * Declares ADCode, an empty public class with no fields or methods.
 */
package com.obriren.core.util;

public class ADCode {
}
