/*
 * Integer ids 0 to 3 for bindable property names, mirrored in DataBinderMapperImpl's name table.
 */
package com.galvolia.travel;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int user = 2;

  public static final int viewModel = 3;
}
