/*
 * Reports internet reachability to a Unity object. InitializeReachabilityWrapper stores the
 * callback object name and posts an instance to the UI thread. run then registers a receiver for
 * connectivity broadcasts on the current activity. Each broadcast sends "true" or "false" to
 * InternetIsReachableCallback.
 */
package com.DalveLix.NetworkReachability;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unity3d.player.UnityPlayer;

public class NetworkReachability implements Runnable
{
	/**
	 * Static, so a later initialize call renames the target for every registered receiver, and
	 * each call registers another receiver.
	 */
	static String m_CallbackObjectName;
	
	public static void InitializeReachabilityWrapper(String _CallbackObjectName)
	{
		m_CallbackObjectName = _CallbackObjectName;
		NetworkReachability _NetworkReachability = new NetworkReachability();
		UnityPlayer.currentActivity.runOnUiThread(_NetworkReachability);
	}
	
	public void run()
	{
		BroadcastReceiver _NetworkReceiver = new BroadcastReceiver()
    	{
    		@Override
    		public void onReceive(Context _Context, Intent _Intent)
    		{
    			// If the extra is absent it defaults to false, so a connection is assumed unless
    			// the broadcast reports none.
    			boolean _HasConnection = !_Intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    			boolean _CanReach = false;
    		    
    			if(_HasConnection)
    		    {
    				ConnectivityManager cm = (ConnectivityManager)_Context.getSystemService(Context.CONNECTIVITY_SERVICE);
    				NetworkInfo[] netInfo = cm.getAllNetworkInfo();
    		        
    				// ORs every network's state, so one connected network is enough. An empty
    				// array leaves the result false.
    				for (NetworkInfo ni : netInfo)
    		        {
    					_CanReach |= ni.isConnected();
    		        }
    		    }
    			
    			// For example, a broadcast without the no-connectivity extra but with no connected
    			// network sends "false".
    			UnityPlayer.UnitySendMessage(m_CallbackObjectName, "InternetIsReachableCallback", _HasConnection && _CanReach ? "true" : "false");
    		}
    	};
    	
    	IntentFilter _NetworkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    	UnityPlayer.currentActivity.registerReceiver(_NetworkReceiver, _NetworkFilter);
	}
}
