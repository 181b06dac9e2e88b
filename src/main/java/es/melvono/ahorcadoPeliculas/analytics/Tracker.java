/*
 * Contract each analytics class here implements: one method per game or social event, taking the
 * identifying text or the final points.
 */
package es.melvono.ahorcadoPeliculas.analytics;

public interface Tracker {

    void updateWith(String listName);

    void socialLogin(String networkName);

    void socialLogout(String networkName);

    void moreInfoClicked(String title);

    void keyboardClicked(String character);

    void wordFailed(String word);

    void wordOk(String word);

    void shareFacebook(String title);

    void gameOver(int points);


    public enum SocialNetworks {
        FACEBOOK, GOOGLE
    }
}
