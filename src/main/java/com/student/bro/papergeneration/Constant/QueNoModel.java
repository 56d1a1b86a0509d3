/*
 * Holds one question-number choice with a display label and a selected state. The fields are
 * public and stay null and false until set.
 */
package com.student.bro.papergeneration.Constant;

public final class QueNoModel {
    public String queNo;
    public boolean selected;
    public String label;

    public boolean isSelected() {
        return selected;
    }

    public void setQueNo(String queNo) {
        this.queNo = queNo;
    }

    public String getQueNo() {
        return queNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
