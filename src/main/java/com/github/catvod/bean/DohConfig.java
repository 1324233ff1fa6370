package com.github.catvod.bean;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DNS-over-HTTPS server: its URL (empty for none) and the IP addresses of its host.
 */
public final class DohConfig {

    public String url;
    public List<String> ips;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public List<InetAddress> getHosts() {
        if (ips == null || ips.isEmpty()) return null;
        List<InetAddress> hosts = new ArrayList<>();
        for (String ip : ips) {
            try {
                hosts.add(InetAddress.getByName(ip));
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return hosts;
    }
}
