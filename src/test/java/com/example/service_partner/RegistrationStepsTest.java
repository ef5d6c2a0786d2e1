package com.example.service_partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The registration steps, each started with its extras as the host would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RegistrationStepsTest {

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(extras).setClassName("com.example.service_partner", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static RecyclerView rows(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    @Test
    public void selectServicesNeedsAChoiceThenForwardsTheExtrasAndGender() {
        SelectServices screen = start(SelectServices.class,
                new Intent().putExtra("name", "Asha").putExtra("phone", "98765").putExtra("password", "pw"));

        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please select Male/Female/Unisex", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.rbFemale).performClick();
        screen.findViewById(R.id.btnContinue).performClick();
        Intent next = nextStarted(screen, SelectLocation.class);
        assertEquals("Female", next.getStringExtra("gender"));
        assertEquals("Asha", next.getStringExtra("name"));
        assertEquals("98765", next.getStringExtra("phone"));
        assertEquals("pw", next.getStringExtra("password"));
        assertFalse(next.hasExtra("imageUri"));
    }

    private static void addService(SelectServicesPrice screen, String name, String time, String price) {
        screen.findViewById(R.id.btnAddService).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup fields = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText(name);
        ((EditText) fields.getChildAt(1)).setText(time);
        ((EditText) fields.getChildAt(2)).setText(price);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void servicePriceListsAddedServicesAndSendsThemEncoded() {
        SelectServicesPrice screen = start(SelectServicesPrice.class,
                new Intent().putExtra("gender", "Male").putExtra("imageUri", "content://img/1"));

        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please add at least one service", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        addService(screen, "Cut", "30", "200");
        addService(screen, "Shave", "15", " ");
        assertEquals("All fields required", ShadowToast.getTextOfLatestToast());
        addService(screen, "Shave", "15", "100");

        RecyclerView list = rows(screen, R.id.recyclerServices);
        assertEquals(2, list.getChildCount());
        assertEquals("Shave", ((TextView) list.getChildAt(1).findViewById(R.id.tvServiceName)).getText().toString());

        screen.findViewById(R.id.btnContinue).performClick();
        Intent next = nextStarted(screen, SelectShadules.class);
        assertEquals("Cut|30|200;;Shave|15|100;;", next.getStringExtra("services"));
        assertEquals("Male", next.getStringExtra("gender"));
        assertEquals("content://img/1", next.getStringExtra("imageUri"));
    }

    private static void pickTime(View row, int id, int hour, int minute) {
        row.findViewById(id).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void scheduleShowsServicesAndDaysAndSendsWhatWasSet() throws Exception {
        String services = "Cut|30|200;;;;Shave|15|100;;";
        SelectShadules screen = start(SelectShadules.class,
                new Intent().putExtra("services", services).putExtra("name", "Asha").putExtra("password", "pw"));

        assertEquals(2, rows(screen, R.id.rvServices).getChildCount());
        RecyclerView days = rows(screen, R.id.rvSchedule);
        assertEquals(7, days.getChildCount());
        View monday = days.getChildAt(0);
        assertEquals("Monday", ((TextView) monday.findViewById(R.id.tvDay)).getText().toString());

        pickTime(monday, R.id.tvOpen, 9, 5);
        pickTime(monday, R.id.tvClose, 18, 30);
        assertEquals("09:05", ((TextView) monday.findViewById(R.id.tvOpen)).getText().toString());
        days.getChildAt(6).findViewById(R.id.swOff).performClick();

        screen.findViewById(R.id.btnSaveSchedule).performClick();
        Intent next = nextStarted(screen, SelectLocation.class);
        assertEquals(services, next.getStringExtra("services"));
        assertEquals("Asha", next.getStringExtra("name"));
        assertEquals("pw", next.getStringExtra("password"));
        JSONObject week = new JSONObject(next.getStringExtra("weekSchedule"));
        assertEquals(7, week.length());
        assertEquals("09:05", week.getJSONObject("Monday").getString("open"));
        assertEquals("18:30", week.getJSONObject("Monday").getString("close"));
        assertFalse(week.getJSONObject("Monday").getBoolean("off"));
        assertTrue(week.getJSONObject("Sunday").getBoolean("off"));
        assertEquals("00:00", week.getJSONObject("Sunday").getString("open"));
    }

    @Test
    public void selectLocationOpens() {
        SelectLocation screen = start(SelectLocation.class, new Intent().putExtra("gender", "Unisex"));
        assertFalse(screen.isFinishing());
        assertTrue(screen.getWindow().getDecorView().isShown());
    }
}
