// Stand-in for Cicerone 5 (not served): a navigation destination, known on the back stack by its screen key
// (its class name).
package ru.terrakok.cicerone;

public abstract class Screen {

    protected String screenKey = getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
