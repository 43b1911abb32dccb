/*
 * Holds app-wide settings as mutable static fields shared across screens. The ad IDs start empty
 * and the interstitial delay at a default; the splash screen overwrites them from the database
 * before Home opens.
 */
package com.melsania.guide.freehd.tv_live_tips;

public class StaticData {
    public static int pos;
    public static Boolean ToHowToUse = false;
    public static String NATIVE_AD_ID = "";
    public static boolean BANNER_IS_SHOWN = true;
    public static boolean INTERSTITIAL_IS_SHOWN = true;
    public static boolean NATIVE_IS_SHOWN = true;
    public static String PRIVACY_POLICY;
    public static String activity = "";
    public static String BANNER_ID = "";
    public static String INTERSTISIAL_ID = "";
    public static int SHOW_INTERTISIAL_COUNT=0;
    /**
     * This default stays in place when the database has no interstitialDelay value.
     */
    public static int SHOW_INTERTISIAL_DELAY = 3;
    public static String Folder = "";
    public static String APP_NAME = "";
    public static Boolean SHOW_YOUR_OWN_AD = true;
    public static String APP_LOGO = "";
    public static String APP_LINK = "";
}
