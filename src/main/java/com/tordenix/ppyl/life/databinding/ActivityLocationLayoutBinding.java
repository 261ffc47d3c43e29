/*
 * Wraps the inflated activity_location_layout view tree and gives typed references to fifteen of
 * its child views plus the RelativeLayout root. Callers either use an inflate overload, which ends
 * in bind, or call bind on a tree they already hold. bind looks each view up by resource id in a
 * fixed order and builds the binding only when every lookup succeeds; the first missing view
 * aborts with a NullPointerException naming it.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.location.LetterListView;

public final class ActivityLocationLayoutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final, and because bind throws before construction when any lookup
   * fails, none is null on an instance that exists.
   */
  @NonNull
  public final RecyclerView citySearchRv;

  @NonNull
  public final TextView locationAgainTextTv;

  @NonNull
  public final ImageView locationBackIv;

  @NonNull
  public final ConsecutiveScrollerLayout locationCityCsl;

  @NonNull
  public final RecyclerView locationCityRv;

  @NonNull
  public final LinearLayout locationHistoryLl;

  @NonNull
  public final RecyclerView locationHistoryRv;

  @NonNull
  public final RecyclerView locationHotRv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LetterListView locationLetterLl;

  @NonNull
  public final FrameLayout locationSearchDeleteFl;

  @NonNull
  public final EditText locationSearchEt;

  @NonNull
  public final TextView locationSearchTv;

  @NonNull
  public final TextView locationTextTv;

  @NonNull
  public final LinearLayout locationTitleLl;

  /**
   * Private so that bind is the only way to build an instance, which keeps the all-views-present
   * rule in one place.
   */
  private ActivityLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView citySearchRv, @NonNull TextView locationAgainTextTv,
      @NonNull ImageView locationBackIv, @NonNull ConsecutiveScrollerLayout locationCityCsl,
      @NonNull RecyclerView locationCityRv, @NonNull LinearLayout locationHistoryLl,
      @NonNull RecyclerView locationHistoryRv, @NonNull RecyclerView locationHotRv,
      @NonNull ImageView locationIv, @NonNull LetterListView locationLetterLl,
      @NonNull FrameLayout locationSearchDeleteFl, @NonNull EditText locationSearchEt,
      @NonNull TextView locationSearchTv, @NonNull TextView locationTextTv,
      @NonNull LinearLayout locationTitleLl) {
    this.rootView = rootView;
    this.citySearchRv = citySearchRv;
    this.locationAgainTextTv = locationAgainTextTv;
    this.locationBackIv = locationBackIv;
    this.locationCityCsl = locationCityCsl;
    this.locationCityRv = locationCityRv;
    this.locationHistoryLl = locationHistoryLl;
    this.locationHistoryRv = locationHistoryRv;
    this.locationHotRv = locationHotRv;
    this.locationIv = locationIv;
    this.locationLetterLl = locationLetterLl;
    this.locationSearchDeleteFl = locationSearchDeleteFl;
    this.locationSearchEt = locationSearchEt;
    this.locationSearchTv = locationSearchTv;
    this.locationTextTv = locationTextTv;
    this.locationTitleLl = locationTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search and cast the wrong object; passing
    // parent still lets its layout parameters reach the root.
    View root = inflater.inflate(R.layout.activity_location_layout, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationLayoutBinding bind(@NonNull View rootView) {
    // id tracks the resource id under lookup, but only missingId goes into the error message.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below; the block is left
    // normally only through the return, so reaching the throw means a view was missing.
    missingId: {
      id = R.id.city_search_rv;
      missingId = "citySearchRv";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view with the id but of another class fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      RecyclerView citySearchRv = rootView.findViewById(id);
      if (citySearchRv == null) {
        break missingId;
      }

      id = R.id.location_again_text_tv;
      missingId = "locationAgainTextTv";
      TextView locationAgainTextTv = rootView.findViewById(id);
      if (locationAgainTextTv == null) {
        break missingId;
      }

      id = R.id.location_back_iv;
      missingId = "locationBackIv";
      ImageView locationBackIv = rootView.findViewById(id);
      if (locationBackIv == null) {
        break missingId;
      }

      id = R.id.location_city_csl;
      missingId = "locationCityCsl";
      ConsecutiveScrollerLayout locationCityCsl = rootView.findViewById(id);
      if (locationCityCsl == null) {
        break missingId;
      }

      id = R.id.location_city_rv;
      missingId = "locationCityRv";
      RecyclerView locationCityRv = rootView.findViewById(id);
      if (locationCityRv == null) {
        break missingId;
      }

      id = R.id.location_history_ll;
      missingId = "locationHistoryLl";
      LinearLayout locationHistoryLl = rootView.findViewById(id);
      if (locationHistoryLl == null) {
        break missingId;
      }

      id = R.id.location_history_rv;
      missingId = "locationHistoryRv";
      RecyclerView locationHistoryRv = rootView.findViewById(id);
      if (locationHistoryRv == null) {
        break missingId;
      }

      id = R.id.location_hot_rv;
      missingId = "locationHotRv";
      RecyclerView locationHotRv = rootView.findViewById(id);
      if (locationHotRv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      missingId = "locationIv";
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both location_letter_ll and location_title_ll are
      // absent, only locationLetterLl is reported.
      id = R.id.location_letter_ll;
      missingId = "locationLetterLl";
      LetterListView locationLetterLl = rootView.findViewById(id);
      if (locationLetterLl == null) {
        break missingId;
      }

      id = R.id.location_search_delete_fl;
      missingId = "locationSearchDeleteFl";
      FrameLayout locationSearchDeleteFl = rootView.findViewById(id);
      if (locationSearchDeleteFl == null) {
        break missingId;
      }

      id = R.id.location_search_et;
      missingId = "locationSearchEt";
      EditText locationSearchEt = rootView.findViewById(id);
      if (locationSearchEt == null) {
        break missingId;
      }

      id = R.id.location_search_tv;
      missingId = "locationSearchTv";
      TextView locationSearchTv = rootView.findViewById(id);
      if (locationSearchTv == null) {
        break missingId;
      }

      id = R.id.location_text_tv;
      missingId = "locationTextTv";
      TextView locationTextTv = rootView.findViewById(id);
      if (locationTextTv == null) {
        break missingId;
      }

      id = R.id.location_title_ll;
      missingId = "locationTitleLl";
      LinearLayout locationTitleLl = rootView.findViewById(id);
      if (locationTitleLl == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be the RelativeLayout at the top of the
      // layout; any other view type throws ClassCastException even when all fifteen children are
      // found.
      return new ActivityLocationLayoutBinding((RelativeLayout) rootView, citySearchRv,
          locationAgainTextTv, locationBackIv, locationCityCsl, locationCityRv, locationHistoryLl,
          locationHistoryRv, locationHotRv, locationIv, locationLetterLl, locationSearchDeleteFl,
          locationSearchEt, locationSearchTv, locationTextTv, locationTitleLl);
    }
    // The message carries the field name, not the resource name, e.g. "Missing required view with
    // ID: locationHotRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
