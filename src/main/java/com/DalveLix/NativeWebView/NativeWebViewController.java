/*
 * Shows a URL from Unity in a full-screen dialog that holds a WebView. ShowWebView is the entry
 * point. It uses a static flag so only one dialog opens at a time, stores the current activity and
 * URL through Init, and posts the instance to the UI thread. There, run builds the dialog from
 * layout and id resources looked up by name. The close button and the dismiss listener both clear
 * the flag, and the dismiss listener also notifies the Unity object "NativeWebViewManager".
 * JellyBeanFunctions holds the calls made only on API 16 and above.
 */
package com.DalveLix.NativeWebView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.unity3d.player.UnityPlayer;

public class NativeWebViewController implements Runnable
{
	private String m_URL;
	private Context m_Context;
	/**
	 * Shared by all instances and set before the UI-thread work runs, so a second ShowWebView call
	 * made while a dialog is pending or shown is ignored. Only the close button handler and the
	 * dismiss listener reset it.
	 */
	private static Boolean m_WebViewOpened = false;
	
	public static void ShowWebView(String _URL)
    {
    	if (!m_WebViewOpened)
    	{
	    	m_WebViewOpened = true;
	    	
	    	NativeWebViewController _CurrentWebView = new NativeWebViewController();
	    	// Init has to come before the post, because run reads m_Context and m_URL.
	    	_CurrentWebView.Init(UnityPlayer.currentActivity, _URL);
	    	UnityPlayer.currentActivity.runOnUiThread(_CurrentWebView);
    	}
    }
	
	public void Init(Context _Context, String _WebViewURL)
    {
		m_Context = _Context;
		m_URL = _WebViewURL;
    }
	
    @SuppressLint("NewApi")
	public void run()
	{
    	final Dialog dialog = new Dialog(m_Context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
	    // Format the dialog window to be full screen
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
	    // Copies the window's current attributes so that only width and height change. They are
	    // applied to the window later, after the content and web view are set up.
	    lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		
		// The layout is found by name at runtime, so the app package must contain a layout called
		// webviewtheme. getIdentifier returns 0 when no such resource exists.
		dialog.setContentView(m_Context.getResources().getIdentifier("webviewtheme", "layout", m_Context.getPackageName()));
		
		// Hide the nav bar
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
        	dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
		
		// Set a custom close button
        ImageButton dialogButton = (ImageButton) dialog.findViewById(m_Context.getResources().getIdentifier("webview_btnClose", "id", m_Context.getPackageName()));
        // The button image is also resolved by name from the app package rather than through a
        // compiled resource constant.
        int imageID = m_Context.getResources().getIdentifier("webview_image_button_selector", "layout", m_Context.getPackageName());
        Drawable image = m_Context.getResources().getDrawable(imageID);
        dialogButton.setImageDrawable(image);
        
        dialogButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                	// Reapplies the same visibility value used when the dialog opened, before the
                	// dialog is dismissed.
                	dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                }
            	
            	// The flag is cleared here, and onDismiss clears it again when the dismissal
            	// fires.
            	m_WebViewOpened = false;
            	dialog.dismiss();
            }
        });
        
        // Set up a web view client for the external URL
        WebView webView = (WebView)dialog.findViewById(m_Context.getResources().getIdentifier("webview", "id", m_Context.getPackageName()));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() 
        {	        
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) 
            { 
            	// Returning false lets this WebView load every link the user follows, instead of
            	// handing the link to another app.
            	return false; 
            }
        });
        
        webView.loadUrl(m_URL);
        
        // Apply the full screen layout to the dialog window
        dialog.getWindow().setAttributes(lp);
		
		// API 16+ gets a wide viewport and visibility value 5894 through the helpers. Older
		// versions get far zoom, zoom controls and the FLAG_FULLSCREEN window flag instead.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			webView.getSettings().setUseWideViewPort(true);
			
			JellyBeanFunctions.SetFullScreenMode(webView);
			JellyBeanFunctions.AddListener(dialog);	
			JellyBeanFunctions.HideStatusBar(dialog);
		}
		else
		{
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.getSettings().setBuiltInZoomControls(true);
            
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
        
		// Look for when the dialog has closed
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			// Runs on every dismissal, whether from the close button or any other route, and sends
			// Unity an empty message argument.
			public void onDismiss(DialogInterface dialog)
			{
				m_WebViewOpened = false;
				UnityPlayer.UnitySendMessage("NativeWebViewManager", "CloseCurrentWebView", "");
			}
		});
        
        dialog.show();
    }
    
    /**
     * Helpers called only from the API 16+ branch of run.
     */
    static class JellyBeanFunctions
    {
    	// Set up a listener to check for changes to the nav bar.  Reset to full screen if a change is detected
    	@SuppressLint("NewApi")
    	public static void AddListener(final Dialog dialog)
    	{
    		View decorView = dialog.getWindow().getDecorView();
    		// Each time the system UI visibility changes, it is set back to 5894, so the dialog
    		// returns to the state it opened with.
    		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
    		{
    			@Override
    			public void onSystemUiVisibilityChange(int visibility)
    			{
    				dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
    			}
    		});
    	}
    	
    	// Hide the nav bar
    	@SuppressLint("NewApi")
    	public static void HideStatusBar(final Dialog dialog)
    	{
    		dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
    	}
    	
    	// Place the web view in fullscreen mode and immersive mode
    	@SuppressLint("NewApi")
    	public static void SetFullScreenMode(final WebView webview)
    	{
    		webview.setSystemUiVisibility(5894);
    	}
    }
}
