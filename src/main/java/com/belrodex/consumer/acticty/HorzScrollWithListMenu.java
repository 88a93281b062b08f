/*
 * Runs a home screen made of two views inside a horizontal scroller: a side menu of filters and
 * options, and an app area. The app area switches between a business list, a web view, a listing
 * form and a feedback form. Menu taps, the search bar, the near-by lookup and bookmarks set shared
 * fields such as selectedCity, selectedCuisines, selectedEnt and webListUrl, then start
 * GetWebsiteList. That task reads webListUrl in the background and fills the list. Three more
 * background tasks load the city, cuisine and entertainment menus at startup. Most actions close
 * the menu by scrolling to its width and setting the static menuOut flag false, and most send
 * analytics hits.
 */
package com.belrodex.consumer.acticty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belrodex.consumer.R;
import com.belrodex.consumer.Utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the GetWebUrl callback declared by ProductListAdapterSimple; webUrl below is that
 * implementation, and it opens a share sheet for the address it receives.
 */
public class HorzScrollWithListMenu extends Activity implements ProductListAdapterSimple.GetWebUrl{

	

	
	int btnWidth;
	Handler handler=new Handler();
	/**
	 * Static so that the static nested ClickListenerForScrolling, which has no outer instance, can
	 * open files and read settings. It is set at the start of onCreate and holds the most recently
	 * created instance of this activity.
	 */
	static Context mycontext;
	/**
	 * Static and shared with ClickListenerForScrolling. It is true only after that listener has
	 * scrolled to x 0 to show the menu. The other paths that close the menu scroll to the menu's
	 * width and set it false, so the next slide-button tap opens the menu again.
	 */
	static boolean menuOut = false;
	/**
	 * Empty means no city is chosen; an empty value is still encoded into webListUrl as the city
	 * part of the query.
	 */
	String selectedCity = "";
	/**
	 * The "0" in selectedCuisines and selectedEnt means nothing is picked. The tap handlers
	 * compare against "0" to decide which of the two fills the single typeID query parameter.
	 */
	String selectedCuisines = "0";
	String selectedEnt = "0";
	String searchTxt = "";
	int cityLen = 0;
	int cusineLen = 0;
	int entLen = 0;
	/**
	 * Each of these holds the row that carries the tick in the city, cuisine or entertainment
	 * list, or -1 when none is ticked. Each handler uses it to clear the previous tick and to tell
	 * a repeat tap, which unpicks the row, from a new pick.
	 */
	int lastCityPos = -1;
	int lastCusPos = -1;
	int lastEntPos = -1;
	/**
	 * Written on the UI thread just before each GetWebsiteList is started, and read in that task's
	 * doInBackground. The task fetches whatever address is in this field when the task actually
	 * runs.
	 */
	String webListUrl ;

	
	ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
	
	 /**
	  * Pairs with onStop so the analytics library sees when this screen becomes visible and when
	  * it is hidden.
	  */
	 @Override
	    public void onStart() {
	        super.onStart();
	        GoogleAnalytics.getInstance(this).reportActivityStart(this);
	    }

	    @Override
	    public void onStop() {
	        super.onStop();
	        GoogleAnalytics.getInstance(this).reportActivityStop(this);
	    }
	   
