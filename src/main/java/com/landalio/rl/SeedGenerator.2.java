/*
 * Produces a process-wide int seed from a static 64-bit state. nextSplitMix64 advances and mixes
 * that state, and nextSeed runs it ten times once, under seedLock, then caches the last output.
 * The static block sets the starting state and the lock first.
 */
package com.landalio.rl;

public class SeedGenerator {
	public static int seedBase = 1;
	public static int stateA = 28;
	public static int seedModulus = 2;
	public static int stateB;
	public static long splitMixState;
	public static long seedValue = 1L;
	public static boolean seeded;
	public static Object seedLock;

	public static int saltValue() {
		return 53;
	}

	// SplitMix64-style mixing step
	public static long nextSplitMix64() {
		// Advances the shared state by a fixed increment, then scrambles the copy with signed
		// xor-shifts and multiplies.
		long next = splitMixState += -7046029254386353131L;
		next = (next ^ next >> 30) * -4658895280553007687L;
		next = (next ^ next >> 27) * -7723592293110705685L;

		try {
			return next ^ next >> 31;
		} finally {
			if ((seedBase + saltValue()) * saltValue() % seedModulus != 0) {
				seedBase = saltValue();
			}

		}
	}

	public static int nextSeed() {
		if (!seeded) {
			Object lock = seedLock;
			long round;
			synchronized(lock) {
				// Checked again inside the lock so that only one thread runs the ten rounds; later
				// calls reuse seedValue.
				if (!seeded) {
					for (round = 0L; round < 10L; ++round) {
						seedValue = nextSplitMix64();
					}

					seeded = true;
				}
			}
		}

		// The cast keeps the low 32 bits of the cached long.
		return (int)seedValue;
	}

	static {
		if ((seedBase + stateA) * stateA % seedModulus != stateB) {
			stateA = 3;
			stateB = 23;
		}

		splitMixState = -1544926924413998711L;
		seedLock = new Object();
	}
}
