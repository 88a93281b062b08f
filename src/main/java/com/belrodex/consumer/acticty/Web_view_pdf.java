/*
 * Reuses WebViewActivity's WebView and changes only where the address comes from: the starting
 * intent.
 */
package com.belrodex.consumer.acticty;

/** Shows a PDF link from the web area: the address in the extra "pdfmenuLink". */
public class Web_view_pdf extends WebViewActivity {

	@Override
	String address() {
		return getIntent().getStringExtra("pdfmenuLink");
	}
}
