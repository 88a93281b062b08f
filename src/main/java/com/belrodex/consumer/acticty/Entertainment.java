/*
 * Adds nothing to Cusine, so ids, titles and row text behave exactly as a cuisine's.
 */
package com.belrodex.consumer.acticty;

/** An entertainment type: a business type like a cuisine, read from the same keys. */
public class Entertainment extends Cusine {

	public Entertainment(String id, String title) {
		super(id, title);
	}
}
