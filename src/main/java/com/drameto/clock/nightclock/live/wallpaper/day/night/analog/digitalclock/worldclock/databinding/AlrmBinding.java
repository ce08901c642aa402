/*
 * Exposes the four child views of the alrm layout, a Button, a LinearLayout, a RecyclerView and a
 * TextView, under a ConstraintLayout root. inflate builds the view tree and hands it to bind,
 * which may also be called on a tree inflated elsewhere. bind alone calls the private constructor,
 * once each child has been found.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class AlrmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAlarmBtnId;

  @NonNull
  public final LinearLayout alarmBannerContainer;

  @NonNull
  public final RecyclerView alarmListId;

  @NonNull
  public final TextView alarmTextViewId;

  private AlrmBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAlarmBtnId,
      @NonNull LinearLayout alarmBannerContainer, @NonNull RecyclerView alarmListId,
      @NonNull TextView alarmTextViewId) {
    this.rootView = rootView;
    this.addAlarmBtnId = addAlarmBtnId;
    this.alarmBannerContainer = alarmBannerContainer;
    this.alarmListId = alarmListId;
    this.alarmTextViewId = alarmTextViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed because attachToParent is false and addView
    // is then skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and then attached manually, so the returned root is always
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.alrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlrmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addAlarmBtnId;
      Button addAlarmBtnId = rootView.findViewById(id);
      if (addAlarmBtnId == null) {
        break missingId;
      }

      id = R.id.alarm_banner_container;
      LinearLayout alarmBannerContainer = rootView.findViewById(id);
      if (alarmBannerContainer == null) {
        break missingId;
      }

      id = R.id.alarmListId;
      RecyclerView alarmListId = rootView.findViewById(id);
      if (alarmListId == null) {
        break missingId;
      }

      id = R.id.alarm_text_view_id;
      TextView alarmTextViewId = rootView.findViewById(id);
      if (alarmTextViewId == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of producing a binding.
      return new AlrmBinding((ConstraintLayout) rootView, addAlarmBtnId, alarmBannerContainer,
          alarmListId, alarmTextViewId);
    }
    // For example, if only alarm_text_view_id is absent, the first three lookups pass and id ends
    // as that identifier. getResourceName then yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
