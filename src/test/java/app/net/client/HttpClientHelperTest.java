package app.net.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import collection.KeyValueMap;

import com.github.catvod.bean.DohConfig;

import interceptor.HeaderInterceptor;

import java.io.IOException;
import java.net.Authenticator;
import java.net.Proxy;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientHelperTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() {
        ErrorUtils.instance.setProxy("");
        Authenticator.setDefault(null);
        DohConfig off = new DohConfig();
        ErrorUtils.instance.setDnsConfig(off);
    }

    @Test
    public void fetchesAndSendsThroughTheSharedClient() throws Exception {
        OkHttpClient client = HttpClientHelper.getClient();
        assertEquals(30000, client.connectTimeoutMillis());
        assertEquals(30000, client.readTimeoutMillis());
        assertEquals(30000, client.writeTimeoutMillis());
        assertTrue(client.dns() == HttpClientHelper.getDns());

        server.enqueue(new MockResponse().setBody("text"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("bytes"));
        assertEquals("text", HttpClientHelper.fetchString(server.url("/a").toString()));
        assertArrayEquals("bytes".getBytes(), HttpClientHelper.fetchBytes(server.url("/b").toString()));
        assertEquals(HeaderInterceptor.USER_AGENT, server.takeRequest().getHeader("User-Agent"));
        server.takeRequest();

        KeyValueMap<String, String> params = new KeyValueMap<>();
        params.put("q", "a b");
        params.put("page", "2");
        server.enqueue(new MockResponse());
        HttpClientHelper.newGetCall(server.url("/get?x=1").toString(), Headers.of("X-Id", "7"), params).execute().close();
        RecordedRequest get = server.takeRequest();
        assertEquals("/get?x=1&q=a%20b&page=2", get.getPath());
        assertEquals("7", get.getHeader("X-Id"));

        server.enqueue(new MockResponse());
        HttpClientHelper.newPostCall(HttpClientHelper.createClientWithTimeout(5000), server.url("/post").toString(),
                RequestBody.create("k=v", MediaType.get("text/plain"))).execute().close();
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("k=v", post.getBody().readUtf8());

        server.enqueue(new MockResponse());
        HttpClientHelper.newCallWithHeaders(server.url("/h").toString(), Headers.of("Referer", "r", "User-Agent", "mine")).execute().close();
        RecordedRequest withHeaders = server.takeRequest();
        assertEquals("r", withHeaders.getHeader("Referer"));
        assertEquals("mine", withHeaders.getHeader("User-Agent"));
    }

    @Test
    public void fetchGivesEmptyForOtherSchemesAndFailuresUnlessAnEarlierAnswerIsKept() throws Exception {
        assertEquals("", HttpClientHelper.fetchString("ftp://127.0.0.1/x"));
        assertEquals(0, HttpClientHelper.fetchBytes("file:///etc/hosts").length);

        server.enqueue(new MockResponse().setBody("kept"));
        String kept = server.url("/kept").toString();
        String never = server.url("/never").toString();
        assertEquals("kept", HttpClientHelper.fetchString(kept));
        server.shutdown();
        assertEquals("", HttpClientHelper.fetchString(never));
        assertEquals(0, HttpClientHelper.fetchBytes(never).length);
        assertEquals("kept", HttpClientHelper.fetchString(kept));
    }

    @Test
    public void cancelCallsByTagCancelsQueuedAndRunningCalls() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                release.await();
                return new MockResponse();
            }
        });
        final CountDownLatch failed = new CountDownLatch(6);
        OkHttpClient client = HttpClientHelper.getClient();
        for (int i = 0; i < 6; i++) {
            client.newCall(new Request.Builder().url(server.url("/slow")).tag("t").build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failed.countDown();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
        assertEquals(1, client.dispatcher().queuedCallsCount());
        HttpClientHelper.cancelCallsByTag("t");
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        release.countDown();
    }

    @Test
    public void setProxyRoutesThroughTheProxyWithItsCredentialsAndFallsBack() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getHeader("Proxy-Authorization") == null) {
                    return new MockResponse().setResponseCode(407).setHeader("Proxy-Authenticate", "Basic realm=\"tv\"").setBody("denied");
                }
                return new MockResponse().setBody("via proxy");
            }
        });
        ErrorUtils.instance.setProxy("http://alice:s3cret@127.0.0.1:" + server.getPort());
        assertEquals("via proxy", HttpClientHelper.fetchString("http://far.test/private"));
        assertEquals("GET http://far.test/private HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(okhttp3.Credentials.basic("alice", "s3cret"), server.takeRequest().getHeader("Proxy-Authorization"));

        ErrorUtils.instance.setProxy("socks5://127.0.0.1:1080");
        assertEquals(Proxy.Type.SOCKS, HttpClientHelper.getProxyConfig().proxy.type());
        ErrorUtils.instance.setProxy("ftp://127.0.0.1:21");
        assertEquals(Proxy.NO_PROXY, HttpClientHelper.getProxyConfig().proxy);
        ErrorUtils.instance.setProxy("http://127.0.0.1");
        assertEquals(Proxy.NO_PROXY, HttpClientHelper.getProxyConfig().proxy);
        ErrorUtils.instance.setProxy("");
        assertTrue(HttpClientHelper.getClient().proxySelector() == HttpClientHelper.systemProxySelector);
    }

    @Test
    public void setDnsConfigTurnsDnsOverHttpsOnAndOff() throws Exception {
        final Buffer answer = new Buffer().write(new byte[]{0, 0, (byte) 0x81, (byte) 0x80, 0, 0, 0, 1, 0, 0, 0, 0,
                0, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/dns-query")) {
                    return new MockResponse().setHeader("Content-Type", "application/dns-message").setBody(answer.clone());
                }
                return new MockResponse().setBody("resolved by " + request.getHeader("Host"));
            }
        });
        String url = "http://site.test:" + server.getPort() + "/";
        assertEquals("", HttpClientHelper.fetchString(url));

        DohConfig doh = new DohConfig();
        doh.url = server.url("/dns-query").toString();
        doh.ips = Collections.singletonList("127.0.0.1");
        ErrorUtils.instance.setDnsConfig(doh);
        assertEquals("resolved by site.test:" + server.getPort(), HttpClientHelper.fetchString(url));

        ErrorUtils.instance.setDnsConfig(new DohConfig());
        assertEquals(null, HttpClientHelper.getDns().overHttps);
    }
}