	   /**
	    * When the share sheet is open, Back only closes the sheet and returns true, so the
	    * activity stays. In any other case the default handling runs, which can finish the
	    * activity.
	    */
	   @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK && bottomSheetLayout.isSheetShowing()) {
	            bottomSheetLayout.dismissSheet();
	            return true;
	        } else {
	            return super.onKeyDown(keyCode, event);
	        }
	    }
	   
	   MyHorizontalScrollView scrollView;
	 View menu;
	 View app;
	 ImageView btnSlide;
	 BottomSheetLayout bottomSheetLayout;
	
	 
	 // Shows a share sheet for the given web address
	 @Override
	 public void webUrl(String Url) {
		 
		    // Builds a plain-text send intent that carries the address, then lets the user pick a
		    // target app in a bottom sheet rather than the system chooser.
		    Log.d("share", "Clicked");
    	   Intent shareIntent = new Intent(Intent.ACTION_SEND);
    	   shareIntent.putExtra(Intent.EXTRA_TEXT, Url);
		   shareIntent.setType("text/plain");
		   // On a pick, the sheet is closed first. The concrete intent for the chosen app, built
		   // from the same shareIntent, is then started.
		   IntentPickerSheetView intentPickerSheet = new IntentPickerSheetView(this, shareIntent, "Share with...", new IntentPickerSheetView.OnIntentPickedListener() {
		       @Override
		       public void onIntentPicked(IntentPickerSheetView.ActivityInfo activityInfo) {
		           bottomSheetLayout.dismissSheet();
		           startActivity(activityInfo.getConcreteIntent(shareIntent));
		       }
		   });
		   
		   // Drops every target whose package name starts with com.android, so platform packages
		   // are left out of the sheet.
		   intentPickerSheet.setFilter(new IntentPickerSheetView.Filter() {
		       @Override
		       public boolean include(IntentPickerSheetView.ActivityInfo info) {
		           return !info.componentName.getPackageName().startsWith("com.android");
		       }
		   });
		   // Compares rhs to lhs, which orders targets by label in reverse: labels A, B and C are
		   // shown as C, B, A.
		   intentPickerSheet.setSortMethod(new Comparator<IntentPickerSheetView.ActivityInfo>() {
		       @Override
		       public int compare(IntentPickerSheetView.ActivityInfo lhs, IntentPickerSheetView.ActivityInfo rhs) {
		           return rhs.label.compareTo(lhs.label);
		       }
		   });
		 
		 // Shows the sheet inside bottomSheetLayout; onKeyDown checks this same layout so that
		 // Back can close it.
		 bottomSheetLayout.showWithSheetView(intentPickerSheet);
		 	}
	 /**
	  * Builds the screen and wires every menu and app control, reads the bookmark count, then
	  * starts the city, cuisine and entertainment fetches and the near-by search. mycontext is
	  * assigned first because those tasks and dialogs use it.
	  */
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  mycontext=this;

	  
	
	  LayoutInflater inflater = LayoutInflater.from(this);
	  // The root layout is the custom horizontal scroller. The menu and app views are inflated
	  // separately below and handed to it through initViews at the end of this method.
	  scrollView = (MyHorizontalScrollView) inflater.inflate(
	    R.layout.horz_scroll_with_list_menu, null);
	  setContentView(scrollView);

	    // Settings.Secure.ANDROID_ID is read once here, and the listeners in this method append it
	    // to tracker screen names and event categories.
	    String android_id = Settings.Secure.getString(getContentResolver(),
	                Settings.Secure.ANDROID_ID); 
	        Log.d("Android", "Android ID : "+android_id);

	  //-----------------------------------------Google Tracking----
	    Tracker t = ((BelrodexGoogle) getApplication()).getTracker(BelrodexGoogle.TrackerName.APP_TRACKER);
	    // The tracker t is captured by the click listeners below, so every later hit from them
	    // goes through this same tracker.
	    t.setScreenName(Utils.appLabel+" - Home Screen - " +android_id);
	    t.send(new HitBuilders.AppViewBuilder().build());
	  //-----------------------------------------Google Tracking----
	  menu = inflater.inflate(R.layout.horz_scroll_menu, null);
	  app = inflater.inflate(R.layout.horz_scroll_app, null);
	 
	  // bringToFront moves the tab bar last among its siblings, so it is drawn above the views
	  // around it.
	  ViewGroup tabBar = (ViewGroup) app.findViewById(R.id.tabBar);
	  tabBar.bringToFront();
	  final ImageView BtnSearch = (ImageView) app.findViewById(R.id.BtnSearch);
	  final LinearLayout searchBar = (LinearLayout) app.findViewById(R.id.searchBar);
	  final EditText txtSearchWeb = (EditText) app.findViewById(R.id.txtSearchWeb);
	 bottomSheetLayout = (BottomSheetLayout) app.findViewById(R.id.bottomsheet);

	  Button btnSearchWeb = (Button) app.findViewById(R.id.btnSearchWeb);
	  // Keeps the soft keyboard hidden when the window gains focus, so it appears only when a text
	  // field is tapped.
	  getWindow().setSoftInputMode(
	            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	  // Flips the search bar between shown and gone. isShown also returns false when an ancestor
	  // is hidden, and in that case a tap sets the bar visible.
	  BtnSearch.setOnClickListener(new View.OnClickListener() {
	   @Override
	   public void onClick(View v) {
	    if(searchBar.isShown())
	    {
	     searchBar.setVisibility(View.GONE);
	    }
	    else
	    {
	     searchBar.setVisibility(View.VISIBLE);
	    }
	    
	   }
	  });
	  
	  // Searches by name only when at least three characters were typed; otherwise a toast asks
	  // for more and no request is made. On a valid search the bar is hidden, the keyboard is
	  // closed and the list is reloaded.
	  btnSearchWeb.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    searchTxt = txtSearchWeb.getText().toString();
		    if(searchTxt.length() >= 3 ){
		    	searchBar.setVisibility(View.GONE);
		
			  //-----------------------------------------Google Tracking-- Search--
			    t.setScreenName(Utils.appLabel+" - Searched Selected Website Screen - " +android_id);
			    t.send(new HitBuilders.AppViewBuilder().build());
			    t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Search by Name_Action - " +android_id).setAction(Utils.appLabel+ " - Search by Name_Tapped - " +android_id).setLabel(searchTxt).build());
			   //-----------------------------------------Google Tracking--
			
		   	InputMethodManager imm = (InputMethodManager)getSystemService(
			    Context.INPUT_METHOD_SERVICE);
		   	imm.hideSoftInputFromWindow(txtSearchWeb.getWindowToken(),0);
		    // Uri.encode percent-encodes everything except letters, digits and a few marks, so
		    // "pizza place" is appended to the search endpoint as "pizza%20place". The address
		    // must be stored before execute, because the task reads the field.
		    webListUrl = Utils.httpPath + Utils.LoadbySearch + Uri.encode(searchTxt, "utf-8");
		    new GetWebsiteList().execute();}
		    	else{
		    		Toast.makeText(getApplicationContext(), "3 Character Required Atleast", Toast.LENGTH_SHORT).show();
		    	}
		   		}
		  });
	  TextView sortNearBy = (TextView) menu.findViewById(R.id.selectNearby);
	  final TextView selectBookMark = (TextView) menu.findViewById(R.id.selectBookMark);
	  
	  // Moves the tick from Bookmarks to Near By and runs the same location lookup that onCreate
	  // runs at startup.
	  sortNearBy.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Near by_Action - " +android_id).setAction(Utils.appLabel+ " - Near by_Tapped - " +android_id).setLabel("Near By").build());
		  selectBookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		  sortNearBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
		  getNearByInfo();
		}
	});
	  
	  
	  // Shows the saved bookmarks in the app list. The file is read again on each tap, so
	  // bookmarks saved since the previous tap are included.
	  selectBookMark.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			//-----------------------------------------Google Tracking-- Bookmarks--
		    t.setScreenName(Utils.appLabel+" - Bookmark List Screen - " +android_id);
		    t.send(new HitBuilders.AppViewBuilder().build());
		    t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Bookmarked_Action - " +android_id).setAction(Utils.appLabel+" - Bookmarked_Tapped - " +android_id).setLabel("Bookmarked").build());
		   //-----------------------------------------Google Tracking--
		   
			
			
			try {
				// openFileInput reads from this app's private files. A missing file throws
				// FileNotFoundException, which is an IOException and is caught below with no
				// action, so the screen stays as it was.
				FileInputStream fileIn = mycontext.openFileInput("vemuzobject.data");
				try {
					ObjectInputStream input = new ObjectInputStream(fileIn);
					// The file must hold a serialized List of Product as its first object.
					// readObject returns that object, and the generic cast is not checked against
					// the element type at run time.
					List<Product> bookMarkProducts = (List<Product>) input.readObject();
					Log.e("bookmark", ""+bookMarkProducts);
					// An empty saved list changes nothing on screen. A non-empty one ticks
					// Bookmarks, unticks Near By, shows the list area, hides the other three areas
					// and closes the menu.
					if(!bookMarkProducts.isEmpty())
        		 	{
						Log.e("bookmark", "size: "+bookMarkProducts.size());
						selectBookMark.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
						  sortNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        		 		ListView listViewApp = (ListView)app.findViewById(R.id.list);
        		 		app.findViewById(R.id.listBar).setVisibility(View.VISIBLE);
        		 		app.findViewById(R.id.webViewArea).setVisibility(View.GONE);
        		 		app.findViewById(R.id.addlistingArea).setVisibility(View.GONE);
        		 		app.findViewById(R.id.feedbackArea).setVisibility(View.GONE);
        		 		// Bookmark rows use their own adapter. The click handling below matches
        		 		// GetWebsiteList's: it logs a business event and opens the site.
        		 		BookMarkListAdapterSimple bMarkArrAdp = new BookMarkListAdapterSimple(mycontext, bookMarkProducts);
						  listViewApp.setAdapter(bMarkArrAdp);
        		 		int menuWidth = menu.getMeasuredWidth();
        		 		scrollView.smoothScrollTo(menuWidth,0);
        		 		menuOut = false;
        		 		
					  listViewApp.setClickable(true);
					  listViewApp.setOnItemClickListener(new AdapterView.OnItemClickListener()
					  {
					   @Override
					   public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3)
					    {
					    Product product = (Product) listViewApp.getItemAtPosition(position);
		            	 Log.e("webiste Selected: ", " " + product);
		            	

	            	  	t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Business_Action - " +android_id).setAction(Utils.appLabel+ " - Business_Tapped - " +android_id).setLabel(product.websiteID+" - "+product.title+" - "+product.web_url).build());
	            	  	
	            	  	// The address is handed over through BelrodexGlobal.setWebTag rather than
	            	  	// an intent extra, and it is stored before WebViewActivity is started.
	            	  	BelrodexGlobal.setWebTag(product.web_url);
						Intent intent = new Intent(mycontext,WebViewActivity.class);
						startActivity(intent);	
					    }
					  });
        		 	}
						  
						
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} finally {
						fileIn.close();
					}
					
				}
				catch(IOException e)
				{}
					
		}
	});


	  
		// Reads the same bookmark file once at startup, only to show how many bookmarks exist. Any
		// read failure leaves this list empty.
		List<Product> bproduct = new ArrayList<Product>();
		try {
			FileInputStream fileIn = mycontext.openFileInput("vemuzobject.data");
			try {
				ObjectInputStream input = new ObjectInputStream(fileIn);
				bproduct=(List<Product>) input.readObject();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				fileIn.close();
			}
		} catch (IOException e) {
		}
	  
		  TextView selectBookMarkCount = (TextView) menu.findViewById(R.id.selectBookMarkCount);
	  // A count of zero shows an empty label rather than "0"; three bookmarks show "3".
	  if(bproduct.size() > 0){
			  selectBookMarkCount.setText(Integer.toString(bproduct.size()));}
	  else{
		  selectBookMarkCount.setText("");
	  }

	  //-----------------------------------------------Belrodex options
	  final ListView listViewBelrodex = (ListView) menu.findViewById(R.id.Vemuzlist);
     // Three fixed rows. The tap handler below matches them by their text, so renaming a row here
     // needs the same change there.
     ArrayList<String> item_list_belrodex = new ArrayList<String>();
     item_list_belrodex.add("News");
     item_list_belrodex.add("Facebook");
     item_list_belrodex.add("Twitter");

     final ArrayAdapter<String> arrayAdapter_Belrodex = new ArrayAdapter<String>(this,
     R.layout.sort_list, item_list_belrodex);
       listViewBelrodex.setAdapter(arrayAdapter_Belrodex);
       listViewBelrodex.setVisibility(View.GONE);
 	  // Each row is built and measured with unspecified size specs (0, 0), and the heights are
 	  // summed. This lets the list be given a fixed height that holds every row.
 	  int totalHeight = 0;
 	        for (int i = 0; i < arrayAdapter_Belrodex.getCount(); i++) {
 	            View listItem = arrayAdapter_Belrodex.getView(i, null, listViewBelrodex);
 	            listItem.measure(0, 0);
 	            totalHeight += listItem.getMeasuredHeight();
 	        }
 	 
 	        ViewGroup.LayoutParams par1 = listViewBelrodex.getLayoutParams();
 	        // The height is the rows plus the gaps between them. Three rows of 48 px with a 2 px
 	        // divider give 144 + 2 × 2 = 148 px.
 	        par1.height = totalHeight + (listViewBelrodex.getDividerHeight() * (arrayAdapter_Belrodex.getCount() - 1));
 	       listViewBelrodex.setLayoutParams(par1);
 	       final TextView txtselectBelrodex = (TextView) menu.findViewById(R.id.selectBelrodex);
 	       
 	      txtselectBelrodex.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Visibility is flipped first, so isShown then reports the new state. The right-hand
			// icon becomes minus when the list opens and plus when it closes.
			listViewBelrodex.setVisibility(listViewBelrodex.isShown() ? View.GONE : View.VISIBLE );
	     if(listViewBelrodex.isShown())
	     {
	    	    	 txtselectBelrodex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
	     }else{
	    	 txtselectBelrodex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
	     }
		}
	});
      
    
   
    listViewBelrodex.setClickable(true);
	  listViewBelrodex.setOnItemClickListener(new AdapterView.OnItemClickListener()
	  {
		// Index of the ticked row. It lives inside this listener and is not shared with any other
		// list.
		int lastBelrodexPos = 0;
	   @Override
	   public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3)
	    {
	    String strBelrodex = (String) listViewBelrodex.getItemAtPosition(position);
        Log.e("belrodex Selected: ", " " + strBelrodex);
		
	     // lastBelrodexPos starts at 0, so the first row counts as the previous one until something
	     // else is tapped.
	     if(position!=lastBelrodexPos)
		 {
		    ((TextView)listViewBelrodex.getChildAt(lastBelrodexPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		 }
		 ((TextView)listViewBelrodex.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
		 lastBelrodexPos=position;
    	// Switches the app area to the web view and hides the list, listing and feedback areas.
    	LinearLayout listBar = (LinearLayout) app.findViewById(R.id.listBar);
    	LinearLayout webViewArea = (LinearLayout) app.findViewById(R.id.webViewArea);
    	listBar.setVisibility(View.GONE);
    	webViewArea.setVisibility(View.VISIBLE);
    	app.findViewById(R.id.addlistingArea).setVisibility(View.GONE);
    	app.findViewById(R.id.feedbackArea).setVisibility(View.GONE);
    	WebView webView = (WebView) app.findViewById(R.id.webViewSetting);
    	WebSettings webSettings = webView.getSettings();
    	// JavaScript is enabled on the shared web view each time, before any page is loaded into
    	// it.
    	webSettings.setJavaScriptEnabled(true);
    	// MyWebViewClient decides what happens to links tapped inside these pages.
    	webView.setWebViewClient(new MyWebViewClient());
         
     
    	
        // These labels must match the strings added to item_list_belrodex exactly (ignoring case). A
        // row with no matching branch still switches to the empty web area.
        if(strBelrodex.equalsIgnoreCase("News"))
        {
         //-----------------------------------------Google Tracking-- Bottom Menu News--
        t.setScreenName(Utils.appLabel+" - News Screen - " +android_id);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - News_Action - " +android_id).setAction(Utils.appLabel+" - News_Tapped - " +android_id).setLabel("News").build());
        //-----------------------------------------Google Tracking----
         
        	webView.loadUrl(Utils.newsUrl);
        }
        if(strBelrodex.equalsIgnoreCase("Facebook"))
        {
        	//-----------------------------------------Google Tracking-- Bottom Menu Facebook--
        t.setScreenName(Utils.appLabel+" - Facebook Screen - " +android_id);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Facebook_Action - " +android_id).setAction(Utils.appLabel+" - Facebook_Tapped - " +android_id).setLabel("Facebook").build());
        //-----------------------------------------Google Tracking----
	      	
        	webView.loadUrl(Utils.facebookUrl);
        }
        if(strBelrodex.equalsIgnoreCase("Twitter"))
        {
        	//-----------------------------------------Google Tracking-- Bottom Menu Twitter--
        t.setScreenName(Utils.appLabel+" - Twitter Screen - " +android_id);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Twitter_Action - " +android_id).setAction(Utils.appLabel+" - Twitter_Tapped - " +android_id).setLabel("Twitter").build());
        //-----------------------------------------Google Tracking----
         
        	webView.loadUrl(Utils.twitterUrl);        	
        }
        
    	// Closes the menu after the choice. Scrolling to x equal to the menu width moves the menu
    	// fully off the left edge: with a 960 px menu the scroll ends at x 960 and the app view
    	// fills the screen.
    	int menuWidth = menu.getMeasuredWidth();
 		scrollView.smoothScrollTo(menuWidth,0);
 		menuOut = false;
    	  
		}
	  });
	  //-----------------------------------------------Belrodex. options----

	  //-----------------------------------------------More Area
	  
	  final ListView listViewMore = (ListView) menu.findViewById(R.id.Morelist);
    // Three fixed rows, matched by their text in the tap handler below.
    ArrayList<String> item_list_more = new ArrayList<String>();
    item_list_more.add("Add a Listing");
    item_list_more.add("Policies");
    item_list_more.add("Feedback");

    final ArrayAdapter<String> arrayAdapter_More = new ArrayAdapter<String>(this,
    R.layout.sort_list, item_list_more);
      listViewMore.setAdapter(arrayAdapter_More);
      listViewMore.setVisibility(View.GONE);
	  // Same height rule as the first option list: the summed row heights plus one divider per
	  // gap.
	  int totalHeight1 = 0;
	        for (int i = 0; i < arrayAdapter_More.getCount(); i++) {
	            View listItem1 = arrayAdapter_More.getView(i, null, listViewMore);
	            listItem1.measure(0, 0);
	            totalHeight1 += listItem1.getMeasuredHeight();
	        }
	 
	        ViewGroup.LayoutParams par2 = listViewMore.getLayoutParams();
	        par2.height = totalHeight1 + (listViewMore.getDividerHeight() * (arrayAdapter_More.getCount() - 1));
	       listViewMore.setLayoutParams(par2);
	        final LinearLayout menuLayout = (LinearLayout) menu.findViewById(R.id.menu);
	        
	        final TextView selectMore = (TextView) menu.findViewById(R.id.selectMore);
	       
	      // Same header toggle as the other sections, and it also logs the menu layout's height
	      // after the change.
	      selectMore.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			listViewMore.setVisibility(listViewMore.isShown() ? View.GONE : View.VISIBLE );
			
	     if(listViewMore.isShown())
	     {
	    	 selectMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
	     }else{
	    	 selectMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
	     }
	     Log.e("menuLayout height in", ":"+(menuLayout.getHeight()));
		}
	});
      
    
   
	  listViewMore.setClickable(true);
	  listViewMore.setOnItemClickListener(new AdapterView.OnItemClickListener()
	  {
		// Like the other fixed list, this starts at 0, so row 0 counts as ticked until a different
		// row is tapped.
		int lastMorePos = 0;
	   @Override
	   public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3)
	    {
	    String strMore = (String) listViewMore.getItemAtPosition(position);
        Log.e("more Selected: ", " " + strMore);
		
	     if(position!=lastMorePos)
		 {
		    ((TextView)listViewMore.getChildAt(lastMorePos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		 }
		 ((TextView)listViewMore.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
		 lastMorePos=position;
    	LinearLayout listBar = (LinearLayout) app.findViewById(R.id.listBar);
    	LinearLayout webViewArea = (LinearLayout) app.findViewById(R.id.webViewArea);
    	WebView webView = (WebView) app.findViewById(R.id.webViewSetting);
    	WebSettings webSettings = webView.getSettings();
    	webSettings.setJavaScriptEnabled(true);
    	LinearLayout incListing = (LinearLayout)app.findViewById(R.id.addlistingArea);
    	LinearLayout feedbackArea = (LinearLayout)app.findViewById(R.id.feedbackArea);

    	// All four app areas are hidden first, and each matched label then shows exactly one of
    	// them. A label with no branch leaves the app area blank.
    	listBar.setVisibility(View.GONE);
    	webViewArea.setVisibility(View.GONE);
    	feedbackArea.setVisibility(View.GONE);
    	incListing.setVisibility(View.GONE);

       // Add a Listing shows the in-app listing form; its send button is wired further down in
       // this method.
       if(strMore.equalsIgnoreCase("Add a Listing"))
        {
    	   //-----------------------------------------Google Tracking-- Bottom Menu Add a Listing--
           t.setScreenName(Utils.appLabel+" - Add a Listing Screen - " +android_id);
           t.send(new HitBuilders.AppViewBuilder().build());
           t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Add a Listing_Action - " +android_id).setAction(Utils.appLabel+" - Add a Listing_Tapped - " +android_id).setLabel("Add a Listing").build());
           //-----------------------------------------Google Tracking----
    		
       incListing.setVisibility(View.VISIBLE);
       feedbackArea.setVisibility(View.GONE);
       webViewArea.setVisibility(View.GONE);

    	  
        }
        // Policies reuses the web view area and loads the policy page into it.
        if(strMore.equalsIgnoreCase("Policies"))
        {
        	//-----------------------------------------Google Tracking-- Bottom Menu Policies--
            t.setScreenName(Utils.appLabel+" - Policies - " +android_id);
            t.send(new HitBuilders.AppViewBuilder().build());
            t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Policies_Action - " +android_id).setAction(Utils.appLabel+" - Policies_Tapped - " +android_id).setLabel("Policies").build());
            //-----------------------------------------Google Tracking--

        	 incListing.setVisibility(View.GONE);
       feedbackArea.setVisibility(View.GONE);
       webViewArea.setVisibility(View.VISIBLE);
       webView.loadUrl(Utils.privacyPolicyUrl);
        }
        
        if(strMore.equalsIgnoreCase("Feedback"))
        {
        	//-----------------------------------------Google Tracking-- Bottom Menu Feedback--
            t.setScreenName(Utils.appLabel+" - Feedback - " +android_id);
            t.send(new HitBuilders.AppViewBuilder().build());
            t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Feedback_Action - " +android_id).setAction(Utils.appLabel+" - Feedback_Tapped - " +android_id).setLabel("Feedback").build());
            //-----------------------------------------Google Tracking--
        	
        	
               feedbackArea.setVisibility(View.VISIBLE);
               incListing.setVisibility(View.GONE);
               webViewArea.setVisibility(View.GONE);
        }
        
        // Closes the menu the same way as the other menu handlers, which keeps menuOut in step
        // with the scroll position.
        int menuWidth = menu.getMeasuredWidth();
 		scrollView.smoothScrollTo(menuWidth,0);
 		menuOut = false;
    	  
		}
	  });
	  
	  
	  
	  // feedback button
   final Button btnfeedback = (Button) app.findViewById(R.id.feedbackb1);
   
   // With horizontal scrolling off and no line limit, the comments field wraps its text and grows
   // downward instead of scrolling sideways.
   EditText feedbackComments = (EditText)app.findViewById(R.id.feedbackComments);
   feedbackComments.setHorizontallyScrolling(false);
   feedbackComments.setMaxLines(Integer.MAX_VALUE);
   
   btnfeedback.setOnClickListener(new View.OnClickListener() {

       @Override
       public void onClick(View v) {
       	
       	// The email field and the comments are read when the button is tapped, so the message
       	// carries whatever is typed at that moment.
       	EditText text = (EditText) app.findViewById(R.id.feedbackEmail); 
       	        
       				    Intent i = new Intent(Intent.ACTION_SEND);  
       				    // The message/rfc822 type asks for apps that handle email. The recipient
       				    // array holds the single address in Utils.belrodexEmialID.
       				    i.setType("message/rfc822");

       				  i.putExtra(Intent.EXTRA_EMAIL, new String[]{Utils.belrodexEmialID});
   	  	        	  i.putExtra(Intent.EXTRA_SUBJECT, " belrodex feedback android");
   	  	        	  // The body is the email field's text, then the platform line separator, then
   	  	        	  // the comments. An email "a" with comments "b" gives "a", a line break, then
   	  	        	  // "b".
   	  	        	  i.putExtra(Intent.EXTRA_TEXT, text.getText()+System.getProperty("line.separator")+feedbackComments.getText());
       				    try {
       				        // An ActivityNotFoundException from startActivity is caught and
       				        // reported with a toast, so the screen stays open.
       				        startActivity(Intent.createChooser(i, "Send mail..."));
       				    } catch (ActivityNotFoundException ex) {
       				        Toast.makeText(mycontext, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
       				    }	

       			 
       			}
       
       
   
  });
   
   
   // add a listing button
   final Button listingb1 = (Button) app.findViewById(R.id.listingb1);
   
   
   listingb1.setOnClickListener(new View.OnClickListener() {

       @Override
       public void onClick(View v) {

    	  // The body is a blank form of five labels, each except the last followed by the platform
    	  // line separator, which the user fills in inside the mail app.
    	  String listText =  "Business Name:"+System.getProperty("line.separator")
    	  + "Business Address:"+System.getProperty("line.separator")
    	  + "Business Website:"+System.getProperty("line.separator")
    	  + "Your Name:"+System.getProperty("line.separator")
    	  + "Your Phone Number:";

       				    Intent i = new Intent(Intent.ACTION_SEND);  
       				    i.setType("message/rfc822");

       				  i.putExtra(Intent.EXTRA_EMAIL, new String[]{Utils.belrodexEmialID});
   	  	        	  i.putExtra(Intent.EXTRA_SUBJECT, " belrodex add to listing android");
   	  	        	  i.putExtra(Intent.EXTRA_TEXT, listText);
       				    try {
       				        startActivity(Intent.createChooser(i, "Send mail..."));
       				    } catch (ActivityNotFoundException ex) {
       				        Toast.makeText(mycontext, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
       				    }	

       	 			
       }
       
       
   
  });
	  //-----------------------------------------------More Area----
	
	
	
	  
	  //----------------City fetch
	  new GetCitiOperation().execute();

	  //----------------Cusine fetch
	  new GetCuisinesOperation().execute();
	  //----------------Entertainment fetch
	  new GetEntertainmentOperation().execute();
	 
      // Runs after the three fetch tasks are started. By default AsyncTask.execute runs tasks one
      // after another on a single background thread, so the menus load in the order started, and
      // any website list this lookup requests is queued behind them.
      getNearByInfo();
	 
	  // The slide button sits in the tab bar and is brought to the front so it stays drawn above
	  // its siblings.
	  btnSlide = (ImageView)tabBar.findViewById(R.id.BtnSlide);
		btnSlide.bringToFront();
		// The listener is given the scroller and menu directly, because it is a static class with
		// no reference to this activity.
		btnSlide.setOnClickListener(new ClickListenerForScrolling(scrollView,menu));
	// Children are passed as menu then app, so index 0 is the menu, which SizeCallbackForMenu
	// narrows by the slide button's width.
	scrollView.initViews(new View[]{menu,app}, 1, new SizeCallbackForMenu(btnSlide));
	
 }

 /**
  * Opens or closes the menu on each slide-button tap. It refreshes the bookmark count first, so
  * the count is current whenever the menu is revealed.
  */
 static class ClickListenerForScrolling implements View.OnClickListener {
  HorizontalScrollView scrollView;
  View menu;

  public ClickListenerForScrolling(HorizontalScrollView scrollView, View menu) {
   super();
   this.scrollView = scrollView;
   this.menu = menu;
  }

  @Override
  public void onClick(View v) {
	  // Same read as in onCreate, done through the static mycontext because this class has no
	  // outer instance.
	  List<Product> bproduct = new ArrayList<Product>();
		try {
			FileInputStream fileIn = mycontext.openFileInput("vemuzobject.data");
			try {
				ObjectInputStream input = new ObjectInputStream(fileIn);
				bproduct=(List<Product>) input.readObject();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				fileIn.close();
			}
		} catch (IOException e) {
		}
	  
		  TextView selectBookMarkCount = (TextView) menu.findViewById(R.id.selectBookMarkCount);
	  if(bproduct.size() > 0){
			  selectBookMarkCount.setText(Integer.toString(bproduct.size()));}
	  else{
		  selectBookMarkCount.setText("");
	  }
	  
   // getMeasuredWidth returns 0 until the menu has been measured, so this width is only meaningful
   // after the first layout pass.
   int menuWidth = menu.getMeasuredWidth();

   // The ID is only logged here.
   String android_id = Settings.Secure.getString(mycontext.getContentResolver(),
           Settings.Secure.ANDROID_ID); 
  Log.d("Android", "Android ID : "+android_id);
   
   // The flag decides the direction and is flipped afterwards. Taps therefore alternate between
   // open and closed, as long as the other handlers set it false when they close the menu.
   if (!menuOut) {
    // Scroll to 0 to reveal menu
    scrollView.smoothScrollTo(0, 0);
   } else {
    // Scroll to menuWidth so menu isn't on screen.
    scrollView.smoothScrollTo(menuWidth, 0);
   }
   menuOut = !menuOut;
  }
 }


   /**
    * Sizes the menu view so that the slide button stays visible beside it.
    */
 static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback {
		/**
		 * Zero until onGlobalLayout has run, so a size request before that gives the menu the full
		 * width.
		 */
		int btnWidth;
		View btnSlide;

		public SizeCallbackForMenu(View btnSlide) {
			super();
			this.btnSlide = btnSlide;
		}

  /**
   * Records the slide button's measured width once layout has happened; only getViewSize uses the
   * value.
   */
  @Override
  public void onGlobalLayout() {
	  btnWidth = btnSlide.getMeasuredWidth();
   System.out.println("btnWidth="+btnWidth);
  }

  @Override
  public void getViewSize(int idx, int w, int h, int[] dims) {
   // Every view gets the offered size, except the menu, which loses the button's width so the
   // button still shows beside it. For example, w 1080 with btnWidth 120 gives a 960 px menu.
   dims[0] = w;
   dims[1] = h;
   final int menuIdx = 0;
   if (idx == menuIdx) {
    dims[0] = w - btnWidth;
   }
  }
 }



 
//================NearByfetch
//-----------get location listener
 @SuppressWarnings("deprecation")
private void getNearByInfoListener(){
 	Log.e("getNearByInfoListener", "start");
	  LocationManager mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	  LocationListener mlocListener = new MyLocationListener();
      Log.e("mlocManager", ""+mlocManager);
      Log.e("GPS_PROVIDER", LocationManager.GPS_PROVIDER);
      Log.e("mlocListener", ""+mlocListener);
	  mlocManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 5000, 5000, mlocListener);
	  Log.e("getNearByInfoListener", "end");

}
public class MyLocationListener implements LocationListener
{
	 @Override
	 public void onLocationChanged(Location loc)
	 {
	  String Text = "My current location is: " +
	  "Latitud = " + loc.getLatitude() +
	  "Longitud = " + loc.getLongitude();
	  Log.e("location", ""+Text);
	  Toast.makeText( mycontext, Text, Toast.LENGTH_SHORT).show();
	 }

	 @Override
	 public void onProviderDisabled(String provider)
	 {
	  Toast.makeText( mycontext, "Gps Disabled", Toast.LENGTH_SHORT ).show();
	  Log.e("location", "Gps Disabled");
	 }

	 @Override
	 public void onProviderEnabled(String provider)
	 {
	  Toast.makeText( mycontext, "Gps Enabled", Toast.LENGTH_SHORT).show();
	  Log.e("location", "Gps Enabled");
	 }

	 @Override
	 public void onStatusChanged(String provider, int status, Bundle extras)
	 {
	  Toast.makeText( mycontext, "Status Chnaged", Toast.LENGTH_SHORT).show();
	  Log.e("location", "Status Changed");
	 }
}

/**
 * Starts the near-by search without waiting for a new fix. With the network provider on, it uses
 * the most accurate cached fix from any enabled provider. Without a fix it offers fixed fallback
 * coordinates, and with the provider off it only shows a dialog.
 */
@SuppressWarnings("deprecation")
private void getNearByInfo(){
	
 	Log.e("nearby", "start");
	LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
	Location location;
	
	// Only the network provider's on or off state is checked; the fix itself may come from any
	// enabled provider through getLastKnownLocation.
	String provider = LocationManager.NETWORK_PROVIDER;
	
	// Any exception in this block is caught and dropped, for example a SecurityException from
	// reading locations without permission. In that case no near-by list is requested.
	try{
	Log.e("Provider", ""+provider);
	Log.e("ProviderEnb", ""+ locationManager.isProviderEnabled(provider));
	if (locationManager.isProviderEnabled(provider)) 
	{
        
	    location = getLastKnownLocation();
	    Log.e("last location", ""+location);

	    if(location!=null)
        {
	    	getDeviceInfo(location,mycontext);
        }else{
        
        	Log.e("getDeviceInfoEm", "");
        	// With no cached fix, Yes runs the search with the fixed coordinates below, while No
        	// only closes the dialog and leaves the list as it was.
        	final AlertDialog.Builder builder1 = new AlertDialog.Builder( mycontext);
			builder1.setMessage( "No Location Found, Getting All Locations." );
			builder1.setCancelable( true );
			builder1.setPositiveButton( "Yes",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick( DialogInterface dialog, int id )
						{
							dialog.cancel();
		
							// The fixed coordinates go through the same geocode and list load as a
							// real fix, via getDeviceInfoEm.
							getDeviceInfoEm(33.66946,-117.82311,mycontext);
						}
					});
			
			builder1.setNegativeButton( "No", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick( DialogInterface dialog, int id )
				{
					dialog.cancel();
				}
			});
			
			final AlertDialog alert = builder1.create();
		
			alert.show();
        }
	} else
	{
		Log.e("getDeviceInfo", "");
		// Both buttons only close this dialog; no settings screen is opened.
		final AlertDialog.Builder builder1 = new AlertDialog.Builder( mycontext);
		builder1.setMessage( "Enable your Network Services from Settings To View Nery by Locations" );
		builder1.setCancelable( true );
		builder1.setPositiveButton( "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int id )
					{
						dialog.cancel();
	
					}
				});
		
		builder1.setNegativeButton( "Cancel", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick( DialogInterface dialog, int id )
			{
				dialog.cancel();
			}
		});
		
		final AlertDialog alert = builder1.create();
	
		alert.show();
	   
	}}catch(Exception e){}
	
	Log.e("nearby", "end");
}

