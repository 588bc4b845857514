/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). */
package com.google.android.gms.wearable;

import java.io.Serializable;

public class Asset implements Serializable {
    final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data.clone());
    }
}
