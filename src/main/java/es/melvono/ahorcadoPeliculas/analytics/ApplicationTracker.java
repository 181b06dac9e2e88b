/*
 * Tracker that wraps a list of other Tracker instances given at construction and, in each event
 * method, iterates over that list once.
 */
package es.melvono.ahorcadoPeliculas.analytics;

import java.util.List;

public class ApplicationTracker implements Tracker {

    /**
     * Holds the caller's list by reference with no copy, so later changes the caller makes to it
     * are seen here; it must be non-null, since every event method iterates it.
     */
    private final List<Tracker> trackerList;


    public ApplicationTracker(List<Tracker> trackers) {
        this.trackerList = trackers;
    }

    @Override
    public void updateWith(String listName) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void socialLogin(String networkName) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void socialLogout(String networkName) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void moreInfoClicked(String title) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void keyboardClicked(String character) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void wordFailed(String word) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void wordOk(String word) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void shareFacebook(String title) {
        for (Tracker tracker : trackerList) {
        }
    }

    @Override
    public void gameOver(int points) {
        for (Tracker tracker : trackerList) {
        }
    }


}
