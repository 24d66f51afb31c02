/*
 * Serializable pair of a name string and a code string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

// {
//    "Name": "公共管理学院",
//     "code": "001016034"
// }

public class NewZD implements Serializable {
     public String name;
     public String code;
}
