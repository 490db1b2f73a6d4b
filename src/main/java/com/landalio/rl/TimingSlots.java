package com.landalio.rl;

import org.json.JSONArray;

/**
 * Simple class to hold the timing slots
 * 
 */
public class TimingSlots {
	public static final int SLOT_0 = 0;
	public static final int SLOT_1 = 1;
	public static final int SLOT_2 = 2;
	public static final int SLOT_3 = 3;
	public static final int SLOT_4 = 4;
	public static final int SLOT_5 = 5;
	public static final int SLOT_6 = 6;
	public static final int SLOT_7 = 7;
	public static final int SLOT_8 = 8;
	public static final int SLOT_9 = 9;
	public static final int SLOT_10 = 10;
	public static final int SLOT_11 = 11;
	public static final int SLOT_12 = 12;
	public static final int SLOT_13 = 13;
	public static final int SLOT_14 = 14;
	public static final int SLOT_15 = 15;
	public static final int SLOT_16 = 16;
	public static final int SLOT_17 = 17;
	public static final int SLOT_18 = 18;
	public static final int SLOT_19 = 19;
	public static final int SLOT_20 = 20;
	
	private String slotName(int slot) {
		switch(slot) {
		case SLOT_0:
			return StringDecoder.decode("", (char) (0xfff24aa6 ^ SeedCounter.nextSeed()), (char) (0x5877259d ^ SeedSequence.nextSeed()));
		case SLOT_1:
			return StringDecoder.decode("", (char) (0xfff24a3d ^ SeedCounter.nextSeed()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt()));
		case SLOT_2:
			return StringDecoder.decodeWithIndex("", (char) (0x587725d8 ^ SeedSequence.nextSeed()), (char) (0x23b5f515 ^ SeedHolder.getSeed()), (char) (0xfff24a34 ^ SeedCounter.nextSeed()));
		case SLOT_3:
			return StringDecoder.decodeWithIndex("", (char) (0xfff24a1e ^ SeedCounter.nextSeed()), (char) (0x58772580 ^ SeedSequence.nextSeed()), (char) (0x5877259f ^ SeedSequence.nextSeed()));
		case SLOT_4:
			return StringDecoder.decode("", (char) (0x587725df ^ SeedSequence.nextSeed()), (char) (0xfff24a33 ^ SeedCounter.nextSeed()));
		case SLOT_5: {
			char first = (char) (0x40fbcd35 ^ SeedGenerator.nextSeedInt());
			char second = (char) (0xfff24a88 ^ SeedCounter.nextSeed());
			int seed = SeedHolder.getSeed();
			int step = cachedTarget;
			if ((checkAddend + step) * step % checkDivisor != 0) {
				cachedTarget = 17;
				cachedState = getWordBits();
			}
			return StringDecoder.decodeWithIndex("", first, second, (char) (0x23b5f5ea ^ seed));
		}
		case SLOT_6:
			return StringDecoder.decodeWithIndex("", (char) (0xfff24add ^ SeedCounter.nextSeed()), (char) (0xfff24a63 ^ SeedCounter.nextSeed()), (char) (0x40fbcd5d ^ SeedGenerator.nextSeedInt()));
		case SLOT_7:
			return StringDecoder.decode("", (char) (0xfff24adc ^ SeedCounter.nextSeed()), (char) (0x23b5f5e5 ^ SeedHolder.getSeed()));
		case SLOT_8:
			return StringDecoder.decode("", (char) (0x23b5f51e ^ SeedHolder.getSeed()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt()));
		case SLOT_9:
			return StringDecoder.decodeWithIndex("", (char) (0x40fbcdff ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd26 ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd5a ^ SeedGenerator.nextSeedInt()));
		case SLOT_10:
			return StringDecoder.decode("", (char) (0x40fbcd2a ^ SeedGenerator.nextSeedInt()), (char) (0x5877259f ^ SeedSequence.nextSeed()));
		case SLOT_11:
			return StringDecoder.decodeWithIndex("", (char) (0xfff24a26 ^ SeedCounter.nextSeed()), (char) (0xfff24aca ^ SeedCounter.nextSeed()), (char) (0xfff24a36 ^ SeedCounter.nextSeed()));
		case SLOT_12:
			return StringDecoder.decode("", (char) (0x40fbcd18 ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd5b ^ SeedGenerator.nextSeedInt()));
		case SLOT_13:
			return StringDecoder.decode("", (char) (0x587725c9 ^ SeedSequence.nextSeed()), (char) (0x5877259e ^ SeedSequence.nextSeed()));
		case SLOT_14:
			return StringDecoder.decode("", (char) (0x23b5f5ce ^ SeedHolder.getSeed()), (char) (0x58772594 ^ SeedSequence.nextSeed()));
		case SLOT_15:
			return StringDecoder.decodeWithIndex("", (char) (0x58772525 ^ SeedSequence.nextSeed()), (char) (0x40fbcdd3 ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt()));
		case SLOT_16:
			return StringDecoder.decode("", (char) (0xfff24a6f ^ SeedCounter.nextSeed()), (char) (0x58772598 ^ SeedSequence.nextSeed()));
		case SLOT_17:
			return StringDecoder.decode("", (char) (0x23b5f586 ^ SeedHolder.getSeed()), (char) (0x23b5f5e8 ^ SeedHolder.getSeed()));
		case SLOT_18:
			return StringDecoder.decodeWithIndex("", (char) (0x23b5f563 ^ SeedHolder.getSeed()), (char) (0xfff24ada ^ SeedCounter.nextSeed()), (char) (0x5877259d ^ SeedSequence.nextSeed()));
		case SLOT_19:
			return StringDecoder.decodeWithIndex("", (char) (0x58772530 ^ SeedSequence.nextSeed()), (char) (0x58772599 ^ SeedSequence.nextSeed()), (char) (0x5877259f ^ SeedSequence.nextSeed()));
		case SLOT_20:
			return StringDecoder.decode("", (char) (0x23b5f5e3 ^ SeedHolder.getSeed()), (char) (0x40fbcd59 ^ SeedGenerator.nextSeedInt()));
		default:
			return null;
		}
	}
	
