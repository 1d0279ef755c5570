// Stand-in for Android-PickerView 4.x (not served by any registry): an option item that names the text the picker shows for it (other items show toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
