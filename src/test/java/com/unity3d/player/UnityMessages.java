package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

// Test helper: the messages Unity has received, read back from the stand-in's log, once the
// main thread has run what was posted to it.
public final class UnityMessages
{
	public static List<String> received()
	{
		// Posted work runs first; without this, messages posted to the main thread would be
		// missing.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
		{
			messages.add(item.msg);
		}
		return messages;
	}
}
