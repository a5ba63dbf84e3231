/*
 * Ids of the binding variables; setVariable matches incoming ids against user.
 */
package com.dratelin.profile;

public class BR {
  public static final int _all = 0;

  public static final int user = 72;
}
