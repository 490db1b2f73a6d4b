package com.landalio.rl;

import android.hardware.Sensor;

/**
 * Binds this tracker to Sensor.TYPE_GYROSCOPE under a decoded name.
 */
public class GyroscopeTracker extends SensorTracker {

    public GyroscopeTracker() {
      super(StringDecoder.decode("cvpnk\\ikY", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd3a), (char) (0xfff24a36 ^ SeedProvider.nextSeed())), Sensor.TYPE_GYROSCOPE);

    }
}
