/*
 * Variable ids that HeaderActivityMainNavigationViewBindingImpl's setVariable compares against.
 */
package com.dratelin.main;

public class BR {
  public static final int _all = 0;

  public static final int pref = 77;

  public static final int user = 72;
}