	private static final int[] INDEXES = new int[]{SLOT_0,SLOT_1,SLOT_2,SLOT_3,
			SLOT_4,SLOT_5,SLOT_6,SLOT_7,
			SLOT_8,SLOT_9,SLOT_10,SLOT_11,
			SLOT_12,SLOT_13,SLOT_14,SLOT_15,
			SLOT_16,SLOT_17,SLOT_18,SLOT_19,
			SLOT_20};
	
	/*
	 * Memory representation for the Array of slot times
	 */
	private int flightTimes[] = new int[21];
	
	/*
	 * Memory representation for the Array of slot times
	 */
	private int holdTimes[] = new int[21];

	public static int cachedState;
    public static int cachedTarget = 28;
    public static int checkDivisor = 2;
    public static int checkAddend = 1;

    /**
	 * Creates the slot arrays filled with zeros
	 */
	public TimingSlots() {
		
		/** Fill them with Zeros */
		for (int i=0;i<flightTimes.length;i++) {
			flightTimes[i] = 0;
		}
		for (int i=0;i<holdTimes.length;i++) {
			holdTimes[i] = 0;
		}
	}

	public static int getWordBits() {
        return 32;
    }

    /**
	 * Returns hold times
	 * 
	 * @return
	 */
	public int[] getHoldTimes() {
        int step = getWordBits();
        int check = (step + checkAddend) * step % checkDivisor;
        if (check != cachedState) {
            cachedState = getWordBits();
        }
        return holdTimes;
	}

	public JSONArray buildSlotReport(int t, boolean timing) {
        JSONArray slots = new JSONArray();
        JSONArray negativeSlots = new JSONArray();
        for (int slot : INDEXES) {
            int hd = this.holdTimes[slot];
            if (hd >= t) {
                if (timing) {
                    slots.put(slot);
                } else {
                    slots.put(slotName(slot));
                }
                continue;
            }
            int fl = this.flightTimes[slot];
            if (fl >= t) {
                if (timing) {
                    negativeSlots.put(slot);
                } else
                    negativeSlots.put(slotName(slot));
                continue;
            }
            int oops = hd + fl;
            if (oops >= t) {
                if (timing) {
                    negativeSlots.put(slot);
                    slots.put(slot);
                } else {
                    negativeSlots.put(slotName(slot));
                    slots.put(slotName(slot));
                }
            }
        }
        JSONArray slotList = new JSONArray();
        slotList.put(slots);
        slotList.put(negativeSlots);
        return slotList;
    }

	/**
	 * Returns flight times
	 * 
	 * @return
	 */
	public int[] getFlightTimes() {
		return flightTimes;
	}
}
