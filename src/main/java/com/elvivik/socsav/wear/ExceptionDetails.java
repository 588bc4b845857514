/*
 * Holds the DataMap keys shared by the crash-report sender and whoever reads those reports.
 */
package com.elvivik.socsav.wear;

public class ExceptionDetails {
    public static final String FINGERPRINT = "fingerprint";
    public static final String MODEL = "model";
    public static final String MANUFACTURER = "manufacturer";
    public static final String EXCEPTION = "exception";

    private ExceptionDetails() {
    }
}
