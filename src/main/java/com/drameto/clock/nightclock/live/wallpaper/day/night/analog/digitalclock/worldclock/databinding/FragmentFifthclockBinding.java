/*
 * Gives typed access to the AnalogClock and Button of the fragment_fifthclock layout, whose root
 * is a ConstraintLayout. inflate creates the tree and passes it to bind, which also accepts an
 * existing tree. bind checks the clock first, then the button, and builds the binding only when
 * both exist.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.imankur.analogclockview.AnalogClock;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class FragmentFifthclockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalogClock analogClockId;

  @NonNull
  public final Button buttonId;

  private FragmentFifthclockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalogClock analogClockId, @NonNull Button buttonId) {
    this.rootView = rootView;
    this.analogClockId = analogClockId;
    this.buttonId = buttonId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFifthclockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; attachToParent is false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFifthclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attachment, when asked for, happens through addView and
    // the returned root stays the fragment layout's own.
    View root = inflater.inflate(R.layout.fragment_fifthclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFifthclockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.analogClock_id;
      AnalogClock analogClockId = rootView.findViewById(id);
      if (analogClockId == null) {
        break missingId;
      }

      id = R.id.buttonId;
      Button buttonId = rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new FragmentFifthclockBinding((ConstraintLayout) rootView, analogClockId, buttonId);
    }
    // If analogClock_id is absent, id still holds it and buttonId is never searched, so only the
    // clock is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
