/*
 * Relies on ArrayAdapter's own row: with only a layout given, sort_list must be a bare TextView,
 * and each row's text is Product.toString, the title.
 */
package com.belrodex.consumer.acticty;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belrodex.consumer.R;

import java.util.List;

/** The bookmarked businesses: one TextView (sort_list) a business, showing its title. */
public class BookMarkListAdapterSimple extends ArrayAdapter<Product> {

	public BookMarkListAdapterSimple(Context context, List<Product> products) {
		super(context, R.layout.sort_list, products);
	}
}
