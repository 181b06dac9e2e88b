/*
 * Entry screen: on creation it sets the intro layout, makes sure a single AllFilmsTaskFragment is
 * attached under a fixed tag, wires the store button and initialises the Mobile Ads SDK. The task
 * fragment reports back through onRetrieved, and updateFilms converts the received film JSON into
 * Film models and hands them to FilmsManager only when their version counts as fresh. Play starts
 * the game screen through GameActivity's action, while the Google Games toggle is delegated to
 * BaseActivity.
 */
package es.melvono.ahorcadoPeliculas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;
import com.obsavan.ahorcadoPeliculas.core.films.FilmJSON;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import es.melvono.ahorcadoPeliculas.io.AllFilmsTaskFragment;
import es.melvono.ahorcadoPeliculas.models.Film;
import es.melvono.ahorcadoPeliculas.util.Util;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity implements AllFilmsTaskFragment.Listener {

    public static final String NAME = "Intro Activity";

    private final View.OnClickListener onTopScore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showTopScores();
        }
    };

    private final View.OnClickListener onTopWords = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showTopWords();
        }
    };

    private final View.OnClickListener onAchievements = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showAchievements();
        }
    };

    /**
     * Called when the open Google Play button is clicked
     */
    private final View.OnClickListener onOpenGooglePlayClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goToGooglePlay();
        }
    };


    private ToggleListener googleToggleListener = new ToggleListener() {
        @Override
        public void onUpdateStatus() {
        }
    };

    private ToggleListener facebookToggleListener = new ToggleListener() {
        @Override
        public void onUpdateStatus() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById call below, which would otherwise
        // find no button.
        setContentView(R.layout.activity_intro);
        addAllFilmsTaskFragment();
        Button openGooglePlay = findViewById(R.id.open_google_play);
        openGooglePlay.setOnClickListener(onOpenGooglePlayClicked);
        // Initialises the Mobile Ads SDK for the app process.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    private void goToGooglePlay() {
        // market: URIs resolve to the Play Store app, here as a publisher search.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:Sample Studio"));
        startActivity(intent);
    }

    private void addAllFilmsTaskFragment() {
        Util.d("Adding fragment");
        // A recreated screen finds the retained fragment again under its tag.
        if (getFragmentManager().findFragmentByTag(allFilmsFragmentTag()) != null) {
            return;
        }
        // Added without a container view, so the fragment carries no UI of its own.
        AllFilmsTaskFragment allFilmsTaskFragment = AllFilmsTaskFragment.newInstance();
        getFragmentManager().beginTransaction().add(allFilmsTaskFragment, allFilmsFragmentTag()).commit();
    }

    /**
     * Listener callback from the task fragment; all the work happens in updateFilms.
     */
    @Override
    public void onRetrieved(AllFilmsJSON allFilmsJSON) {
        updateFilms(allFilmsJSON);
    }

    public void updateFilms(AllFilmsJSON allFilmsJSON) {
        Util.d("fragment finished");
        // The version check gates the whole update: when isFreshData rejects the version,
        // FilmsManager is left unchanged.
        if (FilmsManager.getInstance().isFreshData(allFilmsJSON.getVersion())) {
            List<Film> filmList = new ArrayList<>();
            // Converts each JSON entry in order; an empty film list is still passed to updateWith
            // and its version is still recorded.
            for (FilmJSON filmJSON : allFilmsJSON.getFilms()) {
                filmList.add(new Film(filmJSON));
            }
            FilmsManager.getInstance().updateWith(filmList);
            // The version is recorded only after updateWith returns, so if building the films
            // throws, the stored version stays old and the next retrieval is checked against it
            // again.
            FilmsManager.getInstance().updateVersion(allFilmsJSON.getVersion());
        }
    }


    public void onPlayClick(View view) {
        // Implicit intent by action string; the system routes it to the activity that declares
        // GameActivity.ACTION.
        Intent intent = new Intent();
        intent.setAction(GameActivity.ACTION);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intro, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed by returning true; every other item falls through to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Single source for the tag, so the lookup and the add in addAllFilmsTaskFragment use the same
     * key.
     */
    private String allFilmsFragmentTag() {
        return "AL";
    }

    /**
     * Hands googleToggleListener to BaseActivity.toggleGoogleGames, which takes it as its
     * callback.
     */
    public void onGoogleToggleClicked(View view) {
        toggleGoogleGames(googleToggleListener);
    }
    public void onFacebookToggleClicked(View view) {
    }

}
