package app.http.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.net.exception.RecaptchaException;
import app.net.request.RequestData;
import app.net.response.ResponseData;
import app.strings.senary.BaseInterceptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpRequestExecutorTest {

    private final BaseInterceptor executor = new OkHttpRequestExecutor();
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void sendsTheRequestAndReturnsTheFinalAnswer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/final"));
        server.enqueue(new MockResponse().setResponseCode(201).setStatus("HTTP/1.1 201 Made")
                .addHeader("Set-Cookie", "a=1").addHeader("Set-Cookie", "b=2").setBody("done"));
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("Accept", Arrays.asList("text/html", "application/json"));
        headers.put("X-One", Collections.singletonList("1"));

        ResponseData response = executor.execute(new RequestData("PUT", server.url("/start").toString(), "payload".getBytes(), headers));

        RecordedRequest sent = server.takeRequest();
        assertEquals("PUT", sent.getMethod());
        assertArrayEquals("payload".getBytes(), sent.getBody().readByteArray());
        assertEquals(Arrays.asList("text/html", "application/json"), sent.getHeaders().values("Accept"));
        assertEquals("1", sent.getHeader("X-One"));
        assertEquals("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0", sent.getHeader("User-Agent"));
        assertEquals(201, response.statusCode);
        assertEquals("Made", response.message);
        assertEquals(Arrays.asList("a=1", "b=2"), response.headers.get("set-cookie"));
        assertEquals("done", response.body);
        assertEquals(server.url("/final").toString(), response.url);
    }

    @Test
    public void callersUserAgentWinsAndA429IsARecaptchaChallenge() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(429));
        Map<String, List<String>> headers = Collections.singletonMap("User-Agent", Collections.singletonList("mine"));
        try {
            executor.execute(new RequestData("GET", server.url("/").toString(), null, headers));
            fail();
        } catch (RecaptchaException expected) {
        }
        assertEquals(Collections.singletonList("mine"), server.takeRequest().getHeaders().values("User-Agent"));
    }
}
