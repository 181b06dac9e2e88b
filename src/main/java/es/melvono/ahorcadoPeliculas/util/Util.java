package es.melvono.ahorcadoPeliculas.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Debug logging and the link to a title's IMDb search.
 */
public class Util {

    private static final String TAG = "AhorcadoPeliculas";
    private static final String IMDB_SEARCH = "https://www.imdb.com/find?q=";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    /**
     * Opens the IMDb search for the title in the browser.
     */
    public static void navigateToImdb(Activity activity, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(IMDB_SEARCH + Uri.encode(title)));
        activity.startActivity(intent);
    }
}
