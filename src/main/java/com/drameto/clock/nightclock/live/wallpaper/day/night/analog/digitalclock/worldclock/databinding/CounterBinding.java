/*
 * Collects the seven required views of the counter layout into final public fields: a Chronometer,
 * three Buttons, a nested ConstraintLayout, a FrameLayout and a LinearLayout. Inflation through
 * either inflate overload ends in bind, which checks the children in field order and only then
 * builds the binding. Callers can therefore read any field without null checks, while getRoot
 * hands back the outer ConstraintLayout.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class CounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counterBannerContainer;

  @NonNull
  public final Chronometer counterValue;

  @NonNull
  public final ConstraintLayout firstConstraintLayout22;

  @NonNull
  public final FrameLayout nativeAdsStopwatch;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final Button stopBtn;

  /**
   * Private; the only caller is bind, after all seven lookups succeed.
   */
  private CounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counterBannerContainer, @NonNull Chronometer counterValue,
      @NonNull ConstraintLayout firstConstraintLayout22, @NonNull FrameLayout nativeAdsStopwatch,
      @NonNull Button resetBtn, @NonNull Button startBtn, @NonNull Button stopBtn) {
    this.rootView = rootView;
    this.counterBannerContainer = counterBannerContainer;
    this.counterValue = counterValue;
    this.firstConstraintLayout22 = firstConstraintLayout22;
    this.nativeAdsStopwatch = nativeAdsStopwatch;
    this.resetBtn = resetBtn;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The separate addView call below keeps the return value as
    // the counter layout's root even when a parent is supplied.
    View root = inflater.inflate(R.layout.counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.counter_banner_container;
      LinearLayout counterBannerContainer = rootView.findViewById(id);
      if (counterBannerContainer == null) {
        break missingId;
      }

      id = R.id.counterValue;
      Chronometer counterValue = rootView.findViewById(id);
      if (counterValue == null) {
        break missingId;
      }

      id = R.id.firstConstraintLayout22;
      ConstraintLayout firstConstraintLayout22 = rootView.findViewById(id);
      if (firstConstraintLayout22 == null) {
        break missingId;
      }

      id = R.id.nativeAds_stopwatch;
      FrameLayout nativeAdsStopwatch = rootView.findViewById(id);
      if (nativeAdsStopwatch == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      Button stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new CounterBinding((ConstraintLayout) rootView, counterBannerContainer, counterValue,
          firstConstraintLayout22, nativeAdsStopwatch, resetBtn, startBtn, stopBtn);
    }
    // Suppose counter_banner_container, counterValue and firstConstraintLayout22 resolve but
    // nativeAds_stopwatch does not. Then id holds that identifier, the three Buttons are never
    // looked up, and the message reports nativeAds_stopwatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
