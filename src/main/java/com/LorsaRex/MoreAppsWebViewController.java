package com.LorsaRex;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.unity3d.player.UnityPlayer;

public class MoreAppsWebViewController implements Runnable {
	private String m_URL; 	
    private String m_CallbackObjectName;
    private boolean m_WebViewCaching;
    private WebView m_WebView;
    private static final String CALLBACK_KEY = "jcallback://";
	private JavaScriptGetHTML m_JavaScriptGetHTML;
	private Dialog m_Dialog;

	/**
	 * Only stores the arguments; run reads them later, when the UI thread executes it.
	 */
	public void Open (String callbackObjectName, String URL, boolean webViewCaching) {
		m_URL = URL;
		m_CallbackObjectName = callbackObjectName;
		m_WebViewCaching = webViewCaching;
        UnityPlayer.currentActivity.runOnUiThread(this);
	}
	
	/**
	 * The dialog is dismissed later on the UI thread, while the other fields are cleared at once
	 * on the calling thread.
	 */
	public void Close() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable ()
		{
			public void run (){
				if(m_Dialog != null){
					m_Dialog.hide();
					m_Dialog.dismiss();
					m_Dialog = null;
				}
			}
		});

		m_WebView = null;
    	m_CallbackObjectName = null;
    	m_URL = null;
    	m_JavaScriptGetHTML = null;
	}
	
	public void Show(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            public void run(){
				if(m_Dialog != null){
					m_Dialog.show();
				}
				else{
					// With no dialog there is nothing to show, so the remaining state is reset
					// instead.
					Close();
				}
            }
        });
	}

	public void Hide(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            public void run(){
				if(m_Dialog != null){
					m_Dialog.hide();
				}
				else{
					Close();
				}
            }
        });
	}
	public void SendToAnalytics(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        { 
            public void run() { 
                	if(m_WebView != null){
                		// Runs the page's own sendToAnalytics function; nothing happens once the
                		// web view is cleared.
                		m_WebView.loadUrl("javascript:sendToAnalytics();");

                	}
    			} 
		});

	}
	
	public void run () {
        m_Dialog = new Dialog(UnityPlayer.currentActivity);  	
        m_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog is not shown here; ContinueOnPageFinished shows it after the page markup
        // arrives.
        m_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		m_Dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Copies the current window attributes so only width and height change; they are applied
		// at the end of run.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(m_Dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;

		View decorView = m_Dialog.getWindow().getDecorView();
		// immersive + hide navigation
		int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		decorView.setSystemUiVisibility(uiOptions);
	
		// Resources are looked up by name in the app package, since their ids are not compiled
		// into this class.
		int layoutID = UnityPlayer.currentActivity.getResources().getIdentifier("webviewtheme", "layout", UnityPlayer.currentActivity.getPackageName());
		m_Dialog.setContentView(layoutID);

		int webviewID = UnityPlayer.currentActivity.getResources().getIdentifier("webview", "id", UnityPlayer.currentActivity.getPackageName());
        m_WebView = (WebView) m_Dialog.findViewById(webviewID);

        m_WebView.getSettings().setJavaScriptEnabled(true);

        // Without caching, every load fetches the page from the network.
        if(!m_WebViewCaching){
        	m_WebView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        }
        else{
			m_WebView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT);
        }


		m_JavaScriptGetHTML = new JavaScriptGetHTML(MoreAppsWebViewController.this);
		// The page script injected by OnPageFinished calls SetHTML through this name.
		m_WebView.addJavascriptInterface(m_JavaScriptGetHTML, "HTMLOUT");

		// add callbacks
		m_WebView.setWebViewClient(new WebViewClient() {
			// Belongs to this client, so after one error every later finish is ignored too.
			private boolean m_LoadFailed = false;

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				return HandleCommand(view, url);
			}

			public void onPageFinished(WebView view, String url){
				// a failed load finishes on the error page, which must not count as loaded
				if(!m_LoadFailed){
					OnPageFinished(view, url);
				}
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
				m_LoadFailed = true;
				HandleCommand("command/moreAppsError");
			} 
		});
		

		int buttonID = UnityPlayer.currentActivity.getResources().getIdentifier("webview_btnClose", "id", UnityPlayer.currentActivity.getPackageName());    
        ImageButton dialogButton = (ImageButton) m_Dialog.findViewById(buttonID);

        int imageID = UnityPlayer.currentActivity.getResources().getIdentifier("webview_image_button_selector", "layout", UnityPlayer.currentActivity.getPackageName()); 
        Drawable drawImage = UnityPlayer.currentActivity.getResources().getDrawable(imageID);
        dialogButton.setImageDrawable(drawImage);

	    dialogButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            HandleCommand("command/close");
	        }
	 	});

        m_WebView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // The dialog is not closed here; the back key only sends the close request to
                // Unity and consumes the event.
                if(keyCode == KeyEvent.KEYCODE_BACK)
                {
					HandleCommand("command/close");
                    return true;
                }
                return false;
            }
        } );

	   	m_WebView.loadUrl(m_URL);
        m_Dialog.getWindow().setAttributes(lp);
	}
	
	public void OnPageFinished(WebView view, String url) {				
		if(m_WebView != null){
  			// Wraps the html element's inner markup in head tags and passes it to SetHTML, which
  			// continues in ContinueOnPageFinished.
  			m_WebView.loadUrl("javascript:HTMLOUT.SetHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }
	}

	public boolean HandleCommand(WebView view, String url) {
		boolean result = false;

        if (url.startsWith(CALLBACK_KEY)) {
    		String command =  url.substring(CALLBACK_KEY.length(), url.length());
    		HandleCommand(command);
        	result = true;
        }
		// Returning true stops the WebView from navigating to a callback URL.
		return result;
	}

	public void HandleCommand(String command) {
		// Invokes the Unity method HandleCommand on the object named in Open, passing the command
		// string.
		UnityPlayer.UnitySendMessage(m_CallbackObjectName, "HandleCommand", command);
	}
	
	/**
	 * Called from the JavaScript bridge, which does not run on the UI thread, so Show queues the
	 * display there.
	 */
	public void ContinueOnPageFinished () {
		boolean result = false;
		if(m_JavaScriptGetHTML != null){
	        String html = m_JavaScriptGetHTML.GetHTML();
	        if(html != null){
		        result = true;

		        HandleCommand("command/moreAppsLoaded");		
				Show();
	 		}
		}
		if(result == false){
			// Reached when the bridge is gone or SetHTML received null.
			HandleCommand("command/moreAppsError");
		}

	} 

	// helper object to get <html> html from webview
	class JavaScriptGetHTML
	{
		/**
		 * Lets SetHTML resume the controller's flow once the markup arrives.
		 */
		private MoreAppsWebViewController m_MoreApps;				
		private String m_Html;

		public JavaScriptGetHTML (MoreAppsWebViewController moreApps){
			m_MoreApps = moreApps;
		}
		
		@JavascriptInterface
		public void SetHTML (String html){
			m_Html = html;
		 	if(m_MoreApps != null){
		 		m_MoreApps.ContinueOnPageFinished();
		 	}
		}

		public String GetHTML (){
			return m_Html;
		}
	};
}
