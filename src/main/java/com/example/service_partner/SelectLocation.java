package com.example.service_partner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registration step that SelectServices and SelectShadules start with their extras; it only opens.
 */
public class SelectLocation extends AppCompatActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
    }
}
