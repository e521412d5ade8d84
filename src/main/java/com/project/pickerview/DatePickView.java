/*
 * Shows a popup with year, month and day wheels and reports the chosen date as yyyy-MM-dd text.
 * setDateData sets the wheels to a given date or to the current time. It also attaches listeners
 * that record the chosen year and month in currentYear and currentMonth. Each of those listeners
 * rebuilds the day wheel using getDaysOfMonth so its range matches the month, and pulls the day
 * back when it falls past the end. initView must run before setDateData, which uses the wheels it
 * assigns.
 */
package com.project.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.pickerview.adapter.NumericWheelAdapter;
import com.project.pickerview.core.WheelView;
import com.project.pickerview.listener.OnItemSelectedListener;
import com.project.pickerview.view.BaseView;

import java.util.Calendar;
import java.util.Date;

public class DatePickView extends BaseView{
    // 年
    WheelView yearWheelPicker;
    // 月
    WheelView monthWheelPicker;
    // 日
    WheelView dayWheelPicker;
    //确定
    TextView sureTextView;
    //取消
    TextView cancelTextView;

    //数据开始位置
    int startYear = 1900;
    /**
     * The year wheel covers 1900 to 2100 inclusive, and a wheel index is the year minus startYear.
     */
    int endYear = 2100;
    int startMonth = 1;
    int endMonth = 12;
    int startDay = 1;

    /**
     * Last chosen year and month, kept so that a change on either wheel can recompute the day
     * count together with the other.
     */
    int currentYear = 1900;
    int currentMonth = 1;
    int currentDay = 1;

    OnDateDialogDisMissListener mOnDateDialogDisMissListener;

    public interface OnDateDialogDisMissListener {
        void onDisMiss(String result);
    }

    public DatePickView(Context context) {
        super(context);
        initAttrs();
    }

    private void initAttrs() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popwindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initView() {
        // Casts the context to Activity for its inflater, so an Activity context is required.
        View rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_date_pickview, null);

        setContentView(rootView);
        yearWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_year);
        monthWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_month);
        dayWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_day);
        sureTextView = (TextView) rootView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) rootView.findViewById(R.id.textView_cancel);

        yearWheelPicker.setCyclic(false);
        monthWheelPicker.setCyclic(false);
        dayWheelPicker.setCyclic(false);

        setListener();
    }

    public void setDateData(Date currentDate) {
        // A null date means now. For example, 2024-02-29 puts the year wheel at 124 and the month
        // wheel at 1, with the day wheel holding 1 to 29 and set to 28.
        Calendar calendar = Calendar.getInstance();
        if (currentDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(currentDate);
        }
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH从0开始,转换为与月份滚轮一致的值
        currentMonth = calendar.get(Calendar.MONTH) + startMonth;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        yearWheelPicker.setAdapter(new NumericWheelAdapter(startYear, endYear));// 设置"年"的显示数据
        yearWheelPicker.setCurrentItem(currentYear - startYear);// 初始化时显示的数据

        monthWheelPicker.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
        monthWheelPicker.setCurrentItem(currentMonth - startMonth);

        // The day range depends on the month shown, so it is built only after currentYear and
        // currentMonth are known.
        dayWheelPicker.setAdapter(new NumericWheelAdapter(startDay, getDaysOfMonth(currentYear, currentMonth)));
        dayWheelPicker.setCurrentItem(currentDay - 1);

        yearWheelPicker.setOnItemSelectedListener(onItemSelectedListener_year);
        monthWheelPicker.setOnItemSelectedListener(onItemSelectedListener_month);
    }

    private void setListener() {

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                // Output is yyyy-MM-dd, e.g. 2024-03-07. The month uses +1,
                // which matches startMonth only while startMonth is 1.
                sb.append(yearWheelPicker.getCurrentItem() + startYear).append("-")
                        .append(String.format("%02d", monthWheelPicker.getCurrentItem() + 1)).append("-")
                        .append(String.format("%02d", dayWheelPicker.getCurrentItem() + 1));
                // The text is built even without a listener, and the popup closes either way.
                if (mOnDateDialogDisMissListener != null) {
                    mOnDateDialogDisMissListener.onDisMiss(sb.toString());
                }
                dismiss();
            }
        });

    }

    public void setOnDialogDisMissListener(OnDateDialogDisMissListener onDialogDisMissListener) {
        this.mOnDateDialogDisMissListener = onDialogDisMissListener;
    }


    OnItemSelectedListener onItemSelectedListener_year = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Example: with February 2024 and day 29 chosen, moving to 2023 gives 28 days, and the
            // day wheel drops to index 27.
            currentYear = startYear + index;
            // 判断大小月及是否闰年,用来确定"日"的数据
            int daysOfMonth = getDaysOfMonth(currentYear, currentMonth);
            // 重新设置日的显示数据
            dayWheelPicker.setAdapter(new NumericWheelAdapter(startDay, daysOfMonth));
            // 判断当前月中的日是否大于选中月中的最大日,如果大于,则将当前日设置为选中月中的最大日
            if (dayWheelPicker.getCurrentItem() > daysOfMonth - 1) {
                dayWheelPicker.setCurrentItem(daysOfMonth - 1);
            }
        }
    };

    OnItemSelectedListener onItemSelectedListener_month = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Index 0 is January while startMonth is 1. For example, index 3 gives April with 30
            // days, so a chosen 31st falls back to index 29.
            currentMonth = startMonth + index;
            int daysOfMonth = getDaysOfMonth(currentYear, currentMonth);
            dayWheelPicker.setAdapter(new NumericWheelAdapter(startDay, daysOfMonth));
            // 判断当前月中的日是否大于选中月中的最大日,如果大于,则将当前日设置为选中月中的最大日
            if (dayWheelPicker.getCurrentItem() > daysOfMonth - 1) {
                dayWheelPicker.setCurrentItem(daysOfMonth - 1);
            }
        }
    };


    /*****************
     * 设置日期选择
     ***********************/
    public static int getDaysOfMonth(int year, int month) {
        // Uses the Gregorian leap rule, divisible by 4 but not by 100, or divisible by 400, so
        // 2000 has a 29-day February and 1900 a 28-day one. Any month number outside 1 to 12 falls
        // into the February branch.
        int days;
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        } else {
            // 其余月份按二月处理,区分闰年
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
                days = 29;
            else
                days = 28;
        }
        return days;
    }
}
