/*
 * A multi-select popup listing strings that the user toggles, with confirm and cancel buttons.
 * Check flags live in the adapter's booleanList, which matches dataList index by index. Confirm
 * joins the checked strings with commas, passes them to the listener and dismisses; cancel only
 * dismisses. setCheckBoxData must follow initView, because setAdapter uses listView, and
 * setCheckBoxIndex marks rows only after an adapter exists.
 */
package com.telvotor.medbasic.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckBoxPopupWindow extends BasePopupWindow {

    TextView sureTextView;
    TextView cancelTextView;
    FullHeightListView listView;
    CheckBoxAdapter checkBoxAdapter;
    Context mContext;
    /**
     * The same list the adapter reads, so its indexes line up with booleanList.
     */
    ArrayList<String> dataList;
    private OnDialogDisMissListener onDialogDisMissListener;

    public CheckBoxPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initAttrs();
    }

    private void initAttrs() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹窗的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹窗的高
        setFocusable(true);// 设置弹窗获取焦点
        setOutsideTouchable(true);// 设置可触摸弹窗外面
        setTouchable(true);// 设置可以点击
        setAnimationStyle(R.style.bottom_popupWindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initView() {
        View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_checkbox_popupwindow, null);
        setContentView(view);
        sureTextView = (TextView) view.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) view.findViewById(R.id.textView_cancel);
        listView = (FullHeightListView) view.findViewById(R.id.listView);
        setListener();
    }

    private void setListener() {
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogDisMissListener != null) {
                    // Receives an empty string when nothing is checked or no data was ever set.
                    onDialogDisMissListener.onDismiss(getCheckBoxTexts());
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

    /**
     * Walks the flags in order; with data A, B, C and flags true, false, true it builds "A,C," and
     * the substring drops the trailing comma to give "A,C".
     */
    private String getCheckBoxTexts() {
        StringBuffer stringBuffer = new StringBuffer();
        if (checkBoxAdapter == null) {
            return "";
        }
        for (int i = 0; i < checkBoxAdapter.booleanList.size(); i++) {
            if (checkBoxAdapter.booleanList.get(i)) {
                stringBuffer.append(dataList.get(i) + ",");
            }
        }
        String str = stringBuffer.toString();
        if (str.length() == 0) {
            return str;
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * @param dataList Data
     */
    public void setCheckBoxData(ArrayList<String> dataList) {
        // A null or empty list is ignored, which keeps the previous rows and their checks.
        if (dataList != null && dataList.size() > 0) {
            this.dataList = dataList;
            setAdapter();
        }
    }

    /**
     * @param positions position
     */
    public void setCheckBoxIndex(String positions) {
        if (positions == null || positions.equals("")) {
            return;
        }
        // A value such as "0,2" splits into "0" and "2"; each entry goes through Integer.parseInt,
        // so an entry with spaces or letters throws NumberFormatException.
        String[] positionArray = positions.split(",");
        // Positions passed before any data was set are dropped.
        if (checkBoxAdapter != null) {
            checkBoxAdapter.updatePositions(Arrays.asList(positionArray));
        }
    }


    private void setAdapter() {
        if (checkBoxAdapter == null) {
            checkBoxAdapter = new CheckBoxAdapter(dataList);
            listView.setAdapter(checkBoxAdapter);
        } else {
            // update resets every flag to false, so checks marked earlier are lost and
            // setCheckBoxIndex has to be called again afterwards.
            checkBoxAdapter.update(dataList);
        }
    }

    class CheckBoxAdapter extends BaseAdapter {
        List<String> dataList;
        List<Boolean> booleanList;

        public CheckBoxAdapter(List<String> dataList) {
            this.dataList = dataList;
            booleanList = new ArrayList<Boolean>();
            setBooleanList(dataList);
        }

        public void update(List<String> dataList) {
            this.dataList = dataList;
            setBooleanList(dataList);
            notifyDataSetChanged();
        }

        /**
         * Only sets flags to true and never clears existing checks; a position outside 0 to size
         * minus 1 matches no index and is ignored.
         */
        public void updatePositions(List<String> positionList) {
            for (int i = 0; i < booleanList.size(); i++) {
                for (int j = 0; j < positionList.size(); j++) {
                    if (i == Integer.parseInt(positionList.get(j))) {
                        booleanList.set(i, true);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Builds one false flag per data row, so a new list starts fully unchecked.
         */
        private void setBooleanList(List<String> dataList) {
            if (booleanList != null) {
                booleanList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    booleanList.add(false);
                }
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the holder stored in the view tag instead of looking the child
            // views up again.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_checkbox_popupwindow_item, null);
                viewHolder = new ViewHolder();
                viewHolder.mCheckBoxLayout = (LinearLayout) convertView.findViewById(R.id.layout_checkbox);
                viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.imageView);
                viewHolder.mTextView = (TextView) convertView.findViewById(R.id.textView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String text = dataList.get(position);
            viewHolder.mTextView.setText(text);

            // A new listener is set on every bind, so a recycled row replaces its old listener and
            // toggles the flag for the position it now shows.
            viewHolder.mCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (booleanList.get(position)) {
                        booleanList.set(position, false);
                    } else {
                        booleanList.set(position, true);
                    }
                    // Rebinding the rows updates the image's selected state to match the flag.
                    notifyDataSetChanged();
                }
            });

            // Both branches are needed because a recycled row may carry the selected state of the
            // row it showed before.
            if (booleanList.get(position)) {
                viewHolder.mImageView.setSelected(true);
            } else {
                viewHolder.mImageView.setSelected(false);
            }
            return convertView;
        }

        public class ViewHolder {
            LinearLayout mCheckBoxLayout;
            ImageView mImageView;
            TextView mTextView;
        }
    }

    public void setOnDialogDisMissListener(OnDialogDisMissListener onDialogDisMissListener) {
        this.onDialogDisMissListener = onDialogDisMissListener;
    }

    // 点击确定时本方法会被调用，返回选中的checkbox文本
    public interface OnDialogDisMissListener {
        void onDismiss(String checkString);
    }

}
