package com.elvivik.socsav;

import android.app.Application;

import com.elvivik.socsav.reporting.CartwheelExceptionHandler;

/**
 * Installs the crash reporter once per process, in front of the runtime's default handler.
 */
public class SocsavApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    Thread.setDefaultUncaughtExceptionHandler(
        new CartwheelExceptionHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
  }
}
