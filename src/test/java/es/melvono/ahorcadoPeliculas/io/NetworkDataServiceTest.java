/*
 * Tests NetworkDataService.retrieve with a RequestQueue whose add records the request's HTTP
 * method and fails the request at once, so no network is used.
 */
package es.melvono.ahorcadoPeliculas.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.obsavan.ahorcadoPeliculas.core.JsonParser;
import com.obsavan.ahorcadoPeliculas.core.films.FilmsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class NetworkDataServiceTest {

    @Test
    public void theFilmListIsFetchedWithGetAndAFailureGivesNoList() throws Exception {
        // A one-element array lets the anonymous queue write a value that the test can read
        // afterwards.
        final int[] method = {-1};
        // The overridden add never calls the real one, so the queue's null network is never
        // touched.
        RequestQueue queue = new RequestQueue(new NoCache(), null) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                method[0] = request.getMethod();
                request.deliverError(new VolleyError());
                return request;
            }
        };
        // newInstance builds a real Volley queue, whose HTTP stack the test runtime lacks.
        Constructor<NetworkDataService> constructor =
                NetworkDataService.class.getDeclaredConstructor(RequestQueue.class, JsonParser.class);
        constructor.setAccessible(true);
        NetworkDataService service = constructor.newInstance(queue, FilmsParser.newInstance());
        // After the delivered error, retrieve must give null, and the request it sent must have
        // been a GET.
        assertNull(service.retrieve());
        assertEquals(Request.Method.GET, method[0]);
    }
}
