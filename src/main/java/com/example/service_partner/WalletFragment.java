/*
 * Shows a user's wallet. When the view is built, it reads the stored userId, asks the server for
 * the balance with one GET through Volley, and writes the four amounts into text views with a
 * rupee sign. A non-success status shows the server's message as a Toast, and bad JSON or a
 * network error shows a fixed Toast. Leaving the view cancels and stops the queue made for the
 * fetch.
 */
package com.example.service_partner;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment {

    private TextView tvTotalBalance, tvDeposited, tvBonus, tvWinning;
    private Button btnAddMoney, btnWithdraw;

    private String userId;
    private RequestQueue queue;
    public WalletFragment() {
        // Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet, container, false);

        tvTotalBalance = view.findViewById(R.id.tvTotalBalance);
        tvDeposited = view.findViewById(R.id.tvDeposited);
        tvBonus = view.findViewById(R.id.tvBonus);
        tvWinning = view.findViewById(R.id.tvWinning);
        btnAddMoney = view.findViewById(R.id.btnAddMoney);
        btnWithdraw = view.findViewById(R.id.btnWithdraw);

        SharedPreferences prefs = requireContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        // An empty string when no id is stored; the request is still sent, with an empty user_id.
        userId = prefs.getString("userId", "");


        fetchWalletData();

        return view;
    }

    private void fetchWalletData() {
        // Only the id is encoded, since the base path already ends with the query key; for
        // example, id "a b" gives user_id=a%20b.
        String url = ApiConfig.url("get_wallet.php?user_id=") + Uri.encode(userId);

        // A fresh queue is made on each fetch; onDestroyView stops it, so it must exist before the
        // view goes away.
        queue = Volley.newRequestQueue(requireContext());
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    Log.d("WalletResponse", response);
                    try {
                        // Trimmed so that stray whitespace around the body doesn't break parsing.
                        JSONObject json = new JSONObject(response.trim());

                        // Any status other than exactly "success", or no status at all, falls to
                        // the error branch.
                        if (json.has("status") && json.getString("status").equals("success")) {

                            // Each missing key shows as ₹0; present values are shown as the server
                            // sent them.
                            String total = json.has("total_amount") ? json.getString("total_amount") : "0";
                            String deposited = json.has("deposited") ? json.getString("deposited") : "0";
                            String bonus = json.has("bonus") ? json.getString("bonus") : "0";
                            String winning = json.has("winning") ? json.getString("winning") : "0";

                            tvTotalBalance.setText("₹" + total);
                            tvDeposited.setText("₹" + deposited);
                            tvBonus.setText("₹" + bonus);
                            tvWinning.setText("₹" + winning);

                        } else {
                            String message = json.has("message") ? json.getString("message") : "Unknown error";
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "JSON Parsing Error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(getContext(), "API Error", Toast.LENGTH_SHORT).show();
                });

        // Sent asynchronously; both callbacks run later on the main thread and touch the views.
        queue.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer that comes after the view is gone is dropped (the fragment may have no context
        // left for its Toast), and this view's request threads end; a new view fetches again.
        queue.cancelAll(request -> true);
        queue.stop();
    }
}
