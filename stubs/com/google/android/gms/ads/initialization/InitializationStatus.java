package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (opaque; the app never reads it). */
public class InitializationStatus {
}
