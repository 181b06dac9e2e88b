/*
 * Plays one hangman round per film title: a word comes from FilmsManager, WordsView renders it,
 * and KeyboardView delivers key presses through letterClicked. Scores, clicked keys and failure
 * counts live in the PlayData singleton. This screen updates that singleton and reads it back to
 * drive the hangman picture, the score labels and the two hearts. When a word is solved or lost,
 * the keyboard is hidden and the continue and more-info buttons are shown. Continue either loads
 * the next word or, once PlayData reports game over, opens the game-over dialog. A banner ad is
 * also loaded, and its load success or failure is logged to Firebase Analytics.
 */
package es.melvono.ahorcadoPeliculas;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import es.melvono.ahorcadoPeliculas.listeners.OnLetterClickedListener;
import es.melvono.ahorcadoPeliculas.models.PlayData;
import es.melvono.ahorcadoPeliculas.models.Words;
import es.melvono.ahorcadoPeliculas.util.Util;
import es.melvono.ahorcadoPeliculas.views.GameCycle;
import es.melvono.ahorcadoPeliculas.views.HangmanImageView;
import es.melvono.ahorcadoPeliculas.views.KeyboardView;
import es.melvono.ahorcadoPeliculas.views.WordsView;

public class GameActivity extends BaseActivity implements OnLetterClickedListener, GameCycle {
    public static final String ACTION = "es.melvono.ahorcadoPeliculas.GAME";
    public static final String NAME = "Game Activity";
    private KeyboardView keyboardView;
    private TextView pointsScoreTextView;
    private TextView wordsScoreTextView;
    private HangmanImageView hangmanImage;
    private Button endGameTextButton;
    private Button moreInfoButton;
    private ImageView heart1;
    private ImageView heart2;
    private Words word;
    private WordsView wordViews;

