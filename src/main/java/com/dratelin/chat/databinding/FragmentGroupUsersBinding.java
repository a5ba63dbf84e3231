/*
 * Binds the group-members layout under a ConstraintLayout root to typed references for an error
 * view, a floating action button, a progress bar, a list and a swipe-refresh container. inflate
 * expands R.layout.fragment_group_users, adds it to the parent when asked, and relies on bind for
 * every lookup. bind searches for each child in a fixed order and either returns a binding holding
 * all five or throws a NullPointerException carrying the resource name of the first one not found.
 * Every view field in a returned binding is therefore non-null and final.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGroupUsersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorViewFragmentChatGroupUsers;

  /**
   * This layout also requires the add button, unlike the chat-users binding; a tree without it
   * makes bind throw even when the other four views are present.
   */
  public final FloatingActionButton floatingActionButtonFragmentChatAddGroupUsers;

  public final ProgressBar progressBarFragmentChatGroupUsers;

  public final RecyclerView recyclerViewFragmentChatGroupUsers;

  public final SwipeRefreshLayout swipeRefreshLayoutFragmentChatGroupUsers;

  private FragmentGroupUsersBinding(ConstraintLayout rootView,
      ErrorView errorViewFragmentChatGroupUsers,
      FloatingActionButton floatingActionButtonFragmentChatAddGroupUsers,
      ProgressBar progressBarFragmentChatGroupUsers,
      RecyclerView recyclerViewFragmentChatGroupUsers,
      SwipeRefreshLayout swipeRefreshLayoutFragmentChatGroupUsers) {
    this.rootView = rootView;
    this.errorViewFragmentChatGroupUsers = errorViewFragmentChatGroupUsers;
    this.floatingActionButtonFragmentChatAddGroupUsers = floatingActionButtonFragmentChatAddGroupUsers;
    this.progressBarFragmentChatGroupUsers = progressBarFragmentChatGroupUsers;
    this.recyclerViewFragmentChatGroupUsers = recyclerViewFragmentChatGroupUsers;
    this.swipeRefreshLayoutFragmentChatGroupUsers = swipeRefreshLayoutFragmentChatGroupUsers;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupUsersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupUsersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false; the view is
    // added separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupUsersBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Five lookups run in the order below. If the button and the list are both absent, id still
    // holds the button's id when the break happens, so the button's id is the one reported.
    missingId: {
      id = R.id.error_view_fragment_chat_group_users;
      ErrorView errorViewFragmentChatGroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (errorViewFragmentChatGroupUsers == null) {
        break missingId;
      }

      id = R.id.floating_action_button_fragment_chat_add_group_users;
      FloatingActionButton floatingActionButtonFragmentChatAddGroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonFragmentChatAddGroupUsers == null) {
        break missingId;
      }

      id = R.id.progress_bar_fragment_chat_group_users;
      ProgressBar progressBarFragmentChatGroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentChatGroupUsers == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_chat_group_users;
      RecyclerView recyclerViewFragmentChatGroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentChatGroupUsers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_fragment_chat_group_users;
      SwipeRefreshLayout swipeRefreshLayoutFragmentChatGroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentChatGroupUsers == null) {
        break missingId;
      }

      // Only reached once all five children were found; the root must also be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentGroupUsersBinding((ConstraintLayout) rootView,
          errorViewFragmentChatGroupUsers, floatingActionButtonFragmentChatAddGroupUsers,
          progressBarFragmentChatGroupUsers, recyclerViewFragmentChatGroupUsers,
          swipeRefreshLayoutFragmentChatGroupUsers);
    }
    // Reached only through a break, so id names the first failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
