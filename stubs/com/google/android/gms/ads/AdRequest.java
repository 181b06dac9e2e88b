/*
 * Stand-in for Google's AdRequest: an ad request, which the stand-in views never send anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {
  }

  public static class Builder {

    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
