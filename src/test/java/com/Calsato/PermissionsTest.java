/*
 * Checks the permissions plug-in against the app's activity. Each test builds a
 * UnityPlayerActivity, calls the static Permissions methods, and feeds the system's answers in
 * through the activity's onRequestPermissionsResult, just as the device would. What reaches Unity
 * is read back with UnityMessages.received. The tests pin the expected code numbering (code 0 is
 * CAMERA, code 1 is RECORD_AUDIO, code 4 is READ_PHONE_STATE), the GRANTED and DENIED strings sent
 * back, one pending request per code, and the four permissions that count as required.
 */
package com.Calsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.lanbenex.googleplay.MyLittlePonyRainbowRunners.UnityPlayerActivity;
import com.unity3d.player.UnityMessages;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest
{
	private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
	private static final int DENIED = PackageManager.PERMISSION_DENIED;

	private Activity activity;

	@Before
	public void startApp()
	{
		// setup() runs onCreate, and its new UnityPlayer sets currentActivity; the plug-in finds
		// the activity that way, so this must happen before any Permissions call.
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	/**
	 * Delivers the answer as the system would, through the activity, which forwards it to
	 * Permissions.onRequestPermissionsResult; results is varargs, so a test can pass an empty or
	 * longer array than the one permission name.
	 */
	private void answer(int code, String permission, int... results)
	{
		activity.onRequestPermissionsResult(code, new String[] {permission}, results);
	}

	@Test
	public void checkPermissionIsTrueOnlyWhenGranted()
	{
		// A fresh Robolectric activity has nothing granted, so code 0 reads false until CAMERA is
		// granted; code 8 stays false afterwards, so the CAMERA grant does not answer for another
		// code.
		assertFalse(Permissions.CheckPermission(0));
		shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
		assertTrue(Permissions.CheckPermission(0));
		assertFalse(Permissions.CheckPermission(8));
	}

	@Test
	public void shouldShowAnExplinationFollowsTheActivitysRationale()
	{
		// Only RECORD_AUDIO is flagged for a rationale, so code 1 must map to it and code 0,
		// CAMERA, must not.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
		assertTrue(Permissions.ShouldShowAnExplination(1));
		assertFalse(Permissions.ShouldShowAnExplination(0));
	}

	@Test
	public void requestPermissionAnswerReachesUnityThroughTheActivity()
	{
		// The object and method given here are where the answer is later sent, producing
		// PermissionManager.OnPhoneState with GRANTED.
		Permissions.RequestPermission(4, "PermissionManager", "OnPhoneState");
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// The request must reach the system with the caller's code as requestCode, because the
		// answer comes back keyed by that code.
		assertEquals(4, request.requestCode);
		assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

		answer(4, Manifest.permission.READ_PHONE_STATE, GRANTED);
		assertEquals(List.of("PermissionManager.OnPhoneState(\"GRANTED\")"), UnityMessages.received());
	}

	@Test
	public void refusalAndEmptyResultAreDeniedAndTheCodeCanBeAskedAgain()
	{
		Permissions.RequestPermission(0, "PermissionManager", "OnCamera");
		// A refusal is reported as DENIED, and it also frees code 0, so the second request on the
		// next line is honoured.
		answer(0, Manifest.permission.CAMERA, DENIED);
		Permissions.RequestPermission(0, "PermissionManager", "OnCamera");
		// Empty arrays, as the system sends for a cancelled request, must also come out as DENIED
		// rather than being dropped or failing on the missing first result.
		activity.onRequestPermissionsResult(0, new String[0], new int[0]);
		assertEquals(List.of("PermissionManager.OnCamera(\"DENIED\")", "PermissionManager.OnCamera(\"DENIED\")"), UnityMessages.received());
	}

	@Test
	public void repeatWhilePendingAndUnaskedResultsSendNothing()
	{
		// An answer for a code that was never requested sends nothing to Unity.
		answer(5, Manifest.permission.BODY_SENSORS, GRANTED);
		assertEquals(List.of(), UnityMessages.received());

		Permissions.RequestPermission(2, "First", "OnContacts");
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		Permissions.RequestPermission(2, "Second", "OnContacts");
		// While code 2 is pending, a second request makes no new system request; the shadow's last
		// request is the very same object.
		assertSame(request, shadowOf(activity).getLastRequestedPermission());

		answer(2, Manifest.permission.READ_CONTACTS, GRANTED);
		// The answer goes only to the first caller's object; Second never hears anything.
		assertEquals(List.of("First.OnContacts(\"GRANTED\")"), UnityMessages.received());
	}

	@Test
	public void requiredPermissionsAreTheManifestsRequiredOnes()
	{
		// The required set, as pinned here, is CAMERA, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE
		// and READ_EXTERNAL_STORAGE; any three of them still give false.
		assertFalse(Permissions.AreRequiredPermissionsGranted());
		shadowOf(activity).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertFalse(Permissions.AreRequiredPermissionsGranted());
		shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		assertTrue(Permissions.AreRequiredPermissionsGranted());
	}
}
