package com.example.service_partner;

/**
 * The partner API's base address: the JVM system property "partner.api.base" when set, else the
 * live server.
 */
final class ApiConfig {

    private ApiConfig() {
    }

    static String url(String path) {
        return System.getProperty("partner.api.base", "https://partner-api.example/api/") + path;
    }
}
