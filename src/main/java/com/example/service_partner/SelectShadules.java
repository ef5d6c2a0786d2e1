/*
 * Shows the services chosen on the previous screen and a seven-day schedule list, then forwards
 * everything to SelectLocation. ServiceModel objects are rebuilt from the encoded services string
 * only to display them, while the string itself is passed on unchanged. Save turns each day's
 * open, close and off values into a JSON object keyed by day name and adds it as the weekSchedule
 * extra. Any exception on the way is shown in a Toast and the screen stays open.
 */
package com.example.service_partner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.service_partner.Adapter.ScheduleAdapter;
import com.example.service_partner.Adapter.ServiceAdapter;
import com.example.service_partner.Model.ServiceModel;
import com.example.service_partner.Model.WeekSchedule;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectShadules extends AppCompatActivity {

    RecyclerView rvServices, rvSchedule;
    Button       btnSave;

    List<ServiceModel> servicesList;
    List<WeekSchedule> weekList;

    ServiceAdapter  serviceAdapter;
    ScheduleAdapter scheduleAdapter;

    String name,
            phone,
            email,
            address,
            dob,
            gender,
            servicesData,
            imageUri,
            password;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_time);

        rvServices = findViewById(R.id.rvServices);
        rvSchedule = findViewById(R.id.rvSchedule);
        btnSave    = findViewById(R.id.btnSaveSchedule);

        Intent intent = getIntent();

        // Get data from previous screen
        name         = intent.getStringExtra("name");
        phone        = intent.getStringExtra("phone");
        email        = intent.getStringExtra("email");
        address      = intent.getStringExtra("address");
        dob          = intent.getStringExtra("dob");
        gender       = intent.getStringExtra("gender");
        servicesData = intent.getStringExtra("services");
        imageUri     = intent.getStringExtra("imageUri"); // may be null
        password     = intent.getStringExtra("password");

        servicesList = new ArrayList<>();

        // Convert services string ("name|time|price;;...") to list
        if (servicesData != null && !servicesData.isEmpty()) {

            // "Cut|30|200;;Shave|15|100;;" splits into "Cut|30|200" and "Shave|15|100", since
            // split drops trailing empty strings; the isEmpty check below skips empty pieces left
            // elsewhere.
            String[] servicesArray = servicesData.split(";;");

            for (String s : servicesArray) {

                if (!s.isEmpty()) {
                    // The bar is escaped because split takes a regex, where a bare | means
                    // alternation. Each entry needs at least three parts, so "Cut|30|200" gives
                    // name Cut, time 30 and price 200.
                    String[] parts = s.split("\\|");
                    String serviceName = parts[0];
                    String serviceTime = parts[1];
                    String servicePrice = parts[2];

                    servicesList.add(new ServiceModel(serviceName, serviceTime, servicePrice));
                }
            }
        }

        serviceAdapter = new ServiceAdapter(servicesList);

        rvServices.setLayoutManager(new LinearLayoutManager(this));
        rvServices.setAdapter(serviceAdapter);

        weekList = new ArrayList<>();

        // Fixed Monday-to-Sunday order; the schedule rows appear in this order.
        String[] days = {
                "Monday", "Tuesday", "Wednesday",
                "Thursday", "Friday", "Saturday", "Sunday"
        };

        for (String day : days) {
            weekList.add(new WeekSchedule(day));
        }

        scheduleAdapter = new ScheduleAdapter(weekList);

        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        rvSchedule.setAdapter(scheduleAdapter);

        btnSave.setOnClickListener(v -> {

            try {

                JSONObject weekJson = new JSONObject();

                // Values are read from each WeekSchedule when Save is tapped, not when the list is
                // built.
                for (WeekSchedule ws : weekList) {

                    JSONObject dayObj = new JSONObject();

                    dayObj.put("open",  ws.open);
                    dayObj.put("close", ws.close);
                    dayObj.put("off",   ws.off);

                    // Each day name becomes a key, giving for example
                    // {"Monday":{"open":…,"close":…,"off":…},…} with seven entries.
                    weekJson.put(ws.day, dayObj);
                }

                Intent intent1 = new Intent(SelectShadules.this, SelectLocation.class);

                // Pass all previous data too
                intent1.putExtra("name", name);
                intent1.putExtra("phone", phone);
                intent1.putExtra("email", email);
                intent1.putExtra("address", address);
                intent1.putExtra("dob", dob);
                intent1.putExtra("gender", gender);
                intent1.putExtra("password", password);
                // The received string is forwarded as is rather than re-encoded from servicesList.
                intent1.putExtra("services", servicesData);

                if (imageUri != null) {
                    intent1.putExtra("imageUri", imageUri);
                }

                intent1.putExtra("weekSchedule", weekJson.toString());

                startActivity(intent1);

            } catch (Exception e) {

                // Catches failures from building the JSON or starting the next screen; the error
                // message is shown in a Toast.
                e.printStackTrace();

                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
