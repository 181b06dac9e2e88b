/*
 * Shows the final points and words guessed, read from PlayData, and lets the player start a new
 * game.
 */
package es.melvono.ahorcadoPeliculas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import es.melvono.ahorcadoPeliculas.models.PlayData;

public class GameOverActivity extends BaseActivity {
    public static final String NAME = "Game Over Activity";
    public static final String ACTION = "com.obsavan.hangman.GAME_OVER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        TextView pointsScore = findViewById(R.id.points_score);
        // The value is appended to the label's layout text, so the layout holds only the caption.
        pointsScore.setText(pointsScore.getText() + " " + String.valueOf(PlayData.getInstance().getPoints()));
        TextView wordScore = findViewById(R.id.words);
        wordScore.setText(wordScore.getText() + " " + String.valueOf(PlayData.getInstance().getWordsOKs()));
    }

    public void onPlayAgain(View view) {
        // All PlayData is cleared before GameActivity starts, because that activity reads scores
        // and fails from the same singleton.
        PlayData.getInstance().resetAllData();
        Intent intent = new Intent();
        intent.setAction(GameActivity.ACTION);
        startActivity(intent);
    }

    public void onTwitterShare(View view) {

    }

}
