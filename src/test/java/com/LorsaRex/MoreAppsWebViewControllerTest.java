/*
 * Checks the more-apps plug-in, which loads a page into a WebView inside a dialog that stays
 * hidden until the page proves good. When the page finishes cleanly, the controller loads a
 * javascript: URL that hands the page's html to the HTMLOUT bridge. SetHTML then either sends
 * command/moreAppsLoaded to the Unity object and shows the dialog, or sends command/moreAppsError.
 * Links with the jcallback scheme, the close button and the back key become HandleCommand
 * messages. Close runs after every test so no dialog carries over.
 */
package com.LorsaRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.R;
import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.UnityPlayerActivity;
import com.unity3d.player.UnityMessages;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsWebViewControllerTest
{
	private static final String URL = "https://example.com/more";

	private MoreAppsWebViewController moreApps;
	private Dialog dialog;
	private WebView webView;

	@Before
	public void startApp()
	{
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		// A fresh controller for each test, because the dialog and web view belong to the
		// instance.
		moreApps = new MoreAppsWebViewController();
	}

	@After
	public void close()
	{
		moreApps.Close();
	}

	// Unity's call; the dialog is built hidden, so it is read from the controller.
	private void open(boolean caching)
	{
		moreApps.Open("MoreApps", URL, caching);
		// The field name must match the controller's private field, or this reflective read fails.
		dialog = ReflectionHelpers.getField(moreApps, "m_Dialog");
		webView = dialog.findViewById(R.id.webview);
	}

	// The page's own script hands its html to the bridge.
	private void pageSetsHtml(String html)
	{
		((MoreAppsWebViewController.JavaScriptGetHTML) shadowOf(webView).getJavascriptInterface("HTMLOUT")).SetHTML(html);
	}

	private WebViewClient client()
	{
		// Read after Open, which installs the client; calling it drives the page events by hand.
		return shadowOf(webView).getWebViewClient();
	}

	@Test
	public void loadedPageComesBackThroughTheBridgeAndShows()
	{
		open(true);
		assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// Caching true gives LOAD_DEFAULT; the next test shows false gives LOAD_NO_CACHE.
		assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
		// Still hidden, because only a successful SetHTML shows the dialog.
		assertFalse(dialog.isShowing());

		client().onPageFinished(webView, URL);
		// After a clean finish, the controller asks the page for its html by loading a javascript:
		// URL that calls HTMLOUT.SetHTML.
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:HTMLOUT.SetHTML("));
		pageSetsHtml("<head><title>More Apps</title></head>");
		// Exactly one message, the loaded command, and it arrives as the dialog is shown.
		assertEquals(List.of("MoreApps.HandleCommand(\"command/moreAppsLoaded\")"), UnityMessages.received());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void loadErrorOrNoHtmlIsAnError()
	{
		open(false);
		assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
		// A failed load reports its error, then finishes on the error page: that page is not read.
		client().onReceivedError(webView, -2, "host lookup failed", URL);
		// Because an error came first, this finish must not read the html, so the last loaded URL
		// is still the page itself.
		client().onPageFinished(webView, URL);
		assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
		// Null html is also an error, giving the second moreAppsError, and the dialog stays
		// hidden.
		pageSetsHtml(null);
		assertEquals(List.of("MoreApps.HandleCommand(\"command/moreAppsError\")", "MoreApps.HandleCommand(\"command/moreAppsError\")"), UnityMessages.received());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void callbackLinksGoToUnityAndOthersLoad()
	{
		open(true);
		assertTrue(client().shouldOverrideUrlLoading(webView, "jcallback://command/openApp?id=7"));
		// Any other URL returns false, so it loads in the WebView and sends nothing.
		assertFalse(client().shouldOverrideUrlLoading(webView, "https://example.com/other"));
		assertEquals(List.of("MoreApps.HandleCommand(\"command/openApp?id=7\")"), UnityMessages.received());
	}

	@Test
	public void closeButtonAndBackKeyAskToClose()
	{
		open(true);
		// The button sends the first command/close.
		dialog.findViewById(R.id.webview_btnClose).performClick();
		// Robolectric's WebView hands no key to its OnKeyListener, so the listener is pressed directly.
		Object listeners = ReflectionHelpers.getField(webView, "mListenerInfo");
		// These are View's internal field names, holding the listener the controller set on the
		// WebView.
		View.OnKeyListener keys = ReflectionHelpers.getField(listeners, "mOnKeyListener");
		assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		// Back returns true, consuming the key, and sends the second command/close; other keys
		// return false and send nothing, so the list holds exactly two.
		assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(List.of("MoreApps.HandleCommand(\"command/close\")", "MoreApps.HandleCommand(\"command/close\")"), UnityMessages.received());
	}

	@Test
	public void hideShowAnalyticsAndClose()
	{
		open(true);
		client().onPageFinished(webView, URL);
		pageSetsHtml("<head></head>");
		moreApps.Hide();
		assertFalse(dialog.isShowing());
		// Show brings back the same dialog that Hide hid.
		moreApps.Show();
		assertTrue(dialog.isShowing());
		moreApps.SendToAnalytics();
		// SendToAnalytics calls the page's own sendToAnalytics function by loading a javascript:
		// URL.
		assertEquals("javascript:sendToAnalytics();", shadowOf(webView).getLastLoadedUrl());

		moreApps.Close();
		// Close dismisses the dialog rather than hiding it.
		assertTrue(shadowOf(dialog).hasBeenDismissed());
	}
}
