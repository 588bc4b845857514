/*
 * Installs as a thread's uncaught-exception handler that hands each crash to
 * ExceptionReportingService through an Intent, then passes the same thread and throwable to the
 * wrapped handler.
 */
package com.elvivik.socsav.reporting;

import android.content.Context;
import android.content.Intent;

public class CartwheelExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public CartwheelExceptionHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultExceptionHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The throwable goes in as a Serializable extra under the key ExceptionReportingService
        // reads it from.
        Intent reportingServiceIntent = new Intent(context, ExceptionReportingService.class);
        reportingServiceIntent.putExtra(ExceptionReportingService.EXTRA_EXCEPTION, ex);
        context.startService(reportingServiceIntent);
        // Runs after the service is only asked to start, so the usual crash handling still
        // follows; defaultHandler is used on every call and must be non-null.
        defaultExceptionHandler.uncaughtException(thread, ex);
    }
}
