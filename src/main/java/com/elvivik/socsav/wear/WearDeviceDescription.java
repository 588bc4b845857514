/*
 * Carries a wearable's OS version string and number, manufacturer, model and screen size as an
 * immutable value. writeToDataMap flattens it into a DataMap under fixed private keys, and
 * fromDataMap rebuilds an instance from those same keys, so the two methods must keep identical
 * key names and types to round-trip.
 */
package com.elvivik.socsav.wear;

import com.google.android.gms.wearable.DataMap;

public class WearDeviceDescription {
    private final String osVersion;
    private final int osInteger;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final int screenWidth;
    private final int screenHeight;

    private static final String KEY_OS_VERSION = "wear_device_os_version";
    private static final String KEY_OS_INT = "wear_device_os_int";
    private static final String KEY_DEVICE_MANUFACTURER = "wear_device_manufacturer";
    private static final String KEY_DEVICE_MODEL = "wear_device_model";
    private static final String KEY_SCREEN_WIDTH = "wear_device_screen_width";
    private static final String KEY_SCREEN_HEIGHT = "wear_device_screen_height";

    public WearDeviceDescription(String osVersion, int osInteger, String deviceManufacturer, String deviceModel, int screenWidth, int screenHeight) {
        this.osVersion = osVersion;
        this.osInteger = osInteger;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getOsInteger() {
        return osInteger;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Adds entries to the caller's map rather than creating one, so other data in that map
     * survives; a later put under the same key replaces the earlier value.
     */
    public void writeToDataMap(DataMap dataMap) {
        dataMap.putString(KEY_OS_VERSION, osVersion);
        dataMap.putInt(KEY_OS_INT, osInteger);
        dataMap.putString(KEY_DEVICE_MANUFACTURER, deviceManufacturer);
        dataMap.putString(KEY_DEVICE_MODEL, deviceModel);
        dataMap.putInt(KEY_SCREEN_WIDTH, screenWidth);
        dataMap.putInt(KEY_SCREEN_HEIGHT, screenHeight);
    }

    /**
     * Reads every field back by the keys writeToDataMap used; a map written by some other code
     * without these keys yields null strings and zero integers instead of failing.
     */
    public static WearDeviceDescription fromDataMap(DataMap dataMap) {
        String osVersion = dataMap.getString(KEY_OS_VERSION);
        int osInt = dataMap.getInt(KEY_OS_INT);
        String manufacturer = dataMap.getString(KEY_DEVICE_MANUFACTURER);
        String model = dataMap.getString(KEY_DEVICE_MODEL);
        int screenWidth = dataMap.getInt(KEY_SCREEN_WIDTH);
        int screenHeight = dataMap.getInt(KEY_SCREEN_HEIGHT);

        return new WearDeviceDescription(osVersion, osInt, manufacturer, model, screenWidth, screenHeight);
    }
}
