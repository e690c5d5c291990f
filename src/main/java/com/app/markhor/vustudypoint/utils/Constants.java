/*
 * Holds app-wide string settings as public static fields: the AdMob id that the VULMS fragment
 * passes to the ads SDK, Facebook search links, a developer API key and the YouTube Data API base
 * address.
 */
package com.app.markhor.vustudypoint.utils;

/**
 * The fields are not final, so any code can reassign them at runtime; YOUTUBE_API_URL reads the
 * system property once, when the class is first initialized, and a later change to that property
 * does not update it.
 */
public class Constants {

    // Admob code
    public static String ADMOB_ID = "YOUR_ADMOB_ID";

    // Facebook url
    public static String FACEBOOK_URL = "https://www.facebook.com/search/top/?q=virtual%20university&ref=eyJzaWQiOiIwLjE5NzIzNDY1MDcyODI3MDMiLCJxcyI6IkpUVkNKVEl5ZG1seWRIVmhiQ1V5TUhWdWFYWmxjbk5wZEhrbE1qSWxOVVEiLCJndiI6ImJlZTA5ZjkzZmE3MzJjZmE1OWExY2I2ZDlmNDUwZDM4OTI0MjRlNDkiLCJlbnRfaWRzIjpbXSwiYnNpZCI6ImJhMDdhYTA4NDY4MWQ0ZjU0MWZlMjY2YTAxNTIwODgwIiwicHJlbG9hZGVkX2VudGl0eV9pZHMiOm51bGwsInByZWxvYWRlZF9lbnRpdHlfdHlwZSI6bnVsbCwicmVmIjoiYnJfdGYiLCJjc2lkIjpudWxsLCJoaWdoX2NvbmZpZGVuY2VfYXJndW1lbnQiOm51bGwsImNsaWVudF90aW1lX21zIjoxNTU5ODQ1ODM2NTc3fQ&epa=SEARCH_BOX";

    // Facebook PageId
    public static String FACEBOOK_PAGE_ID = "search/top/?q=virtual%20university&ref=eyJzaWQiOiIwLjE5NzIzNDY1MDcyODI3MDMiLCJxcyI6IkpUVkNKVEl5ZG1seWRIVmhiQ1V5TUhWdWFYWmxjbk5wZEhrbE1qSWxOVVEiLCJndiI6ImJlZTA5ZjkzZmE3MzJjZmE1OWExY2I2ZDlmNDUwZDM4OTI0MjRlNDkiLCJlbnRfaWRzIjpbXSwiYnNpZCI6ImJhMDdhYTA4NDY4MWQ0ZjU0MWZlMjY2YTAxNTIwODgwIiwicHJlbG9hZGVkX2VudGl0eV9pZHMiOm51bGwsInByZWxvYWRlZF9lbnRpdHlfdHlwZSI6bnVsbCwicmVmIjoiYnJfdGYiLCJjc2lkIjpudWxsLCJoaWdoX2NvbmZpZGVuY2VfYXJndW1lbnQiOm51bGwsImNsaWVudF90aW1lX21zIjoxNTU5ODQ1ODM2NTc3fQ&epa=SEARCH_BOX";

    // Developer API key
    public static String DEVELOPER_KEY = "YOUR_API_KEY";

    // YouTube Data API v3 base address; the system property youtube.api.url points it elsewhere,
    // such as the local stand-in in stubs/
    public static String YOUTUBE_API_URL = System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/");
}
