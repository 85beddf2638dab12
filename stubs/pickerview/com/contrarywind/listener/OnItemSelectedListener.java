// Stand-in for Android-PickerView's WheelView (com.contrarywind), written from the app's callers.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
