package com.example.service_partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop profile and the wallet against the partner API stand-in, started for each test. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndWalletTest {

    private HttpServer server;

    @Before
    public void startStandIn() throws Exception {
        server = PartnerApi.start();
    }

    @After
    public void stopStandIn() {
        server.stop(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String nextToast(Runnable action) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        action.run();
        PartnerApi.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static EditProfile loadedProfile() throws InterruptedException {
        EditProfile screen = Robolectric.buildActivity(EditProfile.class).setup().get();
        PartnerApi.waitFor(() -> !text(screen, R.id.etCity).isEmpty());
        return screen;
    }

    private static void assertProfile(EditProfile screen, String name, String phone, String email, String city) {
        assertEquals(name, text(screen, R.id.etName));
        assertEquals(phone, text(screen, R.id.etPhone));
        assertEquals(email, text(screen, R.id.etEmail));
        assertEquals(city, text(screen, R.id.etCity));
    }

    @Test
    public void editProfileLoadsTheStoredShop() throws Exception {
        PartnerApi.signIn("7");
        assertProfile(loadedProfile(), "Glow Salon", "9876500007", "glow@example.com", "Pune");
    }

    @Test
    public void editProfileShowsTheServerMessageOrANetworkError() throws Exception {
        PartnerApi.signIn("99");
        assertEquals("No shop for user 99",
                nextToast(() -> Robolectric.buildActivity(EditProfile.class).setup()));

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        PartnerApi.pointAt(closedPort);
        assertEquals("Network error", nextToast(() -> Robolectric.buildActivity(EditProfile.class).setup()));
    }

    @Test
    public void updateStoresTheTrimmedFieldsAndCloses() throws Exception {
        PartnerApi.signIn("7");
        EditProfile screen = loadedProfile();
        ((TextView) screen.findViewById(R.id.etName)).setText("  Hair Hub ");
        ((TextView) screen.findViewById(R.id.etPhone)).setText(" 9000000001");
        ((TextView) screen.findViewById(R.id.etEmail)).setText("hub@example.com  ");
        ((TextView) screen.findViewById(R.id.etCity)).setText("\tMumbai ");

        assertEquals("Profile updated successfully",
                nextToast(() -> screen.findViewById(R.id.btnUpdate).performClick()));
        assertTrue(screen.isFinishing());

        assertProfile(loadedProfile(), "Hair Hub", "9000000001", "hub@example.com", "Mumbai");
    }

    @Test
    public void refusedUpdateShowsTheMessageAndKeepsTheEdits() throws Exception {
        PartnerApi.signIn("99");
        EditProfile screen = Robolectric.buildActivity(EditProfile.class).setup().get();
        PartnerApi.waitFor(() -> ShadowToast.shownToastCount() == 1);
        ((TextView) screen.findViewById(R.id.etName)).setText("New Shop");

        assertEquals("No shop for user 99",
                nextToast(() -> screen.findViewById(R.id.btnUpdate).performClick()));
        assertFalse(screen.isFinishing());
        assertEquals("New Shop", text(screen, R.id.etName));
    }

    @Test
    public void launcherShowsTheStoredWalletWithZeroForAbsentFields() throws Exception {
        PartnerApi.signIn("8");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        PartnerApi.waitFor(() -> !text(screen, R.id.tvTotalBalance).isEmpty());
        assertEquals("₹250.5", text(screen, R.id.tvTotalBalance));
        assertEquals("₹250.5", text(screen, R.id.tvDeposited));
        assertEquals("₹0", text(screen, R.id.tvBonus));
        assertEquals("₹0", text(screen, R.id.tvWinning));
    }

    @Test
    public void walletShowsTheServerMessageForAnUnknownUser() throws Exception {
        PartnerApi.signIn("99");
        assertEquals("No wallet for user 99",
                nextToast(() -> Robolectric.buildActivity(MainActivity.class).setup()));
    }

    @Test
    public void walletLeftBeforeItsAnswerIgnoresTheAnswer() throws Exception {
        PartnerApi.signIn("8");
        try (ServerSocket slowServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            PartnerApi.pointAt(slowServer.getLocalPort());
            MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            Socket call = slowServer.accept();
            screen.getSupportFragmentManager().beginTransaction()
                    .remove(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                    .commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            try (call) {
                BufferedReader request = new BufferedReader(new InputStreamReader(call.getInputStream()));
                while (!request.readLine().isEmpty()) ;
                call.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\nnot json".getBytes());
            }
        }
        long end = System.currentTimeMillis() + 2000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
