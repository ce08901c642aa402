/*
 * Binds the single TextView of the fragment_alarm layout under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks the TextView up and throws before constructing if it
 * is absent, so the alarmFId field is never null.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmFId;

  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alarmFId) {
    this.rootView = rootView;
    this.alarmFId = alarmFId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a non-null parent only shapes layout parameters. Attachment is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // With only one required child, the check and throw sit inline rather than in a labeled block.
    int id = R.id.alarmF_id;
    TextView alarmFId = rootView.findViewById(id);
    if (alarmFId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new FragmentAlarmBinding((ConstraintLayout) rootView, alarmFId);
  }
}
