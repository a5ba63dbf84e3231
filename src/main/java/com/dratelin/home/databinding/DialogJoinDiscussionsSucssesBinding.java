/*
 * Holds typed references to the views of the dialog_join_discussions_sucsses layout. inflate
 * builds the view tree and passes its root to bind, which fetches five required children (two
 * images, a description, a button and a title) and wraps them with the LinearLayout root. It
 * matches the join-discussions dialog binding without the email field and input layout, and uses
 * the same view IDs for the five views they share.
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

public final class DialogJoinDiscussionsSucssesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView title;

  private DialogJoinDiscussionsSucssesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationIcon, @NonNull ImageView closeIcon,
      @NonNull TextView description, @NonNull Button gotItButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationIcon = animationIcon;
    this.closeIcon = closeIcon;
    this.description = description;
    this.gotItButton = gotItButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinDiscussionsSucssesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinDiscussionsSucssesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_join_discussions_sucsses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinDiscussionsSucssesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in a fixed order: animation_icon, close_icon, description, got_it_button, title.
    // Only the first missing one is reported, because id is overwritten right before each lookup
    // and the break skips the rest.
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

      // Reached only after all five lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new DialogJoinDiscussionsSucssesBinding((LinearLayout) rootView, animationIcon,
          closeIcon, description, gotItButton, title);
    }
    // getResourceName turns the int id left by the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
