/*
 * Builds a side-by-side strip of views whose sizes depend on the scroll view's own measured size.
 * initViews adds the views and waits for one global layout, then asks the SizeCallback for each
 * size and scrolls so that a chosen view starts at the left edge.
 */
package com.belrodex.consumer.acticty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A HorizontalScrollView that lays views side by side in its child container, sizes them through
 * a SizeCallback once its own size is known, and then stands scrolled to one of them.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

	/** Sizes the views that initViews lays out. */
	public interface SizeCallback {
		/** Called once the layout is done, before getViewSize. */
		void onGlobalLayout();

		/** Puts the width and height of view idx into dims, given this view's w and h. */
		void getViewSize(int idx, int w, int h, int[] dims);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Adds the children to the child container and, after the next layout, sizes each of them and
	 * scrolls to the child at scrollToViewIdx: to the sum of the widths before it.
	 */
	public void initViews(final View[] children, final int scrollToViewIdx, final SizeCallback sizeCallback) {
		// Expects the layout to give this view a ViewGroup as its first child; a missing child or
		// a child of another kind fails here.
		ViewGroup parent = (ViewGroup) getChildAt(0);
		for (View child : children) {
			parent.addView(child);
		}
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first so the sizing runs only once. Setting layout params below causes
				// another layout, which would otherwise call this listener again.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
				sizeCallback.onGlobalLayout();
				int[] dims = new int[2];
				int scrollToX = 0;
				for (int i = 0; i < children.length; i++) {
					// The measured size is known only now. For example, with a 400-pixel-wide view
					// a callback might give 350 to view 0 and 400 to view 1.
					sizeCallback.getViewSize(i, getMeasuredWidth(), getMeasuredHeight(), dims);
					children[i].setLayoutParams(new LinearLayout.LayoutParams(dims[0], dims[1]));
					// Adds up the widths of the views before the target. Widths 350 and 400 with
					// scrollToViewIdx 1 give x = 350, so view 1 starts at the left edge; index 0
					// gives x = 0.
					if (i < scrollToViewIdx) {
						scrollToX += dims[0];
					}
				}
				final int x = scrollToX;
				// After the layout that the new sizes ask for, so that x is within reach.
				post(new Runnable() {
					@Override
					public void run() {
						scrollTo(x, 0);
					}
				});
			}
		});
	}
}
