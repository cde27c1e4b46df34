// Stand-in for the PromptDialog library (me.leefeng.promptlibrary), written from the app's calls.
package me.leefeng.promptlibrary;

import android.graphics.Color;

/** A button of a PromptDialog sheet: text, colour and what a tap does. */
public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;
    private int textColor = Color.BLACK;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public PromptButtonListener getListener() {
        return listener;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
