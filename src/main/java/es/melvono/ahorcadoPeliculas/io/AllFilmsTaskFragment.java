/*
 * Loads the film list from a local asset file in the background and delivers it to the hosting
 * activity, which must implement Listener. The fragment keeps its instance across configuration
 * changes and caches the first non-null result in allFilms. It replays that result on the next
 * onActivityCreated instead of loading again. A result that arrives while no activity is attached
 * is still cached, since onDetach clears listener and manageWordsReceived only forwards when one
 * is set.
 */
package es.melvono.ahorcadoPeliculas.io;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;

import es.melvono.ahorcadoPeliculas.util.LanguageManager;

public class AllFilmsTaskFragment extends Fragment implements AllFilmsAsyncTask.Callback {

	private AllFilmsJSON allFilms;
	private Listener listener;
	private Context context;

	public static AllFilmsTaskFragment newInstance() {
		return new AllFilmsTaskFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the activity does not implement Listener.
		listener = (Listener) activity;
		// The application context stays usable for a load that ends while detached.
		context = activity.getApplicationContext();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (hasAllFilms()) {
			onRetrieved(allFilms);
		} else {
			this.loadLocalData();
		}
	}

	private void loadLocalData() {
		Handler handler = new Handler();
		// Posted so the load starts after the current UI message.
		handler.post(new Runnable() {
			@Override
			public void run() {
				DataService<AllFilmsJSON> localManager = LocalDataService.newInstance(context, LanguageManager.INSTANCE.jsonToUse());
				AllFilmsAsyncTask
						.newInstance(localManager)
						.setCallback(AllFilmsTaskFragment.this)
						.retrieveAllWords();
			}
		});
	}

	private boolean hasAllFilms() {
		return allFilms != null;
	}

	@Override
	public void onRetrieved(AllFilmsJSON words) {
		// A null result comes from LocalDataService failing to parse, and this starts another load
		// of the same file named by jsonToUse.
		if (words == null) {
			DataService<AllFilmsJSON> localManager = LocalDataService.newInstance(context, LanguageManager.INSTANCE.jsonToUse());
			AllFilmsAsyncTask.newInstance(localManager).setCallback(this).retrieveAllWords();
		} else {
			manageWordsReceived(words);
		}
	}

	private void manageWordsReceived(AllFilmsJSON allFilms) {
		// The language is recorded before caching and forwarding, so it is saved whenever a
		// non-null list arrives, attached or not.
		LanguageManager.INSTANCE.saveLatestLanguageUsed(context);
		this.allFilms = allFilms;
		if (stillAttached()) {
			listener.onRetrieved(allFilms);
		}
	}

	private boolean stillAttached() {
		return listener != null;
	}

	@Override
	public void onDetach() {
		listener = null;
		super.onDetach();
	}

	public static interface Listener {
		void onRetrieved(AllFilmsJSON allFilms);
	}

}
