package com.elvivik.socsav.wear;

/**
 * Paths, capability names and keys shared by phone and watch. Each string must match exactly on
 * both sides, or messages and capability lookups quietly find nothing.
 */
public class WearMessages {
    public static final String LOG_TAG = "WearData";

    public static final String UNCAUGHT_EXCEPTION_PATH = "/exception";

    // Capabilities specified by Wear device.  Each of these is associated with a Node ID, which can be used to send messages
    public static final String CAPABILITY_PROVIDE_BARCODE = "capability_provide_barcode";
    public static final String CAPABILITY_SHOW_BARCODE = "capability_show_barcode";
    public static final String CAPABILITY_TRACK_ANALYTICS = "capability_track_analytics";
    /**
     * ExceptionReportingService finds reachable nodes with this capability to choose where crash
     * reports go.
     */
    public static final String CAPABILITY_REPORT_EXCEPTIONS = "capability_report_exceptions";

    // Message paths to trigger various actions
    public static final String REQUEST_BARCODE_PATH = "/requestBarcode";
    public static final String SHOW_BARCODE_PATH = "/showBarcode";
    public static final String REQUEST_TRACK_WATCH_VIEW = "/trackView";

    public static final String BARCODE_PATH = "/barcode";

    // Data map keys used for sending Barcode data
    public static final String BARCODE_NUMBER_KEY = "barcodeNumber";
    public static final String BARCODE_IMAGE_KEY = "barcodeImage";
    public static final String DATA_KEY_DEVICE_DESCRIPTION = "deviceDescription";

    private WearMessages() {
    }
}
