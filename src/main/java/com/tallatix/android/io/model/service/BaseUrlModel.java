package com.tallatix.android.io.model.service;

import app.logging.Logger;

import java.net.MalformedURLException;
import java.net.URL;

public class BaseUrlModel {
    /**
     * Read from the tallatix.api.url system property, with a built-in fallback when the property
     * is unset.
     */
    private static final String DEFAULT_BASE_URL = System.getProperty("tallatix.api.url", "https://prod.api.example/");

    private String mHost;
    private int mPort;


    public BaseUrlModel(String baseUrl) {
        extractHostAndPath(baseUrl);
    }

    private void extractHostAndPath(String baseUrl) {
        try {
            String dns = baseUrl.substring(baseUrl.indexOf("//") + 2, baseUrl.lastIndexOf(":"));
            mHost = dns;
            String strPort = baseUrl.substring((baseUrl.lastIndexOf(":") + 1)).replace("/", "");
            mPort = Integer.parseInt(strPort);
        } catch (Exception e) {
            Logger.log("Exception", e.getMessage());
            // Fall back to the default URL once; if it fails itself, use its scheme's default port
            if (!DEFAULT_BASE_URL.equals(baseUrl)) {
                extractHostAndPath(DEFAULT_BASE_URL);
            } else {
                extractWithDefaultPort(baseUrl);
            }
        }
    }

    private void extractWithDefaultPort(String baseUrl) {
        try {
            URL url = new URL(baseUrl);
            mHost = url.getHost();
            // getPort is -1 when the URL has no explicit port, so the protocol default is used
            // instead, such as 443 for https.
            mPort = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        } catch (MalformedURLException e) {
            Logger.log("Exception", e.getMessage());
        }
    }

    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }
}
