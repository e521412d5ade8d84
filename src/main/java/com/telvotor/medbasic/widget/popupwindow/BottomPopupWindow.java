/*
 * A bottom popup showing one list of strings, filled either from family member names or from a
 * menu string array. Tapping a row passes its position to the listener and then dismisses the
 * popup. Both setters attach adapters to listView, which initView assigns, so initView must have
 * run first.
 */
package com.telvotor.medbasic.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表选择弹出窗口
 */
public class BottomPopupWindow extends BasePopupWindow 
{
	FullHeightListView listView;
	/**
	 * One adapter serves either the family names or the menu strings. Whichever setter runs first
	 * fixes the row layout and click handler; later family calls only refresh, later menu calls
	 * rebuild the menu adapter around the new array.
	 */
	ArrayAdapter adapter=null;
	/**
	 * Becomes true once the menu adapter exists, which lets later setMenusDatas calls rebuild it.
	 */
	private boolean menuAdapter=false;
	List<String> mDatas=new ArrayList<>();
	String[] menus=new String[5];
	OnItemClickListener mOnItemClickListener;

	public BottomPopupWindow(Context context) 
	{
		super(context);
		initAttrs();
	}
	
	private void initAttrs() 
    {
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹窗的宽
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹窗的高
		setFocusable(true);// 设置弹窗获取焦点
		setOutsideTouchable(true);// 设置可触摸弹窗外面
		setTouchable(true);// 设置可以点击
		setAnimationStyle(R.style.bottom_popupWindow_anim_style);
		setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void initView()
	{
		// 设置布局
		View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_dialog, null);
		setContentView(view);
		listView =(FullHeightListView) view.findViewById(R.id.fullHeightListView_dialog);
	}
	
	private void setDialogAdapter() 
	{
		if(adapter==null)
		{
			// The ArrayAdapter keeps the mDatas list itself, so names appended later show after
			// notifyDataSetChanged without building a new adapter.
			adapter=new ArrayAdapter<String>(getContext(), R.layout.layout_dialog_item,mDatas);
			listView.setAdapter(adapter);
	         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            	mOnItemClickListener.onItemClick(position);
	            	// The position is reported before the popup closes.
	            	dismiss();
	              } 
	           });
		}else 
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	private void setMenuAdapter() 
	{
		// An ArrayAdapter built from an array keeps that old array, so a new menus reference would
		// not show through notifyDataSetChanged alone; the adapter is rebuilt instead.
		if(adapter==null||menuAdapter)
		{
			menuAdapter=true;
			adapter=new ArrayAdapter<String>(getContext(), R.layout.layout_menu_item,menus);
			listView.setAdapter(adapter);
	         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            	if(mOnItemClickListener!=null)
	            	{
	            		mOnItemClickListener.onItemClick(position);
	            	}
	            	dismiss();
	              } 
	           });
		}else 
		{
			// Reached only when the family adapter came first, so this refresh keeps showing
			// family names and not the new menu array.
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * @param familyPersons 设置给dialog
	 */
	public void setFamilyDatas(List<PersonalInfo> familyPersons) 
	{
		// Names are appended after those from earlier calls; two calls with 2 and then 3 persons
		// give 5 rows.
		for(int i=0;i<familyPersons.size();i++)
		{
			PersonalInfo personalInfo=familyPersons.get(i);
			mDatas.add(personalInfo.getName());
		}
		setDialogAdapter();
	}
	
	public void setMenusDatas(String[] menu)
	{
		menus=menu;
		setMenuAdapter();
	}
	
	public interface OnItemClickListener
	{
		public void onItemClick(int position);
	}
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener)
	{
		this.mOnItemClickListener=onItemClickListener;
	}
}
