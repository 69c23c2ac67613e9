package com.obriren.ui;

/**
 * Binding variable ids. The values must match the names registered in
 * DataBinderMapperImpl.InnerBrLookup (0 = "_all", 1 = "data", 2 = "taskMode").
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int taskMode = 2;
}
