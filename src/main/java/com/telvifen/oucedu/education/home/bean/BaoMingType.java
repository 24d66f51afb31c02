/*
 * Holds one enrollment option as three strings, code, name and type; BaoMingTypeAPI builds a list
 * of these from the server reply with fastjson, which fills them through these setters.
 */
package com.telvifen.oucedu.education.home.bean;

public class BaoMingType {
    private String Code;
    private String Name;
    private String Type;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
