package com.lanbenex.googleplay.MyLittlePonyRainbowRunners;

import android.app.Activity;
import android.os.Bundle;

import com.Calsato.Permissions;
import com.unity3d.player.UnityPlayer;

// The app's main activity: it creates the player, so the plug-ins find it as currentActivity,
// and hands permission results on to the permissions plug-in.
public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Every result is handed on, whatever its code; the tests expect the plug-in to ignore
		// codes it never requested.
		Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
