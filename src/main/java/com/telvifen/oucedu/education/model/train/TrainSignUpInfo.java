/*
 * Serializable set of public string fields collected for a training sign-up, including contact,
 * identity and accommodation details.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class TrainSignUpInfo implements  Serializable {

    public String email;

    public String name;

    public String offer;

    public String sex;
    public String address;
    public String room_time;
    public String username;
    public String if_live;
    public String item_id;
    public String room_type;
}
