package com.landalio.rl;

/**
 * Callback for clipboard copy, cut and paste actions.
 */

public interface ClipboardCallback {
    void onCopy();

    void onPaste();

    void onCut();
}
