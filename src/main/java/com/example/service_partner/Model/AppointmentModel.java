/*
 * Holds one appointment in public fields filled by a single constructor, pairing the booking's
 * ids, date, time and remark with a UserModel.
 */
package com.example.service_partner.Model;

public class AppointmentModel {
    public int appointmentId;
    public int shopId;
    public int userId;
    public String date;
    public String time;
    public String remark;
    /**
     * Kept beside userId; nothing here checks that the two match.
     */
    public UserModel user;

    public AppointmentModel(int appointmentId, int shopId, int userId, String date, String time, String remark, UserModel user) {
        this.appointmentId = appointmentId;
        this.shopId = shopId;
        this.userId = userId;
        this.date = date;
        this.time = time;
        this.remark = remark;
        this.user = user;
    }
}
