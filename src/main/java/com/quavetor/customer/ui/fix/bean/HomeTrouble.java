/*
 * Pairs an icon with a label for one fault entry on the home page. The constructor sets both, and
 * the setters can replace either later.
 */
package com.quavetor.customer.ui.fix.bean;

/**
 * A fault shown on the repair home page: its icon (a drawable resource) and its name.
 */
public class HomeTrouble {
    private int imageSrc;
    private String text;

    public HomeTrouble(int imageSrc, String text) {
        this.imageSrc = imageSrc;
        this.text = text;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
