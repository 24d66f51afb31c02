/*
 * Serializable pair of public strings, a name and item_id, with no logic.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class SignInInfo implements Serializable {
    public String name;
    public String item_id;
}
