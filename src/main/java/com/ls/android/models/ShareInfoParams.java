package com.ls.android.models;

/**
 * The app version and client type sent to inviteShareUrl.
 */
public class ShareInfoParams {

    private String version;
    private String clientType;

    public ShareInfoParams(String version, String clientType) {
        this.version = version;
        this.clientType = clientType;
    }

    public String getVersion() {
        return version;
    }

    public String getClientType() {
        return clientType;
    }
}
