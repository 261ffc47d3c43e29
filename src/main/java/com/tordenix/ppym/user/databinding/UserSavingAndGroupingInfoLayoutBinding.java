/*
 * Gives typed access to the sixteen child views of the user_saving_and_grouping_info_layout
 * layout, so callers can avoid repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and throws on the first one it cannot
 * find. Only when every lookup succeeds does it call the private constructor, so every field of a
 * returned binding is non-null and never reassigned.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.DashedLineView;

public final class UserSavingAndGroupingInfoLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so the
     * layout's root element must be a ConstraintLayout or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTodaySaving;

    public final DashedLineView horizontalDivider;

    public final LinearLayout llTotalPt;

    public final LinearLayout llTotalSaving;

    public final TextView tvCalendar;

    public final TextView tvFailed;

    public final TextView tvFailedText;

    public final TextView tvFinished;

    public final TextView tvFinishedText;

    public final TextView tvOngoing;

    public final TextView tvOngoingText;

    public final TextView tvTodaySaving;

    public final TextView tvTotalPtCount;

    public final TextView tvTotalSaving;

    public final TextView tvTvTodaySavingText;

    public final DashedLineView verticalDivider;

    /**
     * Private so that bind, after it has checked every view, is the only way to create an
     * instance.
     */
    private UserSavingAndGroupingInfoLayoutBinding(ConstraintLayout rootView,
        ConstraintLayout clTodaySaving, DashedLineView horizontalDivider,
        LinearLayout llTotalPt, LinearLayout llTotalSaving,
        TextView tvCalendar, TextView tvFailed, TextView tvFailedText,
        TextView tvFinished, TextView tvFinishedText, TextView tvOngoing,
        TextView tvOngoingText, TextView tvTodaySaving,
        TextView tvTotalPtCount, TextView tvTotalSaving,
        TextView tvTvTodaySavingText, DashedLineView verticalDivider) {
        this.rootView = rootView;
        this.clTodaySaving = clTodaySaving;
        this.horizontalDivider = horizontalDivider;
        this.llTotalPt = llTotalPt;
        this.llTotalSaving = llTotalSaving;
        this.tvCalendar = tvCalendar;
        this.tvFailed = tvFailed;
        this.tvFailedText = tvFailedText;
        this.tvFinished = tvFinished;
        this.tvFinishedText = tvFinishedText;
        this.tvOngoing = tvOngoing;
        this.tvOngoingText = tvOngoingText;
        this.tvTodaySaving = tvTodaySaving;
        this.tvTotalPtCount = tvTotalPtCount;
        this.tvTotalSaving = tvTotalSaving;
        this.tvTvTodaySavingText = tvTvTodaySavingText;
        this.verticalDivider = verticalDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root element's layout_
     * attributes against, so those attributes do not take effect until the root is added
     * somewhere.
     */
    public static UserSavingAndGroupingInfoLayoutBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserSavingAndGroupingInfoLayoutBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root's layout params are built for it. Inflating with
        // attach=true would return the parent rather than the new root, and bind needs the new
        // root, so the root is attached by hand below. attachToParent=true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.user_saving_and_grouping_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout itself, not a container holding it, because it
     * becomes the binding's root and is cast to ConstraintLayout.
     */
    public static UserSavingAndGroupingInfoLayoutBinding bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // Labeled block: each failed lookup records the field name and breaks out to the throw
        // below, which avoids deep nesting. Falling through to the return means all sixteen
        // lookups succeeded.
        missingId: {
            // findViewById searches rootView and all its descendants. The order of these checks
            // decides which name is reported when several views are missing; if both tvFailed and
            // tvOngoing are absent, only tvFailed is named.
            ConstraintLayout clTodaySaving = rootView.findViewById(R.id.cl_today_saving);
            if (clTodaySaving == null) {
                missingId = "clTodaySaving";
                break missingId;
            }

            DashedLineView horizontalDivider = rootView.findViewById(R.id.horizontal_divider);
            if (horizontalDivider == null) {
                missingId = "horizontalDivider";
                break missingId;
            }

            LinearLayout llTotalPt = rootView.findViewById(R.id.ll_total_pt);
            if (llTotalPt == null) {
                missingId = "llTotalPt";
                break missingId;
            }

            LinearLayout llTotalSaving = rootView.findViewById(R.id.ll_total_saving);
            if (llTotalSaving == null) {
                missingId = "llTotalSaving";
                break missingId;
            }

            TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
            if (tvCalendar == null) {
                missingId = "tvCalendar";
                break missingId;
            }

            TextView tvFailed = rootView.findViewById(R.id.tv_failed);
            if (tvFailed == null) {
                missingId = "tvFailed";
                break missingId;
            }

            TextView tvFailedText = rootView.findViewById(R.id.tv_failed_text);
            if (tvFailedText == null) {
                missingId = "tvFailedText";
                break missingId;
            }

            TextView tvFinished = rootView.findViewById(R.id.tv_finished);
            if (tvFinished == null) {
                missingId = "tvFinished";
                break missingId;
            }

            TextView tvFinishedText = rootView.findViewById(R.id.tv_finished_text);
            if (tvFinishedText == null) {
                missingId = "tvFinishedText";
                break missingId;
            }

            TextView tvOngoing = rootView.findViewById(R.id.tv_ongoing);
            if (tvOngoing == null) {
                missingId = "tvOngoing";
                break missingId;
            }

            TextView tvOngoingText = rootView.findViewById(R.id.tv_ongoing_text);
            if (tvOngoingText == null) {
                missingId = "tvOngoingText";
                break missingId;
            }

            TextView tvTodaySaving = rootView.findViewById(R.id.tv_today_saving);
            if (tvTodaySaving == null) {
                missingId = "tvTodaySaving";
                break missingId;
            }

            TextView tvTotalPtCount = rootView.findViewById(R.id.tv_total_pt_count);
            if (tvTotalPtCount == null) {
                missingId = "tvTotalPtCount";
                break missingId;
            }

            TextView tvTotalSaving = rootView.findViewById(R.id.tv_total_saving);
            if (tvTotalSaving == null) {
                missingId = "tvTotalSaving";
                break missingId;
            }

            TextView tvTvTodaySavingText = rootView.findViewById(R.id.tv_tv_today_saving_text);
            if (tvTvTodaySavingText == null) {
                missingId = "tvTvTodaySavingText";
                break missingId;
            }

            DashedLineView verticalDivider = rootView.findViewById(R.id.vertical_divider);
            if (verticalDivider == null) {
                missingId = "verticalDivider";
                break missingId;
            }

            // The cast is unchecked until here. A non-ConstraintLayout root fails only after all
            // sixteen lookups have passed.
            return new UserSavingAndGroupingInfoLayoutBinding((ConstraintLayout) rootView,
                    clTodaySaving, horizontalDivider, llTotalPt, llTotalSaving, tvCalendar,
                    tvFailed, tvFailedText, tvFinished, tvFinishedText, tvOngoing, tvOngoingText,
                    tvTodaySaving, tvTotalPtCount, tvTotalSaving, tvTvTodaySavingText,
                    verticalDivider);
        }
        // The message carries the Java field name, not the XML id. A missing tv_calendar gives
        // "Missing required view with ID: tvCalendar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
