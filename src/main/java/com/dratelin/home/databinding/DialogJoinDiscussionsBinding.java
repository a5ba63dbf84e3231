/*
 * Connects the join-discussions dialog layout to typed fields. inflate loads
 * R.layout.dialog_join_discussions and hands its root to bind, which looks up the seven required
 * child views by ID and stores them with the LinearLayout root. Callers can also skip inflate and
 * call bind on a view they already hold. Once built, the object only exposes those views and keeps
 * no other state.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.home.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogJoinDiscussionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView title;

  private DialogJoinDiscussionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationIcon, @NonNull ImageView closeIcon,
      @NonNull TextView description, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailInputLayout, @NonNull Button gotItButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animationIcon = animationIcon;
    this.closeIcon = closeIcon;
    this.description = description;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.gotItButton = gotItButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinDiscussionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is
    // false; the attach is done by addView below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_join_discussions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinDiscussionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view that was not
    // found. For example, if animation_icon exists but close_icon does not, the block exits there
    // and the message names close_icon, while later IDs are never checked.
    missingId: {
      id = R.id.animation_icon;
      ImageView animationIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogJoinDiscussionsBinding((LinearLayout) rootView, animationIcon, closeIcon,
          description, emailField, emailInputLayout, gotItButton, title);
    }
    // Resolves the numeric ID to its resource name so the exception tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
