/*
 * Draws each business row from product_row and wires its two controls. Share passes the product's
 * web_url to the hosting activity. Bookmark rewrites the stored bookmark list at once, so the
 * adapter keeps no bookmark state.
 */
package com.belrodex.consumer.acticty;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrodex.consumer.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The business list: each row shows a business with a share control, which hands its address to
 * the activity's webUrl, and a bookmark control.
 */
public class ProductListAdapterSimple extends ArrayAdapter<Product> {

	/** Implemented by the activity that shows the list: shares a business's web address. */
	public interface GetWebUrl {
		void webUrl(String Url);
	}

	public ProductListAdapterSimple(Context context, List<Product> products) {
		super(context, R.layout.product_row, products);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row may have shown another product, so its texts and both listeners are set
		// again on every call.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(R.layout.product_row, parent, false);
		}
		// product is final so the click listeners below keep this position's business. The address
		// line joins address and city with a comma, e.g. 1 A St, Irvine.
		final Product product = getItem(position);
		((TextView) row.findViewById(R.id.productTitle)).setText(product.title);
		((TextView) row.findViewById(R.id.productAddress)).setText(product.address + ", " + product.city);
		// The adapter's context must implement GetWebUrl, otherwise a share tap throws
		// ClassCastException. AppTest.bookmark passes the Application and calls toggleBookmark
		// directly, never this listener.
		row.findViewById(R.id.productShare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((GetWebUrl) getContext()).webUrl(product.web_url);
			}
		});
		row.findViewById(R.id.productBookmark).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBookmark(product);
			}
		});
		return row;
	}

	/**
	 * Adds the business to the bookmarks in vemuzobject.data, a serialized List<Product>, or takes
	 * it out when a bookmark with its websiteID is already there. A missing file is an empty list.
	 */
	@SuppressWarnings("unchecked")
	void toggleBookmark(Product product) {
		// Starts empty, so a first toggle with no file yet adds the product. Any IOException or
		// ClassNotFoundException while reading also leaves the list empty.
		List<Product> bookmarks = new ArrayList<Product>();
		try (InputStream file = getContext().openFileInput("vemuzobject.data")) {
			// The file holds what writeObject below stored, a List<Product>; the cast is
			// unchecked, hence the SuppressWarnings.
			bookmarks = (List<Product>) new ObjectInputStream(file).readObject();
		} catch (IOException | ClassNotFoundException e) {
		}
		boolean removed = false;
		// Removes every entry with the product's websiteID, not just the first, so duplicates go
		// together, and any removal makes this tap an untoggle. For example, ids [9, 3] and
		// product 9 give [3]; product 4 gives [9, 3, 4].
		for (Iterator<Product> it = bookmarks.iterator(); it.hasNext();) {
			if (it.next().websiteID.equals(product.websiteID)) {
				it.remove();
				removed = true;
			}
		}
		if (!removed) {
			bookmarks.add(product);
		}
		// MODE_PRIVATE replaces the whole file with the new list each time. On failure only the
		// log records it, and the list built here is dropped.
		try (ObjectOutputStream output = new ObjectOutputStream(getContext().openFileOutput("vemuzobject.data", Context.MODE_PRIVATE))) {
			output.writeObject(bookmarks);
		} catch (IOException e) {
			Log.e("bookmark", "not saved: " + e);
		}
	}
}
