// Stand-in for the PromptDialog library (me.leefeng.promptlibrary), written from the app's calls.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
