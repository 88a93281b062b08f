/*
 * Uses the same default row as the cuisine list, since Entertainment inherits Cusine's toString;
 * sort_list has to be a bare TextView.
 */
package com.belrodex.consumer.acticty;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belrodex.consumer.R;

import java.util.List;

/** The menu's entertainment rows: one TextView (sort_list) a type, showing its title. */
public class EntListAdapterSimple extends ArrayAdapter<Entertainment> {

	public EntListAdapterSimple(Context context, List<Entertainment> entertainments) {
		super(context, R.layout.sort_list, entertainments);
	}
}