/**
 * Turns a fix into a city with the platform Geocoder and loads that city's businesses with the
 * cuisine reset to "0". The geocode call is synchronous and runs on the calling thread, which here
 * is the UI thread.
 */
private void getDeviceInfo(Location location,Context context){
    

    Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
    List<Address> addresses = null;

    try {
    	// Asks for at most one address. Any exception, such as an IOException when no geocoding
    	// service is reachable, is logged and leaves addresses null.
    	addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        Log.e("address", ""+addresses);
        
    } catch (Exception e) {
        e.printStackTrace();
    }
    // With an address, its locality becomes selectedCity; without one, selectedCity is cleared to
    // empty. In both cases the menu closes and a list is requested, so an empty city still
    // triggers a load.
    if(addresses != null && addresses.size()>0){
    	Address address = addresses.get(0);
    	selectedCity = addresses.get(0).getLocality();
    	Log.e("Location", ""+address);
    	int menuWidth = menu.getMeasuredWidth();
		scrollView.smoothScrollTo(menuWidth,0);
		menuOut = false;
		selectedCuisines = "0";
    	Log.e("getDeviceInfo", "NearBy address found");
    	Toast.makeText(getApplicationContext(), "Searching Near by "+selectedCity, Toast.LENGTH_SHORT).show();
    	// typeID is "0" here whatever selectedEnt holds, because selectedCuisines was just reset.
    	// For the locality "Springfield" the address ends in "Springfield&typeID=0", followed by
    	// Utils.appNameWithPrefix.
    	webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(selectedCuisines, "utf-8") + Utils.appNameWithPrefix;
		new GetWebsiteList().execute();
    }else{
    	int menuWidth = menu.getMeasuredWidth();
		scrollView.smoothScrollTo(menuWidth,0);
		menuOut = false;
    	selectedCity = "";
		selectedCuisines = "0";
		Toast.makeText(getApplicationContext(), "Searching Near by x1 "+selectedCity, Toast.LENGTH_SHORT).show();
    	Log.e("getDeviceInfo", "NearBy address not found");
    	webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(selectedCuisines, "utf-8") + Utils.appNameWithPrefix;
		new GetWebsiteList().execute();
    }
}

