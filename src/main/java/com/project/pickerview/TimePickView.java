/*
 * Lets the user pick a time of day on two wheels, one for hours and one for minutes, in a window
 * with confirm and cancel buttons. initView inflates the layout and binds the wheels and buttons.
 * setTimeData then fills both wheels with zero-padded strings built from the start and end bounds
 * and selects the given time. Confirm joins the two selected strings as "HH:mm", passes the result
 * to the listener if one is set, and dismisses. Cancel only dismisses.
 */
package com.project.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.pickerview.adapter.ArrayWheelAdapter;
import com.project.pickerview.core.WheelView;
import com.project.pickerview.view.BaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 说明：
 * 时间选择PickerView
 */
public class TimePickView extends BaseView{

    WheelView hourWheelPicker;//小时

    WheelView minuteWheelPicker;//分钟

    TextView sureTextView;

    TextView cancelTextView;

    /**
     * Inclusive bounds of the hour list, which gives 24 entries from 0 to 23.
     */
    int startHour = 0;

    int endHour = 23;

    /**
     * Inclusive bounds of the minute list, which gives 60 entries from 0 to 59.
     */
    int startMinute = 0;

    int endMinute = 59;

    /**
     * These hold the hour and minute last read by setTimeData, and they are used directly as wheel
     * indices.
     */
    int currentHour = 0;

    int currentMinute = 0;

    OnTimeDialogDisMissListener mOnTimeDialogDisMissListener;

    public TimePickView(Context context) {
        super(context);
        initAttrs();
    }

    private void initAttrs(){
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    public void initView() {
        // Needs an Activity context, because the cast fails with ClassCastException on any other
        // kind.
        View view_layout = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.layout_time_pickview, null);
        setContentView(view_layout);
        hourWheelPicker = (WheelView)view_layout.findViewById(R.id.wheelView_hour);
        minuteWheelPicker = (WheelView)view_layout.findViewById(R.id.wheelView_minute);
        sureTextView = (TextView)view_layout.findViewById(R.id.textView_sure);
        cancelTextView = (TextView)view_layout.findViewById(R.id.textView_cancel);

        hourWheelPicker.setCyclic(false);
        minuteWheelPicker.setCyclic(false);

        setListener();
    }

    public void setTimeData(Date _date){
        Calendar calendar = Calendar.getInstance();
        // A null date selects the current time.
        if(_date==null){
            calendar.setTimeInMillis(System.currentTimeMillis());
        }else{
            calendar.setTime(_date);
        }

        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        hourWheelPicker.setAdapter(new ArrayWheelAdapter<>(getHourData()));
        // The hour is used directly as the index. This matches its entry because the list begins
        // at startHour, which is 0. For 9:05, index 9 holds "09", and index 5 on the minute wheel
        // holds "05".
        hourWheelPicker.setCurrentItem(currentHour);

        minuteWheelPicker.setAdapter(new ArrayWheelAdapter<>(getMinuteData()));
        minuteWheelPicker.setCurrentItem(currentMinute);
    }

    private ArrayList<String> getHourData(){
        ArrayList<String> hourList = new ArrayList<>();

        for(int i=startHour;i<=endHour;i++){
            String str;
            // Values below 10 get a leading zero so every entry has two digits: 7 becomes "07" and
            // 12 stays "12".
            if(i<10){
                str = "0"+i;
            }else{
                str = ""+i;
            }
            hourList.add(str);
        }
        return hourList;
    }

    private ArrayList<String> getMinuteData(){
        ArrayList<String> minuteData = new ArrayList<>();
        for(int i=startMinute;i<=endMinute;i++){
            String str;
            if(i<10){
                str = "0"+i;
            }else{
                str = ""+i;
            }
            minuteData.add(str);
        }
        return minuteData;
    }

    private void setListener(){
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
                // Uses the displayed strings, so the result keeps their padding, for example
                // "09:05" rather than "9:5".
                sb.append(String.valueOf(hourWheelPicker.getAdapter().getItem(hourWheelPicker.getCurrentItem()))).append(":").append(String.valueOf(minuteWheelPicker.getAdapter().getItem(minuteWheelPicker.getCurrentItem())));

                if(mOnTimeDialogDisMissListener!=null){
                    mOnTimeDialogDisMissListener.onDisMiss(sb.toString());
                }
                dismiss();
            }
        });
    }

    public void setOnDialogDisMissListener(OnTimeDialogDisMissListener onTimeDialogDisMissListener){
        mOnTimeDialogDisMissListener = onTimeDialogDisMissListener;
    }

    public interface OnTimeDialogDisMissListener{
        void onDisMiss(String timeStr);
    }
}
