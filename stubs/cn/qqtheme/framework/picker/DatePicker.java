// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a year-month-day picker
// between a start and an end date. Months and days are given as two digits ("01").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();
    private final List<String> days = new ArrayList<>();
    private int selectedYearIndex, selectedMonthIndex, selectedDayIndex;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        changeYears();
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        changeYears();
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        changeYears();
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYearIndex = Math.max(0, years.indexOf(String.valueOf(year)));
        changeMonths();
        selectedMonthIndex = Math.max(0, months.indexOf(fillZero(month)));
        changeDays();
        selectedDayIndex = Math.max(0, days.indexOf(fillZero(day)));
    }

    /** Whether a turned year or month wheel sends the wheels after it back to their first row. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public String getSelectedYear() {
        return years.isEmpty() ? "" : years.get(selectedYearIndex);
    }

    public String getSelectedMonth() {
        return months.isEmpty() ? "" : months.get(selectedMonthIndex);
    }

    public String getSelectedDay() {
        return days.isEmpty() ? "" : days.get(selectedDayIndex);
    }

    private void changeYears() {
        years.clear();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        selectedYearIndex = Math.min(selectedYearIndex, Math.max(0, years.size() - 1));
        changeMonths();
    }

    private void changeMonths() {
        String oldMonth = months.isEmpty() ? null : months.get(selectedMonthIndex);
        months.clear();
        int year = years.isEmpty() ? startYear : Integer.parseInt(years.get(selectedYearIndex));
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        for (int m = first; m <= last; m++) {
            months.add(fillZero(m));
        }
        selectedMonthIndex = keep(months, oldMonth);
        changeDays();
    }

    private void changeDays() {
        String oldDay = days.isEmpty() ? null : days.get(selectedDayIndex);
        days.clear();
        int year = years.isEmpty() ? startYear : Integer.parseInt(years.get(selectedYearIndex));
        int month = months.isEmpty() ? 1 : Integer.parseInt(months.get(selectedMonthIndex));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = Math.min(calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                year == endYear && month == endMonth ? endDay : 31);
        for (int d = first; d <= last; d++) {
            days.add(fillZero(d));
        }
        selectedDayIndex = keep(days, oldDay);
    }

    /** The row of the old value in the new values, or the first row. */
    private int keep(List<String> values, String old) {
        if (resetWhileWheel || old == null) {
            return 0;
        }
        int index = values.indexOf(old);
        return index >= 0 ? index : Math.max(0, values.size() - 1);
    }

    private static String fillZero(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        NumberPicker yearWheel = newWheel(years, selectedYearIndex, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYearIndex = newVal;
                changeMonths();
                setValues(monthWheel, months, selectedMonthIndex);
                setValues(dayWheel, days, selectedDayIndex);
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, years.get(newVal));
                }
            }
        });
        monthWheel = newWheel(months, selectedMonthIndex, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonthIndex = newVal;
                changeDays();
                setValues(dayWheel, days, selectedDayIndex);
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, months.get(newVal));
                }
            }
        });
        dayWheel = newWheel(days, selectedDayIndex, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDayIndex = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, days.get(newVal));
                }
            }
        });
        layout.addView(column(yearWheel, "年"));
        layout.addView(column(monthWheel, "月"));
        layout.addView(column(dayWheel, "日"));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
