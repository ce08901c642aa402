/*
 * Binds the terms-and-conditions layout: two buttons and two text views under a constraint-layout
 * root. The inflate methods create the view hierarchy and then delegate to bind, which resolves
 * all four children in a fixed order and returns a wrapper holding them as final fields. Because
 * the wrapper is built only once every lookup succeeds, a caller holding an instance can use each
 * field without null checks.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public final class TermAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button notAcceptBtn;

  @NonNull
  public final TextView termCondition;

  private TermAndConditionBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptBtn,
      @NonNull TextView message, @NonNull Button notAcceptBtn, @NonNull TextView termCondition) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.message = message;
    this.notAcceptBtn = notAcceptBtn;
    this.termCondition = termCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind works on the
    // layout's own root even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndConditionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed; for example, if acceptBtn is found but message is not, the exception
    // names the message resource.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notAcceptBtn;
      Button notAcceptBtn = rootView.findViewById(id);
      if (notAcceptBtn == null) {
        break missingId;
      }

      id = R.id.termCondition;
      TextView termCondition = rootView.findViewById(id);
      if (termCondition == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new TermAndConditionBinding((ConstraintLayout) rootView, acceptBtn, message,
          notAcceptBtn, termCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
