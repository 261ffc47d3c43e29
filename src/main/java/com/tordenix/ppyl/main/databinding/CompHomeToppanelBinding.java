/*
 * Binds the comp_home_toppanel layout, pairing its ConstraintLayout root with a single FrameLayout
 * found by the background id. inflate creates the tree and bind performs the one lookup, returning
 * the binding or throwing if the id is absent.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class CompHomeToppanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  private CompHomeToppanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompHomeToppanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompHomeToppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_home_toppanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompHomeToppanelBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // With one lookup the labeled block has a single exit: a null background breaks out with
    // missingId "background", otherwise the return inside the block runs and the throw is not
    // reached.
    missingId: {
      missingId = "background";
      FrameLayout background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CompHomeToppanelBinding((ConstraintLayout) rootView, background);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
