// A small working replacement for com.flipboard.bottomsheet's BottomSheetLayout, which no registry
// here serves: a FrameLayout over the content that shows one sheet view at its bottom.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
	private View sheetView;

	public BottomSheetLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showWithSheetView(View sheetView) {
		dismissSheet();
		this.sheetView = sheetView;
		addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public void dismissSheet() {
		if (isSheetShowing()) {
			removeView(sheetView);
			sheetView = null;
		}
	}

	public boolean isSheetShowing() {
		return sheetView != null;
	}
}