    /**
     * Passes the full title of the current word to Util.navigateToImdb.
     */
    private View.OnClickListener onMoreInfoButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util.navigateToImdb(GameActivity.this, word.getRealWord());
        }
    };

    private View.OnClickListener onContinueClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Game over is checked first, so the final lost word leads straight to the dialog
            // instead of another word.
            if (PlayData.getInstance().isGameOver()) {
                onGameFinished();
            } else {
                showNextWord();
                keyboardView.resetKeyBoard();
                endGameTextButton.setVisibility(View.GONE);
                moreInfoButton.setVisibility(View.GONE);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        pointsScoreTextView = findViewById(R.id.points_score_main);
        wordsScoreTextView = findViewById(R.id.words_score_main);
        keyboardView = findViewById(R.id.keyboard);
        hangmanImage = findViewById(R.id.hangman_image);
        endGameTextButton = findViewById(R.id.end_game_text);
        moreInfoButton = findViewById(R.id.more_info_button);
        heart1 = findViewById(R.id.heart1);
        heart2 = findViewById(R.id.heart2);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Both callbacks log the same VIEW event and differ only in the success value, with the
        // error text added on failure.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(GameActivity.this);
                Bundle adBundle = new Bundle();
                adBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AD_BANNER");
                adBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ads");
                adBundle.putString("success", "LOADED");
                mFirebaseAnalytics.logEvent("VIEW", adBundle);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(GameActivity.this);
                Bundle adBundle = new Bundle();
                adBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AD_BANNER");
                adBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ads");
                adBundle.putString(FirebaseAnalytics.Param.VALUE, loadAdError.toString());
                adBundle.putString("success", "ERROR");
                mFirebaseAnalytics.logEvent("VIEW",adBundle);
            }
        });
        mAdView.loadAd(adRequest);
        keyboardView.setListener(this);
        endGameTextButton.setOnClickListener(onContinueClicked);
        moreInfoButton.setOnClickListener(onMoreInfoButton);
        // Both hearts start full; breakHeart empties them as words are lost.
        heart1.setImageDrawable(getResources().getDrawable(R.drawable.heart_full));
        heart2.setImageDrawable(getResources().getDrawable(R.drawable.heart_full));
        // The first word is loaded only after the hangman image and keyboard are found, because
        // showNextWord resets both.
        this.showNextWord();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.game, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void letterClicked(String letter) {
        // A repeated letter is ignored entirely, so it never counts as a second failure or
        // success.
        if (!letterAlreadyClicked(letter)) {
            PlayData.getInstance().addKeyClicked(letter);
            // The key is recorded in PlayData before discoverLetter runs, and the view is
            // refreshed before scoring so the revealed letters show first.
            int discoverStatus = word.discoverLetter();
            wordViews.updateWithModified(word);
            this.updateGame(discoverStatus);
        }
    }

    private boolean letterAlreadyClicked(String letter) {
        return PlayData.getInstance().getKeysClicked().contains(letter);
    }

    @Override
    public void updateGame(int discoverStatus) {
        // updateScore runs after either branch, so the labels reflect the key just processed.
        if (hasFailedKey(discoverStatus)) {
            wrongKeyPushed();
        } else {
            correctKeyPushed();
        }
        updateScore();
    }

    private void wrongKeyPushed() {
        PlayData.getInstance().addKeyFail();
        hangmanImage.updateWith(PlayData.getInstance().getKeyFails());
        // The picture is updated with the new fail count before the check for a lost word.
        if (PlayData.getInstance().hasFailedWord()) {
            wordWasFailed();
        }
    }

    private void wordWasFailed() {
        PlayData.getInstance().addWordFail();
        this.manageEndOfWord(false);
    }

    /**
     * Win and loss share this path: the keyboard hides, the full word is revealed, and breakHeart
     * reapplies the heart images for the current loss count.
     */
    private void manageEndOfWord(boolean discovered) {
        moreInfoButton.setVisibility(View.VISIBLE);
        endGameTextButton.setVisibility(View.VISIBLE);
        keyboardView.setVisibility(View.INVISIBLE);
        this.discoverWord();
        this.breakHeart();
    }

    private void breakHeart() {
        // Hearts follow the lost-word count: 1 empties the first, 2 the second, and 0 or more than
        // 2 change nothing. On a win the count is unchanged, so the same image is set again.
        if (PlayData.getInstance().getWordsFails() == 1) {
            heart1.setImageDrawable(getResources().getDrawable(R.drawable.heart_empty));
        } else if (PlayData.getInstance().getWordsFails() == 2) {
            heart2.setImageDrawable(getResources().getDrawable(R.drawable.heart_empty));
        }
    }

    public void discoverWord() {
        wordViews.discoverWord(word);
    }

    public void onContinueClick(View view) {
        this.showNextWord();
    }

    private void correctKeyPushed() {
        PlayData.getInstance().addKeyOK();
        if (word.isDiscovered()) {
            PlayData.getInstance().addWordOK();
            this.manageEndOfWord(true);
        }
    }

    /**
     * Any earlier dialog with the same tag is removed in the same transaction, so only one
     * game-over dialog is shown.
     */
    private void onGameFinished() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        GameOverDialogFragment.newInstance().show(ft, "dialog");
    }

    @Override
    public void updateScore() {
        PlayData score = PlayData.getInstance();
        pointsScoreTextView.setText(String.valueOf(score.getPoints()));
        wordsScoreTextView.setText(String.valueOf(score.getWordsOKs()));
    }

    @Override
    public void showNextWord() {
        // Per-word data is reset before the new word is fetched, so the hangman picture returns to
        // the reset fail count and the keyboard is cleared.
        this.resetWordGameplay();
        word = new Words(FilmsManager.getInstance().getNextWord());
        // The WordsView is looked up again for each word and then filled with the new Words.
        wordViews = findViewById(R.id.wordsToFindOut);
        wordViews.updateWithNew(word);
    }

    private void resetWordGameplay() {
        PlayData playData = PlayData.getInstance();
        playData.resetKeysData();
        hangmanImage.updateWith(playData.getKeyFails());
        keyboardView.resetKeyBoard();

    }

    private boolean hasFailedKey(int discoverStatus) {
        // A status of 0 or below counts as a miss: 0 or -1 go to wrongKeyPushed, while 2 goes to
        // correctKeyPushed.
        return discoverStatus <= 0;
    }
}
