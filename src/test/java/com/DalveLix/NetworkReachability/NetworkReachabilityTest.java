/*
 * Checks the reachability plug-in. Once InitializeReachabilityWrapper names a Unity object, each
 * connectivity-change broadcast makes the plug-in send InternetIsReachableCallback with true or
 * false to that object. The networkIs helper sets what the connectivity service reports, and the
 * broadcast is sent through the activity. Reachable needs a connected network and no
 * EXTRA_NO_CONNECTIVITY flag.
 */
package com.DalveLix.NetworkReachability;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.UnityPlayerActivity;
import com.unity3d.player.UnityMessages;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkReachabilityTest
{
	private Activity activity;

	@Before
	public void startApp()
	{
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		// Must come after the activity is built, which sets currentActivity, and before any
		// broadcast is sent.
		NetworkReachability.InitializeReachabilityWrapper("Reachability");
	}

	private void networkIs(NetworkInfo.State state)
	{
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile and Wi-Fi get the same state, so the result does not depend on which network type
		// the plug-in queries.
		for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
		{
			// The arguments are a null detailed state, the type, subtype 0, available set to true,
			// and the given state.
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
		}
	}

	private List<String> unityReceivedAfter(Intent change)
	{
		// sendBroadcast only queues delivery; received() idles the main looper, which runs the
		// receiver before the log is read.
		activity.sendBroadcast(change);
		return UnityMessages.received();
	}

	@Test
	public void connectedNetworkIsReachable()
	{
		networkIs(NetworkInfo.State.CONNECTED);
		assertEquals(List.of("Reachability.InternetIsReachableCallback(\"true\")"),
				unityReceivedAfter(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
	}

	@Test
	public void noConnectivityOrNoConnectedNetworkIsUnreachable()
	{
		networkIs(NetworkInfo.State.CONNECTED);
		// Networks still report CONNECTED here, so the EXTRA_NO_CONNECTIVITY flag alone must give
		// false.
		Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
		assertEquals(List.of("Reachability.InternetIsReachableCallback(\"false\")"), unityReceivedAfter(lost));

		networkIs(NetworkInfo.State.DISCONNECTED);
		// received() returns the whole log, so the first false is still there and the list now
		// holds two.
		assertEquals(List.of("Reachability.InternetIsReachableCallback(\"false\")", "Reachability.InternetIsReachableCallback(\"false\")"),
				unityReceivedAfter(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
	}
}
