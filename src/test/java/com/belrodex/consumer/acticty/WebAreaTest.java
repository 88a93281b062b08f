package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.consumer.R;
import com.belrodex.consumer.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 to 14: the Belrodex and More rows, and the links of the web area. */
public class WebAreaTest extends AppTest {

	private ListView open(int header, int list) {
		start();
		click(menu(header));
		return menu(list);
	}

	private String loadedUrl() {
		return shadowOf((WebView) app(R.id.webViewSetting)).getLastLoadedUrl();
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void newsFacebookAndTwitterLoadTheirPagesWithTheRowTicked() {
		tap(open(R.id.selectMore, R.id.Morelist), 2); // Feedback's area first
		click(menu(R.id.selectBelrodex));
		ListView rows = menu(R.id.Vemuzlist);
		String[] pages = {Utils.newsUrl, Utils.facebookUrl, Utils.twitterUrl};
		for (int i = 0; i < pages.length; i++) {
			tap(rows, i);
			assertEquals(pages[i], loadedUrl());
			assertEquals(R.drawable.tickmark, drawableOf((TextView) rows.getChildAt(i), 0));
			assertEquals(0, drawableOf((TextView) rows.getChildAt((i + 2) % 3), 0));
		}
		assertEquals(android.view.View.VISIBLE, app(R.id.webViewArea).getVisibility());
		assertEquals(android.view.View.GONE, app(R.id.listBar).getVisibility());
		assertEquals(android.view.View.GONE, app(R.id.feedbackArea).getVisibility());
	}

	@Test
	public void linksOpenPdfDialerAndMailOrLoadInPlace() {
		tap(open(R.id.selectBelrodex, R.id.Vemuzlist), 0);
		WebView webView = app(R.id.webViewSetting);
		WebViewClient client = shadowOf(webView).getWebViewClient();

		client.shouldOverrideUrlLoading(webView, "http://localhost/menu.pdf");
		assertEquals("http://localhost/menu.pdf", pageOf(Web_view_pdf.class, nextStarted()));

		client.shouldOverrideUrlLoading(webView, "tel:5551234");
		assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());

		client.shouldOverrideUrlLoading(webView, "mailto:info@localhost?subject=Hello&body=Hi there");
		Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[]{"info@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hi there", mail.getStringExtra(Intent.EXTRA_TEXT));
		client.shouldOverrideUrlLoading(webView, "mailto:info@localhost");
		mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[]{"info@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		client.shouldOverrideUrlLoading(webView, "https://localhost/next");
		assertEquals("https://localhost/next", loadedUrl());
		client.shouldOverrideUrlLoading(webView, "ftp://localhost/file");
		assertEquals("https://localhost/next", loadedUrl());
		assertNull(nextStarted());
	}

	@Test
	public void addAListingMailsTheTemplateOrToastsWithNoMailApp() {
		tap(open(R.id.selectMore, R.id.Morelist), 0);
		assertEquals(android.view.View.VISIBLE, app(R.id.addlistingArea).getVisibility());
		click(app(R.id.listingb1));
		Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[]{Utils.belrodexEmialID}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Business Name:"));

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(app(R.id.listingb1));
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void policiesLoadThePrivacyPolicy() {
		tap(open(R.id.selectMore, R.id.Morelist), 1);
		assertEquals(android.view.View.VISIBLE, app(R.id.webViewArea).getVisibility());
		assertEquals(Utils.privacyPolicyUrl, loadedUrl());
	}

	@Test
	public void feedbackMailsTheCommentsOrToastsWithNoMailApp() {
		tap(open(R.id.selectMore, R.id.Morelist), 2);
		assertEquals(android.view.View.VISIBLE, app(R.id.feedbackArea).getVisibility());
		((EditText) app(R.id.feedbackEmail)).setText("me@localhost");
		((EditText) app(R.id.feedbackComments)).setText("Great list");
		click(app(R.id.feedbackb1));
		Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[]{Utils.belrodexEmialID}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("me@localhost\nGreat list", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(app(R.id.feedbackb1));
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
