/*
 * Reads the barcode stored in the Wearable Data Layer and turns it into a BarcodeInfo. loadBarcode
 * opens its own GoogleApiClient, fetches the data items, takes the first one whose path is
 * WearMessages.BARCODE_PATH, and passes it to parseBarcodeInfo. parseBarcodeInfo reads the number
 * and, when an image asset is present, fetches it through loadBitmapFromAsset. Every step blocks,
 * so these methods must run off the main thread, as BarcodeLoadTask does.
 */
package com.elvivik.socsav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.model.BarcodeInfo;
import com.elvivik.socsav.wear.WearMessages;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BarcodeManager {
  private final Context context;

  public BarcodeManager(Context context) {
    this.context = context;
  }

  public BarcodeInfo loadBarcode() {
    GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
    // Blocks until the connection attempt ends; success is then checked through isConnected.
    client.blockingConnect();
    if (!client.isConnected()) {
      Timber.w("Failed to connect to GoogleApiClient.");
      return null;
    }
    // Waits at most five seconds for the item list.
    DataItemBuffer results = Wearable.DataApi.getDataItems(client).await(5, TimeUnit.SECONDS);
    // Freezing copies the items so they stay usable after the buffer is released on the next line.
    List<DataItem> dataItems = FreezableUtils.freezeIterable(results);
    results.release();

    // Stays null when no item has the barcode path, so callers get null both for a failed
    // connection and for no stored barcode.
    BarcodeInfo returnValue = null;
    for (DataItem item : dataItems) {
      if (item.getUri().getPath().equals(WearMessages.BARCODE_PATH)) {
        returnValue = parseBarcodeInfo(client, item);
        break;
      }
    }
    client.disconnect();
    return returnValue;
  }

  private BarcodeInfo parseBarcodeInfo(GoogleApiClient client, DataItem item) {
    DataMapItem dataItem = DataMapItem.fromDataItem(item);
    DataMap dataMap = dataItem.getDataMap();
    String number = dataMap.getString(WearMessages.BARCODE_NUMBER_KEY);

    Bitmap image = null;
    Asset imageAsset = dataMap.getAsset(WearMessages.BARCODE_IMAGE_KEY);
    if (imageAsset != null) {
      image = loadBitmapFromAsset(client, imageAsset);
    }
    return new BarcodeInfo(image, number);
  }

  private Bitmap loadBitmapFromAsset(GoogleApiClient client, @NonNull Asset asset) {
    // Waits with no time limit, unlike the item fetch in loadBarcode.
    DataApi.GetFdForAssetResult getFdForAssetResult = Wearable.DataApi.getFdForAsset(client, asset).await();
    InputStream is = getFdForAssetResult.getInputStream();

    Bitmap returnValue = null;
    if (is == null) {
      Timber.w("Requested an unknown Asset.");
    } else {
      // Gives null if the stream cannot be decoded as an image, and that null becomes the
      // BarcodeInfo's image.
      returnValue = BitmapFactory.decodeStream(is);
      try {
        is.close();
      } catch (IOException e) {
        // The bitmap is already decoded; a failed close leaves nothing to undo.
      }
    }
    return returnValue;
  }
}
