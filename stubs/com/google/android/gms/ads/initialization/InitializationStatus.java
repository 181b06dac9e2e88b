/*
 * Stand-in for Google's InitializationStatus: the ads stand-in has no adapters to report on.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
