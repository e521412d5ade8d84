/*
 * A full-screen two-column picker: departments on the left, and on the right the subjects of the
 * chosen department. The department list is reversed in place, so the caller's list changes order.
 * Selection flags are stored on the Department and Subject objects and not in the popup. Tapping
 * subject row 0 reports the whole department through onLeftClick; any other row reports the
 * department's typeId and the subject through onRightClick; either way the popup then dismisses.
 * The view is built in the constructor, and a tap on the bottom area also dismisses.
 */
package com.telvotor.medbasic.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diseases.Department;
import com.telvotor.medbasic.model.health.diseases.Subject;

import java.util.Collections;
import java.util.List;

public class MenuPopupWindow extends PopupWindow 
{
	View layout,bottom;
	ListView leftListView,rightListView;
	List<Department> departmentList;
	LeftAdapter leftAdapter;
	RightAdapter rightAdapter;
	OnMenuClickListener onMenuClickListener;
	Context mContext;
	//默认选中第一个
	private int leftPosition=0;
	/**
	 * Index of the subject tapped last, read inside the same click handler.
	 */
	private int rightPosition=0;
	
	public MenuPopupWindow(Context context)
	{
		super(context);
		this.mContext=context;
		initAttrs();
		initView();
	}
	
	private void initAttrs() 
    {
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹窗的宽
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹窗的高
		setFocusable(true);// 设置弹窗获取焦点
		setOutsideTouchable(true);// 设置可触摸弹窗外面
		setTouchable(true);// 设置可以点击
		setAnimationStyle(R.style.menu_popupWindow_anim_style);
		setBackgroundDrawable(new BitmapDrawable());
	}

	public void initView() 
	{
		// 设置布局
		View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_menu_popupwindow, null);
		setContentView(view);
		layout=(LinearLayout)view.findViewById(R.id.layout_menu);
		bottom=(LinearLayout)view.findViewById(R.id.layout_bottom);
		leftListView=(ListView) view.findViewById(R.id.listView_left);
		rightListView=(ListView) view.findViewById(R.id.listView_right);
		// 150 out of 255 leaves the menu background at about 59% opacity.
		layout.getBackground().setAlpha(150);
		
