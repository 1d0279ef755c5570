// Stand-in for Android-PickerView 4.x (not served by any registry): hears the date each time a wheel of the time picker turns.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
