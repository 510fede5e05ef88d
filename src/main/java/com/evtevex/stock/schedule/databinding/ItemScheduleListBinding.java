/*
 * View binding for one schedule list row: it inflates the item layout and holds its four
 * MaterialTextViews for date, store, second store line and time. Both inflate overloads end in
 * bind, which finds each text view by id in a fixed order. bind throws a NullPointerException
 * naming the first one not found. The row's root must be a LinearLayout, which getRoot returns.
 */
package com.evtevex.stock.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.schedule.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemScheduleListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvItemScheduleDate;

  @NonNull
  public final MaterialTextView tvItemScheduleStore;

  @NonNull
  public final MaterialTextView tvItemScheduleStoreSecond;

  @NonNull
  public final MaterialTextView tvItemScheduleTime;

  private ItemScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvItemScheduleDate, @NonNull MaterialTextView tvItemScheduleStore,
      @NonNull MaterialTextView tvItemScheduleStoreSecond,
      @NonNull MaterialTextView tvItemScheduleTime) {
    this.rootView = rootView;
    this.tvItemScheduleDate = tvItemScheduleDate;
    this.tvItemScheduleStore = tvItemScheduleStore;
    this.tvItemScheduleStoreSecond = tvItemScheduleStoreSecond;
    this.tvItemScheduleTime = tvItemScheduleTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams, while attaching stays under the attachToParent
    // flag.
    View root = inflater.inflate(R.layout.item_schedule_list, parent, false);
    // A true flag needs a non-null parent, or addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run date, store, second store, then time, and a break exits with id set to the view
    // that failed.
    missingId: {
      id = R.id.tv_item_schedule_date;
      MaterialTextView tvItemScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_store;
      MaterialTextView tvItemScheduleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleStore == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_store_second;
      MaterialTextView tvItemScheduleStoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleStoreSecond == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_time;
      MaterialTextView tvItemScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleTime == null) {
        break missingId;
      }

      // The cast runs only after all four text views are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemScheduleListBinding((LinearLayout) rootView, tvItemScheduleDate,
          tvItemScheduleStore, tvItemScheduleStoreSecond, tvItemScheduleTime);
    }
    // For example, a row layout that has the first three text views but lacks
    // tv_item_schedule_time ends here with id equal to R.id.tv_item_schedule_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
