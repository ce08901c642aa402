/*
 * Exposes the Button and AnalogClock of the fragment_firstclock layout under a ConstraintLayout
 * root. Either inflate overload produces the tree and returns bind's result. bind looks for
 * buttonId before firstFragment_clockId and constructs the binding only after both lookups
 * succeed.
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

public final class FragmentFirstclockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonId;

  @NonNull
  public final AnalogClock firstFragmentClockId;

  /**
   * Private, so a binding with a missing button or clock cannot be built outside bind.
   */
  private FragmentFirstclockBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonId,
      @NonNull AnalogClock firstFragmentClockId) {
    this.rootView = rootView;
    this.buttonId = buttonId;
    this.firstFragmentClockId = firstFragmentClockId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstclockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, giving an unattached root without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_firstclock, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstclockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonId;
      Button buttonId = rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.firstFragment_clockId;
      AnalogClock firstFragmentClockId = rootView.findViewById(id);
      if (firstFragmentClockId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentFirstclockBinding((ConstraintLayout) rootView, buttonId,
          firstFragmentClockId);
    }
    // When the button is found but the clock is not, id holds firstFragment_clockId, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
