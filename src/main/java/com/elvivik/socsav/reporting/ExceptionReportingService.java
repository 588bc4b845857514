/*
 * Runs on the IntentService worker thread, which permits the blocking connect and capability
 * lookup. It serializes the throwable from the Intent with Java object serialization and packs the
 * bytes with the device fingerprint, model and manufacturer into a DataMap under the
 * ExceptionDetails keys. That map is sent as a message on UNCAUGHT_EXCEPTION_PATH to a reachable
 * node advertising CAPABILITY_REPORT_EXCEPTIONS, and the client is disconnected afterward.
 */
package com.elvivik.socsav.reporting;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.wear.ExceptionDetails;
import com.elvivik.socsav.wear.WearMessages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

import timber.log.Timber;

public class ExceptionReportingService extends IntentService {
    public static final String EXTRA_EXCEPTION = "exception";

    public ExceptionReportingService() {
        super("ExceptionReportingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        googleApiClient.blockingConnect();
        // Without a connection neither the capability query nor sendMessage can be used, so the
        // report is dropped here.
        if (!googleApiClient.isConnected()) {
            Timber.w("Failed to connect to GoogleApiClient.");
            return;
        }
        String nodeId = getBestConnectedNodeId(googleApiClient);

        Timber.tag("WearDataComms");
        Timber.d("Sending crash report to mobile app");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // The extra must be Serializable for writeObject to succeed; a write failure lands in
            // the IOException branch and nothing is sent.
            objectOutputStream.writeObject(intent.getSerializableExtra(EXTRA_EXCEPTION));

            byte[] exceptionBytes = byteArrayOutputStream.toByteArray();
            DataMap dataMap = new DataMap();
            dataMap.putString(ExceptionDetails.FINGERPRINT, Build.FINGERPRINT);
            dataMap.putString(ExceptionDetails.MODEL, Build.MODEL);
            dataMap.putString(ExceptionDetails.MANUFACTURER, Build.MANUFACTURER);
            dataMap.putByteArray(ExceptionDetails.EXCEPTION, exceptionBytes);
            // The DataMap is still built when no node was found, so the serialization cost is paid
            // even when the report is only logged.
            if (nodeId == null) {
                Timber.w("No reachable node takes crash reports.");
            } else {
                Wearable.MessageApi.sendMessage(googleApiClient, nodeId, WearMessages.UNCAUGHT_EXCEPTION_PATH, dataMap.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success, send failure and IOException alike, so the client is released on
            // every path after a successful connect.
            googleApiClient.disconnect();
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                byteArrayOutputStream.close();
            } catch (Exception ex) {
                // Failures while closing the streams are ignored
            }
        }
    }

    @Nullable
    public String getBestConnectedNodeId(GoogleApiClient googleApiClient) {
        String bestNodeId = null;

        // FILTER_REACHABLE limits the result to nodes currently connected, and await() blocks this
        // worker thread until the query finishes.
        CapabilityApi.GetCapabilityResult result = Wearable.CapabilityApi.getCapability(googleApiClient, WearMessages.CAPABILITY_REPORT_EXCEPTIONS,
                CapabilityApi.FILTER_REACHABLE).await();

        Set<Node> connectedNodes = result.getCapability().getNodes();
        // Each node overwrites bestNodeId, so without a nearby node the result is the last one in
        // iteration order; with nodes A (not nearby) then B (nearby), B is returned.
        for (Node node : connectedNodes) {
            bestNodeId = node.getId();
            if (node.isNearby()) {
                // node is the best connected node if it's nearby, break.
                break;
            }
        }
        // Null when the capability has no reachable nodes, which the caller treats as nothing to
        // send to.
        return bestNodeId;
    }
}
