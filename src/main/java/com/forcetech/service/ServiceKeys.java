/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.forcetech.service;

public class ServiceKeys {
    public static int serviceKey;
}
