/*
 * Not a check but a runner: it brings the app up under Robolectric on a 240dp square screen, with
 * one nearby phone node offering all three capabilities and, if given, a stored barcode. It
 * launches the activity named by the package's launcher intent and prints the shown number, the
 * barcode's visibility and the messages the phone got. It then draws the window to
 * target/watch-screen.png.
 */
package com.elvivik.socsav;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Starts the watch app under Robolectric, the host, with the phone played in memory:
 * mvn -q test -Dtest=WatchApp [-Dnumber=... -Dimage=barcode.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h240dp")
public class WatchApp {
  @Test
  public void run() throws Exception {
    Wearable.reset();
    Wearable.addNode("phone", true,
        "capability_provide_barcode", "capability_track_analytics", "capability_report_exceptions");
    String number = System.getProperty("number");
    String image = System.getProperty("image");
    // Both properties are needed; with either missing no /barcode item is stored.
    if (number != null && image != null) {
      MainActivityTest.putBarcode(number, Files.readAllBytes(new File(image).toPath()));
    }

    // The host starts the launcher activity; the tasks run as they are executed.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // Resolving the launcher intent follows the manifest's launcher activity instead of naming
    // MainActivity here.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

    System.out.println("barcode_number: " + ((TextView) activity.findViewById(R.id.barcode_number)).getText());
    System.out.println("barcode visible: " + (activity.findViewById(R.id.barcode).getVisibility() == View.VISIBLE));
    for (MessageEvent message : Wearable.messagesTo("phone")) {
      System.out.println("phone got " + message.getPath() + " (" + message.getData().length + " bytes)");
    }

    // The decor view's size comes from the layout pass setup() ran; createBitmap throws if either
    // side is zero.
    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // Resolved against the working directory; the target folder must exist or the stream fails to
    // open.
    File png = new File("target/watch-screen.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: " + png);
  }
}
