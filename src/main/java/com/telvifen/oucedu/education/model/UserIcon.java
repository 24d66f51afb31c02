/*
 * Pairs an icon URL and an account name with an optional password, for one saved account entry.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class UserIcon implements Serializable {
    public String iconUrl;
    public String acc_name;
    public String password;

    public UserIcon(String iconUrl, String acc_name, String password) {
        this.iconUrl = iconUrl;
        this.acc_name = acc_name;
        this.password = password;
    }

    /**
     * Leaves password null. This is the constructor User.set picks when the password is empty.
     */
    public UserIcon(String iconUrl, String acc_name) {
        this.iconUrl = iconUrl;
        this.acc_name = acc_name;
    }
}
