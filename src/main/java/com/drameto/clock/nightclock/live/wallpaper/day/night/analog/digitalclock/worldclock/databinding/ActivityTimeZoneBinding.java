/*
 * Gives typed access to the ListView and EditText of the activity_time_zone layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind finds every required view before constructing, so a returned binding
 * never holds a null field.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class ActivityTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final EditText searchBarId;

  private ActivityTimeZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listItem,
      @NonNull EditText searchBarId) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.searchBarId = searchBarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout parameters. The view is
    // added by hand below, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list_item;
      ListView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.searchBarId;
      EditText searchBarId = rootView.findViewById(id);
      if (searchBarId == null) {
        break missingId;
      }

      return new ActivityTimeZoneBinding((ConstraintLayout) rootView, listItem, searchBarId);
    }
    // id still holds the lookup that failed: with list_item found but searchBarId absent, the
    // message names searchBarId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
