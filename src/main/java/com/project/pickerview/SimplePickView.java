/*
 * Shows a single wheel of strings in a window with confirm and cancel buttons. The constructor
 * sets the window options, and initView then inflates the layout and binds the wheel and both
 * buttons, so setWheelViewData and setItemIndex only work once it has run. Confirm reports the
 * chosen item to up to two listeners, first as its text and then as its index, and then dismisses.
 * Cancel dismisses without calling either listener.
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

/**
 * 单项选择的Pickerview
 */

public class SimplePickView extends BaseView{

    WheelView wheelView;

    TextView sureTextView;

    TextView cancelTextView;

    OnDialogDisMissListener mOnDialogDisMissListener;

    OnPickViewDisMissListener mOnPickViewDisMissListener;

    public SimplePickView(Context context) {
        super(context);
        initAttrs();
    }

    /**
     * Window options: full width, height of its content, focusable, with outside and inside
     * touches enabled, and an empty BitmapDrawable set as the background.
     */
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
        // The context is cast to Activity to get its layout inflater, so any other kind of context
        // throws ClassCastException here.
        View rootView = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.layout_simple_pickview,null);
        setContentView(rootView);
        wheelView = (WheelView)rootView.findViewById(R.id.wheelView);
        sureTextView = (TextView)rootView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView)rootView.findViewById(R.id.textView_cancel);

        wheelView.setCyclic(false);

        setListener();
    }

    private void setListener(){

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnDialogDisMissListener!=null){
                    // The text is read from the adapter at the wheel's current index, so it comes
                    // from the list last passed to setWheelViewData.
                    mOnDialogDisMissListener.onDisMiss(String.valueOf(wheelView.getAdapter().getItem(wheelView.getCurrentItem())));
                }

                if(mOnPickViewDisMissListener!=null){
                    mOnPickViewDisMissListener.onDisMiss(wheelView.getCurrentItem());
                }
                dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setWheelViewData(ArrayList<String> wheelData){
        wheelView.setAdapter(new ArrayWheelAdapter<>(wheelData));
        // Every new list starts at the first item, so call setItemIndex after this to preselect
        // another one.
        wheelView.setCurrentItem(0);
    }


    public void setItemIndex(int itemIndex){
        wheelView.setCurrentItem(itemIndex);
    }

    public void setOnDialogDisMissListener(OnDialogDisMissListener onDialogDisMissListener){
        mOnDialogDisMissListener  = onDialogDisMissListener;
    }

    public void setOnPickViewDisMissListener(OnPickViewDisMissListener onPickViewDisMissListener){
        mOnPickViewDisMissListener = onPickViewDisMissListener;
    }


    public interface OnDialogDisMissListener{

        void onDisMiss(String item);
    }

    public interface OnPickViewDisMissListener{

        void onDisMiss(int item);
    }
}
