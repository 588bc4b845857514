/*
 * Tests DataLayerListenerService by calling its listener methods directly, as Play Services would,
 * next to a resumed MainActivity that starts with no barcode and so shows the sign-in text. send
 * delivers one event, then drains the main looper so results posted there land before the
 * assertions. The cases expect a changed /barcode item to refresh only a resumed activity, other
 * paths and deletions to refresh nothing, and only /showBarcode to start MainActivity.
 */
package com.elvivik.socsav.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.MainActivity;
import com.elvivik.socsav.MainActivityTest;
import com.elvivik.socsav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DataLayerListenerServiceTest {
  private DataLayerListenerService service;
  private ActivityController<MainActivity> controller;

  @Before
  public void setUp() {
    Wearable.reset();
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    service = Robolectric.buildService(DataLayerListenerService.class).create().get();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
  }

  private void send(int type, DataItem item) {
    service.onDataChanged(new DataEventBuffer(new DataEvent(type, item)));
    // Background work already ran inline; idling runs what was posted to the main thread, without
    // which the views would still show the old text.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private CharSequence shownNumber() {
    return ((TextView) controller.get().findViewById(R.id.barcode_number)).getText();
  }

  @Test
  public void changedBarcodeRefreshesResumedActivity() {
    send(DataEvent.TYPE_CHANGED, MainActivityTest.putBarcode("4000123456789", MainActivityTest.png()));
    assertEquals("4000123456789", shownNumber().toString());
    assertEquals(0, GoogleApiClient.openConnections());
  }

  @Test
  public void onlyChangedBarcodeRefreshesAndOnlyWhileResumed() {
    // Captured before any event: the sign-in text shown with no barcode.
    CharSequence signIn = shownNumber();
    DataItem barcode = MainActivityTest.putBarcode("4000123456789", MainActivityTest.png());
    send(DataEvent.TYPE_CHANGED, Wearable.putDataItem("phone", "/other", new DataMap()));
    // The barcode item now exists in the data layer, so an unchanged text shows that neither this
    // deletion nor the /other change caused a refresh.
    send(DataEvent.TYPE_DELETED, barcode);
    assertEquals(signIn, shownNumber());

    controller.pause();
    send(DataEvent.TYPE_CHANGED, barcode);
    assertEquals(signIn, shownNumber());
  }

  @Test
  public void showBarcodeMessageOpensMainActivity() {
    service.onMessageReceived(new MessageEvent("/trackView", new byte[0]));
    assertNull(shadowOf(service).getNextStartedActivity());

    service.onMessageReceived(new MessageEvent("/showBarcode", new byte[0]));
    Intent started = shadowOf(service).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    // A service has no task of its own, so starting an activity from it needs
    // FLAG_ACTIVITY_NEW_TASK; masking lets other flags be set too.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
