/*
 * Binds the CardView-rooted fragment_admin_home_content_statistics layout to its ProgressBar and
 * BaseRecyclerView. inflate builds the tree, and bind resolves both children by ID or throws a
 * NullPointerException naming the missing one. The binding stores only these references and the
 * root; it does not itself toggle the progress bar or fill the list.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.home.R;

public final class FragmentAdminHomeContentStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboardContentStatistics;

  @NonNull
  public final BaseRecyclerView recyclerViewAdminHomeContentStatistics;

  private FragmentAdminHomeContentStatisticsBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressBarFragmentHomeDashboardContentStatistics,
      @NonNull BaseRecyclerView recyclerViewAdminHomeContentStatistics) {
    this.rootView = rootView;
    this.progressBarFragmentHomeDashboardContentStatistics = progressBarFragmentHomeDashboardContentStatistics;
    this.recyclerViewAdminHomeContentStatistics = recyclerViewAdminHomeContentStatistics;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminHomeContentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminHomeContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only if requested, which needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.fragment_admin_home_content_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHomeContentStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The progress bar is checked before the recycler view. If both are missing, only
    // progress_bar_fragment_home_dashboard_content_statistics is named, because the first break
    // leaves id pointing at it.
    missingId: {
      id = R.id.progress_bar_fragment_home_dashboard_content_statistics;
      ProgressBar progressBarFragmentHomeDashboardContentStatistics = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentHomeDashboardContentStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_view_admin_home_content_statistics;
      BaseRecyclerView recyclerViewAdminHomeContentStatistics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdminHomeContentStatistics == null) {
        break missingId;
      }

      // Both views are non-null here; the cast to CardView fails with ClassCastException if the
      // root is another type.
      return new FragmentAdminHomeContentStatisticsBinding((CardView) rootView,
          progressBarFragmentHomeDashboardContentStatistics, recyclerViewAdminHomeContentStatistics);
    }
    // Converts the leftover id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
