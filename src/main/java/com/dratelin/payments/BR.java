/*
 * Holds int constants naming the payments package's bindable variables; the row bindings'
 * setVariable methods compare incoming ids against them.
 */
package com.dratelin.payments;

public class BR {
  public static final int _all = 0;

  public static final int invoice = 22;

  public static final int invoiceType = 23;

  public static final int invoicesCartHandler = 24;

  public static final int mPosition = 29;

  public static final int student = 57;
}
