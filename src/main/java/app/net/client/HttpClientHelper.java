package app.net.client;

import mapview.EntrySetView;

import android.net.Uri;
import android.text.TextUtils;

import j$.util.Objects;

import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientHelper {

    public static final ProxySelector systemProxySelector = ProxySelector.getDefault();
    public CustomProxySelector proxyConfig;
    public resolver.CustomDns dns;
    public OkHttpClient client;

    public interceptor.HeaderInterceptor headerInterceptor;
    public interceptor.CacheInterceptor cacheInterceptor;
    public interceptor.NetworkInterceptor networkInterceptor;
    public boolean useProxy;

    public void setProxy(String proxy) {
        // The JVM-wide default selector is switched before the URI is parsed, so every other
        // ProxySelector.getDefault() user sees the change too.
        ProxySelector.setDefault(TextUtils.isEmpty(proxy) ? systemProxySelector : getProxyConfig());
        if (!TextUtils.isEmpty(proxy)) {
            CustomProxySelector selector = getProxyConfig();
            Uri uri = Uri.parse(proxy);
            String userInfo = uri.getUserInfo();
            // Credentials are only installed as "user:password", and the Authenticator is
            // process-wide.
            if (userInfo != null && userInfo.contains(":")) {
                Authenticator.setDefault(new ProxyAuthenticator(userInfo));
            }
            // The prefix checks mean "https" also maps to an HTTP proxy, and "socks4" or "socks5"
            // to SOCKS. A missing scheme, host or port falls back to NO_PROXY.
            selector.proxy = uri.getScheme() != null && uri.getHost() != null && uri.getPort() > 0
                    ? uri.getScheme().startsWith("http")
                    ? new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort()))
                    : uri.getScheme().startsWith("socks")
                    ? new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort()))
                    : Proxy.NO_PROXY : Proxy.NO_PROXY;
        }
        this.useProxy = !TextUtils.isEmpty(proxy);
        // Dropping the cached client makes the next getClient() rebuild with the new selector.
        this.client = null;
    }

    public void setDnsConfig(com.github.catvod.bean.DohConfig doh) {
        // An empty URL turns DNS-over-HTTPS off. The DoH lookups go through their own freshly
        // built client, not the shared one.
        getDns().overHttps = doh.getUrl().isEmpty() ? null : new DnsOverHttps.Builder().client(new OkHttpClient()).url(HttpUrl.get(doh.getUrl())).bootstrapDnsHosts(doh.getHosts()).build();
        // Forces a rebuild so the next client picks up the DNS change.
        this.client = null;
    }

    public static Call newCallWithHeaders(String url, Headers header) {
        return getClient().newCall(new Request.Builder().url(url).headers(header).build());
    }

    public static Call newPostCall(OkHttpClient okHttpClient, String url, RequestBody body) {
        return okHttpClient.newCall(new Request.Builder().url(url).post(body).build());
    }

    public static Call newRequestCall(String url) {
        return getClient().newCall(new Request.Builder().url(url).build());
    }

    /**
     * 设置请求的url和请求参数
     */
    public static Call newGetCall(String url, Headers header, collection.KeyValueMap params) {
        OkHttpClient okHttpClient = getClient();
        Request.Builder builder = new Request.Builder();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for a malformed URL, so such input fails here with
        // NullPointerException rather than later.
        Objects.requireNonNull(httpUrl);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        Iterator it = ((EntrySetView) params.entrySet()).iterator();
        // the iterator itself exposes the current key and value
        collection.EntryIterator entries = (collection.EntryIterator) it;
        while (entries.hasNext()) {
            entries.next();
            urlBuilder.addQueryParameter((String) entries.getKey(), (String) entries.getValue());
        }
        return okHttpClient.newCall(builder.url(urlBuilder.build()).headers(header).build());
    }

    public static byte[] fetchBytes(String url) {
        // The prefix check also admits "https". Any other scheme returns an empty array without a
        // request.
        if (!url.startsWith("http")) return new byte[0];
        try {
            // execute() does not throw on non-2xx status, so an error page's body is returned as
            // data. Only I/O or other exceptions yield the empty array.
            try (Response response = newRequestCall(url).execute()) {
                return response.body().bytes();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static String fetchString(String url) {
        if (!url.startsWith("http")) return "";
        try {
            // Same contract as fetchBytes: error-status bodies come back as text, and exceptions
            // give "".
            try (Response response = newRequestCall(url).execute()) {
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null tag throws here. Only calls whose request tag equals it are cancelled, both queued
     * and already running.
     */
    public static void cancelCallsByTag(String tag) {
        Iterator it = getClient().dispatcher().queuedCalls().iterator();
        while (it.hasNext()) {
            Call call = (Call) it.next();
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        Iterator runningIt = getClient().dispatcher().runningCalls().iterator();
        while (runningIt.hasNext()) {
            Call runningCall = (Call) runningIt.next();
            if (tag.equals(runningCall.request().tag())) {
                runningCall.cancel();
            }
        }
    }

    public static CustomProxySelector getProxyConfig() {
        if (ErrorUtils.instance.proxyConfig != null) {
            return ErrorUtils.instance.proxyConfig;
        }
        ErrorUtils.instance.proxyConfig = new CustomProxySelector();
        return ErrorUtils.instance.proxyConfig;
    }

    public static resolver.CustomDns getDns() {
        if (ErrorUtils.instance.dns != null) {
            return ErrorUtils.instance.dns;
        }
        // Lazily created once on the shared ErrorUtils.instance instance and reused by every client
        // built afterwards.
        ErrorUtils.instance.dns = new resolver.CustomDns(2);
        return ErrorUtils.instance.dns;
    }

    public static interceptor.NetworkInterceptor getNetworkInterceptor() {
        if (ErrorUtils.instance.networkInterceptor != null) {
            return ErrorUtils.instance.networkInterceptor;
        }
        ErrorUtils.instance.networkInterceptor = new interceptor.NetworkInterceptor();
        return ErrorUtils.instance.networkInterceptor;
    }

    public static OkHttpClient getClient() {
        if (ErrorUtils.instance.client != null) {
            return ErrorUtils.instance.client;
        }

        if (ErrorUtils.instance.headerInterceptor == null) {
            ErrorUtils.instance.headerInterceptor = new interceptor.HeaderInterceptor();
        }
        // Header and cache interceptors run as application interceptors, in that order. The
        // network interceptor added next sees each network hop, including redirects.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(ErrorUtils.instance.headerInterceptor);
        if (ErrorUtils.instance.cacheInterceptor == null) {
            ErrorUtils.instance.cacheInterceptor = new interceptor.CacheInterceptor();
        }
        builder.addInterceptor(ErrorUtils.instance.cacheInterceptor)
                .addNetworkInterceptor(getNetworkInterceptor())
                // Each timeout is 30000 ms, that is 30 s.
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .dns(getDns());
        // A 407 from an HTTP proxy is answered from java.net.Authenticator, where setProxy puts the
        // credentials. okhttp's own JAVA_NET_AUTHENTICATOR needs a resolved proxy address, and
        // setProxy leaves it unresolved, so the lookup goes by the proxy's host name.
        builder.proxyAuthenticator((route, response) -> {
            InetSocketAddress proxyAddress = (InetSocketAddress) route.proxy().address();
            PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(proxyAddress.getHostString(), null, proxyAddress.getPort(),
                    route.address().url().scheme(), null, "Basic", route.address().url().url(), Authenticator.RequestorType.PROXY);
            return auth == null || response.request().header("Proxy-Authorization") != null ? null
                    : response.request().newBuilder().header("Proxy-Authorization", Credentials.basic(auth.getUserName(), new String(auth.getPassword()))).build();
        });
        // configured but never added to the client
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The built client is cached on ErrorUtils.instance until setProxy or setDnsConfig clears it.
        return ErrorUtils.instance.client = builder.proxySelector(ErrorUtils.instance.useProxy ? getProxyConfig() : systemProxySelector).build();
    }

    public static OkHttpClient createClientWithTimeout(int timeout) {
        // newBuilder() keeps the dispatcher and connection pool of the client it was built from,
        // so cancelCallsByTag can still reach these calls while that client stays cached. The
        // timeout is in milliseconds, so 5000 means 5 s.
        return getClient().newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }
}
