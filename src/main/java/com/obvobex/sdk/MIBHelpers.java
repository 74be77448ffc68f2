package com.obvobex.sdk;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MIBHelpers {
	private static Hashtable<String, String> deviceInfo;
	private static JSONObject deviceInfoJson;
	// cached by the hasAppBeenUpdated method below
	private static Boolean appUpdated;

	static boolean isEmpty(String s) {
		return  s == null || "".equals(s);
	}

	/**
	 * A null date gives null back instead of throwing.
	 */
	public static Date addMillisecondsToDate(Date input, int ms) {
		MIBLog.traceEnter("MIBBhelpers");
		if (input == null) {
			return null;
		}
		MIBLog.verbose("MIBBhelpers", "call method addMillisecondsToDate: date=" + input + ", ms=" + ms);
		long initialTime = input.getTime();
		return new Date(initialTime + ms);
	}
	public static Date addMinutesToDate(Date input, int min) {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.verbose("MIBBhelpers", "call method addMinutesToDate: date=" + input + ", min=" + min);
		long initialTime = input.getTime();
		// The cast to long comes before multiplying so large offsets don't overflow int. For
		// example, 50000 minutes times 60000 is 3,000,000,000 ms, which is above
		// Integer.MAX_VALUE. Unlike addMillisecondsToDate, input must not be null.
		return new Date(initialTime + (long)min * 60 * 1000);
	}


	static String getAppDataPath(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		// The cache dir's parent is the app's private data directory, so that is the path
		// returned.
		File files = context.getCacheDir();
		File appFilesFolder = new File(files.getParent());
		return appFilesFolder.getPath();
	}

	private static int getBatteryLevel(Context context) {
		BatteryManager batteryManager = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
		// Capacity is a percentage from 0 to 100.
		return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
	}

	public static String convertDateToUTCString(Date date, String p) {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.verbose("MIBBhelpers", "call method convertDateToUTCString: date=" + date + (p == null ? "" : ", " + p));
		// The default pattern writes whole seconds with a literal Z and no milliseconds.
		String pattern = (p == null ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : p);
		DateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}
	public static Date convertUTCDateStringToDate(String s, String p) throws ParseException {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.verbose("MIBBhelpers", "call method convertUTCDateStringToDate: date=" + s + (p == null ? "" : ", " + p));
		// The default pattern expects a 'T' separator and a fractional-second part, with no
		// trailing Z.
		String pattern = (p == null ? "yyyy-MM-dd'T'HH:mm:ss.S" : p);
		DateFormat parser = new SimpleDateFormat(pattern);
		parser.setTimeZone(TimeZone.getTimeZone("UTC"));
		return parser.parse(s);
	}

	/**
	 * Get device information, which can then be logged / sent with analytics
	 * Will contain:
	 *  - build version of the application
	 *  - type of SDK
	 *  - current OS version
	 *  - device information
	 */
	static Hashtable<String, String> getDeviceInfo(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		// The table is built once per process from the first caller's context and shared
		// afterwards. Changes a caller makes to it are seen by every later caller.
		if (MIBHelpers.deviceInfo != null) {
			return MIBHelpers.deviceInfo;
		}

		Context appContext = context.getApplicationContext();
		String appPackageName = appContext.getPackageName();
		// Hashtable rejects null values, so every value put below must be non-null or put throws.
		deviceInfo = new Hashtable<String, String>();

		// Add SDK version
		deviceInfo.put("MIB_SDK_VERSION", "4.11.5-store");

		// Add SDK is debug information
		deviceInfo.put("MIB_SDK_IS_DEBUG", "no");

		// Add the application the code is running on
		deviceInfo.put("APP_PKG_NAME", appPackageName);

		// Add SDK flavor
		deviceInfo.put("MIB_SDK_FLAVOR", "_FOR_CUSTOMERS_StoreProtection_INCLUDE_INBLUE_DEPENDENCY_");

		// Add application information if we can
		try {
			PackageInfo appPackageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
			if (appPackageInfo.versionName != null) {
				deviceInfo.put("APP_VERSION", appPackageInfo.versionName);
			}
			deviceInfo.put("APP_VERSION_CODE", String.valueOf(appPackageInfo.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			MIBLog.error("MIBBhelpers", "Cannot get package info", e);
		}

		// Add OS information
		deviceInfo.put("OS_VERSION", System.getProperty("os.version"));
		deviceInfo.put("VERSION_INCREMENTIAL", Build.VERSION.INCREMENTAL);
		deviceInfo.put("OS_API_LEVEL", String.valueOf(Build.VERSION.SDK_INT));

		// Add phone information
		deviceInfo.put("DEVICE", Build.DEVICE);
		deviceInfo.put("MODEL", Build.MODEL);
		deviceInfo.put("PRODUCT", Build.PRODUCT);
		deviceInfo.put("ANDROID_VERSION", Build.VERSION.RELEASE);
		deviceInfo.put("BRAND", Build.BRAND);
		deviceInfo.put("DISPLAY", Build.DISPLAY);
		deviceInfo.put("HARDWARE", Build.HARDWARE);
		deviceInfo.put("BUILD ID", Build.ID);
		deviceInfo.put("MANUFACTURER", Build.MANUFACTURER);

		// Add device local identifier
		deviceInfo.put("ANDROID_ID", MIBManager.getInstance().getUniqueAppOnDeviceId(context));

		return deviceInfo;
	}

	public static String dateAsString(Date date, String p) {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.verbose("MIBBhelpers", "call method dateAsString: date=" + date + (p == null ? "" : ", " + p));
		// This formats in the device's default time zone, not UTC.
		String pattern = (p == null ? "yyyy-MM-dd HH:mm:ss.SSSS" : p);
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	/**
	 * Important note: This method quits your application. It deletes the current
	 * installation, destroys the service and then exits the process.
	 */
	public static void deleteTaAndStopApp(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.info("MIBBhelpers", "Call method deleteTaAndStopApp");
		// delete current installation
		MIBTa.getInstance().delete(context);
		// now let's stop the app.
		MIBManager.destroyService(null);
		System.exit(0);
	}

	/**
	 * Get device information (see {@link #getDeviceInfo}) as a JSON object.
	 */
	static JSONObject getDeviceInfoJson(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		// Built once from the cached device info and then reused, so later changes to the
		// Hashtable are not reflected.
		if (deviceInfoJson != null) {
			return deviceInfoJson;
		}
		deviceInfoJson = new JSONObject();

		Hashtable<String, String> infoList = getDeviceInfo(context);

		for (String key : infoList.keySet()) {
			try {
				deviceInfoJson.put(key, infoList.get(key));
			} catch (JSONException e) {
				MIBLog.error("MIBBhelpers", "getDeviceInfoJson / cannot add value", e);
			}
		}

		return deviceInfoJson;
	}

	@SuppressWarnings("deprecation")
	static boolean isAppInForeground(Context context) {
		String pkgName = context.getPackageName();
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		List< ActivityManager.RunningAppProcessInfo > taskList = am.getRunningAppProcesses();
		if(taskList == null){
			return false;
		}
		for(ActivityManager.RunningAppProcessInfo task : taskList){
			// Only the first process with foreground importance is checked. The result is whether
			// that process is this package.
			if(task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
				return pkgName.equals(task.processName);
			}
		}
		return false;
	}

	static boolean isDeviceLocked(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		KeyguardManager keyManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		if (keyManager.inKeyguardRestrictedInputMode()) {
			return true;
		}
		// not behind the keyguard: locked only if the screen is off
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return !powerManager.isInteractive();
	}

	static boolean isNetworkAvailable(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = null;
		if (connectivityManager != null) {
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		}
		// A network that is still connecting counts as available.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Will load all the device info and log it on the console
	 * @param context not null
	 */
	static void logDeviceInfo(Context context) {
		MIBLog.traceEnter("MIBBhelpers");
		Hashtable<String, String> deviceInfo = getDeviceInfo(context);
		for (String key : deviceInfo.keySet()) {
			MIBLog.info("DEVICE_INFO", key + ": " + deviceInfo.get(key));
		}
		// add also the battery level
		MIBLog.info("MIBBhelpers", "BATTERY_LEVEL: " + getBatteryLevel(context) + "%");
	}

	public static boolean isGeoLocalizationEnabled(Context context) {
		// API 28+ exposes the location state directly, older versions use the location mode setting
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			LocationManager locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			return locationManager.isLocationEnabled();
		} else {
			// If the setting is missing, it reads as LOCATION_MODE_OFF, so location counts as
			// disabled.
			int locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
			return locationMode != Settings.Secure.LOCATION_MODE_OFF;
		}
	}

	public static String md5(String in)
	throws NoSuchAlgorithmException {
		MIBLog.traceEnter("MIBBhelpers");
		MessageDigest digest = MessageDigest.getInstance("MD5");
		// getBytes uses the platform default charset, so the digest depends on that encoding.
		digest.update(in.getBytes());
		byte messageDigest[] = digest.digest();
		StringBuffer hexString = new StringBuffer();
		for (byte aMessageDigest : messageDigest) hexString.append(String.format("%02x", 0xFF & aMessageDigest));
		return hexString.toString();
	}

	public static Date stringAsDate(String date, String p)
	throws ParseException {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.verbose("MIBBhelpers", "call method dateAsString: date=" + date + (p == null ? "" : ", " + p));
		// This parses in the device's default time zone, not UTC.
		String pattern = (p == null ? "yyyy-MM-dd HH:mm:ss" : p);
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.parse(date);
	}

	/**
	 * Simple helper to delete a file located in a specific directory.
	 *
	 * @param dirPath      the directory in which the file is supposed to be.
	 *                     This method does not check for the directory existence.
	 * @param filename     the filename to delete
	 * @return true if the file (and its content, for a directory) has been deleted,
	 * false otherwise.
	 */
	static boolean deleteFile(String dirPath, String filename) {
		MIBLog.traceEnter("MIBBhelpers");
		MIBLog.debug("MIBBhelpers", "Delete: " + filename);
		File fileToDelete = buildFile(dirPath, filename);
		return deleteRecursive(fileToDelete);
	}

	static void updateSdkVersionInSettings() {
		try {
			// The stored value has its suffix stripped, which matches the form getStoredSdkVersion
			// returns.
			SecurePreferences.put("MIBSdkVersion", getSdkVersion());
		}
		catch (MIBException e) {
			MIBLog.error("MIBBhelpers", "Failed to update mib sdk version in shared settings", e);
		}
	}


	/**
	 * Little helper to create a File "object". Nothing more: the returned File
	 * might not represent anything on the filesystem for real.
	 *
	 * @param dirPath     where the file must be located. This doesn't create
	 *                    the directory if it does not exist
	 * @param filename    the filename
	 * @return            the Java File object for dirPath/filename
	 */
	static File buildFile(String dirPath, String filename) {
		MIBLog.traceEnter("MIBBhelpers");
		return new File(dirPath + "/" + filename);
	}

	/**
	 * Simple helper to delete a file or directory (even recursively if it's a dir).
	 * If this Java File object points to a symbolic link to a directory, the content
	 * of the linked directory is deleted too.
	 *
	 * @param fileToDelete the file or directory to delete, may be null
	 * @return true if the file and all its children were successfully deleted
	 */
	private static boolean deleteRecursive(File fileToDelete) {
		MIBLog.traceEnter("MIBBhelpers");
		if (fileToDelete == null) {
			return true;
		}
		boolean deleteChildrenResult = true;
		if (fileToDelete.isDirectory()) {
			// Children go first because deleting a non-empty directory fails. The recursive call
			// comes before && so every child is still tried after an earlier failure.
			String[] children = fileToDelete.list();
			if (children == null) {
				deleteChildrenResult = false;
			} else {
				for (String child : children) {
					deleteChildrenResult = deleteRecursive(new File(fileToDelete, child)) && deleteChildrenResult;
				}
			}
		}
		// The entry itself is always attempted, and the result is true only if it and all children
		// were deleted.
		return fileToDelete.delete() && deleteChildrenResult;
	}

	static int compareVersions(String v1, String v2) {
		if (v1.equals(v2)) {
			return 0;
		}
		String[] subV1 = MIBHelpers.splitVersion(v1);
		String[] subV2 = MIBHelpers.splitVersion(v2);

		for (int i = 0; i < 3; ++i) {
			if (Integer.parseInt(subV1[i]) > Integer.parseInt(subV2[i])) {
				return 1;
			}
			else if (Integer.parseInt(subV1[i]) < Integer.parseInt(subV2[i])) {
				return -1;
			}
		}
		return 0;
	}

	static String[] splitVersion(String version) {
		// The dot is in a character class because split takes a regex.
		return version.split("[.]");
	}

	final static String getStoredSdkVersion() {
		try {
			String v = SecurePreferences.get("MIBSdkVersion");
			// Both a missing value and an empty value are reported as null.
			if (MIBHelpers.isEmpty(v)) {
				return null;
			}
			// strip any trailing non-numeric suffix
			return v.replaceAll("[^0-9]*$", "");
		}
		catch (MIBException e) {
			MIBLog.error("MIBBhelpers", "Cannot get mib sdk version in shared settings", e);
			return null;
		}
	}

	final static String getSdkVersion() {
		// strip any trailing non-numeric suffix (such as "-store")
		return "4.11.5-store".replaceAll("[^0-9]*$", "");
	}

	/**
	 * Tells whether the application has been updated, by comparing the package's last
	 * update time with the one stored in the shared settings (or the first install time
	 * if none was stored). The stored value is then refreshed and the result cached.
	 * @param context
	 * @return true if the application has just been updated
	 */
	final static boolean hasAppBeenUpdated(Context context) {
		// The answer is computed once per process, so later calls in the same process return the
		// same result even though the stored time has already been refreshed.
		if (appUpdated != null) {
			return appUpdated;
		}
		// before anyways, get back the object where we store the last update time
		try {
			Context appContext = context.getApplicationContext();
			String appPackageName = appContext.getPackageName();
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
			String lastUpdateTimeString = SecurePreferences.get("LAST_UPDATE_TIME");
			// With nothing stored yet, the first install time is the baseline. On a fresh install
			// it equals lastUpdateTime, so the result is false.
			long lastUpdateTime = packageInfo.firstInstallTime;
			if (lastUpdateTimeString != null) {
				lastUpdateTime = Long.parseLong(lastUpdateTimeString);
			}
			// now let's update the last update time in the settings
			SecurePreferences.put("LAST_UPDATE_TIME", Long.toString(packageInfo.lastUpdateTime));
			appUpdated = lastUpdateTime != packageInfo.lastUpdateTime;
			return appUpdated;
		}
		catch (MIBException e) {
			MIBLog.error("MIBBhelpers", "Cannot update " + "LAST_UPDATE_TIME" + " key in shared settings", e);
		}
		catch (PackageManager.NameNotFoundException e) {
			MIBLog.error("MIBBhelpers", "Cannot read package info");
		}
		// if there was any problem, consider the app as updated
		appUpdated = true;
		return true;
	}
}