/**
 * Same flow as getDeviceInfo, but it starts from raw coordinates and is used by the no-fix
 * fallback; only the toast texts differ.
 */
private void getDeviceInfoEm(double locationlat, double locationlog,Context context){
    

    Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
    List<Address> addresses = null;

    try {
    	addresses = geocoder.getFromLocation(locationlat, locationlog, 1);
        Log.e("address", ""+addresses);

    } catch (Exception e) {
        e.printStackTrace();
    }
    if(addresses != null && addresses.size()>0){
    	Address address = addresses.get(0);
    	selectedCity = addresses.get(0).getLocality();
    	Log.e("Location", ""+address);
    	int menuWidth = menu.getMeasuredWidth();
		scrollView.smoothScrollTo(menuWidth,0);
		menuOut = false;
    	Toast.makeText(getApplicationContext(), "Searching Near by Em "+selectedCity, Toast.LENGTH_SHORT).show();
    	
		Log.e("getDeviceInfoEm", "NearBy address found");
		// The cuisine is reset after the toast but before the address is built, so typeID is again
		// "0".
		selectedCuisines = "0";
		webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(selectedCuisines, "utf-8") + Utils.appNameWithPrefix;
		new GetWebsiteList().execute();
    }else{
    	int menuWidth = menu.getMeasuredWidth();
		scrollView.smoothScrollTo(menuWidth,0);
		menuOut = false;
    	selectedCity = "";
		selectedCuisines = "0";
		Toast.makeText(getApplicationContext(), "Searching Near by x2 "+selectedCity, Toast.LENGTH_SHORT).show();
    	Log.e("getDeviceInfoEm", "NearBy address not found");
    	webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(selectedCuisines, "utf-8") + Utils.appNameWithPrefix;
		new GetWebsiteList().execute();
    }
}


