/*
 * Checks the native web view plug-in. ShowWebView opens a dialog holding a JavaScript-enabled
 * WebView and a close button from the app's layout. Closing it, by the button or by the back key,
 * dismisses the dialog and sends an empty message to NativeWebViewManager.CloseCurrentWebView. The
 * activity must be built first so the plug-in has a current activity to show the dialog on. Only
 * one web view may be open at a time, and closing frees the plug-in to open another.
 */
package com.DalveLix.NativeWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.StateListDrawable;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.R;
import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.UnityPlayerActivity;
import com.unity3d.player.UnityMessages;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeWebViewControllerTest
{
	/**
	 * The exact line UnitySendMessage logs for a close; the message is empty, so the quotes are
	 * empty.
	 */
	private static final String CLOSED = "NativeWebViewManager.CloseCurrentWebView(\"\")";

	@Before
	public void startApp()
	{
		// Built only for its side effect of setting currentActivity; the activity itself is not
		// kept.
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}

	@Test
	public void showWebViewLoadsTheUrlAndItsCloseButtonClosesIt()
	{
		NativeWebViewController.ShowWebView("https://example.com/news");
		// ShowWebView returns nothing, so the dialog is found through Robolectric's record of the
		// latest dialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView webView = dialog.findViewById(R.id.webview);
		assertEquals("https://example.com/news", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		ImageButton close = dialog.findViewById(R.id.webview_btnClose);
		assertTrue(close.getDrawable() instanceof StateListDrawable);

		// One click must both dismiss the dialog and send exactly one close message.
		close.performClick();
		assertFalse(dialog.isShowing());
		assertEquals(List.of(CLOSED), UnityMessages.received());
	}

	@Test
	public void callWhileOpenIsIgnoredAndBackClosesSoItOpensAgain()
	{
		NativeWebViewController.ShowWebView("https://example.com/first");
		Dialog first = ShadowDialog.getLatestDialog();
		// A second call while the first dialog shows must not open another, so the latest dialog
		// is still the first.
		NativeWebViewController.ShowWebView("https://example.com/second");
		assertSame(first, ShadowDialog.getLatestDialog());

		// Back must close the dialog the same way the button does; otherwise the plug-in would
		// still count a web view as open and ignore the next ShowWebView.
		first.onBackPressed();
		assertFalse(first.isShowing());
		assertEquals(List.of(CLOSED), UnityMessages.received());

		NativeWebViewController.ShowWebView("https://example.com/second");
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		// Closes the second dialog so the test ends with none showing.
		second.findViewById(R.id.webview_btnClose).performClick();
	}
}
