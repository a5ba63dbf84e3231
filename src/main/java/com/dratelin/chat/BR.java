/*
 * Ids that chat bindings match in setVariable; the zero id _all stands for every property.
 */
package com.dratelin.chat;

public class BR {
  public static final int _all = 0;

  public static final int message = 31;

  public static final int thread = 61;

  public static final int threadGroupInfoUser = 62;

  public static final int threadGroupUser = 63;

  public static final int user = 72;
}
