package com.galvolia.user;

/**
 * Binding variable ids. Ids 0 to 3 must match the names registered in
 * DataBinderMapperImpl.InnerBrLookup; all is the name the change handlers use for _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int data = 1;

  public static final int user = 2;

  public static final int viewModel = 3;

  public static final int mode = 5;

  public static final int simpleTitle = 6;

  public static final int titleText = 7;

  public static final int detail = 8;

  public static final int otherAccount = 9;

  public static final int message = 10;

  public static final int pocketInfoMode = 11;

  public static final int transferInfoMode = 12;

  public static final int userData = 13;

  public static final int pocketInfo = 14;
}
