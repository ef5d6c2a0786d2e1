package com.example.service_partner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.PartnerApiStandIn;

/** Test side of the partner API: the stand-in on a free loopback port, the signed-in user, waiting. */
final class PartnerApi {

    private PartnerApi() {
    }

    /** Starts the stand-in on its data file and points the app's requests at it. */
    static HttpServer start() throws IOException {
        HttpServer server = PartnerApiStandIn.start(0, Path.of("stubs/partner-data.tsv"));
        pointAt(server.getAddress().getPort());
        return server;
    }

    static void pointAt(int port) {
        System.setProperty("partner.api.base", "http://127.0.0.1:" + port + "/api/");
    }

    /** Stores the user id where the login screen would. */
    static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .edit().putString("userId", userId).commit();
    }

    /** Lets Volley's answer reach the main looper, for at most five seconds. */
    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shown.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("no answer within five seconds");
            Thread.sleep(10);
        }
    }
}