//================NearByfetch	 

//================fetch Website list -- Entertainment

public class GetEntertainmentOperation extends AsyncTask<List<Entertainment>, Void, List<Entertainment>> {
	 

    /**
     * Runs on the UI thread with the list from doInBackground, which is empty rather than null on
     * failure. It fills the entertainment section of the menu, which starts collapsed.
     */
    @Override
    protected void  onPostExecute(List<Entertainment> Entertainment_list) {
        Log.e("oE Entertainment", "start");
        final ListView listViewM =  (ListView) menu.findViewById(R.id.Entlist);
    	final  EntListAdapterSimple eeListAdp = new EntListAdapterSimple(mycontext, Entertainment_list);
        listViewM.setAdapter(eeListAdp);
        listViewM.setVisibility(View.GONE);
    	  // Same full-height rule as the fixed option lists, applied here to the downloaded rows.
    	  int totalHeight = 0;
    	        for (int i = 0; i < eeListAdp.getCount(); i++) {
    	            View listItem = eeListAdp.getView(i, null, listViewM);
    	            listItem.measure(0, 0);
    	            totalHeight += listItem.getMeasuredHeight();
    	        }
    	 
    	        ViewGroup.LayoutParams par1 = listViewM.getLayoutParams();
    	        par1.height = totalHeight + (listViewM.getDividerHeight() * (eeListAdp.getCount() - 1));
    	       listViewM.setLayoutParams(par1);
    	       
    	     
        listViewM.setClickable(true);
        listViewM.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 // The tapped row's id becomes selectedEnt before the toggle below decides whether
				 // to keep that pick.
				 Entertainment entertainment = (Entertainment) listViewM.getItemAtPosition(position);
		        Toast.makeText(getApplicationContext(), entertainment.title,
	                   Toast.LENGTH_SHORT).show();
	            Log.e("Ent Selected: ", " " + entertainment.title);
	            selectedEnt = entertainment.id;
	            String android_id = Settings.Secure.getString(mycontext.getContentResolver(),
	                    Settings.Secure.ANDROID_ID); 
	           Log.d("Android", "Android ID : "+android_id);

            	//-----------------------------------------Google Tracking-- Entertainment--
            	Tracker	t = ((BelrodexGoogle) getApplication()).getTracker(BelrodexGoogle.TrackerName.APP_TRACKER);
	            t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Entertainment_Action - " +android_id).setAction(Utils.appLabel+" - Entertainment_Tapped - " +android_id).setLabel(entertainment.title).build());
   					  //-----------------------------------------Google Tracking--
	            
	             if(lastEntPos != -1)
	             {	 
	            	 ((TextView)listViewM.getChildAt(lastEntPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	             }
    			 
	            // The old tick is cleared first. Tapping the ticked row again sets selectedEnt to
	            // "0" and lastEntPos to -1; any other row is ticked and remembered. Tapping row 2
	            // twice leaves nothing picked, while tapping 2 then 4 leaves row 4 picked.
	            if(position == lastEntPos)
	            {
	            	((TextView)listViewM.getChildAt(lastEntPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	            	lastEntPos=-1;
	            	selectedEnt = "0";
	            }else{
	            	Log.e("position",""+position);
		            ((TextView)listViewM.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
			        lastEntPos=position;
	            }

			 Log.e("lastEntPos",""+lastEntPos);
			 Log.e("EntPos",""+position);
			 int menuWidth = menu.getMeasuredWidth();
		 		scrollView.smoothScrollTo(menuWidth,0);
		 		menuOut = false;
		 		// Mirror of the cuisine rule: with no entertainment type picked, the current
		 		// cuisine id is used as typeID.
		 		String typeID = selectedEnt;
		 		if(selectedEnt.equalsIgnoreCase("0"))
		        {
		 			typeID =  selectedCuisines;
		        }
	            // The city, the chosen typeID and the app suffix form the list address.
	            // GetWebsiteList then replaces the app list with the result.
	            webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(typeID, "utf-8") + Utils.appNameWithPrefix;
	            new GetWebsiteList().execute();
			        }
					  });
	 
        final TextView txtEnt = (TextView) menu.findViewById(R.id.selectEnt);
        // A header tap shows or hides this list and swaps its plus and minus icons.
        txtEnt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listViewM.setVisibility(listViewM.isShown() ? View.GONE : View.VISIBLE );
		     if(listViewM.isShown())
		     {
		    	 txtEnt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		     }else{
		    	 txtEnt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
		     }
			}
		});
         Log.e("oE Entertainment", "End");
    }

	/**
	 * Runs on a background thread, so it only builds a list and leaves all view work to
	 * onPostExecute. It returns an empty list on any network error, and the rows read so far if
	 * parsing stops part way.
	 */
	@Override
	protected List<Entertainment> doInBackground(List<Entertainment>... urls) {
		String uri = Utils.httpPath + Utils.GetEntertainment;
        Log.e("GetCusines", "Website URI is\t" + uri);

        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(uri);
        List<Entertainment> item_list_EntName = new ArrayList<Entertainment>();
         
        try {
            HttpResponse response = httpclient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity();

            if (httpEntity != null) {
                // A Simple JSON Response Read
                InputStream instream = httpEntity.getContent();
                String result = convertStreamToString(instream);
                try {
                    JSONArray jObjarray = new JSONArray(result);
                    for (int i = 0; i < jObjarray.length(); i++) {
                        JSONObject json_data = jObjarray.getJSONObject(i);
                        // Reads the same two keys as the cuisine endpoint. A row missing either
                        // key throws JSONException, which ends the loop and keeps the rows already
                        // added.
                        String cusineName = json_data.getString("cusineName");
                        String businessTypeID = json_data.getString("businessTypeID");
                         
                        Log.i("Entertainment", "Entertainment is"
                                + cusineName);
  
                        item_list_EntName.add(new Entertainment(businessTypeID, cusineName));
                    }
                } catch (JSONException e) {
                    Log.e("GetCusines", "GetMenuItemsForcustomer: Error parsing data "
                            + e.toString());
                }
            }
        } catch (ClientProtocolException e) {
            Log.e("ClientProtocolException", " " + e.toString());
        } catch (IOException e) {
            Log.e("IOException", " " + e.toString());
        }
		return item_list_EntName;
	}
}
//================fetch Website list -- Entertainment	


