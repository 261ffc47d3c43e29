/*
 * Holds direct references to the views of the app_upgrad_downloading layout: a progress bar, its
 * text label, a round icon and a go-to-browser text view. Both inflate overloads end in bind,
 * which looks up each view by ID and builds the object only when all four exist, so every public
 * field is non-null once an instance exists.
 */
package com.tordenix.ppym.appversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.appversion.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AppUpgradDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar appUpgradeDownloadingProgress;

  @NonNull
  public final TextView appUpgradeDownloadingProgressTxt;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView tvGoBrowser;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private AppUpgradDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar appUpgradeDownloadingProgress,
      @NonNull TextView appUpgradeDownloadingProgressTxt, @NonNull RoundImageView icon,
      @NonNull TextView tvGoBrowser) {
    this.rootView = rootView;
    this.appUpgradeDownloadingProgress = appUpgradeDownloadingProgress;
    this.appUpgradeDownloadingProgressTxt = appUpgradeDownloadingProgressTxt;
    this.icon = icon;
    this.tvGoBrowser = tvGoBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpgradDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpgradDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens through addView afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_upgrad_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpgradDownloadingBinding bind(@NonNull View rootView) {
    // Name of the first binding field whose view is missing
    String missingId;
    // Each lookup sets missingId before searching, so breaking out of this labeled block leaves
    // the failed field's name for the exception below; e.g. if icon is absent the message ends
    // with icon.
    missingId: {
      missingId = "appUpgradeDownloadingProgress";
      ProgressBar appUpgradeDownloadingProgress = rootView.findViewById(R.id.app_upgrade_downloading_progress);
      if (appUpgradeDownloadingProgress == null) {
        break missingId;
      }

      missingId = "appUpgradeDownloadingProgressTxt";
      TextView appUpgradeDownloadingProgressTxt = rootView.findViewById(R.id.app_upgrade_downloading_progress_txt);
      if (appUpgradeDownloadingProgressTxt == null) {
        break missingId;
      }

      missingId = "icon";
      RoundImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvGoBrowser";
      TextView tvGoBrowser = rootView.findViewById(R.id.tv_go_browser);
      if (tvGoBrowser == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects the layout's root view to be one.
      return new AppUpgradDownloadingBinding((RelativeLayout) rootView,
          appUpgradeDownloadingProgress, appUpgradeDownloadingProgressTxt, icon, tvGoBrowser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
