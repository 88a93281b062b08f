/*
 * Passes one address to WebViewActivity through a static field, so the last setWebTag before a
 * start wins.
 */
package com.belrodex.consumer.acticty;

/** Holds the address that WebViewActivity shows, set before the activity is started. */
public class BelrodexGlobal {
	private static String webTag;

	public static void setWebTag(String webTag) {
		BelrodexGlobal.webTag = webTag;
	}

	public static String getWebTag() {
		return webTag;
	}
}
