/*
 * Stand-in for Google's InterstitialAd: there is no ad server here, so it is never loaded and a
 * load tells its listener that it failed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

  private AdListener adListener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (adListener != null) {
      adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {
  }
}
