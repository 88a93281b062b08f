// A small working replacement for com.flipboard.bottomsheet's IntentPickerSheetView, which no
// registry here serves: under its title, a row for each activity that the package manager resolves
// for the intent, filtered and sorted as set; a tapped row goes to the listener.
package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IntentPickerSheetView extends LinearLayout {

	public interface OnIntentPickedListener {
		void onIntentPicked(ActivityInfo activityInfo);
	}

	public interface Filter {
		boolean include(ActivityInfo info);
	}

	/** An activity that takes the intent. */
	public static class ActivityInfo {
		public final ComponentName componentName;
		public final String label;

		ActivityInfo(ResolveInfo resolveInfo, PackageManager packageManager) {
			componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
			label = resolveInfo.loadLabel(packageManager).toString();
		}

		/** The intent, sent to this activity alone. */
		public Intent getConcreteIntent(Intent intent) {
			return new Intent(intent).setComponent(componentName);
		}
	}

	private final Intent intent;
	private final OnIntentPickedListener listener;
	private Filter filter;
	private Comparator<ActivityInfo> sortMethod;

	public IntentPickerSheetView(Context context, Intent intent, String title, OnIntentPickedListener listener) {
		super(context);
		this.intent = intent;
		this.listener = listener;
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setPadding(24, 24, 24, 24);
		addView(titleView);
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	public void setSortMethod(Comparator<ActivityInfo> sortMethod) {
		this.sortMethod = sortMethod;
	}

	/** Lists the activities when the sheet is shown, with the filter and the order set by then. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeViews(1, getChildCount() - 1);
		PackageManager packageManager = getContext().getPackageManager();
		List<ActivityInfo> infos = new ArrayList<ActivityInfo>();
		for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
			ActivityInfo info = new ActivityInfo(resolveInfo, packageManager);
			if (filter == null || filter.include(info)) {
				infos.add(info);
			}
		}
		if (sortMethod != null) {
			Collections.sort(infos, sortMethod);
		}
		for (final ActivityInfo info : infos) {
			TextView row = new TextView(getContext());
			row.setText(info.label);
			row.setPadding(24, 24, 24, 24);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onIntentPicked(info);
				}
			});
			addView(row);
		}
	}
}
