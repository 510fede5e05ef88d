/*
 * Gives typed access to the views of the navigation layout: a BottomNavigationView and a
 * FrameLayout, with the root LinearLayout also exposed as linearLayoutMain. inflate() creates the
 * layout and passes its root to bind(), which looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evtevex.stock.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtevex.stock.navigation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class FragmentNavigationBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomBarMain;

  public final FrameLayout frameLayoutMain;

  public final LinearLayout linearLayoutMain;

  private FragmentNavigationBinding(LinearLayout rootView,
      BottomNavigationView bottomBarMain, FrameLayout frameLayoutMain,
      LinearLayout linearLayoutMain) {
    this.rootView = rootView;
    this.bottomBarMain = bottomBarMain;
    this.frameLayoutMain = frameLayoutMain;
    this.linearLayoutMain = linearLayoutMain;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static FragmentNavigationBinding inflate(LayoutInflater inflater) {
    // With a null parent the view stays detached, and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  public static FragmentNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind() receives the layout's own root;
    // attaching, when asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNavigationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets either failed lookup skip the return and reach the error path with id
    // still set to the missing view's ID.
    missingId: {
      id = R.id.bottom_bar_main;
      BottomNavigationView bottomBarMain = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMain == null) {
        break missingId;
      }

      id = R.id.frame_layout_main;
      FrameLayout frameLayoutMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so this cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout linearLayoutMain = (LinearLayout) rootView;

      return new FragmentNavigationBinding((LinearLayout) rootView, bottomBarMain, frameLayoutMain,
          linearLayoutMain);
    }
    // Example: if bottom_bar_main is found but frame_layout_main is not, id holds
    // R.id.frame_layout_main and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
