/*
 * Uses ArrayAdapter's default row, so sort_list must be a bare TextView and each row shows
 * Cusine.toString, the title.
 */
package com.belrodex.consumer.acticty;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belrodex.consumer.R;

import java.util.List;

/** The menu's cuisine rows: one TextView (sort_list) a cuisine, showing its title. */
public class CusineListAdapterSimple extends ArrayAdapter<Cusine> {

	public CusineListAdapterSimple(Context context, List<Cusine> cusines) {
		super(context, R.layout.sort_list, cusines);
	}
}
