package com.landalio.rl;

/**
 * Interface declaration to describe life cycle callbacks 
 *
 */
public interface LifecycleCallbacks {
    /**
     * Do something when activity is created
     * @param ah the activity handle
     */
	public void onCreate(ActivityHandle ah);

	public void onDestroy();

	public void onPause();

	public void onRestart();

	public void onResume();

	public void onStop();

	
}
