package resolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * The shared client's DNS: DNS over HTTPS while one is set, the system's otherwise.
 */
public final class CustomDns implements Dns {

    public final int type;
    public volatile DnsOverHttps overHttps;

    public CustomDns(int type) {
        this.type = type;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        DnsOverHttps doh = overHttps;
        return doh != null ? doh.lookup(hostname) : Dns.SYSTEM.lookup(hostname);
    }
}
