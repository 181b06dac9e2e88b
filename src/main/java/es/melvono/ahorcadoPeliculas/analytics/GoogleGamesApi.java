/*
 * Implementation of Tracker with no fields, so it can sit in ApplicationTracker's list or anywhere
 * else a Tracker is expected; gameOver names its argument score where the interface says points.
 */
package es.melvono.ahorcadoPeliculas.analytics;

public class GoogleGamesApi implements Tracker {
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
    public void gameOver(int score) {

    }
}
