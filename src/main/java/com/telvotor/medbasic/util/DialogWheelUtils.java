/*
 * Opens bottom-anchored picker popups for editing form values and hands the user's choice back
 * through a callback. Each show method builds a fresh popup with the stored Context, loads its
 * choices and preselects the entry matching the current value. It then shows the popup at the
 * bottom of the window that owns the given view and wraps the caller's listener in one that
 * forwards the dismiss result unchanged. No popup is kept between calls, so every call opens a new
 * one.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.widget.popupwindow.CheckBoxPopupWindow;
import com.project.pickerview.CityPickView;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;
import com.project.pickerview.TimePickView;
import com.project.pickerview.model.Country;

import java.util.ArrayList;
import java.util.List;

public class DialogWheelUtils {

    /**
     * Context passed to every popup constructor and used to read the city asset; it is set once in
     * the constructor.
     */
    Context mContext;

    public DialogWheelUtils(Context context) {

        mContext = context;
    }

    /**
     * Multi-select variant: texts holds the currently chosen labels, ListUtils turns it into the
     * positions to pre-check, and the listener receives the selection as one string.
     */
    public void showCheckBoxDialog(String texts, List<Item> list, View layout, final CheckBoxPopupWindow.OnDialogDisMissListener onDialogDisMissListener) {

        final CheckBoxPopupWindow checkBoxPopupWindow = new CheckBoxPopupWindow(mContext);
        checkBoxPopupWindow.setCheckBoxData(ListUtils.getStringList(list));
        checkBoxPopupWindow.setCheckBoxIndex(ListUtils.getPositionsByTexts(list, texts));
        checkBoxPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        checkBoxPopupWindow.setOnDialogDisMissListener(new CheckBoxPopupWindow.OnDialogDisMissListener() {
            @Override
            public void onDismiss(String text) {

                onDialogDisMissListener.onDismiss(text);
            }
        });
    }

    /**
     * Single-choice wheel over Item labels; the preselected row is the position ListUtils finds
     * for text in list, and the listener gets the chosen label as a string.
     */
    public void showDialog(String text, List<Item> list, View layout, final SimplePickView.OnDialogDisMissListener onDialogDisMissListener) {
        final SimplePickView simplePickView = new SimplePickView(mContext);
        simplePickView.setWheelViewData(ListUtils.getStringList(list));
        simplePickView.setItemIndex(ListUtils.getPositionByText(list, text));
        simplePickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        simplePickView.setOnDialogDisMissListener(new SimplePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {

                onDialogDisMissListener.onDisMiss(text);
            }
        });
    }

    /**
     * Same as showDialog but for a plain string list, which is handed to the wheel directly
     * without conversion.
     */
    public void showStringDialog(String text, ArrayList<String> list, View layout, final SimplePickView.OnDialogDisMissListener onDialogDisMissListener) {

        final SimplePickView simplePickView = new SimplePickView(mContext);
        simplePickView.setWheelViewData(list);
        simplePickView.setItemIndex(ListUtils.getPositionByTextFromString(list, text));
        simplePickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        simplePickView.setOnDialogDisMissListener(new SimplePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {

                onDialogDisMissListener.onDisMiss(text);
            }
        });
    }

    /**
     * Overload that differs only in listener type: it reports the chosen row index instead of its
     * text, so callers that need the position pick it by passing an OnPickViewDisMissListener.
     */
    public void showStringDialog(String text, ArrayList<String> list, View layout, final SimplePickView.OnPickViewDisMissListener onPickViewDisMissListener) {

        final SimplePickView simplePickView = new SimplePickView(mContext);
        simplePickView.setWheelViewData(list);
        simplePickView.setItemIndex(ListUtils.getPositionByTextFromString(list, text));
        simplePickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        simplePickView.setOnPickViewDisMissListener(new SimplePickView.OnPickViewDisMissListener() {
            @Override
            public void onDisMiss(int position) {

                onPickViewDisMissListener.onDisMiss(position);
            }
        });
    }

    /**
     * The current date string is parsed by DateUtils so the wheel opens on it; the listener gets
     * the picked date as text.
     */
    public void showDateDialog(String date, View layout, final DatePickView.OnDateDialogDisMissListener onDateDialogDisMissListener) {

        final DatePickView datePickView = new DatePickView(mContext);
        datePickView.setDateData(DateUtils.formatStringToDate(date));
        datePickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        datePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {

                onDateDialogDisMissListener.onDisMiss(text);
            }
        });
    }

    /**
     * Time variant of showDateDialog, parsing the current value with DateUtils.formatStringToTime.
     */
    public void showTimeDialog(String time, View layout, final TimePickView.OnTimeDialogDisMissListener onTimeDialogDisMissListener) {

        final TimePickView timePickView = new TimePickView(mContext);
        timePickView.setTimeData(DateUtils.formatStringToTime(time));
        timePickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        timePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {

                onTimeDialogDisMissListener.onDisMiss(text);
            }
        });
    }

    public void showCityDialog(String city, View layout, final CityPickView.OnCityDialogDisMissListener onCityDialogDisMissListener) {

        final CityPickView cityPickView = new CityPickView(mContext);
        // The whole city tree is read from the city.min.js asset and parsed with Gson into a
        // Country on every call, so each opening repeats the file read and the parse.
        String countryString = AssetsUtils.getFromAssets(mContext, "city.min.js");
        Gson gson = new Gson();
        Country mCountry = gson.fromJson(countryString, Country.class);
        cityPickView.setCityData(mCountry);
        cityPickView.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        cityPickView.setOnDialogDisMissListener(new CityPickView.OnCityDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {

                onCityDialogDisMissListener.onDisMiss(text);
            }
        });
    }
}
