/*
 * Holds the public static int callbackKey, zero until code assigns it.
 */
package org.fourthline.cling.support.renderingcontrol.callback;

public class CallbackKeys {
    public static int callbackKey;
}
