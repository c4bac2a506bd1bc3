/*
 * Holds no data; its report logs canvasWidth and canvasHeight as int zeros, since nothing about
 * the canvas is stored.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class NullBitmapException extends Exception implements Loggable {

    @Override
    public void logParameters() {
        int canvasWidth = 0;
        int canvasHeight = 0;

        Logger.logInt("APP PARAM", "canvasWidth", canvasWidth);
        Logger.logInt("APP PARAM", "canvasHeight", canvasHeight);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
