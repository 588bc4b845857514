/*
 * Robolectric tests of MainActivity against the in-memory Wearable data layer, each starting from
 * an empty layer with background tasks run inline. putBarcode plays the phone storing a /barcode
 * item, png builds a small real image, and launch brings the activity up to resumed. The tests
 * then read the views and the messages each node received. The expected results cover the shown
 * barcode versus the sign-in text, which node gets /requestBarcode and /trackView, what the
 * tracked view describes, and the ambient colours. putBarcode and png are public static so other
 * test classes reuse them.
 */
package com.elvivik.socsav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.wear.WearDeviceDescription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes images for real
public class MainActivityTest {
  @Before
  public void setUp() {
    // Wearable keeps its nodes, data items and inboxes in static fields, so without this a node or
    // item from an earlier test would still be there.
    Wearable.reset();
    // The tasks' background work runs as they are executed; their results wait for the main looper.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  /** The phone's part: a /barcode item; a null image leaves it out. */
  public static DataItem putBarcode(String number, byte[] image) {
    DataMap map = new DataMap();
    map.putString("barcodeNumber", number);
    if (image != null) {
      map.putAsset("barcodeImage", Asset.createFromBytes(image));
    }
    // Items are keyed by path, so each call replaces the previous /barcode item; the returned item
    // lets a test also deliver it in a DataEvent.
    return Wearable.putDataItem("phone", "/barcode", map);
  }

  public static byte[] png() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // An 8 by 2 blank bitmap compressed losslessly; under the native graphics mode this gives real
    // PNG bytes that decode back.
    Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  private static MainActivity launch() {
    // setup() runs create, start, post-create and resume, so the activity is resumed and laid out
    // when returned.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static TextView number(MainActivity activity) {
    return activity.findViewById(R.id.barcode_number);
  }

  @Test
  public void showsStoredBarcode() {
    putBarcode("4000123456789", png());
    MainActivity activity = launch();
    assertEquals("4000123456789", number(activity).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.barcode).getVisibility());
  }

  @Test
  public void missingOrBrokenBarcodeShowsSignIn() {
    assertShowsSignIn(launch());
    // Each put replaces the item from the line before: the second launch finds a number with no
    // image, the third an asset whose bytes do not decode.
    putBarcode("4000123456789", null);
    assertShowsSignIn(launch());
    putBarcode("4000123456789", "not an image".getBytes());
    assertShowsSignIn(launch());
  }

  private static void assertShowsSignIn(MainActivity activity) {
    assertEquals(activity.getString(R.string.sign_in_required), number(activity).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.barcode).getVisibility());
  }

  @Test
  public void asksNearbyPhoneForBarcodeAndTracksView() {
    Wearable.addNode("far", false, "capability_provide_barcode", "capability_track_analytics");
    // Only near is nearby, and it is neither first nor last in insertion order, so the test
    // expects the nearby node to be chosen regardless of order.
    Wearable.addNode("near", true, "capability_provide_barcode", "capability_track_analytics");
    Wearable.addNode("later", false, "capability_provide_barcode", "capability_track_analytics");
    launch();
    List<MessageEvent> got = Wearable.messagesTo("near");
    assertEquals(2, got.size());
    assertEquals("/requestBarcode", got.get(0).getPath());
    assertEquals("/trackView", got.get(1).getPath());
    assertTrue(Wearable.messagesTo("far").isEmpty());
    assertTrue(Wearable.messagesTo("later").isEmpty());
    // Zero means each client connected during launch was disconnected again.
    assertEquals(0, GoogleApiClient.openConnections());
  }

  @Test
  public void trackedViewDescribesThisWatch() {
    Wearable.addNode("phone", false, "capability_track_analytics");
    MainActivity activity = launch();
    // With no barcode provider no /requestBarcode is sent, so the view tracking is the first
    // message to the phone.
    WearDeviceDescription description = WearDeviceDescription.fromDataMap(
        DataMap.fromByteArray(Wearable.messagesTo("phone").get(0).getData()));
    assertEquals(Build.VERSION.SDK_INT, description.getOsInteger());
    assertEquals(Build.MODEL, description.getDeviceModel());
    assertEquals(activity.getResources().getDisplayMetrics().widthPixels, description.getScreenWidth());
  }

  @Test
  public void noCapableNodeSendsNothing() {
    Wearable.addNode("phone", true);
    launch();
    assertTrue(Wearable.messagesTo("phone").isEmpty());
  }

  @Test
  public void ambientDimsAndExitRestores() {
    MainActivity activity = launch();
    View container = activity.findViewById(R.id.container);
    View logo = activity.findViewById(R.id.logo);

    // enterAmbient only calls onEnterAmbient once ambient mode was enabled, so these checks also
    // expect MainActivity to call setAmbientEnabled.
    activity.enterAmbient(new Bundle());
    assertEquals(Color.BLACK, ((ColorDrawable) container.getBackground()).getColor());
    assertEquals(Color.WHITE, number(activity).getCurrentTextColor());
    assertEquals(View.INVISIBLE, logo.getVisibility());

    activity.exitAmbient();
    assertEquals(activity.getColor(R.color.eden_teal), ((ColorDrawable) container.getBackground()).getColor());
    assertEquals(activity.getColor(R.color.primary_text), number(activity).getCurrentTextColor());
    assertEquals(View.VISIBLE, logo.getVisibility());
  }
}
