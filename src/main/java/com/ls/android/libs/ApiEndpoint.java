/*
 * Lists named server endpoints, each pairing a display name (returned by toString) with a base
 * url, and maps a url back to its endpoint through from.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum ApiEndpoint {
    PRODUCTION("Production", "https://www.app-server.example/"),

    STAGING("Staging", "https://www.app-server.example/"),

    LOCAL("Local", "https://www.app-server.example/"),

    CUSTOM("Custom", "http://203.0.113.10/");

    private String name;
    private String url;

    ApiEndpoint(@NonNull final String name, @Nullable final String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Returns the url that this endpoint uses to make api requests.
     */
    @NonNull
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Checks endpoints in declaration order and returns the first with an equal url, so the url
     * shared by three constants yields PRODUCTION; any unmatched url overwrites LOCAL's url for
     * every later caller, and url() on LOCAL then returns it.
     */
    public static ApiEndpoint from(@NonNull final String url) {
        for (ApiEndpoint value : values()) {
            if (value.url != null && value.url.equals(url)) {
                return value;
            }
        }
        // Unknown urls are kept on the LOCAL endpoint
        LOCAL.url = url;
        return LOCAL;
    }
}
