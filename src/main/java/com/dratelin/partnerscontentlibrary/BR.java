/*
 * Holds int constants naming this package's bindable variables, for data binding lookups by id.
 */
package com.dratelin.partnerscontentlibrary;

public class BR {
  public static final int _all = 0;

  public static final int library = 28;
}
