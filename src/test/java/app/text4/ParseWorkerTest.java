/*
 * Tests ParseWorker, which sends the page URL to each Parse entry's endpoint. It hands the
 * callback the first answer that carries a url field, or nulls when no answer does, and then calls
 * finish(). A dispatcher on a MockWebServer serves three kinds of answer depending on the path.
 * The Parse objects are built from JSON through the app's Gson with a url ending in "?url=", and
 * the worker appends the page URL to it. Because the worker completes off the test thread, run()
 * polls until the overridden finish() has been counted.
 */
package app.text4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Parse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ParseWorkerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Each callback call is stored as key, value and map, in that order.
     */
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // /good answers with a playable URL, /none with an answer without one, /bad with no JSON.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/good")) return new MockResponse().setBody("{\"url\":\"http://127.0.0.1/play.m3u8\",\"type\":\"hls\"}");
                if (path.startsWith("/none")) return new MockResponse().setBody("{\"msg\":\"not found\"}");
                // Every other path, including /bad, gets a 500 status with an HTML body.
                return new MockResponse().setResponseCode(500).setBody("<html>error</html>");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Parse parse(String name, String path) {
        // Building the Parse from JSON fills it the way the app reads one. The url ends in
        // "?url=", which the last test shows the worker completes with the page URL.
        return App.instance.gson.fromJson("{\"name\":\"" + name + "\",\"url\":\"" + server.url(path) + "?url=\"}", Parse.class);
    }

    /**
     * Shared by every run() in a test, so it must be reset before a second run.
     */
    private int finished;

    // The program's worker, counting its finish() calls.
    private ParseWorker worker(boolean withCallback) {
        // A null callback checks that the worker copes without one.
        return new ParseWorker(withCallback ? (key, value, map) -> results.add(new Object[]{key, value, map}) : null) {
            @Override
            public void finish() {
                finished++;
                // Calling super keeps the worker's own finishing steps after the count.
                super.finish();
            }
        };
    }

    private void run(ParseWorker worker, Parse... parses) throws InterruptedException {
        worker.start("http://site.example/v/1", Arrays.asList(parses));
        // At most 150 rounds of 20 ms, about 3 s, stopping as soon as finish() has been counted.
        // Idling the main looper each round runs anything the worker posted to the main thread.
        for (int i = 0; i < 150 && finished == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theFirstUrlFoundGoesToTheCallbackWithTheParsesNameAndAnswerAndTheWorkerFinishes() throws Exception {
        // The failing entry comes first, and the later good answer must still get through.
        run(worker(true), parse("bad", "/bad"), parse("good", "/good"));
        assertEquals(1, results.size());
        assertEquals("good", results.get(0)[0]);
        assertEquals("http://127.0.0.1/play.m3u8", results.get(0)[1]);
        // The third argument is the parsed answer as a map, so extra fields such as "type" are
        // kept.
        assertEquals("hls", ((Map) results.get(0)[2]).get("type"));
        assertEquals(1, finished);

        // Without a callback the worker still finishes.
        finished = 0;
        // finished was reset just above, so this run counts from 0.
        run(worker(false), parse("good", "/good"));
        assertEquals(1, finished);
    }

    @Test
    public void parsesThatThrowOrFindNoUrlStillCountDownSoTheCallbackHearsThatNoneAnswered() throws Exception {
        // /bad fails as a 500 with a body that is not JSON, and /none parses but has no url.
        run(worker(true), parse("bad", "/bad"), parse("none", "/none"));
        assertEquals(1, results.size());
        // A single callback with both values null signals that no entry answered.
        assertNull(results.get(0)[0]);
        assertNull(results.get(0)[1]);
        assertEquals(1, finished);
        // The first request received shows that the page URL was appended right after "?url=".
        assertTrue(server.takeRequest().getPath().endsWith("?url=http://site.example/v/1"));
    }
}
