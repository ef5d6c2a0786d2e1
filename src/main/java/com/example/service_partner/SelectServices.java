/*
 * Sign-up screen that takes the details passed in from the previous screen, asks for one of three
 * gender options and forwards everything to SelectLocation. The Continue listener stops until a
 * radio button is checked, maps the checked view id to a text label and copies each received
 * extra, plus that label, into the next Intent.
 */
package com.example.service_partner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SelectServices extends AppCompatActivity {

    RadioGroup radioGroup;
    RadioButton rbMale, rbFemale, rbUnisex;
    Button btnContinue;

    /**
     * Held only so the click listener can copy them forward.
     */
    String name,
            phone,
            email,
            address,
            dob,
            imageUri;

    String password;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_services);

        // Get data from previous screen
        Intent intent = getIntent();
        name     = intent.getStringExtra("name");
        phone    = intent.getStringExtra("phone");
        email    = intent.getStringExtra("email");
        address  = intent.getStringExtra("address");
        dob      = intent.getStringExtra("dob");
        imageUri = intent.getStringExtra("imageUri"); // may be null
        password = intent.getStringExtra("password");

        radioGroup = findViewById(R.id.radioGroupGender);
        rbMale    = findViewById(R.id.rbMale);
        rbFemale  = findViewById(R.id.rbFemale);
        rbUnisex  = findViewById(R.id.rbUnisex);
        btnContinue = findViewById(R.id.btnContinue);

        btnContinue.setOnClickListener(v -> {

            int selectedId = radioGroup.getCheckedRadioButtonId();

            // RadioGroup reports -1 when no button in the group is checked.
            if (selectedId == -1) {
                Toast.makeText(this, "Please select Male/Female/Unisex", Toast.LENGTH_SHORT).show();
                return;
            }

            // Stays empty only if the checked id matches none of the three buttons.
            String gender = "";

            if (selectedId == R.id.rbMale)        gender = "Male";
            else if (selectedId == R.id.rbFemale) gender = "Female";
            else if (selectedId == R.id.rbUnisex) gender = "Unisex";

            Intent intent1 = new Intent(SelectServices.this, SelectLocation.class);

            intent1.putExtra("name", name);
            intent1.putExtra("phone", phone);
            intent1.putExtra("email", email);
            intent1.putExtra("address", address);
            intent1.putExtra("dob", dob);
            intent1.putExtra("password", password);
            intent1.putExtra("gender", gender);

            // The image extra is added only when one was received, so the next screen reads null
            // for it in the same cases as this one.
            if (imageUri != null) {
                intent1.putExtra("imageUri", imageUri);
            }

            startActivity(intent1);

        });
    }
}
