/*
 * Binds the country_list_item layout, a CardView with two TextViews and an ImageView, to typed
 * fields. Either inflate overload passes the new tree to bind, which may also adopt an existing
 * one. bind returns a binding only when all three children are present.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countryNameId;

  @NonNull
  public final TextView defaultTextView;

  @NonNull
  public final ImageView flagId;

  private CountryListItemBinding(@NonNull CardView rootView, @NonNull TextView countryNameId,
      @NonNull TextView defaultTextView, @NonNull ImageView flagId) {
    this.rootView = rootView;
    this.countryNameId = countryNameId;
    this.defaultTextView = defaultTextView;
    this.flagId = flagId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, for callers that add the card themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; the view is attached by the explicit addView
    // call, never by the inflater.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.countryName_id;
      TextView countryNameId = rootView.findViewById(id);
      if (countryNameId == null) {
        break missingId;
      }

      id = R.id.defaultTextView;
      TextView defaultTextView = rootView.findViewById(id);
      if (defaultTextView == null) {
        break missingId;
      }

      id = R.id.flag_id;
      ImageView flagId = rootView.findViewById(id);
      if (flagId == null) {
        break missingId;
      }

      // Requires the bound root to be a CardView; otherwise the cast throws ClassCastException.
      return new CountryListItemBinding((CardView) rootView, countryNameId, defaultTextView,
          flagId);
    }
    // Lookups run countryName_id, defaultTextView, flag_id. If the first two resolve and flag_id
    // does not, id equals flag_id's identifier and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
