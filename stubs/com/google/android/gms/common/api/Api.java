/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). */
package com.google.android.gms.common.api;

public final class Api {
}
