/*
 * A bottom share sheet with two targets and a cancel button. Tapping weChatView reports position 0
 * and weChatCircleView reports 1, each then dismissing; cancel only dismisses. The clicks call the
 * listener without a null check, so setOnItemClickListener must run before either target can be
 * tapped.
 */
package com.telvotor.medbasic.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvotor.medbasic.R;

public class SharePopupWindow extends BasePopupWindow 
{
	LinearLayout weChatView,weChatCircleView;
	Button cancelButton;
	OnItemClickListener mOnItemClickListener;

	public SharePopupWindow(Context context)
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
				View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_share, null);
				setContentView(view);
				weChatView=(LinearLayout) view.findViewById(R.id.layout_wechat);
				weChatCircleView=(LinearLayout) view.findViewById(R.id.layout_wechat_circle);
				cancelButton=(Button) view.findViewById(R.id.button_cancel);
				// Listeners are wired here because the views exist only after initView has
				// inflated the layout.
				setListener();
	}
	
	private void setListener() 
	{
		weChatView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mOnItemClickListener.onItemClick(0);
				// The listener runs before the popup is dismissed.
				dismiss();
			}
		});
		weChatCircleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				mOnItemClickListener.onItemClick(1);
				dismiss();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener)
	{
		this.mOnItemClickListener=onItemClickListener;
	}

	/**
	 * 响应分享按钮点击事件接口
	 */
	public interface OnItemClickListener
	{
		public void onItemClick(int position);
	}

}
