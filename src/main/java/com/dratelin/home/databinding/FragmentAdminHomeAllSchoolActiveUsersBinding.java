/*
 * Binds the layout fragment_admin_home_all_school_active_users, whose root is a CardView, to three
 * typed views: a QuickFilterView, a ProgressBar and a BaseRecyclerView. inflate creates the tree
 * and bind resolves the three children by ID, failing fast with a NullPointerException that names
 * the first absent ID. The binding keeps no state beyond these references, so the calling code
 * decides how the filter, progress indicator and list interact.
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
import com.dratelin.core.custom.views.QuickFilterView;
import com.dratelin.home.R;

public final class FragmentAdminHomeAllSchoolActiveUsersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QuickFilterView filterViewAdminHomeAllSchoolActiveUsers;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboardAllSchoolActiveUsers;

  @NonNull
  public final BaseRecyclerView recyclerViewAdminHomeAllSchoolActiveUsers;

  private FragmentAdminHomeAllSchoolActiveUsersBinding(@NonNull CardView rootView,
      @NonNull QuickFilterView filterViewAdminHomeAllSchoolActiveUsers,
      @NonNull ProgressBar progressBarFragmentHomeDashboardAllSchoolActiveUsers,
      @NonNull BaseRecyclerView recyclerViewAdminHomeAllSchoolActiveUsers) {
    this.rootView = rootView;
    this.filterViewAdminHomeAllSchoolActiveUsers = filterViewAdminHomeAllSchoolActiveUsers;
    this.progressBarFragmentHomeDashboardAllSchoolActiveUsers = progressBarFragmentHomeDashboardAllSchoolActiveUsers;
    this.recyclerViewAdminHomeAllSchoolActiveUsers = recyclerViewAdminHomeAllSchoolActiveUsers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminHomeAllSchoolActiveUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminHomeAllSchoolActiveUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView below runs only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_admin_home_all_school_active_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHomeAllSchoolActiveUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the filter view is present but the progress bar is not, id holds
    // R.id.progress_bar_fragment_home_dashboard_all_school_active_users at the break, and the
    // recycler view is never looked up.
    missingId: {
      id = R.id.filter_view_admin_home_all_school_active_users;
      QuickFilterView filterViewAdminHomeAllSchoolActiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (filterViewAdminHomeAllSchoolActiveUsers == null) {
        break missingId;
      }

      id = R.id.progress_bar_fragment_home_dashboard_all_school_active_users;
      ProgressBar progressBarFragmentHomeDashboardAllSchoolActiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentHomeDashboardAllSchoolActiveUsers == null) {
        break missingId;
      }

      id = R.id.recycler_view_admin_home_all_school_active_users;
      BaseRecyclerView recyclerViewAdminHomeAllSchoolActiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdminHomeAllSchoolActiveUsers == null) {
        break missingId;
      }

      // Casting rootView to CardView means bind only accepts a view whose root type is CardView; a
      // different root raises ClassCastException after all lookups succeed.
      return new FragmentAdminHomeAllSchoolActiveUsersBinding((CardView) rootView,
          filterViewAdminHomeAllSchoolActiveUsers, progressBarFragmentHomeDashboardAllSchoolActiveUsers,
          recyclerViewAdminHomeAllSchoolActiveUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
