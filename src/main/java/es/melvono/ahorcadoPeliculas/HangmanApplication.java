package es.melvono.ahorcadoPeliculas;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The app's start: opens the films database before any screen uses FilmsManager.
 */
public class HangmanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
    }
}
