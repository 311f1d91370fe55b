// Stand-in for Android-PickerView's TimePickerView (not served here): the framework date and
// time picker dialogs.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date (at 00:00) or a time of day (today), preset to now; the dialog's positive
 * button hands the result to the OnTimeSelectListener.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private String mTitle;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    /**
     * Opens the platform DatePickerDialog or TimePickerDialog, preset to now, unlike the library's
     * TimePickerView, which shows its own wheel picker.
     */
    public void show() {
        final Calendar picked = Calendar.getInstance();
        if (mType == Type.HOURS_MINS) {
            showTime(picked);
            return;
        }
        show(new DatePickerDialog(mContext, (view, year, month, day) -> {
            picked.set(year, month, day, 0, 0, 0);
            select(picked);
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)));
    }

    private void showTime(final Calendar picked) {
        Calendar now = Calendar.getInstance();
        show(new TimePickerDialog(mContext, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            picked.set(Calendar.SECOND, 0);
            select(picked);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true));
    }

    private void show(AlertDialog dialog) {
        if (mTitle != null) {
            dialog.setTitle(mTitle);
        }
        dialog.show();
    }

    private void select(Calendar picked) {
        picked.set(Calendar.MILLISECOND, 0);
        if (mListener != null) {
            mListener.onTimeSelect(picked.getTime());
        }
    }
}
