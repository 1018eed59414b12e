/*
 * HorizontalScrollView that tells an optional listener about drags. Each touch event whose action
 * is ACTION_MOVE calls onScroll before normal scrolling handles it, so one drag fires the callback
 * many times.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

	private ScrollListener scrollListener;

	public CustomHorizontalScrollView(Context context) {
		super(context);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_MOVE && scrollListener != null) {
			scrollListener.onScroll();
		}
		// The event is always passed on, so the listener cannot stop or change the scrolling.
		return super.onTouchEvent(ev);
	}

	/**
	 * Passing null stops the callbacks, because onTouchEvent checks for null.
	 */
	public void setOnStarScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	public interface ScrollListener {
		/**
		 * 回调
		 */
		void onScroll();
	}

}
