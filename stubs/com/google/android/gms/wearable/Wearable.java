/*
 * Stand-in for Google Play Services' Wearable data layer. The real client talks over Binder to the
 * Google Play Services app; this one holds the data layer in memory: the connected nodes and their
 * capabilities, the data items, and the messages each node got. addNode, putDataItem, messagesTo
 * and reset play the phone's side.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Wearable {
    public static final Api API = new Api();
    public static final DataApi DataApi = new DataApi();
    public static final MessageApi MessageApi = new MessageApi();
    public static final CapabilityApi CapabilityApi = new CapabilityApi();

    private static final Map<String, Node> nodes = new LinkedHashMap<>();
    private static final Map<String, List<MessageEvent>> inboxes = new HashMap<>();
    private static final Map<String, DataItem> dataItems = new LinkedHashMap<>();

    private Wearable() {
    }

    /** Connects a node that advertises the given capabilities. */
    public static synchronized void addNode(String id, boolean nearby, String... capabilities) {
        nodes.put(id, new Node(id, nearby, new LinkedHashSet<>(Arrays.asList(capabilities))));
        inboxes.put(id, new ArrayList<>());
    }

    /** Puts, or replaces, the data item that a node holds at a path. */
    public static synchronized DataItem putDataItem(String nodeId, String path, DataMap dataMap) {
        Uri uri = new Uri.Builder().scheme("wear").authority(nodeId).path(path).build();
        DataItem item = new DataItem(uri, dataMap.toByteArray());
        dataItems.put(path, item);
        return item;
    }

    /** The messages that a node got, oldest first. */
    public static synchronized List<MessageEvent> messagesTo(String nodeId) {
        return new ArrayList<>(inboxes.getOrDefault(nodeId, new ArrayList<>()));
    }

    /** Disconnects every node and drops every data item. */
    public static synchronized void reset() {
        nodes.clear();
        inboxes.clear();
        dataItems.clear();
    }

    /** Like the real client, one that is not connected takes no calls. */
    static void requireConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    static synchronized List<DataItem> dataItems() {
        return new ArrayList<>(dataItems.values());
    }

    static synchronized Set<Node> nodesWith(String capability) {
        Set<Node> found = new LinkedHashSet<>();
        for (Node node : nodes.values()) {
            if (node.capabilities.contains(capability)) {
                found.add(node);
            }
        }
        return found;
    }

    static synchronized void deliver(String nodeId, MessageEvent message) {
        List<MessageEvent> inbox = inboxes.get(nodeId);
        if (inbox != null) {
            inbox.add(message);
        }
    }
}
