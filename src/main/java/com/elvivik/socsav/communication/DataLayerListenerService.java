/*
 * Handles wearable data-layer callbacks for the barcode. A changed data item on the barcode path
 * triggers a local barcode-updated broadcast, sent at most once per batch of events. A message on
 * the show-barcode path starts MainActivity in a new task. Other paths are ignored.
 */
package com.elvivik.socsav.communication;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.elvivik.socsav.MainActivity;
import com.elvivik.socsav.wear.WearMessages;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DataLayerListenerService extends WearableListenerService {
    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // The event buffer is only valid during this callback, so frozen copies are taken before
        // any blocking work.
        List<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        // Waits up to 30 seconds; if the connection fails, the whole batch of events is dropped
        // without a broadcast.
        ConnectionResult connectionResult = googleApiClient.blockingConnect(30, TimeUnit.SECONDS);

        if (!connectionResult.isSuccess()) {
            Timber.w("Failed to connect to GoogleApiClient.");
            return;
        }
        // The client is disconnected right away; the loop below reads only the frozen events.
        googleApiClient.disconnect();

        // Notify the app locally when the barcode data item has changed.
        for (DataEvent event : events) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                DataItem item = event.getDataItem();
                if (item.getUri().getPath().equals(WearMessages.BARCODE_PATH)) {
                    Timber.tag(WearMessages.LOG_TAG);
                    Timber.d("Received updated barcode");

                    sendBarcodeUpdatedBroadcast();

                    // Returning after the first match keeps a batch with several barcode changes
                    // to one broadcast.
                    return;
                }
            }
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.getPath().equals(WearMessages.SHOW_BARCODE_PATH)) {
            Timber.tag(WearMessages.LOG_TAG);
            Timber.d("Received show barcode request");

            Intent startApp = new Intent(this, MainActivity.class);
            // NEW_TASK is needed because the activity is started from a service, not from an
            // activity.
            startApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startApp);
        }
    }

    private void sendBarcodeUpdatedBroadcast() {
        Intent barcodeUpdatedBroadcast = new Intent(Broadcast.ACTION_BARCODE_UPDATED);
        // LocalBroadcastManager delivers the intent only to receivers registered in this app's
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(barcodeUpdatedBroadcast);
    }
}
