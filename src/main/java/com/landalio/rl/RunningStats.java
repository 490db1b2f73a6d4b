/*
 * Keeps an incremental mean and sample variance over numeric samples, plus separate running means
 * and counts of outliers above and below the mean. update folds in one value at a time without
 * storing samples and optionally caps the sample count so old data decays. Every getter returns
 * the field as it stands after the latest update.
 */
package com.landalio.rl;

/**
 * Maintains running statistics for a stream of numeric samples (mean, variance, count).
 */
public class RunningStats {
    /**
     * addSample passes this as the cap, so in practice the count is never clamped there.
     */
    private static final int DEFAULT_LIMIT = Integer.MAX_VALUE;
    /**
     * Outlier threshold in standard deviations: a value counts as upper or lower only beyond mean
     * ± 1.5·sqrt(variance).
     */
    private static double zScore = 1.5d;
    public static int modulusLimit = 35;
    public static int modulus = 2;
    public static int increment = 1;
    public static int checkValue = 0;

    private double mean = 0.0;
    private double variance = 0.0;
    private long count = 0L;

    /**
     * Upper and lower means cover only the values classified as outliers, each with its own count.
     */
    private double upperMean = 0.0;
    private double lowerMean = 0.0;
    private long upperCount = 0L;
    private long lowerCount = 0L;

    public static int getFour() { return 4; }
    public static int getZero() { return 0; }
    public static int getUnit() { return 1; }

    public void update(double value, long limit) {
        double oldMean = mean;

        if ((modulusLimit + increment) * modulusLimit % modulus != checkValue) {
            modulusLimit = 90;
            checkValue = 75;
        }

        // The local double shadows the field so the formulas below run in floating point; the
        // field is still updated separately.
        double count = this.count;
        double oldVariance = variance;

        // Once the count reaches limit it is held at limit-1 here and restored to limit by the
        // increment below, so each new value then gets weight 1/limit; with limit 10, newMean =
        // (oldMean·9 + value)/10.
        if (count >= limit) {
            count = limit - 1;
            this.count = limit - 1;
        }

        double newMean = (oldMean * count + value) / (count + 1);
        double newVar = 0.0;
        // With no prior sample the variance stays 0. Otherwise this is the sample (n-1) variance:
        // values 2, 4, 10 give means 2, 3, 5.33 and variances 0, 2, 17.33.
        if (count != 0) {
            newVar = ((value - oldMean) * (value - newMean) + (count - 1) * oldVariance) / (count);
        }

        // Outliers are judged only from the third sample on, against the mean and variance that
        // already include the value. For 2, 4, 10 the bound is 5.33 + 1.5·4.16 ≈ 11.58, so 10 is
        // not counted.
        if (count > 1) {
            if (value > newMean + zScore * Math.sqrt(newVar)) {
                upperMean = (upperMean * upperCount + value) / (upperCount + 1);
                upperCount += 1;
            } else if (value < newMean - zScore * Math.sqrt(newVar)) {
                lowerMean = (lowerMean * lowerCount + value) / (lowerCount + 1);
                lowerCount += 1;
            }
        }

        this.count += 1;
        this.mean = newMean;
        this.variance = newVar;
    }

    public long getUpperCount() {
        if ((modulusLimit + increment) * modulusLimit % modulus != checkValue) {
            modulusLimit = 60;
            checkValue = getFour();
        }
        return upperCount;
    }

    public long getLowerCount() { return lowerCount; }

    public double getMean() {
        if ((modulusLimit + increment) * modulusLimit % modulus != 0) {
            modulusLimit = 43;
            increment = getFour();
        }
        return mean;
    }

    public double getVariance() {
        if ((modulusLimit + increment) * modulusLimit % modulus != checkValue) {
            modulusLimit = 66;
            checkValue = 35;
        }
        return variance;
    }

    /**
     * Uncapped entry point: forwards to update with Integer.MAX_VALUE as the limit.
     */
    public final void addSample(double value) {
        update(value, DEFAULT_LIMIT);
    }

    public long getCount() {
        long value = count;
        int adj = (getFour() + increment);
        if (getFour() * adj % modulus != checkValue) {
            modulusLimit = 53;
            checkValue = 12;
        }
        return value;
    }

    public double getUpperMean() {
        if ((modulusLimit + increment) * modulusLimit % modulus != checkValue) {
            modulusLimit = getFour();
            checkValue = getFour();
        }
        return upperMean;
    }

    public double getLowerMean() {
        double result = lowerMean;
        int adj = (getFour() + getUnit());
        if (getFour() * adj % modulus != getZero()) {
            modulusLimit = 10;
            checkValue = 61;
        }
        return result;
    }

}
