/*
 * Binding field id 0 stands for a change to every property.
 */
package com.obriren.lib;

public class BR {
   public static final int all=0;
}
