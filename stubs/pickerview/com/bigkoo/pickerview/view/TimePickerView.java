// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's callers. A date
// picker: year, month and day wheels. With a layout of the app's own (setLayoutRes), the wheels are that
// layout's views with the ids year, month, day (inside timepicker; hour, min and second are hidden,
// only a date is picked), looked up by name since the stand-in has no R, and the app's CustomListener
// wires its buttons; otherwise a title bar with cancel and submit is built in code.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
            View timePicker = byName(layout, "timepicker");
            if (timePicker != null) {
                timePicker.setBackgroundColor(options.bgColor);
            }
            year = byName(layout, "year");
            month = byName(layout, "month");
            day = byName(layout, "day");
            for (String name : new String[]{"hour", "min", "second"}) {
                View wheel = byName(layout, name);
                if (wheel != null) {
                    wheel.setVisibility(View.GONE);
                }
            }
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            LinearLayout wheels = new LinearLayout(context);
            year = newWheel(wheels);
            month = newWheel(wheels);
            day = newWheel(wheels);
            setupDefaultLayout(wheels, v -> {
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(getDate(), v);
                }
                dismiss();
            });
        }
        setupWheel(year, new NumericWheelAdapter(START_YEAR, END_YEAR), "年");
        setupWheel(month, new NumericWheelAdapter(1, 12), "月");
        setupWheel(day, new NumericWheelAdapter(1, 31), "日");
        year.setOnItemSelectedListener(index -> {
            updateDays();
            dateChanged();
        });
        month.setOnItemSelectedListener(index -> {
            updateDays();
            dateChanged();
        });
        day.setOnItemSelectedListener(index -> dateChanged());
        setDate(options.date);
    }

    public void setDate(Calendar date) {
        Calendar calendar = date != null ? date : Calendar.getInstance();
        year.setCurrentItem(calendar.get(Calendar.YEAR) - START_YEAR);
        month.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        return calendar.getTime();
    }

    private void setupWheel(WheelView wheel, NumericWheelAdapter adapter, String label) {
        wheel.setCyclic(false);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setLabel(label);
        wheel.setAdapter(adapter);
    }

    // The day wheel holds as many days as the chosen month has; the chosen day is kept where it fits.
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        day.setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void dateChanged() {
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T byName(View layout, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : (T) layout.findViewById(id);
    }
}
