/*
 * Checks the crash path: the default handler, which the test expects to be the app's, hands the
 * exception to the previous handler and starts ExceptionReportingService. That service then sends
 * a /exception message with build fields and the Java-serialized throwable to the node offering
 * capability_report_exceptions.
 */
package com.elvivik.socsav.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartwheelExceptionHandlerTest {
  private static final List<Throwable> runtimeGot = new ArrayList<>();

  /**
   * This runs before Robolectric creates the application for the test, so the app's onCreate finds
   * this lambda as the previous handler and wraps it.
   */
  @BeforeClass
  public static void playRuntime() {
    // Android's runtime always has a default handler, which the app wraps; the JVM has none.
    Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> runtimeGot.add(ex));
  }

  @Test
  public void uncaughtExceptionIsReportedToPhoneThenHandedOn() throws Exception {
    Wearable.reset();
    Wearable.addNode("phone", true, "capability_report_exceptions");
    Application app = RuntimeEnvironment.getApplication();

    IllegalStateException crash = new IllegalStateException("boom");
    // Calling the handler directly, instead of throwing, keeps the test thread running.
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    assertEquals(List.of(crash), runtimeGot);

    // Robolectric records started services without running them, so the test builds the service
    // and runs onHandleIntent on the same intent.
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(ExceptionReportingService.class.getName(), intent.getComponent().getClassName());
    Robolectric.buildService(ExceptionReportingService.class, intent).create().get().onHandleIntent(intent);

    MessageEvent report = Wearable.messagesTo("phone").get(0);
    assertEquals("/exception", report.getPath());
    DataMap map = DataMap.fromByteArray(report.getData());
    assertEquals(Build.FINGERPRINT, map.getString("fingerprint"));
    assertEquals(Build.MODEL, map.getString("model"));
    assertEquals(Build.MANUFACTURER, map.getString("manufacturer"));
    // The bytes are read back with Java deserialization, so the class and message must survive the
    // round trip.
    Throwable sent = (Throwable) new ObjectInputStream(new ByteArrayInputStream(map.getByteArray("exception"))).readObject();
    assertSame(IllegalStateException.class, sent.getClass());
    assertEquals("boom", sent.getMessage());
  }
}
