/*
 * Shows the end-of-game dialog: it displays the final points and guessed-word count read from the
 * PlayData singleton, and offers a play-again button. The host activity is captured in onAttach
 * and asked to publish leaderboards in onCreate, which also starts loading an interstitial ad.
 * Pressing play again either shows that ad, when it is loaded and a coin flip allows, or resets at
 * once; on the ad path the reset waits for onAdClosed. Resetting clears PlayData, starts the game
 * screen through its action and finishes the host activity.
 */
package es.melvono.ahorcadoPeliculas;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import es.melvono.ahorcadoPeliculas.analytics.Tracker;
import es.melvono.ahorcadoPeliculas.models.PlayData;

import java.util.Random;

public class GameOverDialogFragment extends DialogFragment {

    /**
     * Host activity, cast in onAttach, so the host must extend BaseActivity. It is reassigned on
     * each attach, so with the retained instance it follows the activity recreated after a
     * configuration change; onAttach runs before onCreate, so it is set when onCreate uses it.
     */
    private BaseActivity parentActivity;
    private Tracker tracker;
    /**
     * Created and loaded once in onCreate; the play-again listener checks isLoaded before calling
     * show.
     */
    private InterstitialAd interstitialAd;

    /**
     * Only onAdClosed acts: the game reset waits until the player dismisses the ad rather than
     * running when show() is called.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.i("Ads", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.i("Ads", "onAdFailedToLoad");
        }

        @Override
        public void onAdOpened() {
            Log.i("Ads", "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.i("Ads", "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.i("Ads", "onAdClosed");
            resetGame();
        }
    };
    public static final String NAME = "Game Over Fragment";

    static GameOverDialogFragment newInstance() {
        return new GameOverDialogFragment();
    }

    private final View.OnClickListener onTopScore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            parentActivity.showTopScores();
        }
    };
    private final View.OnClickListener onTopWords = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            parentActivity.showTopWords();
        }
    };

    private final View.OnClickListener onAchievements = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            parentActivity.showAchievements();
        }
    };

    private BaseActivity.ToggleListener facebookToggleListener = new BaseActivity.ToggleListener() {
        @Override
        public void onUpdateStatus() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate, with its ad load and
        // leaderboard publishing, is not repeated on rotation.
        setRetainInstance(true);
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ads_fullscreen));

        interstitialAd.setAdListener(adListener);
        // The request registers one test device id; loading is asynchronous and reports through
        // adListener.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("D385F4A4F6F0E6A7FCC368B15DB52052").build();
        interstitialAd.loadAd(adRequest);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar_MinWidth);
        // A non-null state means the fragment is being restored, so the first creation has already
        // asked for the leaderboards to be published.
        if (savedInstanceState == null) {
            parentActivity.publishLeaderboards();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated fresh each time, so the suffixes below are appended to the layout's
        // original label text and do not pile up after rotation.
        View view = inflater.inflate(R.layout.activity_game_over, container, false);
        TextView textScore = view.findViewById(R.id.points_score);
        // Appends the value to the layout's label, e.g. a label "Points:" with 120 points becomes
        // "Points: 120".
        textScore.setText(textScore.getText() + " " + String.valueOf(PlayData.getInstance().getPoints()));
        TextView textWords = view.findViewById(R.id.words);
        textWords.setText(textWords.getText() + " " + String.valueOf(PlayData.getInstance().getWordsOKs()));

        Button buttonPlayAgain = view.findViewById(R.id.play_again);
        buttonPlayAgain.setOnClickListener(onPlayAgainClickedListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog no longer dismiss it; the Dialog exists by the time
        // onViewCreated runs.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private View.OnClickListener onPlayAgainClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Show the interstitial about half of the time, if it is ready
            Random random = new Random();
            // nextInt(2) yields 0 or 1, so rand < 1 holds only for 0: a loaded ad is shown on
            // about half of the presses.
            int rand = random.nextInt(2);
            if (interstitialAd.isLoaded() && rand < 1) {
                interstitialAd.show();
            } else {
                // Reached when the ad is not loaded or the draw was 1; in both cases the reset
                // runs immediately.
                Log.d("TAG", "The interstitial wasn't loaded yet.");
                resetGame();
            }


        }
    };

    /**
     * Order matters: PlayData is cleared before the game screen starts, so the next game does not
     * inherit these points and words, and finishing the host afterwards removes the game-over
     * screen from the back stack.
     */
    private void resetGame() {
        publishOnFacebook();
        PlayData.getInstance().resetAllData();
        Intent intent = new Intent();
        intent.setAction(GameActivity.ACTION);
        startActivity(intent);
        getActivity().finish();
    }

    private void publishOnFacebook() {
    }
}
