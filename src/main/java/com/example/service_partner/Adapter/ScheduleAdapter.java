package com.example.service_partner.Adapter;

import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.service_partner.Model.WeekSchedule;
import com.example.service_partner.R;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Shows one row a day. Tapping the open or close time picks a new one, kept as "HH:mm", and the
 * switch marks the day off; each change is written to that day's WeekSchedule.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    private final List<WeekSchedule> days;

    public ScheduleAdapter(List<WeekSchedule> days) {
        this.days = days;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeekSchedule day = days.get(position);
        holder.tvDay.setText(day.day);
        holder.tvOpen.setText(day.open);
        holder.tvClose.setText(day.close);
        holder.tvOpen.setOnClickListener(v -> pickTime(holder.tvOpen, day.open, time -> day.open = time));
        holder.tvClose.setOnClickListener(v -> pickTime(holder.tvClose, day.close, time -> day.close = time));
        // The listener is cleared first so that showing a recycled row changes no day.
        holder.swOff.setOnCheckedChangeListener(null);
        holder.swOff.setChecked(day.off);
        holder.swOff.setOnCheckedChangeListener((button, checked) -> day.off = checked);
    }

    private void pickTime(TextView view, String current, Consumer<String> store) {
        String[] hourMinute = current.split(":");
        new TimePickerDialog(view.getContext(), (picker, hour, minute) -> {
            String time = String.format(Locale.US, "%02d:%02d", hour, minute);
            store.accept(time);
            view.setText(time);
        }, Integer.parseInt(hourMinute[0]), Integer.parseInt(hourMinute[1]), true).show();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay, tvOpen, tvClose;
        Switch swOff;

        ViewHolder(View view) {
            super(view);
            tvDay = view.findViewById(R.id.tvDay);
            tvOpen = view.findViewById(R.id.tvOpen);
            tvClose = view.findViewById(R.id.tvClose);
            swOff = view.findViewById(R.id.swOff);
        }
    }
}
