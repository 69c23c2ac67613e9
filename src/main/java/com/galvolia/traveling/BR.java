package com.galvolia.traveling;

/**
 * Ids are distinct consecutive ints counted from zero; keep them unique.
 */
public class BR {
  public static final int firstId = 0;

  public static final int secondId = 1;

  public static final int thirdId = 2;
}
