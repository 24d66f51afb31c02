/*
 * Contact card for one training person: picture path, name, sex, address, offer and several
 * contact channels, all as strings. In the sample, address is "15" and offer "2010", so neither
 * field follows a fixed text form.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Trainpeoples implements Serializable {

    /**
     * picture : /Resource/index/UPLOADFILES/UserImage/e2471c6a-c9b3-4895-b518-d8dc55d80921.jpg
     * email :
     * sex : 男
     * address : 15
     * offer : 2010
     * wechat :
     * qq :
     */

    public String picture;
    public String email;
    public String name;
    public String sex;
    public String address;
    public String offer;
    public String qq;
    public String wechat;
    public String phone;
    public String telephone;
    public String user_id;
}
