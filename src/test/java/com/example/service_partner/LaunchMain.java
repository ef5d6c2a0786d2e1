package com.example.service_partner;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test (surefire leaves it out): the README's way to start the launcher under Robolectric
 * against a running partner API (-Dpartner.api.base) for one user (-DuserId), printing the wallet
 * that it shows, or the message.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        PartnerApi.signIn(System.getProperty("userId", "7"));
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView total = screen.findViewById(R.id.tvTotalBalance);
        PartnerApi.waitFor(() -> total.length() > 0 || ShadowToast.shownToastCount() > 0);
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        int[] ids = {R.id.tvTotalBalance, R.id.tvDeposited, R.id.tvBonus, R.id.tvWinning};
        String[] labels = {"Total", "Deposited", "Bonus", "Winning"};
        for (int i = 0; i < ids.length; i++) {
            System.out.println(labels[i] + ": " + ((TextView) screen.findViewById(ids[i])).getText());
        }
    }
}
