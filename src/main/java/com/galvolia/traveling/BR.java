package com.galvolia.traveling;

/**
 * Ids are distinct consecutive ints counted from zero; keep them unique. _all and data are the
 * names DataBinderMapperImpl.InnerBrLookup registers for ids 0 and 1 (firstId and secondId).
 */
public class BR {
  public static final int firstId = 0;

  public static final int secondId = 1;

  public static final int thirdId = 2;

  public static final int _all = 0;

  public static final int data = 1;

  public static final int detail = 3;

  public static final int orderDetail = 4;

  public static final int otherPeopleInfo = 5;

  public static final int travelNote = 6;

  public static final int mode = 7;
}