//================fetch Website list -- Cuisines 

public class GetCuisinesOperation extends AsyncTask<List<Cusine>, Void, List<Cusine>> {
	 

    /**
     * Fills the cuisine section of the menu from the downloaded list and wires its tap and header
     * handlers; the list starts collapsed.
     */
    @Override
    protected void  onPostExecute(List<Cusine> Cuisines_list) {
        Log.e("onpostExectue Cuisine", "start");
        final ListView listViewM =  (ListView) menu.findViewById(R.id.Cuisineslist);
    	final  CusineListAdapterSimple ccListAdp = new CusineListAdapterSimple(mycontext, Cuisines_list);
        listViewM.setAdapter(ccListAdp);
        listViewM.setVisibility(View.GONE);
    	  int totalHeight = 0;
    	        for (int i = 0; i < ccListAdp.getCount(); i++) {
    	            View listItem = ccListAdp.getView(i, null, listViewM);
    	            listItem.measure(0, 0);
    	            totalHeight += listItem.getMeasuredHeight();
    	        }
    	 
    	        ViewGroup.LayoutParams par1 = listViewM.getLayoutParams();
    	        par1.height = totalHeight + (listViewM.getDividerHeight() * (ccListAdp.getCount() - 1));
    	       listViewM.setLayoutParams(par1);
    	
        listViewM.setClickable(true);
        listViewM.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 Cusine cuisine = (Cusine) listViewM.getItemAtPosition(position);
		        Toast.makeText(getApplicationContext(), cuisine.title,
	                   Toast.LENGTH_SHORT).show();
	            Log.e("city Selected: ", " " + cuisine.title);
	            // Set from the tapped row before the toggle; a second tap on the same row resets
	            // it to "0" below.
	            selectedCuisines = cuisine.id;
	            String android_id = Settings.Secure.getString(mycontext.getContentResolver(),
	                    Settings.Secure.ANDROID_ID); 
	           Log.d("Android", "Android ID : "+android_id);

	            //-----------------------------------------Google Tracking-- Cuisines--
	            Tracker	t = ((BelrodexGoogle) getApplication()).getTracker(BelrodexGoogle.TrackerName.APP_TRACKER);
	            t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Cuisines_Action - " +android_id).setAction(Utils.appLabel+ " - Cuisines_Tapped - " +android_id).setLabel(cuisine.title).build());
   					  //-----------------------------------------Google Tracking--
	            
	             if(lastCusPos != -1)
	             {	 
	            	 ((TextView)listViewM.getChildAt(lastCusPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	             }
    			 
	            // With lastCusPos at -1, tapping row 1 ticks it and sets lastCusPos to 1. Tapping
	            // row 1 again clears the tick, sets lastCusPos to -1 and sets selectedCuisines to
	            // "0". Tapping row 3 instead moves the tick to row 3.
	            if(position == lastCusPos)
	            {
	            	((TextView)listViewM.getChildAt(lastCusPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	            	lastCusPos=-1;
	            	selectedCuisines = "0";
	            }else{
	            	Log.e("position",""+position);
		            ((TextView)listViewM.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
			        lastCusPos=position;
	            }

			 Log.e("lastCusPos",""+lastCusPos);
			 Log.e("CusPos",""+position);
			 int menuWidth = menu.getMeasuredWidth();
		 		scrollView.smoothScrollTo(menuWidth,0);
		 		menuOut = false;
		 		// Cuisine and entertainment share the single typeID parameter. "0" means nothing
		 		// is picked. When the cuisine is cleared, the entertainment id is sent instead.
		 		String typeID = selectedCuisines;
		 		if(selectedCuisines.equalsIgnoreCase("0"))
		        {
		 			typeID =  selectedEnt;
		        }
	            // With cuisine "5" and entertainment "9" picked, typeID is 5. After the cuisine is
	            // cleared it falls back to 9, and with both cleared it is "0".
	            webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(typeID, "utf-8") + Utils.appNameWithPrefix;
	            new GetWebsiteList().execute();

			        }
					  });
	 
        final TextView txtCuisines = (TextView) menu.findViewById(R.id.selectCuisines);
        txtCuisines.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listViewM.setVisibility(listViewM.isShown() ? View.GONE : View.VISIBLE );
		     if(listViewM.isShown())
		     {
		    	 txtCuisines.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		     }else{
		    	 txtCuisines.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
		     }
			}
		});
         
        Log.e("onpostExectue Cuisine ", "End");

    }



/**
 * Downloads the cuisine rows in the background. Any HTTP or IO error gives an empty list, and a
 * parse error keeps only the rows read before it.
 */
