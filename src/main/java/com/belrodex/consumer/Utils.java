/*
 * Gathers the request names, query fragments and page addresses that the activities join onto
 * httpPath to build their calls; every value is fixed when the class is first loaded.
 */
package com.belrodex.consumer;

/**
 * Addresses of the Belrodex web API and the app's fixed texts. httpPath is a setting: the system
 * property belrodex.api, by default the stub API server of stubs/api on this machine. The four
 * pages are served by that server too.
 */
public class Utils {
	/**
	 * Read once, when Utils is first loaded, so the belrodex.api property must be set before that,
	 * as AppTest.startServer does. The value ends in a slash because every name below is joined
	 * straight onto it.
	 */
	public static final String httpPath = System.getProperty("belrodex.api", "http://localhost:8080/");
	public static final String GetAllCities = "GetAllCities";
	public static final String GetCusines = "GetCusines";
	public static final String GetEntertainment = "GetEntertainment";
	/** The activity appends the city, then "&typeID=" and the type, then appNameWithPrefix. */
	public static final String GetWebsitesBannerByCityType = "GetWebsitesBannerByCityType?city=";
	public static final String LoadbySearch = "LoadbySearch?name=";
	/**
	 * Begins with & because it always follows a query that already has a ?. For city Irvine and
	 * type 1 the full request reads
	 * GetWebsitesBannerByCityType?city=Irvine&typeID=1&appName=consumer.
	 */
	public static final String appNameWithPrefix = "&appName=consumer";
	public static final String appLabel = "Belrodex Consumer";
	public static final String newsUrl = httpPath + "pages/news";
	public static final String facebookUrl = httpPath + "pages/facebook";
	public static final String twitterUrl = httpPath + "pages/twitter";
	public static final String privacyPolicyUrl = httpPath + "pages/privacy-policy";
	/** A placeholder: the first commit does not give Belrodex's mail address. */
	public static final String belrodexEmialID = "belrodex@localhost";
}
