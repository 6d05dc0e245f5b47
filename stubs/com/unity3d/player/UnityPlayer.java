// Stand-in for Unity's player, the host engine that loads these plug-ins and is not rebuilt here.
// It holds the current activity and writes each message Unity would receive to the log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	public static Activity currentActivity;

	// The app creates its player with its own activity, which becomes the current one.
	public UnityPlayer(Activity activity)
	{
		// Unlike Unity's player, this starts no engine.
		currentActivity = activity;
	}

	// What Unity receives: the game object, its method and the message, as one line under the tag Unity.
	public static void UnitySendMessage(String objectName, String methodName, String message)
	{
		Log.i("Unity", objectName + "." + methodName + "(\"" + message + "\")");
	}
}
