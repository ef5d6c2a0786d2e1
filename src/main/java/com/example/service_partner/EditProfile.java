/*
 * Shows the partner's name, phone, email and city in a form and saves edits back to the server. On
 * create it reads the stored user id, builds one Volley queue and posts that id to
 * get_salon_shop.php to fill the fields; the Update button posts the id plus the trimmed field
 * values to update_salon_shop.php. Both requests read userId and the EditTexts, so the views are
 * bound and the id read before either is queued. Replies are JSON with a success flag; a refusal,
 * a parse error or a network error each ends in a short Toast, and a successful update leaves the
 * screen.
 */
package com.example.service_partner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfile extends AppCompatActivity {

    EditText etName, etPhone, etEmail, etCity;
    Button btnUpdate;

    /**
     * Set once in onCreate and sent as user_id with both requests.
     */
    String userId;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile);

        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etEmail = findViewById(R.id.etEmail);
        etCity = findViewById(R.id.etCity);
        btnUpdate = findViewById(R.id.btnUpdate);

        // Get user id from SharedPreferences
        SharedPreferences sp = getSharedPreferences("user_prefs", MODE_PRIVATE);
        // When no id has been saved the default empty string is used and sent as user_id
        // unchanged.
        userId = sp.getString("userId", "");

        queue = Volley.newRequestQueue(this);
        // Loading starts before the click listener is set, and the fields stay as the layout left
        // them until the reply arrives.
        loadProfile();

        btnUpdate.setOnClickListener(v -> updateProfile());
    }

    private void loadProfile() {
        String url = ApiConfig.url("get_salon_shop.php");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("ProfileResponse", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getBoolean throws if success is missing or not a boolean, which lands in
                        // the parsing-error branch; each getString below also throws on an absent
                        // key, leaving the fields set before it already filled.
                        if (obj.getBoolean("success")) {
                            JSONObject data = obj.getJSONObject("data");
                            etName.setText(data.getString("name"));
                            etPhone.setText(data.getString("phone"));
                            etEmail.setText(data.getString("email"));
                            etCity.setText(data.getString("city"));
                        } else {
                            // optString falls back to the given text when the reply has no message
                            // key.
                            Toast.makeText(this,
                                    obj.optString("message", "Failed to load profile"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                return params;
            }
        };

        // Both calls use the screen's one request queue; Volley delivers both callbacks on the main
        // thread, so the Toasts and setText calls are allowed there.
        queue.add(request);
    }

    private void updateProfile() {
        String url = ApiConfig.url("update_salon_shop.php");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("UpdateResponse", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.getBoolean("success")) {
                            Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                            // Closes this screen through the normal back action once the success
                            // Toast is shown.
                            onBackPressed();
                        } else {
                            Toast.makeText(this,
                                    obj.optString("message", "Update failed"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                // Each value is trimmed, so "  Pune " is sent as "Pune"; a cleared field is sent
                // as an empty string.
                params.put("name", etName.getText().toString().trim());
                params.put("phone", etPhone.getText().toString().trim());
                params.put("email", etEmail.getText().toString().trim());
                params.put("city", etCity.getText().toString().trim());
                return params;
            }
        };

        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the queue's request threads with the screen.
        queue.stop();
    }
}
