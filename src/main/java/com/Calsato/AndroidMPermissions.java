/*
 * Maps small integer codes to Android runtime permission names and wraps the platform calls that
 * check and request those permissions through the current Unity activity. CheckPermission and
 * ShouldShowAnExplination each query one coded permission. RequestPermission asks the system for a
 * permission and records, in maps the caller supplies and keyed by the same code, which Unity
 * object and method should hear the answer. AreRequiredPermissionsGranted walks every permission
 * the package declares but checks only those accepted by isRequiredPermission. Below API 23,
 * CheckPermission and AreRequiredPermissionsGranted report the permissions as granted.
 */
package com.Calsato;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Map;

//These functions are only called when a specific minimum API level is met
@TargetApi(Build.VERSION_CODES.M)
public class AndroidMPermissions
{
	private final static String TAG = "Permissions";
	
	public static boolean CheckPermission(int permission)
	{
		// Starts true so that devices below API 23, where permissions are granted at install,
		// report granted.
		boolean isGranted = true;
		
		// Check API level (Only continue if 23+)
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// Check to see if permission is granted
			String requestedPermission = returnPermissionString(permission);
			if(requestedPermission != "")
			{	
				if(ContextCompat.checkSelfPermission(UnityPlayer.currentActivity, requestedPermission) != PackageManager.PERMISSION_GRANTED)
				{
					isGranted = false;
				}
			}
			else
			{
				// A code with no mapping, for example 8, counts as not granted.
				isGranted = false;
			}
		}
		
		return isGranted;
	}
	
	public static boolean ShouldShowAnExplination(int permission)
	{
		return UnityPlayer.currentActivity.shouldShowRequestPermissionRationale(returnPermissionString(permission));
	}
	
	/**
	 * The request code is also the permission code, so code 0 both asks for CAMERA and keys the
	 * callback maps. If the code is already in CallbackObjects, the request is still pending and
	 * this call is ignored until a result removes the entry.
	 */
	public static void RequestPermission(int permissionRequestCode, String ObjectName, String FunctionName, Map<Integer, String> CallbackObjects, Map<Integer, String> CallbackFunctions)
	{
		//Only proceed if this is api 23+
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CallbackObjects.containsKey(permissionRequestCode))
		{
			UnityPlayer.currentActivity.requestPermissions(new String[]{returnPermissionString(permissionRequestCode)}, permissionRequestCode);
			// Both maps are filled together so that a result handler can find the object and the
			// function under the same code.
			CallbackObjects.put(permissionRequestCode, ObjectName);
			CallbackFunctions.put(permissionRequestCode, FunctionName);
		}
	}
	
	public static boolean AreRequiredPermissionsGranted(Activity mainActivity)
	{
		boolean hasAllRequiredPermissions = true;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			try
			{
				String packageName = mainActivity.getPackageName();
				PackageInfo packInfo = mainActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
				String permissions[] = packInfo.requestedPermissions;
				for(String permission : permissions)
				{
					// Declared permissions outside the four listed are skipped, so an app whose
					// four listed permissions are granted reports true.
					if(isRequiredPermission(permission))
					{
						if(ContextCompat.checkSelfPermission(mainActivity, permission) != PackageManager.PERMISSION_GRANTED)
						{
							hasAllRequiredPermissions = false;
						}
					}
				}
			}
			catch (PackageManager.NameNotFoundException e)
			{
				// If the package lookup fails, the error is logged and the method returns its
				// initial true.
				Log.e(TAG, "Could not find package " + e);
			}
		}

		return hasAllRequiredPermissions;
	}
	
	public static boolean isRequiredPermission(String permission)
	{
		boolean isRequired = false;
		if(	permission.equals("android.permission.READ_PHONE_STATE") ||
			permission.equals("android.permission.WRITE_EXTERNAL_STORAGE") ||
			permission.equals("android.permission.READ_EXTERNAL_STORAGE") ||
			permission.equals("android.permission.CAMERA"))
		{
			isRequired = true;
		}
		
		return isRequired;
	}

	/**
	 * Codes 0 to 7 each map to one permission; any other code yields an empty string.
	 */
	private static String returnPermissionString(int permissionInt)
	{
		String requestedPermission = "";
		switch(permissionInt)
		{
		case 0:
			requestedPermission = "android.permission.CAMERA";
			break;
		case 1:
			requestedPermission = "android.permission.RECORD_AUDIO";
			break;
		case 2:
			requestedPermission = "android.permission.READ_CONTACTS";
			break;
		case 3:
			requestedPermission = "android.permission.ACCESS_FINE_LOCATION";
			break;
		case 4:
			requestedPermission = "android.permission.READ_PHONE_STATE";
			break;
		case 5:
			requestedPermission = "android.permission.BODY_SENSORS";
			break;
		case 6:
			requestedPermission = "android.permission.SEND_SMS";
			break;
		case 7:
			requestedPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
			break;
		}
		return requestedPermission;
	}
}
