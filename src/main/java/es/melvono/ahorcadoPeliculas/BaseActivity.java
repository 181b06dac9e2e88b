/*
 * Common Activity base that prompts for an app rating once enough launches and days have passed,
 * and holds preference helpers and confirmation dialogs for sign-out toggles. onCreate registers
 * the launch with AppRate before asking whether to show the dialog. Subclasses inherit getTracker
 * and empty hooks for achievements, leaderboards and game-service toggling. The Google and
 * Facebook logout dialogs store the caller's ToggleListener in a field, so the button handlers,
 * which run later, can notify it.
 */
package es.melvono.ahorcadoPeliculas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import es.melvono.ahorcadoPeliculas.analytics.Tracker;

import hotchemi.android.rate.AppRate;

public class BaseActivity extends Activity  {

    /**
     * Name of the private preferences file; every read and write below goes through it.
     */
    private final String SHARED_PREFERENCES_TITLE = "SHARED_PREFERENCES_TITLE";
    /**
     * Preference key whose true value means Google prompts are allowed; a missing entry is read as
     * true.
     */
    private final String GOOGLE_PETITION_CANCELED = "GOOGLE_PETITION_CANCELED";
    private static int RC_SIGN_IN = 9001;
    /**
     * These flags are cleared whenever any activity result arrives.
     */
    private boolean mResolvingConnectionFailure = false;
    private boolean mAutoStartSignInFlow = true;
    private boolean mSignInClicked = false;
    private Tracker tracker;
    private ToggleListener googleToggleListener;
    private ToggleListener facebookToggleListener;

    public BaseActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With these settings the rating dialog becomes eligible only after the install is at
        // least 4 days old and the app has been launched at least 4 times. monitor records this
        // launch, so it must come before the check below.
        AppRate.with(this)
                .setInstallDays(4)
                .setLaunchTimes(4)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    protected Tracker getTracker() {
        return tracker;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences sharedPref = getSharedPreferences(
                SHARED_PREFERENCES_TITLE, MODE_PRIVATE);
        sharedPref.getBoolean(GOOGLE_PETITION_CANCELED, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both flags reset on every result, whatever the request code, before the superclass sees
        // it.
        mSignInClicked = false;
        mResolvingConnectionFailure = false;
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void cancelGooglePopups() {
        SharedPreferences sharedPref = getSharedPreferences(
                SHARED_PREFERENCES_TITLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Stores false under the same key that activateGooglePopups sets to true.
        editor.putBoolean(GOOGLE_PETITION_CANCELED, false).apply();
    }

    private void activateGooglePopups() {
        SharedPreferences sharedPref = getSharedPreferences(
                SHARED_PREFERENCES_TITLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(GOOGLE_PETITION_CANCELED, true).apply();
    }

    protected void showAchievements() {
    }

    protected void showTopWords() {
    }

    protected void showTopScores() {
    }

    public void publishLeaderboards() {
    }

    /**
     * Dialog with a single OK button that only dismisses it.
     */
    private void showNoNetworkConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.no_network_connection));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showAcceptLogoutGoogle(ToggleListener toggleListener) {
        // Kept in a field because the click handlers run after this method returns; a later call
        // replaces the listener they notify.
        this.googleToggleListener = toggleListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.confirmation_google_logout));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Both answers notify the listener, so the caller refreshes its toggle
                        // state either way.
                        googleToggleListener.onUpdateStatus();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        googleToggleListener.onUpdateStatus();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showAcceptLogoutFacebook(ToggleListener toggleListener) {
        this.facebookToggleListener = toggleListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.confirmation_facebook_logout));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    // Only the No answer notifies the listener here; Yes just dismisses the
                    // dialog.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        facebookToggleListener.onUpdateStatus();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Callback passed to the logout dialogs and invoked after a button click, so the caller can
     * refresh its state.
     */
    public interface ToggleListener {
         void onUpdateStatus();
    }

    protected void toggleGoogleGames(ToggleListener toggleListener) {
    }

}
