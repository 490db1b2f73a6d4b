// Stand-in for Cicerone 5 (not served): where the screen sets (on resume) and removes (on pause) its navigator.
package ru.terrakok.cicerone;

public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
