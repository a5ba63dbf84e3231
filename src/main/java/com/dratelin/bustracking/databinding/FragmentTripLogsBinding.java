/*
 * Binds the views of the fragment_trip_logs layout into one holder. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and passes the root to bind.
 * bind looks up four required children by ID and wraps them, together with the root, in an
 * instance whose fields are final. getRoot hands back that root, typically for a fragment to
 * return as its view.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.bustracking.R;
import com.dratelin.core.custom.views.ErrorView;

/**
 * A class that holds all views of fragment_trip_logs.xml
 */
public final class FragmentTripLogsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView fragmentTripLogsListErrorView;

    @NonNull
    public final ProgressBar fragmentTripLogsListProgressBar;

    @NonNull
    public final RecyclerView fragmentTripLogsListRecyclerView;

    @NonNull
    public final SwipeRefreshLayout fragmentTripLogsSwipeRefreshLayout;

    /**
     * Private, so bind is the only way an instance is made, and it does so only after all four
     * views have been found.
     */
    private FragmentTripLogsBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final ErrorView fragmentTripLogsListErrorView,
                                    @NonNull final ProgressBar fragmentTripLogsListProgressBar,
                                    @NonNull final RecyclerView fragmentTripLogsListRecyclerView,
                                    @NonNull final SwipeRefreshLayout fragmentTripLogsSwipeRefreshLayout) {
        this.rootView = rootView;
        this.fragmentTripLogsListErrorView = fragmentTripLogsListErrorView;
        this.fragmentTripLogsListProgressBar = fragmentTripLogsListProgressBar;
        this.fragmentTripLogsListRecyclerView = fragmentTripLogsListRecyclerView;
        this.fragmentTripLogsSwipeRefreshLayout = fragmentTripLogsSwipeRefreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripLogsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the inflater has no container from which to
        // build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static FragmentTripLogsBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attach is false
        // so adding stays under this method's control; a caller passing attachToParent true must
        // also pass a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_trip_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root whether or not it was attached, so the holder points at the
        // same view either way.
        return bind(root);
    }

    @NonNull
    public static FragmentTripLogsBinding bind(@NonNull final View view) {
        // Holds the ID of the view being looked up at each step, so that after a failure it names
        // the exact view that was missing.
        int id;
        // Any lookup that returns null leaves the labeled block and reaches the throw below.
        missingId:
        {
            id = R.id.fragment_trip_logs_list_error_view;
            final ErrorView fragmentTripLogsListErrorView = ViewBindings.findChildViewById(view, id);
            if (fragmentTripLogsListErrorView != null) {
                id = R.id.fragment_trip_logs_list_progress_bar;
                final ProgressBar fragmentTripLogsListProgressBar = ViewBindings.findChildViewById(view, id);
                if (fragmentTripLogsListProgressBar != null) {
                    id = R.id.fragment_trip_logs_list_recycler_view;
                    final RecyclerView fragmentTripLogsListRecyclerView = ViewBindings.findChildViewById(view, id);
                    if (fragmentTripLogsListRecyclerView != null) {
                        id = R.id.fragment_trip_logs_swipe_refresh_layout;
                        final SwipeRefreshLayout fragmentTripLogsSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (fragmentTripLogsSwipeRefreshLayout != null) {
                            // The cast requires the view passed in to be a ConstraintLayout; any
                            // other root type raises ClassCastException here.
                            return new FragmentTripLogsBinding(
                                    (ConstraintLayout) view,
                                    fragmentTripLogsListErrorView,
                                    fragmentTripLogsListProgressBar,
                                    fragmentTripLogsListRecyclerView,
                                    fragmentTripLogsSwipeRefreshLayout
                            );
                        }
                    }
                }
            }
        }
        // Example: if the progress bar is absent, id still holds
        // fragment_trip_logs_list_progress_bar, and the message ends with that resource's full
        // name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
