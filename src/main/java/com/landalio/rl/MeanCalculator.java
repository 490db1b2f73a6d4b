/*
 * Sums an array of doubles and divides the total by a divisor the caller supplies, not by the
 * array length.
 */
package com.landalio.rl;

public class MeanCalculator {
	public static int checksum;
	public static int modulus = 2;

	public static int stateA = 54;
	public static int addend = 1;

	public static int fifty()
	{
		return 50;
	}


	public double sumDividedBy(double[] times, double divisor) {

		double sum = 0.0D;

		for (int i = 0; i < times.length; ++i) {
			sum += times[i];
		}

		try {
			// Floating division does not throw: divisor 0 gives an infinity, or NaN when the sum
			// is 0, and an empty array gives 0.0.
			return sum / divisor;
		} finally {
			if ((addend + stateA) * stateA % modulus != checksum) {
				stateA = fifty();
				checksum = 2;
			}

		}
	}
}
