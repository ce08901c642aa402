/*
 * Provides the four TextViews of the exit_dialog layout, under a LinearLayout root, as final
 * fields. A binding is made only by bind, which runs after either inflate overload or on a view
 * inflated elsewhere. bind throws before construction if any of the four is absent.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDialogBodyId;

  @NonNull
  public final TextView permissionDialogCancelId;

  @NonNull
  public final TextView permissionDialogHeadingId;

  @NonNull
  public final TextView permissionDialogOkId;

  /**
   * Argument order follows the lookup order in bind: body, cancel, heading, ok.
   */
  private ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionDialogBodyId, @NonNull TextView permissionDialogCancelId,
      @NonNull TextView permissionDialogHeadingId, @NonNull TextView permissionDialogOkId) {
    this.rootView = rootView;
    this.permissionDialogBodyId = permissionDialogBodyId;
    this.permissionDialogCancelId = permissionDialogCancelId;
    this.permissionDialogHeadingId = permissionDialogHeadingId;
    this.permissionDialogOkId = permissionDialogOkId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but not permission to attach. Attachment is left to the conditional
    // addView, so the result is always the dialog layout's root.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups are ordered body, cancel, heading, ok, and id is overwritten before each so it
    // always holds the one being tried.
    missingId: {
      id = R.id.permission_dialog_body_id;
      TextView permissionDialogBodyId = rootView.findViewById(id);
      if (permissionDialogBodyId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_cancel_id;
      TextView permissionDialogCancelId = rootView.findViewById(id);
      if (permissionDialogCancelId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_heading_id;
      TextView permissionDialogHeadingId = rootView.findViewById(id);
      if (permissionDialogHeadingId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_ok_id;
      TextView permissionDialogOkId = rootView.findViewById(id);
      if (permissionDialogOkId == null) {
        break missingId;
      }

      // ClassCastException results if the bound view is not a LinearLayout.
      return new ExitDialogBinding((LinearLayout) rootView, permissionDialogBodyId,
          permissionDialogCancelId, permissionDialogHeadingId, permissionDialogOkId);
    }
    // If body and cancel are found but heading is not, id still holds
    // permission_dialog_heading_id, and the ok view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
