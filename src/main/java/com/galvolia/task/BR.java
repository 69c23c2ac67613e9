/*
 * Holds binding field id 0, which the mapper names "_all".
 */
package com.galvolia.task;

public class BR {
  public static final int all = 0;
}
