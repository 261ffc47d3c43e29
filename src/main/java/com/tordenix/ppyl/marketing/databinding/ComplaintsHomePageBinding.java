/*
 * Holds typed references to the root RelativeLayout and the seven named child views of the
 * complaints_home_page layout, among them an AutoFlowLayout and a SimpleTitleBar. Callers either
 * use an inflate overload, which ends in bind, or call bind directly on a view already inflated
 * from this layout. bind looks up each child by id and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first child it could not find.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ComplaintsHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFlowLayout autoFlow;

  @NonNull
  public final TextView customService;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView myComplaints;

  @NonNull
  public final TextView problemsTitle;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView wantComplaints;

  private ComplaintsHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFlowLayout autoFlow, @NonNull TextView customService,
      @NonNull TextView feedbackTitle, @NonNull TextView myComplaints,
      @NonNull TextView problemsTitle, @NonNull SimpleTitleBar simpleTitleBar,
      @NonNull TextView wantComplaints) {
    this.rootView = rootView;
    this.autoFlow = autoFlow;
    this.customService = customService;
    this.feedbackTitle = feedbackTitle;
    this.myComplaints = myComplaints;
    this.problemsTitle = problemsTitle;
    this.simpleTitleBar = simpleTitleBar;
    this.wantComplaints = wantComplaints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so bind receives the
    // RelativeLayout rather than the parent. When attachToParent is true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.complaints_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsHomePageBinding bind(@NonNull View rootView) {
    // missingId is set to a field name just before each lookup, so a break out of the labeled
    // block carries the name of the view that was not found. For example, if both feedback_title
    // and my_complaints are absent, the lookups stop at the third step and the message ends in
    // feedbackTitle.
    String missingId;
    missingId: {
      missingId = "autoFlow";
      AutoFlowLayout autoFlow = rootView.findViewById(R.id.auto_flow);
      if (autoFlow == null) {
        break missingId;
      }

      missingId = "customService";
      TextView customService = rootView.findViewById(R.id.custom_service);
      if (customService == null) {
        break missingId;
      }

      missingId = "feedbackTitle";
      TextView feedbackTitle = rootView.findViewById(R.id.feedback_title);
      if (feedbackTitle == null) {
        break missingId;
      }

      missingId = "myComplaints";
      TextView myComplaints = rootView.findViewById(R.id.my_complaints);
      if (myComplaints == null) {
        break missingId;
      }

      missingId = "problemsTitle";
      TextView problemsTitle = rootView.findViewById(R.id.problems_title);
      if (problemsTitle == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(R.id.simple_title_bar);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "wantComplaints";
      TextView wantComplaints = rootView.findViewById(R.id.want_complaints);
      if (wantComplaints == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ComplaintsHomePageBinding((RelativeLayout) rootView, autoFlow, customService,
          feedbackTitle, myComplaints, problemsTitle, simpleTitleBar, wantComplaints);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
