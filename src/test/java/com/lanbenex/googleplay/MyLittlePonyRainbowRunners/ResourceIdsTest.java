/*
 * Checks that looking up the web view layout and its two view ids by name with
 * Resources.getIdentifier gives the same ints as the R constants. getIdentifier returns 0 when no
 * resource has that name, so a renamed layout or id fails here instead of as a missing view when
 * the app runs.
 */
package com.lanbenex.googleplay.MyLittlePonyRainbowRunners;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The web views look their resources up by name: the ids found must be R.java's.
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest
{
	@Test
	public void namesResolveToTheIdsOfRJava()
	{
		Context context = RuntimeEnvironment.getApplication();
		Resources resources = context.getResources();
		// This must be the app's own package, where R lives; any other package name would find
		// nothing and give 0.
		String packageName = context.getPackageName();
		assertEquals(R.layout.webviewtheme, resources.getIdentifier("webviewtheme", "layout", packageName));
		assertEquals(R.id.webview, resources.getIdentifier("webview", "id", packageName));
		assertEquals(R.id.webview_btnClose, resources.getIdentifier("webview_btnClose", "id", packageName));
	}
}