	    // The window fills the screen, so this area below the menu acts as the
	    // tap-outside-to-close region.
	    bottom.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	dismiss();
	            }
	        });
	}
	
	public void setData(List<Department> list)
	{
		// The first call is reversed by the LeftAdapter constructor and later new lists are
		// reversed here; passing the same list again skips reversal, so [A,B,C] stays shown as
		// C,B,A instead of flipping back.
		if(leftAdapter!=null && list!=null && list!=departmentList)
		{
			Collections.reverse(list);
		}
		departmentList=list;
		// A null list clears the reference and skips all adapter work.
		if(departmentList!=null)
		{
			setLeftAdapter();
			// leftPosition is kept from earlier calls, so a new list needs at least leftPosition +
			// 1 departments or the get call throws.
			setRightAdapter(leftPosition);
		}
	}
	
	private void setLeftAdapter()
	{
		// Building LeftAdapter here reverses departmentList, which has to be assigned before this
		// point.
		if(leftAdapter==null)
		{
			leftAdapter=new LeftAdapter();
			leftListView.setAdapter(leftAdapter);
		}else 
		{
			leftAdapter.notifyDataSetChanged();
		}
		// Marks the current department (after the adapter has reversed the list) without clearing
		// flags already set in the list.
		departmentList.get(leftPosition).setSelected(true);
		leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
    	   {
					@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					leftPosition=position;
					// All flags are cleared first, so only the tapped department stays
					// highlighted.
					for(int i=0;i<departmentList.size();i++)
					{
						departmentList.get(i).setSelected(false);
						
					}
					departmentList.get(leftPosition).setSelected(true);
					leftAdapter.notifyDataSetChanged();
					setRightAdapter(leftPosition);
				}
	    	   });
	}
	
	private void setRightAdapter(int leftposition)
	{
		// subList is captured by the click handler below; the handler is set again on each call,
		// so it always sees the current department's subjects.
		final List<Subject> subList=departmentList.get(leftposition).getSubList();
		if(rightAdapter==null)
		{
			rightAdapter=new RightAdapter(subList);
			rightListView.setAdapter(rightAdapter);
		}
		else 
		{
			rightAdapter.update(subList);
		}
		rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
    	   {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) 
					{
						rightPosition=position;
						// Subject flags are cleared in every department, so only one subject in
						// the whole menu shows as chosen.
						for(int i=0;i<departmentList.size();i++)
						{
							for(int j=0;j<departmentList.get(i).getSubList().size();j++)
							{
								departmentList.get(i).getSubList().get(j).setSelected(false);
							}
						}
						subList.get(rightPosition).setSelected(true);
						rightAdapter.update(subList);
						// In each department the first subject row stands for the department as a
						// whole.
						if(rightPosition==0)
						{
							// No null check here, so setOnMenuClickListener must be called before
							// a subject can be tapped.
							onMenuClickListener.onLeftClick(departmentList.get(leftPosition));
						}else 
						{
							onMenuClickListener.onRightClick(departmentList.get(leftPosition).getTypeId(),subList.get(rightPosition));
						}
						dismiss();
					}
	    	   });
	}
	
	class LeftAdapter extends BaseAdapter
	{
		
		public LeftAdapter()
		{
			// Reverses the caller's list in place when the adapter is first built; setData reverses
			// later lists the same way. Every position used afterwards indexes the reversed order.
			Collections.reverse(departmentList);
		}

		@Override
		public Object getItem(int position) 
		{
			return null;
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}

		@Override
		public int getCount() 
		{
			return departmentList.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			ViewHolder viewHolder=null;
			if(convertView==null)
			{
				convertView=LayoutInflater.from(mContext).inflate(R.layout.layout_menu_left, null);
				viewHolder=new ViewHolder();
				viewHolder.mLeftView=(RelativeLayout) convertView.findViewById(R.id.layout_menu_left);
				viewHolder.mLeftTextView=(TextView) convertView.findViewById(R.id.textView_left);
				convertView.setTag(viewHolder);
			}else 
			{
				viewHolder=(ViewHolder) convertView.getTag();
			}
			
			viewHolder.mLeftTextView.setText(departmentList.get(position).getTypeName());
			
			// Both branches set state, because recycled rows may carry the highlight of another
			// department.
			if(departmentList.get(position).isSelected())
			{
				viewHolder.mLeftTextView.setSelected(true);
				viewHolder.mLeftView.setSelected(true);
			}
			else 
			{
				viewHolder.mLeftTextView.setSelected(false);
				viewHolder.mLeftView.setSelected(false);
			}
			return convertView;
		}
		
		public class ViewHolder
		{
			View mLeftView;
			TextView mLeftTextView;
		}
	}
	
	class RightAdapter extends BaseAdapter
	{
		List<Subject> subList;
		
		public RightAdapter(List<Subject> subList)
		{
			this.subList=subList;
		}
		
		/**
		 * Swaps in another department's subjects; the same adapter is reused for every department.
		 */
		public void update(List<Subject> subList)
		{
			this.subList=subList;
			notifyDataSetChanged();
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
			return subList.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			ViewHolder viewHolder=null;
			if(convertView==null)
			{
				convertView=LayoutInflater.from(mContext).inflate(R.layout.layout_menu_right, null);
				viewHolder=new ViewHolder();
				viewHolder.mRightTextView=(TextView) convertView.findViewById(R.id.textView_right);
				viewHolder.mSelectImageView=(ImageView) convertView.findViewById(R.id.imageView_select);
				convertView.setTag(viewHolder);
			}else 
			{
				viewHolder=(ViewHolder) convertView.getTag();
			}
			
			viewHolder.mRightTextView.setText(subList.get(position).getSubName());
			if(subList.get(position).isSelected())
			{
				viewHolder.mRightTextView.setSelected(true);
				viewHolder.mSelectImageView.setVisibility(View.VISIBLE);
			}
			else 
			{
				viewHolder.mRightTextView.setSelected(false);
				// INVISIBLE keeps the check image's space, so row text does not shift when the
				// selection moves.
				viewHolder.mSelectImageView.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
		
		public class ViewHolder
		{
			TextView mRightTextView;
			ImageView mSelectImageView;
		}
	}
	
	public interface OnMenuClickListener
	{
		public void onLeftClick(Department department);
		
		public void onRightClick(String typeId, Subject subject);
	}
	
	public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener)
	{
		this.onMenuClickListener=onMenuClickListener;
	}
}
