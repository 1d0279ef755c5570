// Stand-in for Android-PickerView 4.x (not served by any registry): wheels for the date fields chosen by the builder's
// type (year, month, day, hours, minutes, seconds), kept inside the range date; "确定" reports the Date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Shows one NumberPicker per field from year to second, hides those the builder's type turns off,
 * and keeps a copied Calendar in step with them. Each turn rebuilds the date, caps the day to the
 * month's length (Jan 31 moved to February gives Feb 28 or 29), clamps it to the range and resets
 * every wheel. Unlike the library, the month and day wheels are not narrowed in the range's first
 * and last year, so a choice outside the range snaps to its nearest end.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, "");
        this.timeSelectListener = builder.timeSelectListener;
        this.timeSelectChangeListener = builder.timeSelectChangeListener;
        startDate = builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, 0, 1);
        endDate = builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(builder.type != null && i < builder.type.length && builder.type[i] ? NumberPicker.VISIBLE : NumberPicker.GONE);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    if (timeSelectChangeListener != null) {
                        timeSelectChangeListener.onTimeSelectChanged(date.getTime());
                    }
                }
            });
        }
        clampDate();
        refresh();
    }

    private void clampDate() {
        if (date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        } else if (date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (the days of the chosen month) and shows the date's value; months show 1-12. */
    private void refresh() {
        int[] min = {startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {endDate.get(Calendar.YEAR), 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    private void readWheels() {
        int day = wheels[2].getValue();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, wheels[0].getValue());
        date.set(Calendar.MONTH, wheels[1].getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        date.set(Calendar.MINUTE, wheels[4].getValue());
        date.set(Calendar.SECOND, wheels[5].getValue());
        clampDate();
        refresh();
    }

    @Override
    protected void returnData() {
        readWheels();
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date.getTime(), clickView);
        }
    }
}
