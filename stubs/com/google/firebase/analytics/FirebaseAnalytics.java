/*
 * Stand-in for Firebase Analytics: there is no analytics service here, so an event and its
 * values are written to the log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

  private static final String TAG = "FirebaseAnalytics";

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics();
  }

  public void logEvent(String name, Bundle params) {
    StringBuilder event = new StringBuilder(name);
    for (String key : params.keySet()) {
      event.append(' ').append(key).append('=').append(params.get(key));
    }
    Log.i(TAG, event.toString());
  }

  public static class Param {
    public static final String ITEM_NAME = "item_name";
    public static final String CONTENT_TYPE = "content_type";
    public static final String VALUE = "value";
  }
}
