/*
 * Variable ids for this module's binding; setVariable accepts only myCard.
 */
package com.dratelin.mycard;

public class BR {
  public static final int _all = 0;

  public static final int myCard = 79;
}
