/*
 * Holds the intent action name for local barcode-updated broadcasts.
 */
package com.elvivik.socsav.communication;

public class Broadcast {
    public static final String ACTION_BARCODE_UPDATED = "com.elvivik.socsav.action.BARCODE_UPDATED";

    private Broadcast() {}
}
