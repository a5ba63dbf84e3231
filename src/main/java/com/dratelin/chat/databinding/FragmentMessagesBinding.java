/*
 * Binds the messages layout under a ConstraintLayout root to typed references for an error view, a
 * progress bar, a message list and a swipe-refresh container. inflate expands
 * R.layout.fragment_messages, optionally adds it to a parent, and hands the root to bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first absent id. The constructor is private, so instances come only from bind, with every field
 * non-null.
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

public final class FragmentMessagesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorViewFragmentMessages;

  public final ProgressBar progressBarFragmentMessages;

  public final RecyclerView recyclerViewFragmentMessages;

  public final SwipeRefreshLayout swipeRefreshLayoutFragmentMessages;

  private FragmentMessagesBinding(ConstraintLayout rootView,
      ErrorView errorViewFragmentMessages, ProgressBar progressBarFragmentMessages,
      RecyclerView recyclerViewFragmentMessages,
      SwipeRefreshLayout swipeRefreshLayoutFragmentMessages) {
    this.rootView = rootView;
    this.errorViewFragmentMessages = errorViewFragmentMessages;
    this.progressBarFragmentMessages = progressBarFragmentMessages;
    this.recyclerViewFragmentMessages = recyclerViewFragmentMessages;
    this.swipeRefreshLayoutFragmentMessages = swipeRefreshLayoutFragmentMessages;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so it can be added below under the caller's control; passing
    // the parent still gives it matching layout params, but attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessagesBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The error view is looked up first and the swipe-refresh container last. If only the list and
    // the container were absent, the break would come at the list and its id would be reported.
    missingId: {
      id = R.id.error_view_fragment_messages;
      ErrorView errorViewFragmentMessages = ViewBindings.findChildViewById(rootView, id);
      if (errorViewFragmentMessages == null) {
        break missingId;
      }

      id = R.id.progress_bar_fragment_messages;
      ProgressBar progressBarFragmentMessages = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentMessages == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_messages;
      RecyclerView recyclerViewFragmentMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentMessages == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_fragment_messages;
      SwipeRefreshLayout swipeRefreshLayoutFragmentMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentMessages == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other layout type, after all four
      // lookups have already succeeded.
      return new FragmentMessagesBinding((ConstraintLayout) rootView,
          errorViewFragmentMessages, progressBarFragmentMessages, recyclerViewFragmentMessages,
          swipeRefreshLayoutFragmentMessages);
    }
    // Only a break reaches here, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
