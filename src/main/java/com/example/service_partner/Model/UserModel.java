/*
 * Holds a person's contact details as public string fields, all set once by the constructor and
 * open to change afterward.
 */
package com.example.service_partner.Model;

public class UserModel {
    public String email;
    public String phone;
    public String address;
    public String image;
    public String name;

    public UserModel(String email, String phone, String address, String image, String name) {
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.image = image;
        this.name = name;
    }
}
