/*
 * Gives typed access to an inflated chat-messages layout whose root is a FrameLayout. The inflate
 * methods build the view tree from R.layout.fragment_chat_messages and pass it to bind. bind casts
 * the root once and stores that same object twice, as the root and as chatLayoutMain.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dratelin.chat.R;

public final class FragmentChatMessagesBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both.
   */
  public final FrameLayout chatLayoutMain;

  private FragmentChatMessagesBinding(FrameLayout rootView, FrameLayout chatLayoutMain) {
    this.rootView = rootView;
    this.chatLayoutMain = chatLayoutMain;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChatMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the view is
    // added by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatMessagesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout chatLayoutMain = (FrameLayout) rootView;

    return new FragmentChatMessagesBinding((FrameLayout) rootView, chatLayoutMain);
  }
}
