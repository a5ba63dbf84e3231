/*
 * Integer constants that this module's bindings compare with the id given to setVariable, e.g.
 * comment in RowAttachmentCommentBindingImpl.
 */
package com.dratelin.attachment;

public class BR {
  public static final int _all = 0;

  public static final int attachment = 3;

  public static final int attachmentCommentsHandler = 4;

  public static final int choice = 6;

  public static final int comment = 7;

  public static final int handlers = 19;

  public static final int question = 41;

  public static final int subAttachment = 59;
}
