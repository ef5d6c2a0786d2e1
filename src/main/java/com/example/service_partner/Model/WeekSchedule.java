/*
 * One day's hours; a new day starts at 00:00 to 00:00 with off false.
 */
package com.example.service_partner.Model;

public class WeekSchedule {
    public String day;
    public String open = "00:00";
    public String close = "00:00";
    public boolean off = false;

    public WeekSchedule(String day) {
        this.day = day;
    }

}
