/*
 * Tests that UriLoadTask runs a caller-supplied UriLoader against a mock HTTP server, keeps
 * whatever the loader returns in its result field, and reports start and close to a LoadListener.
 * The listener turns each event into a string, recording request.progress at close, so one list
 * comparison checks both the order of events and how many bytes the loader had read through its
 * LoadContext. The first test reads the whole eight-byte body. The second reads two bytes and then
 * throws, showing that the close still happens, that the exception reaches the caller of load(),
 * and that result stays null.
 */
package app.net.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import loading.LoadContext;
import loading.LoadListener;
import loading.RequestSpec;
import loading.RequestState;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriLoadTaskTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private final LoadListener listener = new LoadListener() {
        @Override
        public void onLoadStarted(RequestState request) {
            events.add("started");
        }

        @Override
        public void onLoadClosed(RequestState request) {
            // The progress at close is what the expected strings pin down: 8 after reading all of
            // "playlist", and 2 after reading two bytes.
            events.add("closed at " + request.progress);
        }
    };
    /**
     * As a rule, the server starts before each test and shuts down after it; each test enqueues
     * exactly one response.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void loadsTheUriThroughItsLoaderAndKeepsTheResult() throws Exception {
        server.enqueue(new MockResponse().setBody("playlist"));
        final Uri uri = Uri.parse(server.url("/list.m3u").toString());
        Loadable task = new UriLoadTask(new RequestSpec(uri), listener, 4, new UriLoader() {
            @Override
            public Object load(Uri loaded, LoadContext context) throws IOException {
                // The loader must receive the same Uri that was put into the RequestSpec.
                assertEquals(uri, loaded);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads one byte at a time until read() returns -1 at end of stream. The eight
                // bytes of "playlist" make the closing progress 8.
                for (int b; (b = context.read()) != -1; ) out.write(b);
                return out.toString("UTF-8");
            }
        });
        task.load();
        // The cast is needed because result is reached through UriLoadTask, not through the
        // Loadable type.
        assertEquals("playlist", ((UriLoadTask) task).result);
        assertEquals("[started, closed at 8]", events.toString());
    }

    @Test
    public void theContextIsClosedWhenTheLoaderFails() {
        server.enqueue(new MockResponse().setBody("bad"));
        UriLoadTask task = new UriLoadTask(new RequestSpec(Uri.parse(server.url("/bad").toString())), listener, 4, new UriLoader() {
            @Override
            public Object load(Uri uri, LoadContext context) throws IOException {
                // Reads only 2 of the 3 bytes of "bad", so the close reports 2 rather than the
                // body length.
                context.read(new byte[2], 0, 2);
                throw new IOException("unparsable");
            }
        });
        try {
            task.load();
            // Reached only if load() returns normally, which would fail the test.
            fail();
        } catch (IOException expected) {
            assertEquals("unparsable", expected.getMessage());
        }
        // A failing loader leaves no result behind.
        assertNull(task.result);
        assertEquals("[started, closed at 2]", events.toString());
    }
}
