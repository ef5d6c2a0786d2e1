/*
 * Collects the services a partner offers, each with a name, a time in minutes and a price, and
 * passes them with the sign-up details to SelectShadules. The Add Service button opens a dialog
 * built in code. An accepted entry is appended to serviceList, which the RecyclerView adapter
 * shares, and the adapter is told about the new last row. Continue requires at least one service,
 * flattens the list into one string and forwards it with every extra received.
 */
package com.example.service_partner;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.service_partner.Adapter.ServiceAdapter;
import com.example.service_partner.Model.ServiceModel;

import java.util.ArrayList;

public class SelectServicesPrice extends AppCompatActivity {

    RecyclerView recyclerServices;
    Button       btnAddService,
                 btnContinue;

    /**
     * Owned by this screen and given to the adapter as the same object; it is only ever appended
     * to, so earlier rows keep their positions.
     */
    ArrayList<ServiceModel> serviceList;
            ServiceAdapter adapter;

    String name,
           phone,
           email,
           address,
           dob,
           imageUri,
           gender,
           password;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_price);

        // Get data from previous screen
        Intent intent = getIntent();
        name     = intent.getStringExtra("name");
        phone    = intent.getStringExtra("phone");
        email    = intent.getStringExtra("email");
        address  = intent.getStringExtra("address");
        dob      = intent.getStringExtra("dob");
        gender   = intent.getStringExtra("gender");
        imageUri = intent.getStringExtra("imageUri");
        password = intent.getStringExtra("password");

        recyclerServices = findViewById(R.id.recyclerServices);
        btnAddService    = findViewById(R.id.btnAddService);
        btnContinue      = findViewById(R.id.btnContinue);

        serviceList = new ArrayList<>();
        // Because the adapter holds this same list, adding to serviceList plus a notify call is
        // enough to show a new row.
        adapter     = new ServiceAdapter(serviceList);

        recyclerServices.setLayoutManager(new LinearLayoutManager(this));
        recyclerServices.setAdapter(adapter);

        btnAddService.setOnClickListener(v -> showAddServiceDialog());

        btnContinue.setOnClickListener(v -> {

            // Nothing is forwarded while the list is empty.
            if (serviceList.isEmpty()) {
                Toast.makeText(this, "Please add at least one service", Toast.LENGTH_SHORT).show();
                return;
            }

            // Convert services to string
            StringBuilder servicesData = new StringBuilder();

            // Each service is encoded as name|time|price followed by ";;", e.g. two services give
            // "Cut|30|200;;Shave|15|100;;". The reader splits on ";;" and then on "|", which is why
            // the add dialog refuses a name containing either separator.
            for (ServiceModel s : serviceList) {
                servicesData.append(s.getName())
                        .append("|")
                        .append(s.getTime())
                        .append("|")
                        .append(s.getPrice())
                        .append(";;");
            }

            // The next screen rebuilds the rows from the "services" string, so that extra and its
            // format must stay in step with the parser there.
            Intent intent1 = new Intent(SelectServicesPrice.this, SelectShadules.class);

            intent1.putExtra("name", name);
            intent1.putExtra("phone", phone);
            intent1.putExtra("email", email);
            intent1.putExtra("address", address);
            intent1.putExtra("dob", dob);
            intent1.putExtra("gender", gender);
            intent1.putExtra("password", password);
            // Each extra received above is forwarded under the same key, with the encoded services
            // added.
            intent1.putExtra("services", servicesData.toString());

            if (imageUri != null) {
                intent1.putExtra("imageUri", imageUri);
            }

            startActivity(intent1);

        });
    }

    private void showAddServiceDialog() {

        // A new builder and new EditTexts are made on every tap, so nothing typed in an earlier
        // dialog carries over.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Add Service");

        EditText etName  = new EditText(this);
                      etName.setHint("Service Name");
        EditText etTime  = new EditText(this);
                      etTime.setHint("Service Time (min)");
                      etTime.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText etPrice = new EditText(this);
                      etPrice.setHint("Service Price");
                      etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);

        LinearLayout container = new LinearLayout(this);
                     container.setOrientation(LinearLayout.VERTICAL);
                     // Padding values are raw pixels, not dp, so the spacing looks different on
                     // screens of different density.
                     container.setPadding(40, 20, 40, 10);

        container.addView(etName);
        container.addView(etTime);
        container.addView(etPrice);
        builder.setView(container);

        // The dialog closes after Add whether or not the entry is accepted, so a rejected entry
        // must be opened and typed again.
        builder.setPositiveButton("Add", (dialog, which) -> {
            String sName  = etName.getText().toString().trim();
            String sTime  = etTime.getText().toString().trim();
            String sPrice = etPrice.getText().toString().trim();
            // Rejects the entry if any field is blank, or if the name holds a separator of the
            // encoded services string; time and price only get a numeric keyboard and are still
            // stored as strings.
            if (sName.contains("|") || sName.contains(";;")) {
                Toast.makeText(this, "Service name cannot contain | or ;;", Toast.LENGTH_SHORT).show();
            } else if (!sName.isEmpty() && !sTime.isEmpty() && !sPrice.isEmpty()) {
                serviceList.add(new ServiceModel(sName, sTime, sPrice));
                // The new item is always last; with two services already listed the size becomes 3
                // and row 2 is announced.
                adapter.notifyItemInserted(serviceList.size() - 1);
            } else {
                Toast.makeText(this, "All fields required", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}
