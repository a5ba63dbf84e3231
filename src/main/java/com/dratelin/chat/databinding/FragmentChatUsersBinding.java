/*
 * Binds the chat-users layout, whose root must be a ConstraintLayout, to typed references for its
 * error view, progress bar, list and swipe-refresh container. inflate expands
 * R.layout.fragment_chat_users, adds it to the parent when asked, then passes the root to bind.
 * bind looks up each child by id and either builds the binding or throws with the name of the
 * first id it could not find. All fields are final and set once in the constructor, so a binding
 * always reflects the tree it was built from.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.chat.R;
import com.dratelin.core.custom.views.ErrorView;

public final class FragmentChatUsersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorViewFragmentChatUsers;

  public final ProgressBar progressBarFragmentChatUsers;

  public final RecyclerView recyclerViewFragmentChatUsers;

  public final SwipeRefreshLayout swipeRefreshLayoutFragmentChatUsers;

  private FragmentChatUsersBinding(ConstraintLayout rootView, ErrorView errorViewFragmentChatUsers,
      ProgressBar progressBarFragmentChatUsers, RecyclerView recyclerViewFragmentChatUsers,
      SwipeRefreshLayout swipeRefreshLayoutFragmentChatUsers) {
    this.rootView = rootView;
    this.errorViewFragmentChatUsers = errorViewFragmentChatUsers;
    this.progressBarFragmentChatUsers = progressBarFragmentChatUsers;
    this.recyclerViewFragmentChatUsers = recyclerViewFragmentChatUsers;
    this.swipeRefreshLayoutFragmentChatUsers = swipeRefreshLayoutFragmentChatUsers;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChatUsersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatUsersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater derive layout params without
    // attaching the view; the explicit addView below does the attaching, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatUsersBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, so when several views are absent the reported id is the
    // earliest. For example, with the progress bar and the list both missing, the loop breaks at
    // the progress bar and its id is named.
    missingId: {
      id = R.id.error_view_fragment_chat_users;
      ErrorView errorViewFragmentChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (errorViewFragmentChatUsers == null) {
        break missingId;
      }

      id = R.id.progress_bar_fragment_chat_users;
      ProgressBar progressBarFragmentChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentChatUsers == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_chat_users;
      RecyclerView recyclerViewFragmentChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentChatUsers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_fragment_chat_users;
      SwipeRefreshLayout swipeRefreshLayoutFragmentChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentChatUsers == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new FragmentChatUsersBinding((ConstraintLayout) rootView, errorViewFragmentChatUsers,
          progressBarFragmentChatUsers, recyclerViewFragmentChatUsers,
          swipeRefreshLayoutFragmentChatUsers);
    }
    // Reached only through a break, so id still holds the lookup that returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
