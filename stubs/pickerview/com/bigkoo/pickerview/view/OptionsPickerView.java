// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's callers. Up to three
// linked wheels: the second shows the list under the first's choice, the third the list under the
// first two; submit hands back the three indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout wheels = new LinearLayout(context);
        wheel1 = newWheel(wheels);
        wheel2 = newWheel(wheels);
        wheel3 = newWheel(wheels);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setCyclic(false);
            wheel.setTextColorCenter(options.textColorCenter);
        }
        wheel1.setOnItemSelectedListener(index -> linkSecond());
        wheel2.setOnItemSelectedListener(index -> linkThird());
        setupDefaultLayout(wheels, v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(
                        wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
            }
            dismiss();
        });
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1 != null ? options1 : Collections.<T>emptyList()));
        wheel2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        linkSecond();
    }

    private void linkSecond() {
        if (options2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(at(options2, wheel1.getCurrentItem())));
        }
        linkThird();
    }

    private void linkThird() {
        if (options3 != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(at(at(options3, wheel1.getCurrentItem()), wheel2.getCurrentItem())));
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        List<E> list = index < lists.size() ? lists.get(index) : null;
        return list != null ? list : Collections.<E>emptyList();
    }
}
