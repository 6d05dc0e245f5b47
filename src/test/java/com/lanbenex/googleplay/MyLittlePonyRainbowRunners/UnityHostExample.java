/*
 * Walks through each plug-in once, in the order Unity's scripts would call them, on a single
 * activity. Nothing is asserted, so the run passes whatever the plug-ins do, and only the printed
 * output shows the results. The printed field records how many Unity messages have already been
 * shown, so each print call lists only what arrived since the step before. The more-apps steps use
 * the same private field and bridge name as MoreAppsWebViewControllerTest.
 */
package com.lanbenex.googleplay.MyLittlePonyRainbowRunners;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Calsato.Permissions;
import com.DalveLix.NativeWebView.NativeWebViewController;
import com.DalveLix.NetworkReachability.NetworkReachability;
import com.LorsaRex.MoreAppsWebViewController;
import com.unity3d.player.UnityMessages;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

// The start, as an example: plays the part of Unity's scripts on the app's activity, with Robolectric
// standing in for the device, and prints what each call returns and what Unity receives.
// Run it with: mvn -B test -Dtest=UnityHostExample
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	/**
	 * Number of logged messages already printed; it starts at 0 and only grows, because the log
	 * keeps every message.
	 */
	private int printed;

	@Test
	public void playUnitysPart()
	{
		// Built first so UnityPlayer.currentActivity is set before any plug-in call.
		Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

		NetworkReachability.InitializeReachabilityWrapper("Reachability");
		// No network state is set up first, so the printed callback shows what Robolectric's
		// default connectivity reports.
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		print("InitializeReachabilityWrapper, then a connectivity change");

		print("CheckPermission(0) returns " + Permissions.CheckPermission(0));
		Permissions.RequestPermission(0, "PermissionManager", "OnCameraPermission");
		// Granted on the shadow before the answer arrives, so the later
		// AreRequiredPermissionsGranted sees CAMERA as granted.
		shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
		activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
		print("RequestPermission(0), answered through the activity");
		// READ_PHONE_STATE and both storage permissions are still not granted, so false is the
		// expected print.
		print("AreRequiredPermissionsGranted returns " + Permissions.AreRequiredPermissionsGranted());

		NativeWebViewController.ShowWebView("https://example.com/");
		// The click sends the close message that the next print lists.
		ShadowDialog.getLatestDialog().findViewById(R.id.webview_btnClose).performClick();
		print("ShowWebView, then its close button");

		MoreAppsWebViewController moreApps = new MoreAppsWebViewController();
		moreApps.Open("MoreApps", "https://example.com/more", true);
		Dialog dialog = ReflectionHelpers.getField(moreApps, "m_Dialog");
		WebView webView = dialog.findViewById(R.id.webview);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// The finish comes with no error before it and uses the URL that Open loaded, so the
		// controller goes on to read the html.
		client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
		Object htmlOut = shadowOf(webView).getJavascriptInterface("HTMLOUT");
		// Made by reflection with a String parameter, as the page's own script would call the
		// bridge.
		ReflectionHelpers.callInstanceMethod(htmlOut, "SetHTML", ReflectionHelpers.ClassParameter.from(String.class, "<head><title>More Apps</title></head>"));
		print("Open, the page finishing and its HTMLOUT.SetHTML call; the dialog is showing: " + dialog.isShowing());
		// The argument is evaluated before print reads the log, so the resulting HandleCommand
		// message is listed under this same step.
		print("the link jcallback://command/openApp is taken over: " + client.shouldOverrideUrlLoading(webView, "jcallback://command/openApp"));
		moreApps.Close();
		print("Close; the dialog is showing: " + dialog.isShowing());
	}

	// Prints the step, then each message Unity received since the last step.
	private void print(String step)
	{
		System.out.println(step);
		List<String> received = UnityMessages.received();
		// subList starting at printed skips what earlier steps already showed; received() also
		// idles the main looper, so posted sends are included.
		for (String message : received.subList(printed, received.size()))
		{
			System.out.println("  Unity receives " + message);
		}
		// Saved after the loop, so the next step starts where this one ended.
		printed = received.size();
	}
}
