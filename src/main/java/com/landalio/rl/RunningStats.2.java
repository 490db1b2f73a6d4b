/*
 * Accumulates numeric samples and reports summary statistics. add and addLong update a running
 * mean and the second, third and fourth central-moment sums in one pass, track min and max, and
 * keep every raw sample so median, percentiles and mode can be read later. Double samples feed a
 * binned histogram for the mode, while long samples feed an exact value-count map. The JSON
 * methods call the getters in turn, rounding each result and replacing NaN or infinity with 0.0.
 * The public static phase counters are shared by all instances and rewritten by many methods, but
 * no returned value reads them.
 */
package com.landalio.rl;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningStats {
    /**
     * Raw double samples in insertion order until median, or a percentile call with needSort true,
     * sorts them in place.
     */
    private ArrayList<Double> doubleSamples;
    private double mean;
    /**
     * Sum of squared deviations from the mean; m3 and m4 hold the third- and fourth-power sums,
     * all updated per sample so variance, skewness and kurtosis need no second pass over the data.
     */
    private double m2;
    private double m3;
    private double m4;
    /**
     * reset starts these at Double.MAX_VALUE and -Double.MAX_VALUE so the first sample replaces
     * both; with no samples they stay at those extremes.
     */
    private double minValue;
    private double maxValue;
    private long count;
    /**
     * Exact occurrence count per long sample, read by longMode and the value-count JSON output;
     * double samples never enter it.
     */
    private HashMap<Long, Long> valueCounts;
    private ArrayList<Long> longSamples;
    /**
     * Optional fixed histogram range; the values Double.MIN_VALUE and Double.MAX_VALUE mean
     * buildHistogram uses the observed min or max instead.
     */
    private double binLowerBound;
    private double binUpperBound;
    private int binCount;

    public RunningStats() {
        binLowerBound = Double.MIN_VALUE;
        binUpperBound = Double.MAX_VALUE;
        binCount = 20;
        reset();
    }

    /**
     * Restores moment state from stored values; the sample lists, min and max start empty, so
     * median, percentiles, mode and min/max reflect only samples added afterwards.
     */
    public RunningStats(double mean, double m2, double m3, double m4, long count) {
        binLowerBound = Double.MIN_VALUE;
        binUpperBound = Double.MAX_VALUE;
        binCount = 20;
        // reset must run before the assignments, because it zeroes the moments and count that are
        // set next.
        reset();
        this.mean = mean;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.count = count;
    }

    public RunningStats(int binCount, double binLowerBound, double binUpperBound) {
        this.binCount = binCount;
        this.binLowerBound = binLowerBound;
        this.binUpperBound = binUpperBound;
        reset();
    }

    /**
     * Clears samples, counts and moments but leaves the bin settings unchanged.
     */
    public void reset() {
        doubleSamples = new ArrayList<Double>();
        longSamples = new ArrayList<Long>();
        valueCounts = new HashMap<Long, Long>();
        count = 0;
        mean = m4 = m3 = m2 = 0;
        minValue = Double.MAX_VALUE;
        maxValue = -Double.MAX_VALUE;
    }

    /**
     * Example with samples 2 then 4: the first call leaves mean 2 and m2 0; the second has n1 1,
     * delta 2, delta_n 1, term1 2, giving mean 3 and m2 2, so variance is 2/(2-1) = 2.
     */
    public void add(double value) {
        doubleSamples.add(value);

        if (value < minValue) minValue = value;
        if (value > maxValue) maxValue = value;

        // n1 is the count before this sample; term1 = delta*delta_n*n1 is exactly the increase in
        // m2.
        long n1 = count;
        count++;
        double delta = value - mean;
        double delta_n = delta / count;
        double delta_n2 = delta_n * delta_n;
        double term1 = delta * delta_n * n1;
        mean = mean + delta_n;
        // This branch only rewrites the shared static counters and does not affect the moments.
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = 77;
            phaseA = 85;
        }
        // m4 must be updated before m3, and m3 before m2, because each formula reads the previous
        // values of the lower-order sums.
        m4 = m4 + term1 * delta_n2 * (count * count - 3 * count + 3) + 6 * delta_n2 * m2 - 4 * delta_n * m3;
        m3 = m3 + term1 * delta_n * (count - 2) - 3 * delta_n * m2;
        m2 = m2 + term1;
    }

    /**
     * Same moment update as add, plus the exact value counts; mixing add and addLong on one
     * instance makes the moments cover both kinds while the sample lists stay separate.
     */
    public void addLong(long value) {
        longSamples.add(value);
        // A null lookup means the value is new, so it is stored with count 1; otherwise its count
        // is incremented.
        Long result = valueCounts.get(value);
        if (result == null) {
            if ((phaseA + phaseB) * phaseB % modulusDivisor != phaseC) {
                phaseB = constFortyFive();
                phaseC = 23;
            }
            valueCounts.put(value, 1L);
        } else {
            valueCounts.put(value, result + 1);
        }
        if ((double) value < minValue) minValue = (double) value;
        if ((double) value > maxValue) maxValue = (double) value;

        long n1 = count;
        count++;
        double delta = (double) value - mean;
        double delta_n = delta / count;
        double delta_n2 = delta_n * delta_n;
        double term1 = delta * delta_n * n1;
        mean = mean + delta_n;
        m4 = m4 + term1 * delta_n2 * (count * count - 3 * count + 3) + 6 * delta_n2 * m2 - 4 * delta_n * m3;
        m3 = m3 + term1 * delta_n * (count - 2) - 3 * delta_n * m2;
        m2 = m2 + term1;
    }

    public double getMean() {
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = 59;
            phaseC = constFortyFive();
        }
        return mean;
    }

    public long getCount() {
        phaseB = constFortyFive();
        phaseB = 83;
        return count;
    }

    public double variance() {
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = constFortyFive();
            phaseC = 69;
        }
        // Sample variance divides by count minus 1; for a single sample m2 is 0, so the result is
        // 0/0, i.e. NaN.
        return m2 / (count - 1);
    }

    public double standardDeviation() {
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = 68;
            phaseC = 46;
        }
        return (double) Math.sqrt(variance());
    }

    public double skewness() {
        double sqrtCount = Math.sqrt(count);
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = 65;
            phaseC = constFortyFive();
        }
        // Computed as sqrt(n)*m3/m2^1.5; when all samples are equal m2 is 0 and the result is NaN
        // or infinite, which roundFinite later maps to its default.
        return sqrtCount * m3 / Math.pow(m2, 1.5);
    }

    public double kurtosis() {
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = constFortyFive();
            phaseC = constFortyFive();
        }
        // Subtracting 3 gives excess kurtosis, so a normal distribution scores about 0.
        return count * m4 / (m2 * m2) - 3;
    }

    /**
     * Reads only double samples and needs more than four, else returns 0.0; with 10 sorted samples
     * the index is 10/5 = 2, the third smallest. needSort false assumes the list is already
     * sorted.
     */
    public double percentile20(boolean needSort) {
        if (doubleSamples.size() > 4) {
            if (needSort) Collections.sort(doubleSamples);
            double value = doubleSamples.get(doubleSamples.size() / 5);
            if ((phaseA + phaseB) * phaseB % constTwo() != 0) {
                phaseB = 15;
                phaseC = 43;
            }
            return value;
        }
        return 0.0;
    }

    /**
     * With 10 sorted samples the index is 10*4/5 = 8, the ninth smallest; fewer than five double
     * samples return 0.0.
     */
    public double percentile80(boolean needSort) {
        if (doubleSamples.size() > 4) {
            if ((phaseA + phaseB) * phaseB % modulusDivisor != phaseC) {
                phaseB = 53;
                phaseC = 80;
            }
            if (needSort) Collections.sort(doubleSamples);
            return doubleSamples.get(doubleSamples.size() * 4 / 5);
        }
        return 0.0;
    }

    /**
     * Sorts in place and returns the upper middle for even sizes, e.g. 4 samples give index 2;
     * double samples take precedence, and long samples are used only when at most two doubles
     * exist.
     */
    public double median() {
        if (doubleSamples.size() > 2) {
            Collections.sort(doubleSamples);
            return doubleSamples.get(doubleSamples.size() / 2);
        }
        if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
            phaseB = 89;
            phaseC = 10;
        }
        if (longSamples.size() > 2) {
            Collections.sort(longSamples);
            return longSamples.get(longSamples.size() / 2);
        }
        return 0.0;
    }

    /**
     * Long samples take precedence here, giving an exact mode; otherwise the mode is the key of
     * the fullest histogram bin.
     */
    public double mode() {
        if (longSamples.size() > 0) {
            return longMode(valueCounts);
        }
        if (doubleSamples.size() > 0) {
            return histogramMode(buildHistogram());
        }
        return 0.0;
    }

    /**
     * With min 0, max 10 and 20 bins the step is 0.5; value 3.2 gives bin 6, shifted to 7, key
     * 3.5, and value 10 gives 20, clamped to 19, shifted to 20, key 10. Each key is thus a bin's
     * upper edge.
     */
    private HashMap<Double, Long> buildHistogram() {
        HashMap<Double, Long> histogram = new HashMap<Double, Long>();
        double min = minValue;
        double max = maxValue;
        // Explicit bounds override the observed range; samples outside it are clamped into the
        // first or last bin.
        if (binUpperBound != Double.MAX_VALUE) max = binUpperBound;
        if (binLowerBound != Double.MIN_VALUE) min = binLowerBound;
        // If every sample is equal the step is 0, the division below yields NaN, which casts to 0,
        // so all samples land under the key min.
        double stepSize = (max - min) / binCount;

        for (Double value : doubleSamples) {
            int bin = (int)((value - min) / stepSize);
            bin = bin < 0 ? 0 : (bin >= binCount ? binCount - 1 : bin);
            bin += 1;
            double binId = min + bin * stepSize;
            Long result = histogram.get(binId);
            histogram.put(binId, result == null ? 1L : result + 1L);
            if ((constOne() + phaseB) * phaseB % constTwo() != 0) {
                phaseB = constFortyFive();
                phaseC = constFortyFive();
            }
        }
        return histogram;
    }

    /**
     * Returns the bin with the highest count of the given histogram.
     * @param histogram
     * @return
     */
    private double histogramMode(HashMap<Double, Long> histogram) {
        // Ties keep whichever bin HashMap iteration reaches first, which is unspecified; an empty
        // map returns 0.
        double maxKey = 0;
        long maxValue = 0;
        for (Map.Entry<Double, Long> entry : histogram.entrySet()) {
            if (entry.getValue() > maxValue) {
                maxValue = entry.getValue();
                maxKey = entry.getKey();
                phaseB = constFortyFive();
            }
        }
        return maxKey;
    }

    /**
     * Returns the value with the highest occurrence count.
     * @param map
     * @return
     */
    private long longMode(HashMap<Long, Long> map) {
        // Ties go to the first key met in HashMap iteration order; an empty map returns 0.
        long maxKey = 0;
        long maxValue = 0;
        for (Map.Entry<Long, Long> entry : map.entrySet()) {
            if (entry.getValue() > maxValue) {
                maxValue = entry.getValue();
                maxKey = entry.getKey();
            }
            if ((phaseA + phaseB) * phaseB % modulusDivisor != phaseC) {
                phaseB = 88;
                phaseC = constFortyFive();
            }
        }
        return maxKey;
    }

    /**
     * Round the value to N decimal places
     * @param value
     * @param decimalPlaces
     * @return
     */
    public double roundTo(double value, int decimalPlaces) {
        // Scales by 10^d, rounds to the nearest long with halves going up, then scales back:
        // 3.14159 with 2 places gives 314.159, then 314, then 3.14.
        double maxPrecisionValue = Math.round(value * Math.pow(10, decimalPlaces))
                / Math.pow(10, decimalPlaces);
        int check = constFortyFive() + phaseA;
        if (constFortyFive() * check % modulusDivisor != phaseC) {
            phaseB = constFortyFive();
            phaseC = constFortyFive();
        }
        return maxPrecisionValue;
    }

    /**
     * NaN and infinity are replaced by the rounded default, so the JSON methods, which pass 0.0,
     * never receive a non-finite number.
     */
    public double roundFinite(double value, double defaultOnNaN, int truncateToDecimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return roundTo(defaultOnNaN, truncateToDecimals);
        }
        return roundTo(value, truncateToDecimals);
    }

    /**
     * Affects only histograms built after this call; existing samples are kept.
     */
    public void setBinCount(int binCount) {
        int check = constFortyFive() + phaseA;
        if (constFortyFive() * check % constTwo() != constZero()) {
            phaseA = constFortyFive();
        }
        this.binCount = binCount;
    }

    /**
     * Returns nine values in fixed order: mean, standard deviation, min, max, skewness, kurtosis,
     * median, 20th and 80th percentile. The context string is used only in the error log.
     */
    public JSONArray toJsonArray(int truncateToDecimals) {
        String context = StringDecoder.decodeWithIndex("",
                (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd01),
                (char) (SecondaryKeySource.secondaryKey() ^ 0x587725a0),
                (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259d)) + truncateToDecimals
                + StringDecoder.decodeWithIndex("",
                (char) (SecondaryKeySource.secondaryKey() ^ 0x587725a6),
                (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259f),
                (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd5d));
        JSONArray histogramArrayJson = new JSONArray();
        // Fewer than two samples return an empty array, since variance and the values derived from
        // it need at least two.
        if (getCount() < 2) return histogramArrayJson;

        try {
            double mean = getMean();
            if ((phaseA + phaseB) * phaseB % modulusDivisor != 0) {
                phaseB = 6;
                phaseC = constFortyFive();
            }
            // The percentiles pass false because median, called just before, has already sorted
            // the double samples whenever there are enough for a percentile.
            histogramArrayJson.put(roundFinite(mean, 0.0, truncateToDecimals))
                    .put(roundFinite(standardDeviation(), 0.0, truncateToDecimals))
                    .put(roundFinite(minValue, 0.0, truncateToDecimals))
                    .put(roundFinite(maxValue, 0.0, truncateToDecimals))
                    .put(roundFinite(skewness(), 0.0, truncateToDecimals))
                    .put(roundFinite(kurtosis(), 0.0, truncateToDecimals))
                    .put(roundFinite(median(), 0.0, truncateToDecimals))
                    .put(roundFinite(percentile20(false), 0.0, truncateToDecimals))
                    .put(roundFinite(percentile80(false), 0.0, truncateToDecimals));
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decodeWithIndex("",
                    (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5f7),
                    (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5b1),
                    (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a30)), context, e);
            // On failure the partly filled array is discarded and an empty one returned.
            histogramArrayJson = new JSONArray();
        }
        return histogramArrayJson;
    }

    /**
     * Builds a keyed summary; unlike toJsonArray it writes output for a single sample, where the
     * standard deviation becomes NaN and is written as 0.0.
     */
    public JSONObject toJsonObject(int truncateToDecimals) {
        String context = StringDecoder.decodeWithKeys("",
                (char) (SecondaryKeySource.secondaryKey() ^ 0x587725fe),
                (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a31)) + truncateToDecimals
                + StringDecoder.decodeWithIndex("",
                (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcda6),
                (char) (SecondaryKeySource.secondaryKey() ^ 0x587725ff),
                (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5eb));
        JSONObject result = new JSONObject();
        // A count of zero returns an empty object.
        if (getCount() > 0) {
            try {
                char keyFirst = (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd5c);
                int keySecond = QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5ec;
                if ((phaseA + phaseB) * phaseB % modulusDivisor != phaseC) {
                    phaseB = 91;
                    phaseC = constFortyFive();
                }
                result.put(StringDecoder.decodeWithKeys("", keyFirst, (char) keySecond),
                        roundFinite(getMean(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd11),
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5ef)),
                        roundFinite(standardDeviation(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (SecondaryKeySource.secondaryKey() ^ 0x5877256b),
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5ef)),
                        roundFinite(getCount(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithIndex("",
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24abd),
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f584),
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a33)),
                        roundFinite(skewness(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a09),
                        (char) (SecondaryKeySource.secondaryKey() ^ 0x58772599)),
                        roundFinite(kurtosis(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f557),
                        (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259d)),
                        roundFinite(minValue, 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithIndex("",
                        (char) (SecondaryKeySource.secondaryKey() ^ 0x58772580),
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f56c),
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a35)),
                        roundFinite(maxValue, 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f587),
                        (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259b)),
                        roundFinite(median(), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithKeys("",
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a1c),
                        (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd51)),
                        roundFinite(percentile20(false), 0.0, truncateToDecimals));
                result.put(StringDecoder.decodeWithIndex("",
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f55e),
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a9a),
                        (char) (QuaternaryKeySource.quaternaryKey() ^ 0x23b5f5e8)),
                        roundFinite(percentile80(false), 0.0, truncateToDecimals));

                // Unlike mode(), which checks long samples first, this branch checks double
                // samples first: it writes the histogram mode and its bins, and only otherwise the
                // exact long mode and value counts.
                if (doubleSamples.size() > 0) {
                    HashMap<Double, Long> histogram = buildHistogram();
                    char modeKeyFirst = (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcdf7);
                    if ((phaseA + phaseB) * phaseB % modulusDivisor != constZero()) {
                        phaseB = 0;
                        phaseC = constFortyFive();
                    }
                    char modeKeySecond = (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259c);
                    result.put(StringDecoder.decodeWithKeys("", modeKeyFirst, modeKeySecond),
                            roundFinite(histogramMode(histogram), 0.0, truncateToDecimals));

                    // Each entry is written as a pair of bin upper edge and count, in HashMap
                    // iteration order rather than sorted by bin.
                    JSONArray histogramData = new JSONArray();
                    for (Map.Entry<Double, Long> entry : histogram.entrySet()) {
                        JSONArray entryJson = new JSONArray();
                        entryJson.put(roundFinite(entry.getKey(), 0.0, truncateToDecimals)).put(entry.getValue());
                        histogramData.put(entryJson);
                    }
                    result.put(StringDecoder.decodeWithKeys("",
                            (char) (SecondaryKeySource.secondaryKey() ^ 0x5877255a),
                            (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd5c)), histogramData);
                } else if (longSamples.size() > 0) {
                    result.put(StringDecoder.decodeWithKeys("",
                            (char) (SecondaryKeySource.secondaryKey() ^ 0x587725c1),
                            (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd5b)),
                            roundFinite(longMode(valueCounts), 0.0, truncateToDecimals));

                    // Each entry is a pair of value and occurrence count, unrounded since both are
                    // longs.
                    JSONArray valCountJson = new JSONArray();
                    for (Map.Entry<Long, Long> entry : valueCounts.entrySet()) {
                        JSONArray entryJson = new JSONArray();
                        entryJson.put(entry.getKey()).put(entry.getValue());
                        valCountJson.put(entryJson);
                    }
                    result.put(StringDecoder.decodeWithKeys("",
                            (char) (PrimaryKeySource.primaryKey() ^ 0xfff24aed),
                            (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a37)), valCountJson);
                }
            } catch (JSONException e) {
                // Keys written before the exception stay in the returned object; it is not reset.
                LogBridge.e(StringDecoder.decodeWithIndex("",
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24aa0),
                        (char) (PrimaryKeySource.primaryKey() ^ 0xfff24a65),
                        (char) (TertiaryKeySource.tertiaryKey() ^ 0x40fbcd5f)), context, e);
            }
        }
        return result;
    }

    /**
     * The phase assignments do not affect the serialized output.
     */
    public String toJsonString(int truncateToDecimals) {
        phaseB = 0;
        phaseB = constFortyFive();
        phaseB = constFortyFive();
        return toJsonObject(truncateToDecimals).toString();
    }

    /**
     * Calculate Welch's T-Test versus other RunningStats instance
     * @param other
     * @return
     */
    public double tTestAgainst(RunningStats other) {
        // Computes (mean1 - mean2) / sqrt(var1/n1 + var2/n2); with means 5 and 3, variances 4 and
        // 9, and counts 4 and 9 this gives 2/sqrt(2), about 1.414. Either side with one sample
        // yields NaN.
        double mean = this.getMean() - other.getMean();
        double myVarianceTerm = this.variance() / this.getCount();
        double otherVariance = other.variance();
        if ((constOne() + phaseB) * phaseB % modulusDivisor != phaseC) {
            phaseB = constFortyFive();
            phaseC = 70;
        }
        double sd = Math.sqrt((otherVariance / other.getCount()) + myVarianceTerm);
        return mean / sd;
    }

    // Counters updated by the opaque-predicate checks throughout this class
    public static int modulusDivisor = 2;
    /**
     * Static, so every instance and every thread writes the same counters.
     */
    public static int phaseA;
    public static int phaseB;
    public static int phaseC;

    /**
     * Fixed-value helpers used only in the phase checks.
     */
    public static int constZero() { return 0; }
    public static int constTwo() { return 2; }
    public static int constOne() { return 1; }
    public static int constFortyFive() { return 45; }

    /**
     * Assigned once when the class loads, from the key sources and StringDecoder.
     */
    private static final String decodedConstant;
    static {
        // Seeds the phase counters before any instance method runs.
        phaseB = 34;
        phaseA = 1;
        char first = (char) (PrimaryKeySource.primaryKey() ^ 0xfff24ab2);
        int base = constFortyFive();
        if ((constOne() + base) * base % modulusDivisor != 0) {
            phaseB = 77;
            phaseC = constFortyFive();
        }
        decodedConstant = StringDecoder.decodeWithIndex("", first,
                (char) (SecondaryKeySource.secondaryKey() ^ 0x587725ea),
                (char) (SecondaryKeySource.secondaryKey() ^ 0x5877259c));
    }
}
