package com.landalio.rl;

/**
 * Class definition that holds a single key timing together with the key name
 *
 */
public class KeyTiming {
	
	/** name of the key */
    public String keyName;
    
	/** duration of the key */
    public int durationMs;

    
    /** 
     * KeyTiming constructor
     * @param key
     * @param duration
     * 
     */
    public KeyTiming(String key, int duration) {
        this.keyName = key;
        this.durationMs = duration;
    }
}
