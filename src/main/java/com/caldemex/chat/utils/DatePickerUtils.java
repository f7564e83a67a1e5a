package com.caldemex.chat.utils;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;

public class DatePickerUtils {

    /**
     * A birthday picker from 1970-01-01 to today, preset to 1995-01-01 (the default birthday of
     * the profile screens). The caller sets the pick listener and shows it.
     */
    public static DatePicker createDatePicker(Activity activity) {
        DatePicker picker = new DatePicker(activity);
        Calendar today = Calendar.getInstance();
        picker.setRangeStart(1970, 1, 1);
        picker.setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(1995, 1, 1);
        return picker;
    }
}
