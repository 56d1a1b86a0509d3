/*
 * Mutable record of one question's selection state: its question id, chapter id, ordering
 * position, marks text and whether it is chosen, with matching accessors and a static XOR string
 * helper.
 */
package com.student.bro.papergeneration.Constant;

public final class MarkModel {
    /**
     * Fields are public, so they can be written directly as well as through the setters, which
     * only assign.
     */
    public int q_id;
    public int chapId;
    public int order;
    public String marks;
    public boolean isSelected;

    public void setChapId(int chapId) {
        this.chapId = chapId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setQId(int q_id) {
        this.q_id = q_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getQId() {
        return q_id;
    }

    public int getChapId() {
        return chapId;
    }

    public int getOrder() {
        return order;
    }

    public String getMarks() {
        return marks;
    }

    public boolean isSelected() {
        return isSelected;
    }



    /**
     * Walks from the last character down, XORing with 0x4f and 0x75 in turn; the last index always
     * takes 0x4f, so for an odd length index 0 also ends on 0x4f. Empty input returns an empty
     * string.
     */
    public static String decodeString(Object object) {
        String text = (String) object;
        char[] chars = new char[text.length()];

        // decode text
        for (int i = chars.length - 1; i >= 0; ) {
            chars[i] = (char) (text.charAt(i) ^ 0x4f);
            if (--i >= 0) {
                chars[i] = (char) (text.charAt(i) ^ 0x75);
                i--;
            }
        }

        return new String(chars);
    }
}
