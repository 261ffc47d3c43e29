/*
 * setupDialogView first stores today's date in the three today fields, which every range update
 * compares against. It then fills the wheels in the order year, month, day, because each wheel's
 * range depends on the ones before it. Listeners re-run the month and day updates when an earlier
 * wheel changes, and CalendarView.setRange pulls values that fall out of range back into it.
 * Cancel and finish report to the hosting activity through setResult and then close the dialog.
 */
package com.tordenix.ppyl.user.earnings.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.DialogCalendarBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date (year, month, day) up to today. The current date comes in as "content"
 * ("yyyy-MM-dd"); the picked one goes back as "content" in the same form with RESULT_OK.
 */
public class CalendarDialog extends BaseDialog<DialogCalendarBinding> {

    /**
     * How many years back can be picked.
     */
    private static final int YEARS_BACK = 5;

    private int todayYear;
    private int todayMonth;
    private int todayDay;

    @Override
    protected Class<DialogCalendarBinding> viewBindingClass() {
        return DialogCalendarBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogCalendarBinding vb) {
        Calendar today = Calendar.getInstance();
        todayYear = today.get(Calendar.YEAR);
        // Calendar counts months from 0, so 1 is added to keep todayMonth in 1..12, matching the
        // month wheel.
        todayMonth = today.get(Calendar.MONTH) + 1;
        todayDay = today.get(Calendar.DAY_OF_MONTH);

        vb.year.setUnit("年");
        vb.month.setUnit("月");
        vb.day.setUnit("日");
        // With YEARS_BACK at 5, the wheel spans six years: todayYear - 5 through todayYear.
        vb.year.setRange(todayYear - YEARS_BACK, todayYear);

        int[] date = parseDate(routerViewService.getRouterString("content"));
        vb.year.setValue(date[0]);
        // Each range is set before its value, so the value is clamped against the right year and
        // month. For example, a stored 30th of February in a non-leap year gets the range 1..28
        // and ends as 28.
        updateMonthRange(vb);
        vb.month.setValue(date[1]);
        updateDayRange(vb);
        vb.day.setValue(date[2]);

        vb.year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateMonthRange(vb);
            // Changing the year can shrink the month range (when moving back to todayYear) and the
            // day range (February in leap and non-leap years). So both updates run, month first,
            // because the day range reads the month value.
            updateDayRange(vb);
        });
        vb.month.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange(vb));

        vb.tvCancel.setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_CANCELED);
            dismiss();
        });
        vb.tvFinish.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The padded format produces the form parseDate reads back; for example, month 3 and
            // day 5 give "-03-05".
            intent.putExtra("content", String.format(Locale.CHINA, "%04d-%02d-%02d",
                    vb.year.getValue(), vb.month.getValue(), vb.day.getValue()));
            getActivity().setResult(Activity.RESULT_OK, intent);
            dismiss();
        });
    }

    /**
     * Months after the current one are not offered in the current year.
     */
    private void updateMonthRange(DialogCalendarBinding vb) {
        vb.month.setRange(1, vb.year.getValue() == todayYear ? todayMonth : 12);
    }

    /**
     * Days of the picked month, and none after today.
     */
    private void updateDayRange(DialogCalendarBinding vb) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the set year, month and day decide which
        // month is measured. The month is 0-based here, hence the - 1.
        calendar.clear();
        calendar.set(vb.year.getValue(), vb.month.getValue() - 1, 1);
        // This gives 28 or 29 for February, depending on the year, and 30 or 31 for the other
        // months.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (vb.year.getValue() == todayYear && vb.month.getValue() == todayMonth) {
            max = todayDay;
        }
        vb.day.setRange(1, max);
    }

    /**
     * "yyyy-MM-dd" (or "yyyy-MM") to {year, month, day}; today for a missing or malformed value.
     */
    private int[] parseDate(String content) {
        // Each part overwrites only its own position. A "yyyy-MM" value therefore keeps todayDay,
        // and parts beyond the third are ignored.
        int[] date = {todayYear, todayMonth, todayDay};
        if (TextUtils.isEmpty(content)) {
            return date;
        }
        String[] parts = content.split("-");
        try {
            for (int i = 0; i < parts.length && i < 3; i++) {
                date[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return new int[]{todayYear, todayMonth, todayDay};
        }
        return date;
    }
}
