/*
 * Wraps the calander layout, a ConstraintLayout root holding a CalendarView and a FrameLayout, in
 * a binding whose fields are resolved once by bind. The inflate overloads supply the view tree,
 * and bind verifies both children before the private constructor runs.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class CalanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calenderId;

  @NonNull
  public final FrameLayout nativeAdsCalendar;

  private CalanderBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calenderId,
      @NonNull FrameLayout nativeAdsCalendar) {
    this.rootView = rootView;
    this.calenderId = calenderId;
    this.nativeAdsCalendar = nativeAdsCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalanderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calander, parent, false);
    if (attachToParent) {
      // Runs only when requested; parent must be non-null here or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalanderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calenderId;
      CalendarView calenderId = rootView.findViewById(id);
      if (calenderId == null) {
        break missingId;
      }

      id = R.id.nativeAds_calendar;
      FrameLayout nativeAdsCalendar = rootView.findViewById(id);
      if (nativeAdsCalendar == null) {
        break missingId;
      }

      return new CalanderBinding((ConstraintLayout) rootView, calenderId, nativeAdsCalendar);
    }
    // Reached when either lookup fails. calenderId is checked first, so if both are absent the
    // message names calenderId only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
