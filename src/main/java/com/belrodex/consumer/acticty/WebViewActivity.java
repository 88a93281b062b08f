/*
 * Opens a full-screen WebView on the address that address() gives, read once during onCreate.
 */
package com.belrodex.consumer.acticty;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows a business's web page: the address that BelrodexGlobal holds. */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Links open in this WebView, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(address());
	}

	/**
	 * Web_view_pdf overrides this to take the address from its intent; here it is whatever
	 * setWebTag stored last.
	 */
	String address() {
		return BelrodexGlobal.getWebTag();
	}
}
