/*
 * Loads the barcode on a background thread through BarcodeManager and passes the result, which may
 * be null, to the callback on the UI thread.
 */
package com.elvivik.socsav;

import android.os.AsyncTask;

import com.elvivik.socsav.model.BarcodeInfo;

public class BarcodeLoadTask extends AsyncTask<Void, Void, BarcodeInfo> {
  public interface OnBarcodeLoadCallback {
    void onBarcodeLoaded(BarcodeInfo barcode);
  }

  private final BarcodeManager manager;
  private final OnBarcodeLoadCallback callback;

  public BarcodeLoadTask(BarcodeManager manager, OnBarcodeLoadCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  protected BarcodeInfo doInBackground(Void... params) {
    // Runs off the main thread, which loadBarcode needs because it blocks while connecting and
    // waiting.
    return manager.loadBarcode();
  }

  @Override
  protected void onPostExecute(BarcodeInfo barcode) {
    callback.onBarcodeLoaded(barcode);
  }
}
