package com.landalio.rl;

public interface ActivityInitializer {

    /**
     * Takes no arguments and returns nothing, so any state it needs must come from the
     * implementing object.
     */
    void initActivity();

}
