/*
 * Reply envelope whose four string fields fastjson fills by name.
 */
package com.telvifen.oucedu.education.api;

import java.io.Serializable;

public class ReBase_OnlineExam implements Serializable {
    public String Msg;
    public String Response;
    public String Status;
    public String Success;
}
