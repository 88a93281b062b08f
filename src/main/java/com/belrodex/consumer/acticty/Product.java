/*
 * Carries one business, as read from the API, from the list adapter into the bookmark file and
 * back.
 */
package com.belrodex.consumer.acticty;

import java.io.Serializable;

/**
 * A business from the web API. Serializable, since the bookmarks are kept in vemuzobject.data as
 * a serialized List<Product>. web_url is the business's address (the API's websiteTag).
 */
public class Product implements Serializable {
	/**
	 * Fixed so that bookmarks saved earlier still read back after a field is added; the new field
	 * then comes back null.
	 */
	private static final long serialVersionUID = 1L;

	String title;
	String address;
	String city;
	String type;
	String iconUrl;
	String web_url;
	/**
	 * websiteID is the key toggleBookmark matches on, so two products with the same id count as
	 * one bookmark.
	 */
	String websiteID;
	String isBanner;
	String bodyImg;

	public Product(String title, String address, String city, String type, String iconUrl,
			String web_url, String websiteID, String isBanner, String bodyImg) {
		this.title = title;
		this.address = address;
		this.city = city;
		this.type = type;
		this.iconUrl = iconUrl;
		this.web_url = web_url;
		this.websiteID = websiteID;
		this.isBanner = isBanner;
		this.bodyImg = bodyImg;
	}

	/** The title, which the bookmark rows show. */
	@Override
	public String toString() {
		return title;
	}
}