@Override
	protected List<Cusine> doInBackground(List<Cusine>... urls) {
		 String uri = Utils.httpPath + Utils.GetCusines;
         Log.e("GetCusines", "Website URI is\t" + uri);

         HttpClient httpclient = new DefaultHttpClient();
         HttpGet httpGet = new HttpGet(uri);
         List<Cusine> item_list_cusineName = new ArrayList<Cusine>();
          
         try {
             HttpResponse response = httpclient.execute(httpGet);
             HttpEntity httpEntity = response.getEntity();
             if (httpEntity != null) {
                 // A Simple JSON Response Read
                 InputStream instream = httpEntity.getContent();
                 String result = convertStreamToString(instream);
                 try {
                     JSONArray jObjarray = new JSONArray(result);
                     for (int i = 0; i < jObjarray.length(); i++) {
                         JSONObject json_data = jObjarray.getJSONObject(i);
                         String cusineName = json_data.getString("cusineName");
                         String businessTypeID = json_data.getString("businessTypeID");
   
                         item_list_cusineName.add(new Cusine(businessTypeID, cusineName));
                     }
                 } catch (JSONException e) {
                     Log.e("GetCusines", "GetMenuItemsForcustomer: Error parsing data "
                             + e.toString());
                 }
             }
         } catch (ClientProtocolException e) {
             Log.e("ClientProtocolException", " " + e.toString());
         } catch (IOException e) {
             Log.e("IOException", " " + e.toString());
         }
		return item_list_cusineName;
	}
}
  //=============fetch Cities 

public class GetCitiOperation extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {
    /**
     * Fills the city section of the menu. This list is found in the menu view, so it is separate
     * from the app area's list even though the id name is the same.
     */
    @Override
    protected void  onPostExecute(ArrayList<String> city_list) {
        Log.e("onpostExectue City", "start");
        final ListView listViewM =  (ListView) menu.findViewById(R.id.list);
    	final  ArrayAdapter<String> arrayAdapterMenu = new ArrayAdapter<String>(mycontext,
    		 R.layout.sort_list, city_list);
        listViewM.setAdapter(arrayAdapterMenu);
        listViewM.setVisibility(View.GONE);
    	  int totalHeight = 0;
    	        for (int i = 0; i < arrayAdapterMenu.getCount(); i++) {
    	            View listItem = arrayAdapterMenu.getView(i, null, listViewM);
    	            listItem.measure(0, 0);
    	            totalHeight += listItem.getMeasuredHeight();
    	        }
    	 
    	        ViewGroup.LayoutParams par = listViewM.getLayoutParams();
    	        par.height = totalHeight + (listViewM.getDividerHeight() * (arrayAdapterMenu.getCount() - 1));
    	       listViewM.setLayoutParams(par);
    	
        listViewM.setClickable(true);
        listViewM.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 // Rows are plain strings here, so the city name itself becomes selectedCity.
				 String city = (String) listViewM.getItemAtPosition(position);

	            selectedCity = city;
	            Toast.makeText(getApplicationContext(), city,
		                   Toast.LENGTH_SHORT).show();
	            Log.e("city Selected: ", " " + city);
		            
		            String android_id = Settings.Secure.getString(mycontext.getContentResolver(),
		                    Settings.Secure.ANDROID_ID); 
		           Log.d("Android", "Android ID : "+android_id);

		           
		         //-----------------------------------------Google Tracking-- City--
		   	    Tracker t = ((BelrodexGoogle) getApplication()).getTracker(BelrodexGoogle.TrackerName.APP_TRACKER);
		           t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - City_Action - " +android_id).setAction(Utils.appLabel+" - City_Tapped - " +android_id).setLabel(city).build());
				  //-----------------------------------------Google Tracking--

			    
			     if(lastCityPos != -1)
		            {
		            	((TextView)listViewM.getChildAt(lastCityPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		            }

		            // A second tap on the ticked city clears selectedCity to empty and lastCityPos
		            // to -1. The list load that follows then asks for no particular city.
		            if(position == lastCityPos)
		            {
		            	((TextView)listViewM.getChildAt(lastCityPos)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		            	selectedCity = "";
		            	lastCityPos = -1;
		            }else{
			            Log.e("position",""+position);
				        ((TextView)listViewM.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tickmark, 0, 0, 0);
				        lastCityPos = position;
			            }
					     
			 	        ((TextView)menu.findViewById(R.id.selectNearby)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		        	    ((TextView)menu.findViewById(R.id.selectBookMark)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		        	    
			    // The Near By and Bookmarks ticks were cleared just above, because the list now
			    // shows results for the city choice.
			    Log.e("lastCityPos",""+lastCityPos);
			    Log.e("CityPos",""+position);
			    
			    int menuWidth = menu.getMeasuredWidth();
		 		scrollView.smoothScrollTo(menuWidth,0);
		 		menuOut = false;
		 		// Cuisine takes precedence over entertainment for typeID, the same rule as in the
		 		// cuisine handler.
		 		String typeID = selectedCuisines;
		 		if(selectedCuisines.equalsIgnoreCase("0"))
		        {
		 			typeID =  selectedEnt;
		        }
		        webListUrl = Utils.httpPath + Utils.GetWebsitesBannerByCityType + Uri.encode(selectedCity, "utf-8") + "&typeID=" + Uri.encode(typeID, "utf-8") + Utils.appNameWithPrefix;
		        new GetWebsiteList().execute();
		
					}

			        });
 
         final TextView txtCity = (TextView) menu.findViewById(R.id.selectCities);
         txtCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listViewM.setVisibility(listViewM.isShown() ? View.GONE : View.VISIBLE );
		     if(listViewM.isShown())
		     {
		    	 txtCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		     }else{
		    	 txtCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
		     }
			}
		});
    
         Log.e("onpostExectue City ", "End");

    }

	
	/**
	 * Downloads the city names; only each row's LocationCity value is kept.
	 */
	@Override
	protected ArrayList<String> doInBackground(ArrayList<String>... urls) {
		String uri = Utils.httpPath + Utils.GetAllCities;
        Log.e("GetLocationCities", "Website URI is\t" + uri);

        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(uri);
        
        ArrayList<String> item_list_city = new ArrayList<String>();
        try {
            HttpResponse response = httpclient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity();
            if (httpEntity != null) {
                // A Simple JSON Response Read
                InputStream instream = httpEntity.getContent();
                String result = convertStreamToString (instream);
                try {
                    JSONArray jObjarray = new JSONArray(result);
                    // cityLen records the number of rows in the reply, even when parsing stops
                    // early and fewer names are returned.
                    cityLen = jObjarray.length();
                    for (int i = 0; i < jObjarray.length(); i++) {
                        JSONObject json_data = jObjarray.getJSONObject(i);
                        String citi = json_data.getString("LocationCity");
                        item_list_city.add(citi);
                }
                } catch (JSONException e) {
                    Log.e("GetLocationCities", "GetMenuItemsForcustomer: Error parsing data "
                            + e.toString());
                }
            }
        } catch (ClientProtocolException e) {
            Log.e("ClientProtocolException", " " + e.toString());
        } catch (IOException e) {
            Log.e("IOException", " " + e.toString());
        }
		
		return item_list_city;
	}
}

// Where the touch went down, kept for ACTION_UP, which comes in a later call.
float x1, y1;

/**
 * Detects a left-to-right swipe: ACTION_DOWN stores the start point, and ACTION_UP compares the
 * end x with it. Only touches that no view under them handled reach this activity method.
 */
@Override
public boolean onTouchEvent(MotionEvent touchevent)
{
   float x2;
   float y2;
  switch (touchevent.getAction())
  {
   // when user first touches the screen we get x and y coordinate
   case MotionEvent.ACTION_DOWN:
   {
    x1 = touchevent.getX();
    y1 = touchevent.getY();
    break;
   }
   case MotionEvent.ACTION_UP:
   {
    x2 = touchevent.getX();
    y2 = touchevent.getY();
    
    // Any rightward movement counts, even one pixel, and y is not checked. Down at x 100 and up at
    // x 101 closes the menu, while up at x 100 does nothing.
    if (x1 < x2)
    {
        // If Left to Right swap we come here
    	HorzScrollWithListMenu.this.runOnUiThread(new Runnable() {
    		   @Override
    		   public void run() {
    			   // onTouchEvent already runs on the UI thread, so runOnUiThread runs this at
    			   // once. It closes the menu the same way the menu handlers do.
    			   int menuWidth = menu.getMeasuredWidth();
           		scrollView.smoothScrollTo(menuWidth,0);
           		menuOut = false;
    		   }
    		});
    }

    break;
   }
  }
  // Returns false in every case, so each event is reported as not consumed.
  return false;
}



/**
 * Routes links tapped in the shared web view by their URL text. PDF links open Web_view_pdf, tel:
 * opens the dialer, mailto: opens a mail chooser, and http or https links load in place.
 */
private class MyWebViewClient extends WebViewClient {
    
