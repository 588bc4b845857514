/*
 * Shows the stored barcode and its number on the watch, and restyles the screen for ambient mode.
 * onCreate starts a BarcodeLoadTask whose result comes back through onBarcodeLoaded into
 * updateBarcode. While the activity is resumed, a local ACTION_BARCODE_UPDATED broadcast starts a
 * fresh load the same way. The ambient callbacks all call updateDisplay, which picks colors and
 * logo visibility from isAmbient.
 */
package com.elvivik.socsav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivik.socsav.communication.AnalyticsTrackerTask;
import com.elvivik.socsav.communication.Broadcast;
import com.elvivik.socsav.communication.RequestBarcodeTask;
import com.elvivik.socsav.model.BarcodeInfo;

public class MainActivity extends WearableActivity implements BarcodeLoadTask.OnBarcodeLoadCallback {
  private BarcodeManager barcodeManager;
  private BoxInsetLayout containerView;
  private ImageView logoView;
  private ImageView wordmarkView;
  private ImageView barcodeView;
  private TextView barcodeNumberView;
  /**
   * Registered only between onResume and onPause, so an update broadcast while paused triggers no
   * reload later.
   */
  private BroadcastReceiver barcodeUpdateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action != null && action.equals(Broadcast.ACTION_BARCODE_UPDATED)) {
        // Each broadcast starts a new task, whose result replaces whatever updateBarcode last
        // showed.
        new BarcodeLoadTask(barcodeManager, MainActivity.this).execute();
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Needed for the system to call onEnterAmbient, onUpdateAmbient and onExitAmbient below.
    setAmbientEnabled();

    barcodeManager = new BarcodeManager(this);
    containerView = findViewById(R.id.container);
    logoView = findViewById(R.id.logo);
    wordmarkView = findViewById(R.id.wordmark);
    barcodeView = findViewById(R.id.barcode);
    barcodeNumberView = findViewById(R.id.barcode_number);

    // Shows the already stored barcode at once, without waiting for the request on the next line.
    new BarcodeLoadTask(barcodeManager, this).execute();
    new RequestBarcodeTask(this).execute();
    new AnalyticsTrackerTask(this).execute();
  }

  @Override
  protected void onResume() {
    super.onResume();

    IntentFilter filter = new IntentFilter(Broadcast.ACTION_BARCODE_UPDATED);
    // Paired with the unregister in onPause, so the receiver is only active while the activity is
    // resumed.
    LocalBroadcastManager.getInstance(this).registerReceiver(barcodeUpdateReceiver, filter);
  }

  @Override
  protected void onPause() {
    super.onPause();

    LocalBroadcastManager.getInstance(this).unregisterReceiver(barcodeUpdateReceiver);
  }

  @Override
  public void onEnterAmbient(Bundle ambientDetails) {
    super.onEnterAmbient(ambientDetails);
    updateDisplay();
  }

  @Override
  public void onUpdateAmbient() {
    super.onUpdateAmbient();
    updateDisplay();
  }

  @Override
  public void onExitAmbient() {
    updateDisplay();
    super.onExitAmbient();
  }

  /**
   * Runs only from the ambient callbacks, so until the first ambient change the colors are those
   * from the layout.
   */
  private void updateDisplay() {
    if (isAmbient()) {
      containerView.setBackgroundColor(getColorCompat(android.R.color.black));
      barcodeNumberView.setTextColor(getColorCompat(android.R.color.white));
      // Tints the view's own drawable in place, so each mode must set the tint; the else branch
      // restores it.
      wordmarkView.getDrawable().setTint(getColorCompat(R.color.white));
      // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift between
      // modes.
      logoView.setVisibility(View.INVISIBLE);
    } else {
      containerView.setBackgroundColor(getColorCompat(R.color.eden_teal));
      barcodeNumberView.setTextColor(getColorCompat(R.color.primary_text));
      logoView.setVisibility(View.VISIBLE);
      wordmarkView.getDrawable().setTint(getColorCompat(R.color.primary_text));
    }
  }

  private int getColorCompat(@ColorRes int id) {
    // Context.getColor exists only from API 23; older versions fall back to the Resources call,
    // which takes no theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return getColor(id);
    } else {
      return getResources().getColor(id);
    }
  }

  private void updateBarcode(BarcodeInfo barcode) {
    // A null here comes from any failed or empty load; both cases show the sign-in prompt.
    if (barcode == null || !barcode.isValidBarcode()) {
      barcodeNumberView.setText(R.string.sign_in_required);
      // Drops the old bitmap so a stale barcode does not reappear when the view is shown again.
      barcodeView.setImageBitmap(null);
      barcodeView.setVisibility(View.GONE);
    } else {
      // No smoothing, so the barcode bars stay sharp for scanners
      BitmapDrawable barcodeDrawable = new BitmapDrawable(getResources(), barcode.getBarcodeImage());
      barcodeDrawable.setAntiAlias(false);
      barcodeDrawable.setDither(false);
      barcodeDrawable.setFilterBitmap(false);

      barcodeNumberView.setText(barcode.getBarcodeNumber());
      barcodeView.setImageDrawable(barcodeDrawable);
      barcodeView.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void onBarcodeLoaded(BarcodeInfo barcode) {
    updateBarcode(barcode);
  }
}
