/*
 * Runs a DataService retrieval of the film list on AsyncTask's shared thread pool and hands the
 * result, possibly null, to an optional Callback on the UI thread. Callers build it with
 * newInstance, attach a callback with setCallback and then call retrieveAllWords. An AsyncTask
 * instance can be executed only once.
 */
package es.melvono.ahorcadoPeliculas.io;

import android.os.AsyncTask;

import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;

public class AllFilmsAsyncTask extends AsyncTask<Void, Void, AllFilmsJSON> {

    private final DataService<AllFilmsJSON> dataService;
    private Callback callback;

    public static AllFilmsAsyncTask newInstance(DataService<AllFilmsJSON> dataService) {
        return new AllFilmsAsyncTask(dataService);
    }

    AllFilmsAsyncTask(DataService<AllFilmsJSON> dataService) {
    	this.dataService = dataService;
    }

    public void retrieveAllWords() {
        // THREAD_POOL_EXECUTOR lets several tasks run at once instead of queueing on the serial
        // default executor.
        this.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    protected AllFilmsJSON doInBackground(Void... params) {
        return dataService.retrieve();
    }

    @Override
    protected void onPostExecute(AllFilmsJSON allFilmsJSON) {
        // With no callback set, the result is dropped.
        if (hasCallback()) {
            callback.onRetrieved(allFilmsJSON);
        }
    }

    private boolean hasCallback() {
        return callback != null;
    }

    public AllFilmsAsyncTask setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onRetrieved(AllFilmsJSON words);
    }

}
