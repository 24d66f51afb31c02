/*
 * Holds one isSelected flag, false until setIsSelected changes it; read via getIsSelected.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

public class DanXuanTiBean {

    private boolean isSelected;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
