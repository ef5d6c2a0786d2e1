package com.example.service_partner.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.service_partner.Model.ServiceModel;
import com.example.service_partner.R;

import java.util.List;

/**
 * Shows one row a service with its name, time and price. The list is the caller's own, so rows
 * follow what the caller adds and notifies.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    private final List<ServiceModel> services;

    public ServiceAdapter(List<ServiceModel> services) {
        this.services = services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceModel service = services.get(position);
        holder.tvServiceName.setText(service.getName());
        holder.tvServiceTime.setText(service.getTime() + " min");
        holder.tvServicePrice.setText("₹" + service.getPrice());
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvServiceTime, tvServicePrice;

        ViewHolder(View view) {
            super(view);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            tvServiceTime = view.findViewById(R.id.tvServiceTime);
            tvServicePrice = view.findViewById(R.id.tvServicePrice);
        }
    }
}
