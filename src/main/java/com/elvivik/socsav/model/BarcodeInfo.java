package com.elvivik.socsav.model;

import android.graphics.Bitmap;

/**
 * Contains information about the customer's barcode.
 * <p>
 * If either barcodeImage is null or the barcodeNumber value is null, the barcode was not
 * retrieved.  The method isValidBarcode() should be used to determine if the barcode is good.
 */
public class BarcodeInfo {
    /**
     * Either field may be null when the barcode could not be retrieved.
     */
    private final Bitmap barcodeImage;
    private final String barcodeNumber;

    public BarcodeInfo(Bitmap barcodeImage, String barcodeNumber) {
        this.barcodeImage = barcodeImage;
        this.barcodeNumber = barcodeNumber;
    }

    public Bitmap getBarcodeImage() {
        return barcodeImage;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    /**
     * Both parts are required; a number without its image, or an image without its number, counts
     * as not retrieved.
     */
    public boolean isValidBarcode() {
        return ((barcodeImage != null) && (barcodeNumber != null));
    }
}
