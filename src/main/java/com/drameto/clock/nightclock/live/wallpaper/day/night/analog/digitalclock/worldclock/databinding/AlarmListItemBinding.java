/*
 * Binds the alarm_list_item layout, a CardView holding four TextViews, an ImageView and a
 * SwitchCompat, to final fields that callers read directly. Instances come only from bind, reached
 * through either inflate overload or called on a view inflated elsewhere. bind resolves the six
 * children in a fixed order and stops at the first absent one, and its cast throws
 * ClassCastException unless the root is a CardView.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class AlarmListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alarmId;

  @NonNull
  public final TextView alarmNameId;

  @NonNull
  public final TextView amOrPmId;

  @NonNull
  public final ImageView deletedBtn;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView timeViewId;

  /**
   * Takes views that bind has already checked; being private, it cannot be reached with unchecked
   * or null children.
   */
  private AlarmListItemBinding(@NonNull CardView rootView, @NonNull TextView alarmId,
      @NonNull TextView alarmNameId, @NonNull TextView amOrPmId, @NonNull ImageView deletedBtn,
      @NonNull SwitchCompat switchButton, @NonNull TextView timeViewId) {
    this.rootView = rootView;
    this.alarmId = alarmId;
    this.alarmNameId = alarmNameId;
    this.amOrPmId = amOrPmId;
    this.deletedBtn = deletedBtn;
    this.switchButton = switchButton;
    this.timeViewId = timeViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the item is neither attached nor sized against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from it without adding the view. Attachment happens only on the next line, and only when
    // asked.
    View root = inflater.inflate(R.layout.alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.alarmId;
      TextView alarmId = rootView.findViewById(id);
      if (alarmId == null) {
        break missingId;
      }

      id = R.id.alarmNameId;
      TextView alarmNameId = rootView.findViewById(id);
      if (alarmNameId == null) {
        break missingId;
      }

      id = R.id.amOrPmId;
      TextView amOrPmId = rootView.findViewById(id);
      if (amOrPmId == null) {
        break missingId;
      }

      id = R.id.deletedBtn;
      ImageView deletedBtn = rootView.findViewById(id);
      if (deletedBtn == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.timeView_id;
      TextView timeViewId = rootView.findViewById(id);
      if (timeViewId == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new AlarmListItemBinding((CardView) rootView, alarmId, alarmNameId, amOrPmId,
          deletedBtn, switchButton, timeViewId);
    }
    // Because id is reassigned before each lookup, it names the first failure. If alarmId and
    // alarmNameId resolve but amOrPmId does not, the exception reports amOrPmId and the later
    // three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