	/**
	 * Returning true for every URL means the web view never loads a link by itself. Only the http
	 * and https branch loads one, and any other scheme is dropped.
	 */
	@Override
	  public boolean shouldOverrideUrlLoading(  WebView view, String url ) {
	   
	    // The checks run in order, so any URL containing ".pdf" anywhere takes this branch first,
	    // even when it is also a tel: or mailto: link.
	    if( url.contains(".pdf") ){
	     
	     Log.e("clientUrl:pdf:", "" + url);
	     Intent intent = new Intent(mycontext, Web_view_pdf.class);
	     intent.putExtra("pdfmenuLink", url);
	     startActivity(intent);
	     
	    }
	    else if( url.contains("tel:") ){
	     // ACTION_DIAL fills in the number from the URL but does not place the call.
	     Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
	     startActivity(intent);
	    }
	    else if( url.contains("mailto:") ){
	    	
	    	// Splits the mailto URL at its markers: "mailto:" is 7 characters long, "?subject=" is
	    	// 9 and "&body=" is 6. For "mailto:x?subject=Hi&body=Yo" the three parts are "x", "Hi"
	    	// and "Yo".
	    	String toEmail = "";
    		String toSubject = "";
    		String toBody = "";
    		
    		 if(url.contains("mailto:")&&url.contains("?subject="))
    		 {
    			toEmail = url.substring(url.indexOf("mailto:")+7, url.indexOf("?subject="));
    		 }else{
    			toEmail = url.substring(url.indexOf("mailto:")+7);
    		 }
    		 Log.e("toEmail",toEmail);
    		 // A subject is taken only when a body marker is also present, so
    		 // "mailto:x?subject=Hi" leaves the subject empty.
    		 if(url.contains("?subject=") && url.contains("&body=")){
    			 toSubject = url.substring(url.indexOf("?subject=")+9, url.indexOf("&body="));
    		 }
    		 Log.e("toSubject",toSubject);
    		 if(url.contains("&body=")){
    		 toBody = url.substring(url.indexOf("&body=")+6);
    		 }
    		 Log.e("toBody",toBody);

    	 Intent i = new Intent(Intent.ACTION_SEND);  
		    i.setType("message/rfc822");
		  i.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
	  	        	  i.putExtra(Intent.EXTRA_SUBJECT, toSubject);
	  	        	  i.putExtra(Intent.EXTRA_TEXT, toBody);
		    startActivity(Intent.createChooser(i, "Send mail..."));

	    }
	    else if( url.startsWith("http:") || url.startsWith("https:") ){
	    	
	     view.loadUrl( url );
	    }
	    return true;
	   }
}

/**
	 * To convert the InputStream to String we use the
	 * BufferedReader.readLine() method. We iterate until the BufferedReader
	 * return null which means there's no more data to read. Each line will
	 * appended to a StringBuilder and returned as String.
	 */

static String convertStreamToString(InputStream is) {
	// InputStreamReader is built without a charset, so the bytes are decoded with the platform
	// default.
	BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	StringBuilder sb = new StringBuilder();

	String line = null;
	try {
		while((line=reader.readLine())!=null)
		{
			// readLine strips each line ending and a "\n" is added back, so "a\r\nb" becomes
			// "a\nb\n", with a trailing newline.
			sb.append(line + "\n");
		}
	} catch (IOException e) {
		e.printStackTrace();
	} finally {
		try {
			// The stream is closed here whether or not reading failed. After an IOException, the
			// text read so far is still returned.
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	return sb.toString();
	}
	/**
	 * Returns the cached fix with the smallest accuracy radius among enabled providers, or null
	 * when none of them has a fix.
	 */
	private Location getLastKnownLocation() {
	    LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	    List<String> providers = mLocationManager.getProviders(true);
	    Location bestLocation = null;
	    for (String provider : providers) {
	        Location l = mLocationManager.getLastKnownLocation(provider);
	        if (l == null) {
	            continue;
	        }
	        // A lower getAccuracy means a tighter fix: radii of 40 m and 10 m give the 10 m fix.
	        // Providers with no fix are skipped above.
	        if (bestLocation == null
	                || l.getAccuracy() < bestLocation.getAccuracy()) {
	            bestLocation = l;
	        }
	    }
	    return bestLocation;
	}

	//==============fetch Website list
	public class GetWebsiteList extends AsyncTask<List<Product>, Void, List<Product>> {
    	/**
    	 * Each task has its own dialog, created in onPreExecute and dismissed in onPostExecute.
    	 */
    	ProgressDialog myPd_ring=null;
	     @Override
	     protected void onPreExecute() {
	         // Shown on the UI thread before the download starts, with mycontext as its owner.
	         myPd_ring=new ProgressDialog(mycontext);
	         myPd_ring.setMessage("Loading Locations...");
	         myPd_ring.show();
	        }
	     @Override
	    protected void  onPostExecute(List<Product> website_list) {
	        Log.e("onpostExectue:", "Website start");
        LinearLayout listBar = (LinearLayout) app.findViewById(R.id.listBar);
    	LinearLayout webViewArea = (LinearLayout) app.findViewById(R.id.webViewArea);
    	LinearLayout incListing = (LinearLayout)app.findViewById(R.id.addlistingArea);
      	 LinearLayout feedbackArea = (LinearLayout)app.findViewById(R.id.feedbackArea);
      	// Shows the business list area and hides the other three, so the results replace whatever
      	// the app area was showing.
      	incListing.setVisibility(View.GONE);
   	 feedbackArea.setVisibility(View.GONE);
    	listBar.setVisibility(View.VISIBLE);
    	webViewArea.setVisibility(View.GONE);
    	 
    	 ListView listViewApp = (ListView)app.findViewById(R.id.list);
    	 // A new adapter is built and set on each load, replacing the previous list contents.
    	 final ProductListAdapterSimple productListAdp = new ProductListAdapterSimple(mycontext, website_list);
    	 listViewApp.setAdapter(productListAdp);
		  // The dialog is dismissed only after the new adapter has been set.
		  myPd_ring.dismiss();
		  listViewApp.setClickable(true);
		  listViewApp.setOnItemClickListener(new AdapterView.OnItemClickListener()
		  {
		   @Override
		   public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3)
		    {
		    Product product = (Product) listViewApp.getItemAtPosition(position);
            	 Log.e("webiste Selected: ", " " + product);
            	 
					  String android_id = Settings.Secure.getString(mycontext.getContentResolver(),
			                    Settings.Secure.ANDROID_ID); 
			           Log.d("Android", "Android ID : "+android_id);
				//-----------------------------------------Google Tracking-- Product--
				   	    Tracker t = ((BelrodexGoogle) getApplication()).getTracker(BelrodexGoogle.TrackerName.APP_TRACKER);
					           t.send(new HitBuilders.EventBuilder().setCategory(Utils.appLabel+" - Business_Action - " +android_id).setAction(Utils.appLabel+ " - Business_Tapped - " +android_id).setLabel(product.websiteID+" - "+product.title+" - "+product.web_url).build());
            	  //-----------------------------------------Google Tracking--
            	  BelrodexGlobal.setWebTag(product.web_url);
            	  
			// Opens the chosen site in WebViewActivity after its address has been stored through
			// BelrodexGlobal.setWebTag.
			Intent intent = new Intent(mycontext,WebViewActivity.class);
			startActivity(intent);
		    }
	  });
	        Log.e("onpostExectue  ", "Website End");

        }
		@Override
	    protected List<Product> doInBackground(List<Product>... urls)
	    {
	        // Reads the shared field when the background work begins, so the address must be
	        // stored before execute is called.
	        String uri = webListUrl;
	       
	      Log.e("GetWebsiteList", "URI is\t" + uri);
	                  
	        HttpClient httpclient = new DefaultHttpClient();
	        HttpGet httpGet = new HttpGet(uri);
	        List<Product> products = new ArrayList<Product>();
	                     
	                    try {
	                        HttpResponse response = httpclient.execute(httpGet);
	                        HttpEntity httpEntity = response.getEntity();
	                        if (httpEntity != null) {
	                             
	                            // A Simple JSON Response Read
	                            InputStream instream = httpEntity.getContent();
	                            String result = convertStreamToString(instream);
	                            Log.i("GetWebsiteList", "Result is \t" + result);
	                            
	                            try {
	                    			// Every key read below must exist in each row. One missing key
	                    			// throws JSONException, which ends the loop and keeps the
	                    			// products built so far.
	                    			JSONArray jObjarray = new JSONArray(result);
	                    			for (int i = 0; i < jObjarray.length(); i++) {
	                    				JSONObject json_data = jObjarray.getJSONObject(i);
	                    				String businessName =  json_data.getString("companyName");
	                    				String IconURL =  json_data.getString("IconURL");
	                    				String address =  json_data.getString("address"); 
	                    				String city =  json_data.getString("city");
	                    				String type = json_data.getString("type");
	                    				String websiteTag = json_data.getString("websiteTag");
	                    				String websiteID = json_data.getString("websiteID");
	                    				String isBanner = json_data.getString("isBanner");
	                    				String bodyImg = json_data.getString("bodyImageURL");
      
	                    				// The Product constructor takes the values in this order,
	                    				// which differs from the order in which the keys are read
	                    				// above.
	                    				products.add(new Product(businessName, address, city, type, IconURL, websiteTag, websiteID, isBanner,bodyImg));
	                    			}
	                    		} catch (JSONException e) {
	                    			Log.e("GetLocationCities", "GetMenuItemsForcustomer: Error parsing data " + e.toString());
	                    		}
	                    		   
	                    	} // end of if condition
	                    } catch (ClientProtocolException e) {
	                        Log.e("ClientProtocolException", " " + e.toString());
	                    } catch (IOException e) {
	                        Log.e("IOException", " " + e.toString());
	                    }
	    // The result is never null: it is an empty list after any network or IO failure.
	    return products;                
	    }
	}
}
