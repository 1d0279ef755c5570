// Stand-in for Android-PickerView 4.x (not served by any registry): one to three linked wheels of options (the second
// wheel lists the entries under the first wheel's choice, the third those under the second's);
// "确定" reports the three indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Holds up to three linked option lists and keeps the chosen indices in option1 to option3.
 * refresh fills each wheel from the list under the choice before it. Turning a wheel resets every
 * wheel after it to index 0. A second or third wheel whose list is null is hidden. Confirm reads
 * the wheels and passes the three indices and the view the picker was shown for to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.titleText);
        this.optionsSelectListener = builder.optionsSelectListener;
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    if (index == 0) {
                        option2 = 0;
                    }
                    if (index < 2) {
                        option3 = 0;
                    }
                    refresh();
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (options1Items != null) {
            refresh();
        }
    }

    private static <E> E get(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Fills each wheel from the lists under the current choice; an index outside its list becomes the nearest entry. */
    private void refresh() {
        option1 = fill(wheels[0], options1Items, option1);
        option2 = fill(wheels[1], get(options2Items, option1), option2);
        option3 = fill(wheels[2], get(get(options3Items, option1), option2), option3);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private int fill(NumberPicker wheel, List<T> items, int value) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            labels[i] = label(items.get(i));
        }
        setWheel(wheel, labels, value);
        return wheel.getValue();
    }

    private void readWheels() {
        option1 = wheels[0].getValue();
        option2 = wheels[1].getValue();
        option3 = wheels[2].getValue();
    }

    @Override
    protected void returnData() {
        readWheels();
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(option1, option2, option3, clickView);
        }
    }
}
