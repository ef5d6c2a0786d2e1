package com.example.service_partner.Model;

/**
 * One service that the partner offers: its name, time in minutes and price, all kept as entered.
 */
public class ServiceModel {
    private final String name;
    private final String time;
    private final String price;

    public ServiceModel(String name, String time, String price) {
        this.name = name;
        this.time = time;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }
}
