/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). Serialized with Java object serialization. */
package com.google.android.gms.wearable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class DataMap {
    private final HashMap<String, Object> map;

    public DataMap() {
        this(new HashMap<>());
    }

    private DataMap(HashMap<String, Object> map) {
        this.map = map;
    }

    public void putString(String key, String value) {
        map.put(key, value);
    }

    /**
     * A value stored under another type throws ClassCastException here; the real DataMap, like
     * Bundle, logs a warning and returns the default.
     */
    public String getString(String key) {
        return (String) map.get(key);
    }

    public void putInt(String key, int value) {
        map.put(key, value);
    }

    public int getInt(String key) {
        Integer value = (Integer) map.get(key);
        return value == null ? 0 : value;
    }

    public void putByteArray(String key, byte[] value) {
        map.put(key, value);
    }

    public byte[] getByteArray(String key) {
        return (byte[]) map.get(key);
    }

    public void putAsset(String key, Asset value) {
        map.put(key, value);
    }

    public Asset getAsset(String key) {
        return (Asset) map.get(key);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public static DataMap fromByteArray(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return new DataMap((HashMap<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Not a DataMap", e);
        }
    }
}
