package com.Calsato;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
@TargetApi(Build.VERSION_CODES.M)
public class Permissions
{
	private final static String TAG ="Permissions";

	/**
	 * Pending callbacks keyed by request code; an entry lives from RequestPermission until its
	 * result arrives.
	 */
	private static Map<Integer, String> CallbackObjects = new HashMap<Integer, String>();
	private static Map<Integer, String> CallbackFunctions = new HashMap<Integer, String>();

	//Checks to see if a request permission is granted
	public static boolean CheckPermission(int permission)
	{
		//Only proceed if this is api 23+
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			return AndroidMPermissions.CheckPermission(permission);
		}

		return true; //if less than api 23, permission is granted
	}

	//Check to see if an explanation needs to be shown to the user
	public static boolean ShouldShowAnExplination(int permission)
	{
		//Only proceed if this is api 23+
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			return AndroidMPermissions.ShouldShowAnExplination(permission);
		}

		return false; //if less than api 23, does not need an explanation
	}

	//Requests a specific permission
	public static void RequestPermission(int permissionRequestCode, String ObjectName, String FunctionName)
	{
		//Only proceed if this is api 23+
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			AndroidMPermissions.RequestPermission(permissionRequestCode, ObjectName, FunctionName, CallbackObjects, CallbackFunctions);
		}
		else
		{	//if less than api 23 permission is automatically granted
			// Below API 23 there is no runtime prompt, so the callback fires at once with GRANTED.
			UnityPlayer.UnitySendMessage(ObjectName, FunctionName, "GRANTED");
		}
	}

	//This is called when the permission was either granted or refused, and sends it back to unity
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Results for codes with no stored callback are ignored.
		if(CallbackObjects.containsKey(requestCode))
		{
			// An empty result array is reported as DENIED. Only the first result is read because
			// each request carries a single permission.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)// Permission granted
			{
				UnityPlayer.UnitySendMessage(CallbackObjects.get(requestCode), CallbackFunctions.get(requestCode), "GRANTED");
			}
			else// Permission denied
			{
				UnityPlayer.UnitySendMessage(CallbackObjects.get(requestCode), CallbackFunctions.get(requestCode), "DENIED");
			}

			//remove the request code from the stored map as it's no longer needed
			CallbackObjects.remove(requestCode);
			// Removing both entries allows the same code to be requested again.
			CallbackFunctions.remove(requestCode);
		}
	}

	/**
	 * Below API 23 permissions are granted at install, so this returns true.
	 */
	public static boolean AreRequiredPermissionsGranted()
	{
		boolean hasAllRequiredPermissions = true;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			hasAllRequiredPermissions = AndroidMPermissions.AreRequiredPermissionsGranted(UnityPlayer.currentActivity);
		}

		return hasAllRequiredPermissions;
	}
}
