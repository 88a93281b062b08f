/*
 * Pairs an id with a title; the fields are package-private so the adapters and activity in this
 * package read them directly.
 */
package com.belrodex.consumer.acticty;

/** A business type from the web API: its businessTypeID and its name. */
public class Cusine {
	String id;
	String title;

	public Cusine(String id, String title) {
		this.id = id;
		this.title = title;
	}

	/** The title, which the menu's rows show. */
	@Override
	public String toString() {
		return title;
	}
}
