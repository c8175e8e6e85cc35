package com.quang.vpn.model;

/**
 * A VPN server as the API gives it. config is the OpenVPN client text; it is empty in the list
 * when the server's config has to be fetched by its slug.
 */
public class Vpn {
    public String flag;
    public String country;
    public String slug;
    public String config;
    public String username;
    public String password;

    public Vpn(String flag, String country, String slug, String config) {
        this.flag = flag;
        this.country = country;
        this.slug = slug;
        this.config = config;
    }

    public String getFlag() {
        return flag;
    }

    public String getCountry() {
        return country;
    }

    public String getSlug() {
        return slug;
    }

    public String getConfig() {
        return config;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
