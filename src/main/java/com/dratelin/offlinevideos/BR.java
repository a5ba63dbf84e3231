/*
 * Integer ids of the library and prefs variables for data binding.
 */
package com.dratelin.offlinevideos;

public class BR {
  public static final int _all = 0;

  public static final int library = 28;

  public static final int prefs = 39;
}
