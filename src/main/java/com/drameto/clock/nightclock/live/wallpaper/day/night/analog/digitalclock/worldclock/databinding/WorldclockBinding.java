/*
 * Binds the world-clock screen layout, exposing ten child views: an analog clock, two text clocks,
 * two text views, an image, two frame containers and two nested constraint layouts. bind walks the
 * IDs one at a time, storing each in id before its lookup; the first missing view breaks out of
 * the labelled block, and the exception reports that view's resource name. The constructor is
 * called only when every lookup succeeds, so each public field of an instance refers to a view
 * found under the given root. The inflate overloads differ only in whether a parent supplies
 * layout parameters and receives the root.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.imankur.analogclockview.AnalogClock;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class WorldclockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalogClock analogClockId;

  /**
   * Typed as a plain FrameLayout, so any content placed in it is added by callers, not by this
   * binding.
   */
  @NonNull
  public final FrameLayout bannerAdsWorldClock;

  /**
   * A TextClock formats and refreshes the current time on its own; the binding only exposes it, so
   * choosing its time zone or format is left to the caller.
   */
  @NonNull
  public final TextClock countryTime;

  @NonNull
  public final TextView countryTimeZone;

  @NonNull
  public final TextView currentTextView;

  @NonNull
  public final TextClock currentTimeZone;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout nativeAdsWorldClock;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  private WorldclockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalogClock analogClockId, @NonNull FrameLayout bannerAdsWorldClock,
      @NonNull TextClock countryTime, @NonNull TextView countryTimeZone,
      @NonNull TextView currentTextView, @NonNull TextClock currentTimeZone,
      @NonNull ConstraintLayout firstConstraintLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout nativeAdsWorldClock,
      @NonNull ConstraintLayout secondConstraintLayout) {
    this.rootView = rootView;
    this.analogClockId = analogClockId;
    this.bannerAdsWorldClock = bannerAdsWorldClock;
    this.countryTime = countryTime;
    this.countryTimeZone = countryTimeZone;
    this.currentTextView = currentTextView;
    this.currentTimeZone = currentTimeZone;
    this.firstConstraintLayout = firstConstraintLayout;
    this.imageView = imageView;
    this.nativeAdsWorldClock = nativeAdsWorldClock;
    this.secondConstraintLayout = secondConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldclockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added by hand, so the
    // returned binding's root is always this layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.worldclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldclockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and that order decides which ID is
      // reported when several views are missing: if both countryTime and imageView are absent,
      // countryTime is named.
      id = R.id.analogClock_id;
      AnalogClock analogClockId = rootView.findViewById(id);
      if (analogClockId == null) {
        break missingId;
      }

      id = R.id.bannerAds_worldClock;
      FrameLayout bannerAdsWorldClock = rootView.findViewById(id);
      if (bannerAdsWorldClock == null) {
        break missingId;
      }

      id = R.id.countryTime;
      TextClock countryTime = rootView.findViewById(id);
      if (countryTime == null) {
        break missingId;
      }

      id = R.id.countryTimeZone;
      TextView countryTimeZone = rootView.findViewById(id);
      if (countryTimeZone == null) {
        break missingId;
      }

      id = R.id.currentTextView;
      TextView currentTextView = rootView.findViewById(id);
      if (currentTextView == null) {
        break missingId;
      }

      id = R.id.currentTimeZone;
      TextClock currentTimeZone = rootView.findViewById(id);
      if (currentTimeZone == null) {
        break missingId;
      }

      id = R.id.firstConstraintLayout;
      ConstraintLayout firstConstraintLayout = rootView.findViewById(id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nativeAds_worldClock;
      FrameLayout nativeAdsWorldClock = rootView.findViewById(id);
      if (nativeAdsWorldClock == null) {
        break missingId;
      }

      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = rootView.findViewById(id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new WorldclockBinding((ConstraintLayout) rootView, analogClockId, bannerAdsWorldClock,
          countryTime, countryTimeZone, currentTextView, currentTimeZone, firstConstraintLayout,
          imageView, nativeAdsWorldClock, secondConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
