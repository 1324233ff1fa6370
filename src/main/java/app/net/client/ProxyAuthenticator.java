/*
 * Splits the credentials once, at construction, and returns them for every credential request.
 */
package app.net.client;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers proxy credential requests with the "user:password" of the proxy URI.
 */
public final class ProxyAuthenticator extends Authenticator {

    public final String user;
    public final String password;

    public ProxyAuthenticator(String userInfo) {
        // Splits at the first colon, so "a:b:c" gives user "a" and password "b:c"; without a
        // colon, indexOf gives -1 and substring throws.
        int colon = userInfo.indexOf(':');
        this.user = userInfo.substring(0, colon);
        this.password = userInfo.substring(colon + 1);
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password.toCharArray());
    }
}
