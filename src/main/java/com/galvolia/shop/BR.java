package com.galvolia.shop;

/**
 * Binding variable ids: 0 is the catch-all id, 1 the data variable, 3 the mode variable.
 */
public class BR {
  public static final int all = 0;

  public static final int data = 1;

  public static final int mode = 3;
}
