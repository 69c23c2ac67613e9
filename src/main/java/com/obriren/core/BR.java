package com.obriren.core;

/**
 * Binding variable ids of this module. Id 0 is the catch-all id that the included title bindings
 * report their changes under.
 */
public class BR {
  public static final int _all = 0;
}
