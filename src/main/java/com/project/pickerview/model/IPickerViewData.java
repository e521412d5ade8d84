/*
 * Declares one method that returns the String an item supplies as its picker text.
 */
package com.project.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
