/*
 * Binds the views of the fragment_trips layout into one holder. inflate creates the view tree from
 * that layout, and bind checks for four required children by ID before it builds the holder. The
 * views are kept in final fields, so one instance always refers to a single view tree.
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
 * A class that holds all views of fragment_trips.xml
 */
public final class FragmentTripsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView fragmentTripsListErrorView;

    @NonNull
    public final ProgressBar fragmentTripsListProgressBar;

    @NonNull
    public final RecyclerView fragmentTripsListRecyclerView;

    @NonNull
    public final SwipeRefreshLayout fragmentTripsListSwipeRefreshLayout;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private FragmentTripsBinding(@NonNull final ConstraintLayout rootView, @NonNull final ErrorView fragmentTripsListErrorView, @NonNull final ProgressBar fragmentTripsListProgressBar, @NonNull final RecyclerView fragmentTripsListRecyclerView, @NonNull final SwipeRefreshLayout fragmentTripsListSwipeRefreshLayout) {
        this.rootView = rootView;
        this.fragmentTripsListErrorView = fragmentTripsListErrorView;
        this.fragmentTripsListProgressBar = fragmentTripsListProgressBar;
        this.fragmentTripsListRecyclerView = fragmentTripsListRecyclerView;
        this.fragmentTripsListSwipeRefreshLayout = fragmentTripsListSwipeRefreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses a null parent and no attach, for callers that add the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static FragmentTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the addView call below uses it
        // directly.
        final View root = inflater.inflate(R.layout.fragment_trips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripsBinding bind(@NonNull final View view) {
        // Keeps the ID of the current lookup so the exception can report which view was missing.
        int id;
        missingId:
        {
            // Lookups run in order: error view, progress bar, recycler view, then swipe refresh
            // layout, and stop at the first one not found.
            id = R.id.fragment_trips_list_error_view;
            final ErrorView fragmentTripsListErrorView = ViewBindings.findChildViewById(view, id);
            if (fragmentTripsListErrorView != null) {
                id = R.id.fragment_trips_list_progress_bar;
                final ProgressBar fragmentTripsListProgressBar = ViewBindings.findChildViewById(view, id);
                if (fragmentTripsListProgressBar != null) {
                    id = R.id.fragment_trips_list_recycler_view;
                    final RecyclerView fragmentTripsListRecyclerView = ViewBindings.findChildViewById(view, id);
                    if (fragmentTripsListRecyclerView != null) {
                        id = R.id.fragment_trips_list_swipe_refresh_layout;
                        final SwipeRefreshLayout fragmentTripsListSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (fragmentTripsListSwipeRefreshLayout != null) {
                            // Assumes the layout's root is a ConstraintLayout; any other root
                            // fails at this cast.
                            return new FragmentTripsBinding((ConstraintLayout) view, fragmentTripsListErrorView, fragmentTripsListProgressBar, fragmentTripsListRecyclerView, fragmentTripsListSwipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
