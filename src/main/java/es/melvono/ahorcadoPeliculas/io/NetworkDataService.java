/*
 * Fetches the film list as JSON over HTTP with Volley and parses it with the same FilmsParser used
 * for local files. retrieve blocks the calling thread on a RequestFuture, so it belongs on a
 * background thread such as AllFilmsAsyncTask's.
 */
package es.melvono.ahorcadoPeliculas.io;

import android.content.Context;

import com.obsavan.ahorcadoPeliculas.core.JsonParser;
import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;
import com.obsavan.ahorcadoPeliculas.core.films.FilmsParser;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

import java.io.Reader;
import java.io.StringReader;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class NetworkDataService implements DataService<AllFilmsJSON>{
	
	JsonParser<AllFilmsJSON> filmsParser;
	RequestQueue queue;
	Reader jsonReader;
	
	public static DataService<AllFilmsJSON> newInstance(Context context) {
		JsonParser<AllFilmsJSON> filmsParser = FilmsParser.newInstance();
		RequestQueue queue = Volley.newRequestQueue(context);
		return new NetworkDataService(queue, filmsParser);
	}
	
	private NetworkDataService(RequestQueue queue, JsonParser<AllFilmsJSON> filmsParser) {
		this.filmsParser = filmsParser;
		this.queue = queue;
	}

	@Override
	public AllFilmsJSON retrieve() {
		String url ="https://content.example/films.json";
		RequestFuture<JSONObject> requestFuture = RequestFuture.newFuture();
		// The future serves as both success and error listener, so either outcome completes it.
		JsonObjectRequest request = new JsonObjectRequest(url, requestFuture, requestFuture);
		queue.add(request);
		try {
			JSONObject response = requestFuture.get();
			// The response is turned back into text so the parser, which reads from a Reader, can
			// consume it; retrieveFilms reads this field.
			jsonReader = new StringReader(response.toString());
			return retrieveFilms();
		} catch (InterruptedException e) {
			// Restores the interrupt flag that get cleared, then falls through to the null return.
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			
		}
		return null;
	}
	
	private AllFilmsJSON retrieveFilms() {
		return filmsParser.parse(jsonReader);
	}

}
