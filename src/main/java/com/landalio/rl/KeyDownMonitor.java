package com.landalio.rl;

import android.content.Context;

import com.landalio.rl.android.LogBridge;

/**
 * Class for monitoring the keydown events.
 */
public class KeyDownMonitor implements LifecycleCallbacks {
    
    public static int checkDivisor = 2;
    public static int checkAddend = 1;
    public static int cachedStep = 79;
    public static int cachedTarget;

    private static final String LOG_TAG;

    static {
        char first = (char) (0x40fbcd81 ^ SeedGenerator.nextSeedInt());
        int step = cachedStep;
        if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
            cachedStep = getLimit();
            cachedTarget = getLimit();
        }
        LOG_TAG = StringDecoder.decodeWithIndex("", first,
                (char) (0x23b5f55b ^ SeedHolder.getSeed()), (char) (0x40fbcd5c ^ SeedGenerator.nextSeedInt()));
    }

    /** Default listener that looks at respective event interface */
	private KeyEventListener listener = null;
	/** Context where monitoring resides */
	private final Context context;
	/** Boolean to determine if event listener has been registered */
	private Boolean registered = false;
	/** Common object to help with synchronizing registration and unregistration 
	 * of the key down listener.
	 */
	private final Object lock = new Object();


	public static int getDivisor() {
        return 2;
    }

    public static int getLimit() {
        return 16;
    }

    /**
	 * Creates the key down monitor for the given context.
	 * @param context
	 */
	public KeyDownMonitor(final Context context) {
		WindowSetup.prepareWindow(context);
		this.context = context;
	}

	
	/** 
	 * Unregister key listener responsible for capturing the key down key events.
	 */
	private void unregisterKeyListener() {
	    if (!ViewListenerRegistry.monitoringEnabled) {
	        return;
        }
		StringDecoder.decodeWithIndex("", (char) (0x23b5f518 ^ SeedHolder.getSeed()), (char) (0x40fbcdbf ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5ea ^ SeedHolder.getSeed()));
		synchronized (lock) {
		    if (registered) {
                LogBridge.i(getTag(), StringDecoder.decodeWithIndex("", (char) (0x587725a4 ^ SeedSequence.nextSeed()), (char) (0x5877251e ^ SeedSequence.nextSeed()), (char) (0x5877259e ^ SeedSequence.nextSeed())));
                registered = !ViewListenerRegistry.removeKeyDownListener(context);
            }
    	}
	}
	
	/** 
	 * Register key listener responsible for capturing the key down events.
	 * This listener will mostly be registered when activity has been created.
	 */
	private void registerKeyListener() {
	    if (!ViewListenerRegistry.monitoringEnabled) {
	        return;
        }
        StringDecoder.decodeWithIndex("", (char) (0x23b5f5f6 ^ SeedHolder.getSeed()), (char) (0xfff24ac7 ^ SeedCounter.nextSeed()), (char) (0x5877259a ^ SeedSequence.nextSeed()));
		synchronized (lock) {
			if (!registered) {
			    LogBridge.i(getTag(), StringDecoder.decode("", (char) (0x587725b1 ^ SeedSequence.nextSeed()), (char) (0xfff24a32 ^ SeedCounter.nextSeed())) + context);
				ViewListenerRegistry.addKeyDownListener(context);
				registered = true;
			}
		}
	}
	
	/**
	 * Retrieve the tag information used in the log message
	 * @return tag of class to be used in log messages
	 */
	public String getTag() {
		char first = (char) (0x5877258f ^ SeedSequence.nextSeed());
		int seed = SeedCounter.nextSeed();
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
			cachedStep = getLimit();
			cachedTarget = getLimit();
		}
		return StringDecoder.decode("", first, (char) (0xfff24a3c ^ seed));
	}
	
	
	@Override
	public void onCreate(ActivityHandle ah) {
		StringDecoder.decode("", (char) (0x40fbcd5e ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5ef ^ SeedHolder.getSeed()));
		String tag = getTag();
		char first = (char) (0x58772590 ^ SeedSequence.nextSeed());
		int seed = SeedCounter.nextSeed();
		int step = cachedStep;
		if ((checkAddend + step) * step % getDivisor() != cachedTarget) {
			cachedStep = getLimit();
			cachedTarget = 86;
		}
		LogBridge.i(tag, StringDecoder.decode("", first, (char) (0xfff24a31 ^ seed)) + ah);
		if (ah != null) {
			ah.initActivity();
		}
		registerKeyListener();
	}

	@Override
	public void onDestroy() {
		StringDecoder.decode("", (char) (0x23b5f5dc ^ SeedHolder.getSeed()), (char) (0x23b5f5e8 ^ SeedHolder.getSeed()));
		String tag = getTag();
		int seed = SeedSequence.nextSeed();
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != 0) {
			cachedStep = 77;
			cachedTarget = getLimit();
		}
		LogBridge.i(tag, StringDecoder.decode("", (char) (0x587725bd ^ seed), (char) (0x23b5f5ee ^ SeedHolder.getSeed())));
		ViewListenerRegistry.releaseListeners(context);
	}

	@Override
	public void onPause() {
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
			cachedStep = getLimit();
			cachedTarget = 5;
		}
		StringDecoder.decode("", (char) (0x587725cc ^ SeedSequence.nextSeed()), (char) (0x23b5f5e5 ^ SeedHolder.getSeed()));
		LogBridge.i(getTag(), StringDecoder.decodeWithIndex("", (char) (0x40fbcd6e ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5f4 ^ SeedHolder.getSeed()), (char) (0x58772598 ^ SeedSequence.nextSeed())));
		unregisterKeyListener();
	}

	@Override
	public void onRestart() {
		StringDecoder.decodeWithIndex("", (char) (0x23b5f51a ^ SeedHolder.getSeed()), (char) (0x23b5f55d ^ SeedHolder.getSeed()), (char) (0x23b5f5ee ^ SeedHolder.getSeed()));
		LogBridge.i(getTag(), StringDecoder.decodeWithIndex("", (char) (0xfff24a6c ^ SeedCounter.nextSeed()), (char) (0x40fbcdbf ^ SeedGenerator.nextSeedInt()), (char) (0xfff24a30 ^ SeedCounter.nextSeed())));
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
			cachedStep = 65;
			cachedTarget = getLimit();
		}
		registerKeyListener();
	}

	@Override
	public void onResume() {
		StringDecoder.decodeWithIndex("", (char) (0x23b5f5e1 ^ SeedHolder.getSeed()), (char) (0x587725d5 ^ SeedSequence.nextSeed()), (char) (0x23b5f5eb ^ SeedHolder.getSeed()));
		LogBridge.i(getTag(), StringDecoder.decodeWithIndex("", (char) (0x23b5f52e ^ SeedHolder.getSeed()), (char) (0x40fbcdb8 ^ SeedGenerator.nextSeedInt()), (char) (0x5877259b ^ SeedSequence.nextSeed())));
		registerKeyListener();
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
			cachedStep = getLimit();
			cachedTarget = getLimit();
		}
	}

	@Override
	public void onStop() {
		StringDecoder.decodeWithIndex("", (char) (0x587725a1 ^ SeedSequence.nextSeed()), (char) (0x587725b2 ^ SeedSequence.nextSeed()), (char) (0xfff24a33 ^ SeedCounter.nextSeed()));
		String tag = getTag();
		char first = (char) (0x40fbcdff ^ SeedGenerator.nextSeedInt());
		char second = (char) (0xfff24a9c ^ SeedCounter.nextSeed());
		int seed = SeedSequence.nextSeed();
		int step = cachedStep;
		if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
			cachedStep = 63;
			cachedTarget = getLimit();
		}
		LogBridge.i(tag, StringDecoder.decodeWithIndex("", first, second, (char) (0x5877259f ^ seed)));
		unregisterKeyListener();
	}
}
