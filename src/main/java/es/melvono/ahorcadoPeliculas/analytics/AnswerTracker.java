/*
 * Tracker implementation that also publishes the event, category and action labels as public
 * string constants; their names and values match GoogleTracker's constants one for one. Its start
 * method takes a Context and is synchronized on the instance.
 */
package es.melvono.ahorcadoPeliculas.analytics;

import android.content.Context;

public class AnswerTracker implements Tracker {

    /**
     * The value ends in a space, unlike LOGOUT_ACTION, so string comparisons must use this
     * constant rather than a typed literal.
     */
    public static final String LOGIN_ACTION = "Login ";
    public static final String LOGOUT_ACTION = "Logout";
    public static final String GAMEPLAY_CATEGORY = "GamePlay Category";
    public static final String SOCIAL_NETWORK_CATEGORY = "Social Network Category";
    public static final String GAME_FINISH = "Game finish";
    public static final String SOCIAL_FACEBOOK_SCORE_ACTION = "Facebook share score";
    public static final String SOCIAL_FACEBOOK_WORD_ACTION = "Facebook share word";
    public static final String SOCIAL_TWITTER_SCORE_ACTION = "Twitter share score";
    public static final String SOCIAL_TWITTER_WORD_ACTION = "Twitter share word";
    public static final String WORD_OK_ACTION = "Word Ok";
    public static final String WORD_FAIL_ACTION = "Word Fail";
    public static final String SOCIAL_CATEGORY = "Social";
    public static final String MORE_INFO_CLICKED_EVENT = "More info Clicked";
    public static final String KEYBOARD_CLICKED_EVENT = "Keyboard Clicked";

    @Override
    public void updateWith(String listName) {

    }

    @Override
    public void socialLogin(String networkName) {

    }

    @Override
    public void socialLogout(String networkName) {

    }

    @Override
    public void moreInfoClicked(String title) {

    }

    @Override
    public void keyboardClicked(String character) {

    }

    @Override
    public void wordFailed(String word) {

    }

    @Override
    public void wordOk(String word) {

    }

    @Override
    public void shareFacebook(String title) {

    }

    @Override
    public void gameOver(int points) {

    }

    /**
     * Synchronized on this instance, so concurrent callers of start run one at a time.
     */
    public synchronized Tracker start(Context context) {
        return null;
    }
}
