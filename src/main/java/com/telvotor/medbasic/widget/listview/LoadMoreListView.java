/*
 * A ListView that adds a footer row and asks a listener for more rows, either when scrolling stops
 * with the last row on screen or when the footer is tapped. The footer state in mFootStatus is 0
 * for tap for more, 1 for loading with the wheel shown, and 2 for all loaded. Both triggers set
 * isLoading and post onLoadMore one second later. The caller then calls onLoadComplete to clear
 * isLoading and setHasMoreData to pick the next footer state.
 */
package com.telvotor.medbasic.widget.listview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.progress.ProgressWheel;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener
{
	public interface OnLoadMoreListener
	{
		public void onLoadMore();
	}
	private TextView hintTextView;
	private ProgressWheel progressBar;
	private View footerView;
	private OnLoadMoreListener mOnLoadMoreListener;
	//是否有更多数据
	private boolean isHasMoreData=true;
    //数据是否正在加载
	private boolean isLoading = false;
	/**
	 * Footer state code as used by setFootStatus; the constructor does not apply it, so the footer
	 * text stays as inflated until setHasMoreData or a trigger runs.
	 */
	private int mFootStatus=0;
	
	View.OnClickListener mFooterViewClick=new View.OnClickListener() 
	{
		
		@Override
		public void onClick(View v) 
		{
			// Taps act only from state 0, so tapping while loading (1) or after all data has
			// loaded (2) does nothing; this path ignores isLoading and isHasMoreData.
			if(mFootStatus==0)
			{
				mFootStatus=1;
				setFootStatus(mFootStatus);
				isLoading = true;
				// The Handler binds to the looper of the thread running onClick, so the delayed
				// call runs there after 1000 ms.
				new Handler().postDelayed(new Runnable()
				{
					
					@Override
					public void run()
					{
						if(mOnLoadMoreListener!=null)
						{
							mOnLoadMoreListener.onLoadMore();
						}
						else
						{
							// With no listener set, the footer returns to state 0 after the delay,
							// so it can be tapped again.
							setHasMoreData(true);
						}
						
					}
				}, 1000);
			}
			
			
		}
	};

	public LoadMoreListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		footerView=LayoutInflater.from(context).inflate(R.layout.layout_load_footer, null);
		progressBar=(ProgressWheel) footerView.findViewById(R.id.progressWheel);
		hintTextView=(TextView) footerView.findViewById(R.id.footer_hint_textview);
		// Passing false makes the footer non-selectable; it still counts in getCount, which the
		// idle check in onScrollStateChanged depends on.
		this.addFooterView(footerView,null,false);
		this.setFooterDividersEnabled(false);
		// The view is its own scroll listener, and a ListView holds one scroll listener, so a
		// later setOnScrollListener call replaces this one and stops scroll-triggered loading.
		this.setOnScrollListener(this);
		footerView.setOnClickListener(mFooterViewClick);
	}
	
	/**
	 * true maps to footer state 0 and false to state 2; isLoading is left untouched.
	 */
	public void setHasMoreData(boolean hasMore)
	{
		isHasMoreData=hasMore;
		if(!isHasMoreData)
		{
			mFootStatus=2;
		}
		else
		{
			mFootStatus=0;
		}
		setFootStatus(mFootStatus);
		
	}
	
	private void setFootStatus(int status)
	{
		switch (status) 
		{
		case  0:
			hintTextView.setText(getResources().getString(R.string.refresh_click_more_data));
			progressBar.setVisibility(View.GONE);
			break;
			
		case  1:
			hintTextView.setText(getResources().getString(R.string.refresh_loading));
			progressBar.setVisibility(View.VISIBLE);
			break;
			
		case  2:
			hintTextView.setText(getResources().getString(R.string.refresh_load_data_complete));
			progressBar.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
	

	/**
	 * Only the scroll path reads isLoading, so until this runs, scrolling to the end never asks
	 * for more.
	 */
	public void onLoadComplete()
	{
		isLoading = false;
	}
	
	public boolean isLoading()
	{
		return isLoading;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
	
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) 
	{
		// getCount includes the footer, so with 20 rows the count is 21 and the test passes once
		// position 20, the footer, is visible when scrolling stops.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !isLoading)
		{//滑动停止并且到了最后一条就执行
			if (mOnLoadMoreListener != null&&isHasMoreData)
			{
				mFootStatus=1;
				setFootStatus(mFootStatus);
				isLoading = true;
				footerView.setPadding(0, 0, 0, 0);
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						mOnLoadMoreListener.onLoadMore();
						
					}
				}, 1000);
			}
		}
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener)
	{
		this.mOnLoadMoreListener = loadMoreListener;
	}
}
