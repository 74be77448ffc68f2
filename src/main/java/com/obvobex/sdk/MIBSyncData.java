/*
 * Holds a snapshot of battery level, energy level, mileage and position, stamped with the time it
 * was made. It travels between components as a Parcelable and is cached per source as JSON in
 * secure preferences under "lastSyncData-" plus the source. isCacheOutdated checks the cached
 * stamp against maxCacheAge, and isUnchangedFrom compares readings to tell whether a new snapshot
 * differs.
 */
package com.obvobex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallazo.inblue.sdk.InsyncData;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class MIBSyncData implements Parcelable {

/**
 * Milliseconds, shared by every source; 60,000 until setMaxCacheAge changes it.
 */
private static int maxCacheAge = 60 * 1000;

/**
 * Return the max age (in milliseconds) of cached sync data
 */
static int getMaxCacheAge() {
    return maxCacheAge;
}
/**
 * Load last synchronization data from cache.
 */

static MIBSyncData loadFromCache(String source) {
    String json = null;
    try {
        json = SecurePreferences.getString("lastSyncData-" + source, false);
        if (json == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        return new MIBSyncData(jsonObject);
    } catch (Exception ex) {
        MIBLog.error("MIBSyncData", "Cannot deserialize json: " + json, ex);
        return null;
    }
}

/**
 * Save synchronization data to cache.
 */       
void storeToCache(String source) {
    try {
        String json = toString();
        MIBLog.info("MIBSyncData", "Store sync data in cache: " + json);
        SecurePreferences.putString("lastSyncData-" + source, json, false);
    } catch (Exception ex) {
        MIBLog.error("MIBSyncData", "StoreToCache: cannot add syncData", ex);
    }
}

public JSONObject toJSON() {
    JSONObject jsonObject = new JSONObject();
    Date nowDate = new Date();
    // Minutes elapsed since the snapshot was generated, measured at the moment toJSON is called.
    double numberMinutes = (nowDate.getTime() - genDataTimeStamp) / (1000.0 * 60.0);
    try {
        jsonObject.put("genDataTimeStamp", genDataTimeStamp);
        jsonObject.put("batteryLevel", batteryLevel);
        jsonObject.put("energyLevel", energyLevel);
        jsonObject.put("mileage", mileage);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        // Rounds to one decimal: 95,000 ms is 1.5833 minutes, Math.round(15.833) is 16, giving
        // 1.6.
        jsonObject.put("cacheDataAge", Math.round(numberMinutes * 10) / 10.0);
    } catch (Exception exc) {
        
    }

    return jsonObject;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    MIBLog.traceEnter("MIBSyncData");
    // Field order here must match the reads in the Parcel constructor exactly.
    dest.writeLong(genDataTimeStamp);
    dest.writeLong(batteryLevel);
    dest.writeDouble(energyLevel);
    dest.writeLong(mileage);
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
}

/**
 * Stamped with the current time; energy level comes from the fuel level and mileage from the total
 * distance driven.
 */
MIBSyncData(InsyncData inSyncData) {
    MIBLog.traceEnter("MIBSyncData");
    Date date = new Date();
    genDataTimeStamp = date.getTime();

    batteryLevel = inSyncData.getBatteryLevel();
    energyLevel = inSyncData.getFuelLevel();
    mileage = inSyncData.getTotalDistanceDriven();
    latitude = inSyncData.getLatitude();
    longitude = inSyncData.getLongitude();
}

/**
 * Override the maximum age of data cache. After this delay the cache data is considered as obsolete.
 */
static void setMaxCacheAge(int maxCacheAgeMs) {
    maxCacheAge = maxCacheAgeMs;
}
/**
 * Check if cache save data are out of date.
 */     
static boolean isCacheOutdated(String source) {
    MIBSyncData previousSyncData = MIBSyncData.loadFromCache(source);
    if (previousSyncData == null) {
        MIBLog.info("MIBSyncData", "No sync data found in cache");
        return true;
    }

    Date now = new Date();
    long deltaTime = now.getTime() - previousSyncData.getGenDataTimeStamp();
    int maxCacheTime = MIBSyncData.getMaxCacheAge();
    if (deltaTime > maxCacheTime) {
        MIBLog.info("MIBSyncData",
            "Sync data found in cache are out of date. Delta time is " + deltaTime
                + " ms => more than " + maxCacheTime + " ms");
        return true;
    }

    MIBLog.info("MIBSyncData",
        "Sync data found in cache aren't out of date. Delta time is " + deltaTime
            + " ms => less than " + maxCacheTime + " ms");
    return false;
}

   
/**
 * Returns false at the first differing reading, compared exactly, so any difference in a double
 * counts. The timestamp and fromCache are not compared, and a null argument throws
 * NullPointerException.
 */
boolean isUnchangedFrom(MIBSyncData previousSyncData) {
    if (mileage != previousSyncData.mileage) {
        MIBLog.info("MIBSyncData", "Mileage has changed: " + previousSyncData.mileage + " / " + mileage);
        return false;
    }
    if (longitude != previousSyncData.longitude) {
        MIBLog.info("MIBSyncData", "Longitude has changed: " + previousSyncData.longitude + " / " + longitude);
        return false;
    }
    if (latitude != previousSyncData.latitude) {
        MIBLog.info("MIBSyncData", "Latitude has changed: " + previousSyncData.latitude + " / " + latitude);
        return false;
    }
    if (energyLevel != previousSyncData.energyLevel) {
        MIBLog.info("MIBSyncData", "EnergyLevel has changed: " + previousSyncData.energyLevel + " / " + energyLevel);
        return false;
    }
    if (batteryLevel != previousSyncData.batteryLevel) {
        MIBLog.info("MIBSyncData", "BatteryLevel has changed: " + previousSyncData.batteryLevel + " / " + batteryLevel);
        return false;
    }
    MIBLog.info("MIBSyncData", "Compare sync data: haven't changed");
    return true;
}

@SuppressWarnings("CopyConstructorMissesField")
MIBSyncData(MIBSyncData aThat) {
    MIBLog.traceEnter("MIBSyncData");
    this.genDataTimeStamp = aThat.genDataTimeStamp;
    this.batteryLevel = aThat.batteryLevel;
    this.energyLevel = aThat.energyLevel;
    this.mileage = aThat.mileage;
    this.latitude = aThat.latitude;
    this.longitude = aThat.longitude;
    this.fromCache = aThat.fromCache;
} 
   
/**
 * Every listed key is required, since getLong and getDouble throw JSONException when one is
 * absent.
 */
MIBSyncData(JSONObject jsonObject) throws JSONException {
    this.batteryLevel = jsonObject.getLong("batteryLevel");
    this.energyLevel = jsonObject.getDouble("energyLevel");
    this.genDataTimeStamp = jsonObject.getLong("genDataTimeStamp");
    this.latitude = jsonObject.getDouble("latitude");
    this.longitude = jsonObject.getDouble("longitude");
    this.mileage = jsonObject.getLong("mileage");
    this.fromCache = true;
}
// True when the data was loaded from the cached JSON
private boolean fromCache = false;

private final long genDataTimeStamp;
private final long batteryLevel;
private final double energyLevel;
private final long mileage;
private final double latitude;
private final double longitude;

/**
 * Lets Android rebuild instances from a Parcel through the private constructor.
 */
public static final Parcelable.Creator<MIBSyncData> CREATOR =
    new Parcelable.Creator<MIBSyncData>() {
        @Override
        public MIBSyncData createFromParcel(Parcel top2) {
            MIBLog.traceEnter("MIBSyncData");
            return new MIBSyncData(top2);
        }

        @Override
        public MIBSyncData[] newArray(int length) {
            MIBLog.traceEnter("MIBSyncData");
            return new MIBSyncData[length];
        }
    };

/**
 * Reads in the same order writeToParcel wrote; fromCache keeps its default false.
 */
private MIBSyncData(Parcel top) {
    MIBLog.traceEnter("MIBSyncData");
    genDataTimeStamp = top.readLong();
    batteryLevel = top.readLong();
    energyLevel = top.readDouble();
    mileage = top.readLong();
    latitude = top.readDouble();
    longitude = top.readDouble();
}

@Override
public int describeContents() {
    MIBLog.traceEnter("MIBSyncData");
    return 0;
}

/**
 * Return the battery level
 */
public long getBatteryLevel() {
    return batteryLevel;
}

/**
 * Return the energy level
 */
public double getEnergyLevel() {
    return energyLevel;
}

/**
 * Return data generation timestamp
 */
public long getGenDataTimeStamp() {
    return genDataTimeStamp;
}

public double getLatitude() {
    return latitude;
}

public double getLongitude() {
    return longitude;
}

/**
 * Return car mileage
 */
public long getMileage() {
    return mileage;
}

@Override
public String toString() {
    return toJSON().toString();
}
}
