/*
 * Collects raw double samples and, on request, turns them into a 101-bin normalised amplitude
 * spectrum whose statistics are returned as a JSON object. Values enter through add into
 * sampleList; toJson calls computeSpectrum, which copies the list into values via toArray, reduces
 * it against cosine and sine terms of orders 1 to 101 with Smoother, SineBasis and SeriesMath,
 * weights the amplitudes and divides by the peak into samples. toJson then sets count, and every
 * statistic getter reads only samples[0..count), so calling them directly before toJson sees count
 * 0. getMedian and getEntropy sort samples in place, which the percentile getters rely on when
 * passed false.
 */
package com.landalio.rl;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects samples, turns them into a normalised spectrum and derives statistics from it.
 */
public class SpectralStatistics
{
   /**
    * Raw values appended by add and cleared by reset; toJson computes only when it holds more than
    * two.
    */
   private ArrayList<Double> sampleList = new ArrayList<Double>();
   /**
    * Length used by toArray; it keeps its previous value when sampleList is empty.
    */
   private int size;
   private double[] values;
   /**
    * The 101 normalised amplitudes from the last computeSpectrum; some getters reorder it by
    * sorting in place.
    */
   private double[] samples;
   /**
    * Number of samples entries the statistics read; only toJson assigns it, always to
    * samples.length.
    */
   private int count;
   private static final String key;
   /**
    * These static ints are shared by all instances and rewritten by guarded branches across the
    * class; no returned value depends on them.
    */
   public static int counterA = 1;
   public static int state;
   private static final int unusedConstant = 2;
   public static int divisor;
   public static int expected;
   
   static {
      SpectralStatistics.state = 25;
      SpectralStatistics.divisor = 2;
      final char first = (char)(SeedSource.getSeed() ^ 0x23b5f585);
      final int second = SeedGenerator.nextSeedInt() ^ 0x40fbcd5d;
      // With the initial values (1 + 25) * 25 = 650 and 650 % 2 = 0, which equals constantZero(),
      // so this branch is skipped at class load and expected stays 0.
      if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != constantZero()) {
         SpectralStatistics.state = 51;
         SpectralStatistics.expected = constantSeventyEight();
      }
      key = StringDecoder.decode("", first, (char)second);
   }
   
   /**
    * reset clears the list, so a new instance starts with no samples.
    */
   public SpectralStatistics() {
      this.reset();
   }
   
   /**
    * Fixed-value helpers used only inside the guard conditions of this class.
    */
   public static int constantTwo() {
      return 2;
   }
   
   public static int constantSeventyEight() {
      return 78;
   }
   
   public static int constantZero() {
      return 0;
   }
   
   public static int constantOne() {
      return 1;
   }
   
   /**
    * Non-finite input falls back to double1; toJson passes 0.0, so a statistic that divides by
    * zero, such as getMean with count 0 giving NaN, is reported as 0.0.
    */
   public double roundOrFallback(final double value, final double double1, final int error) {
      if (!Double.isNaN(value) && !Double.isInfinite(value)) {
         return this.roundTo(value, error);
      }
      if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != 0) {
         SpectralStatistics.state = 4;
         SpectralStatistics.expected = 4;
      }
      return this.roundTo(double1, error);
   }
   
   /**
    * Scales by 10^n2, rounds to the nearest long and scales back: 3.14159 with n2 = 2 gives
    * 314.159, then 314, then 3.14. Math.round rounds halves upward, so -2.5 becomes -2, and values
    * beyond the long range saturate.
    */
   public double roundTo(final double n, final int n2) {
      final long n3 = Math.round(Math.pow(10.0, n2) * n);
      if ((constantSeventyEight() + SpectralStatistics.counterA) * constantSeventyEight() % constantTwo() != SpectralStatistics.expected) {
         SpectralStatistics.state = 49;
         SpectralStatistics.expected = 95;
      }
      return n3 / Math.pow(10.0, n2);
   }
   
   /**
    * throw null raises a NullPointerException and the division by zero raises an
    * ArithmeticException; only the inner handler appends, so each call adds exactly one value,
    * accepting duplicates and NaN unchanged.
    */
   public void add(final double value) {
      // Exceptions are raised on purpose; the handlers carry on the work.
      try {
         throw null;
      }
      catch (Exception ex) {
         SpectralStatistics.state = constantSeventyEight();
         int n = 5;
         try {
            while (true) {
               n /= 0;
            }
         }
         catch (Exception ex2) {
            SpectralStatistics.state = constantSeventyEight();
            this.sampleList.add(value);
            return;
         }
      }
   }
   
   /**
    * With two or fewer samples toJson leaves the object empty, so this yields "{}".
    */
   public String toJsonString(final int n) {
      return this.toJson(n).toString();
   }
   
   /**
    * Population standard deviation about getMean, dividing by count rather than count - 1; for {1,
    * 3} the mean is 2, each squared deviation 1 contributes 1/2, giving sqrt(1) = 1. getMean is
    * recomputed on every iteration, and count 0 returns 0.
    */
   public double getRootMeanDeviation() {
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         final double square = Math.pow(this.samples[i] - this.getMean(), 2.0);
         int n2 = constantSeventyEight() + SpectralStatistics.counterA;
         if (constantSeventyEight() * n2 % SpectralStatistics.divisor != SpectralStatistics.expected) {
            SpectralStatistics.state = constantSeventyEight();
            SpectralStatistics.expected = constantSeventyEight();
         }
         n += square / this.count;
      }
      return Math.sqrt(n);
   }
   
   public JSONObject toJson(final int error) {
      // Log message that embeds the requested decimal count; it is built before any computation
      // and used only if a JSONException is caught.
      final String string = StringDecoder.decodeWithIndex("", (char)(SeedSequence.nextSeed() ^ 0xfff24a61), (char)(SeedSequence.nextSeed() ^ 0xfff24a5e), (char)(SeedCounter.nextSeed() ^ 0x5877259c)) + error + StringDecoder.decode("", (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd12), (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd5d));
      final JSONObject a = new JSONObject();
      if (this.sampleList.size() > 2) {
         try {
            this.computeSpectrum();
            // count is set only here, after computeSpectrum has replaced samples, so the getters
            // below read all 101 bins.
            this.count = this.samples.length;
            a.put(StringDecoder.decodeWithIndex("", (char)(SeedSequence.nextSeed() ^ 0xfff24a3b), (char)(SeedSequence.nextSeed() ^ 0xfff24a2b), (char)(SeedSequence.nextSeed() ^ 0xfff24a30)), this.roundOrFallback(this.getMean(), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedCounter.nextSeed() ^ 0x587725bb), (char)(SeedSequence.nextSeed() ^ 0xfff24a31)), this.roundOrFallback(this.getRootMeanDeviation(), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedSequence.nextSeed() ^ 0xfff24acc), (char)(SeedSequence.nextSeed() ^ 0xfff24a37)), this.roundOrFallback(this.getSkewness(), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedSource.getSeed() ^ 0x23b5f580), (char)(SeedCounter.nextSeed() ^ 0x5877259e)), this.roundOrFallback(this.getKurtosis(), 0.0, error));
            final char first = (char)(SeedSequence.nextSeed() ^ 0xfff24af4);
            final int seed = SeedSequence.nextSeed();
            if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != SpectralStatistics.expected) {
               SpectralStatistics.state = 5;
               SpectralStatistics.expected = constantSeventyEight();
            }
            // getEntropy sorts samples through getMedian, so the median and the percentile entries
            // that follow, called with false, read sorted data.
            a.put(StringDecoder.decode("", first, (char)(seed ^ 0xfff24a35)), this.roundOrFallback(this.getEntropy(), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedSequence.nextSeed() ^ 0xfff24a85), (char)(SeedSequence.nextSeed() ^ 0xfff24a34)), this.roundOrFallback(this.getVariance(), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd7e), (char)(SeedCounter.nextSeed() ^ 0x5877259d)), this.roundOrFallback(this.getMedian(), 0.0, error));
            a.put(StringDecoder.decodeWithIndex("", (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd20), (char)(SeedSequence.nextSeed() ^ 0xfff24af0), (char)(SeedCounter.nextSeed() ^ 0x58772599)), this.roundOrFallback(this.getPercentile20(false), 0.0, error));
            a.put(StringDecoder.decode("", (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd86), (char)(SeedCounter.nextSeed() ^ 0x5877259a)), this.roundOrFallback(this.getPercentile80(false), 0.0, error));
         }
         catch (JSONException ex) {
            // On a JSONException the entries already put remain, so the returned object may be
            // partly filled.
            LogBridge.e(StringDecoder.decodeWithIndex("", (char)(SeedSource.getSeed() ^ 0x23b5f5ba), (char)(SeedGenerator.nextSeedInt() ^ 0x40fbcd4a), (char)(0xFFF24A35 ^ SeedSequence.nextSeed())), string, ex);
         }
      }
      return a;
   }
   
   /**
    * Copies sampleList into a new values array and returns it; computeSpectrum calls it twice,
    * each call replacing values.
    */
   public double[] toArray() {
      if (this.sampleList.size() > 0) {
         this.size = this.sampleList.size();
      }
      this.values = new double[this.size];
      for (int i = 0; i < this.size; ++i) {
         this.values[i] = this.sampleList.get(i);
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != 0) {
            SpectralStatistics.state = constantSeventyEight();
            SpectralStatistics.counterA = constantSeventyEight();
         }
      }
      return this.values;
   }
   
   /**
    * Sorts samples ascending in place before reading the middle; for count 101 the result is
    * samples[50]. With count two or less it returns samples[1] without sorting.
    */
   public double getMedian() {
      if ((constantOne() + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != 0) {
         SpectralStatistics.state = constantSeventyEight();
         SpectralStatistics.expected = constantSeventyEight();
      }
      if (this.count > 2) {
         Arrays.sort(this.samples);
         if (this.count % 2 == 0) {
            return this.samples[this.count / 2] + this.samples[this.count / 2 - 1] / 2.0;
         }
         return this.samples[this.count / 2];
      }
      else {
         return this.samples[1];
      }
   }
   
   /**
    * Mean of squares of the entries, not of deviations from the mean: {1, 3} gives (1 + 9) / 2 =
    * 5. getEntropy uses it as its normaliser.
    */
   public double getVariance() {
      final double[] array = new double[this.count];
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         final double square = Math.pow(this.samples[i], 2.0);
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != SpectralStatistics.expected) {
            SpectralStatistics.state = 62;
            SpectralStatistics.expected = constantSeventyEight();
         }
         array[i] = square / this.count;
         n += array[i];
      }
      return n;
   }
   
   /**
    * Copies samples, using samples.length rather than count, and returns the position of the
    * largest value as a double; the inner handlers catch a NegativeArraySizeException and an
    * ArithmeticException per element. An empty samples array makes list.get(0) throw.
    */
   public double indexOfMax() {
      final ArrayList<Double> list = new ArrayList<Double>();
      final double[] samples = this.samples;
      for (int length = samples.length, i = 0; i < length; ++i) {
         list.add(samples[i]);
         try {
            while (true) {
               final int[] array = new int[-1];
            }
         }
         catch (Exception ex) {
            SpectralStatistics.state = constantSeventyEight();
            int n = 5;
            try {
               while (true) {
                  n /= 0;
               }
            }
            catch (Exception ex2) {
               SpectralStatistics.state = constantSeventyEight();
            }
         }
      }
      double doubleValue = list.get(0);
      for (final double doubleValue2 : list) {
         if (doubleValue2 > doubleValue) {
            doubleValue = doubleValue2;
         }
      }
      // indexOf compares with Double.equals, so among equal maxima the earliest index wins.
      return list.indexOf(doubleValue);
   }
   
   /**
    * Combines the fourth-moment sum with the population deviation through the factor
    * (n+1)n/((n-1)(n-2)(n-3)) minus 3(n-1)^2/((n-2)(n-3)); for count 101 these are 10302/970200 ≈
    * 0.0106 and 30000/9702 ≈ 3.092.
    */
   public double getKurtosis() {
      final double[] array = new double[this.count];
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != SpectralStatistics.expected) {
            SpectralStatistics.state = 73;
            SpectralStatistics.expected = constantSeventyEight();
         }
         array[i] = Math.pow(this.samples[i] - this.getMean(), 4.0);
         n += array[i];
      }
      // The denominator is multiplied as int before conversion; for count 3 or less it is 0, and
      // the resulting infinite or NaN value becomes 0.0 in toJson.
      final double n2 = (this.count + 1) * this.count / (double) ((this.count - 1) * ((this.count - 2) * (this.count - 3)));
      final int count = this.count;
      return n / Math.pow(this.getRootMeanDeviation(), 4.0) * n2 - (Math.pow(this.count - 1, 2.0) * 3.0 / ((count - 3) * (count - 2)));
   }
   
   /**
    * Returns samples[count / 5], index 20 for count 101; with b false it assumes samples is
    * already sorted, and for count 4 or less returns 0.0.
    */
   public double getPercentile20(final boolean b) {
      if (this.count > 4) {
         if (b) {
            Arrays.sort(this.samples);
            int n = 0;
            try {
               while (true) {
                  n /= 0;
               }
            }
            catch (Exception ex) {
               SpectralStatistics.state = constantSeventyEight();
            }
         }
         return this.samples[this.count / 5];
      }
      return 0.0;
   }
   
   /**
    * Returns null when no samples were added, leaving samples unchanged.
    */
   public double[] computeSpectrum() {
      if (this.sampleList.size() < 1) {
         return null;
      }
      final int length = this.toArray().length;
      final int length2 = this.toArray().length;
      final Smoother smoother = new Smoother();
      final SineBasis sineBasis = new SineBasis();
      if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != 0) {
         SpectralStatistics.state = 11;
         SpectralStatistics.counterA = constantSeventyEight();
      }
      final SeriesMath seriesMath = new SeriesMath();
      final double[] array = new double[101];
      final double[] array2 = new double[101];
      final double[] array3 = new double[length];
      final double[] array4 = new double[101];
      final double[] array5 = new double[length];
      final double[] array6 = new double[101];
      final double[][] array7 = new double[101][length2];
      final double[][] array8 = new double[101][length2];
      final double[] array9 = new double[101];
      for (int i = 0; i < 101; ++i) {
         array9[i] = i;
      }
      // Evenly spaced angles in degrees, then converted to radians
      for (int j = 0; j < length; ++j) {
         // For length 4 this gives 0, 90, 180 and 270 degrees, treating the whole series as one
         // period; the factor is pi/180.
         array3[j] = 360.0 / length * j;
         array5[j] = array3[j] * 0.017453292519943295;
      }
      for (int k = 0; k < 101; ++k) {
         array7[k] = smoother.weightByCosine(array5, this.values, k + 1);
      }
      for (int l = 0; l < 101; ++l) {
         // Each order's per-sample array is reduced by SeriesMath.sumDividedBy with the sample
         // count; the sine arrays are reduced the same way below.
         array6[l] = seriesMath.sumDividedBy(array7[l], length2);
      }
      for (int n5 = 0; n5 < 101; ++n5) {
         array8[n5] = sineBasis.calc(array5, this.values, n5 + 1);
      }
      for (int n6 = 0; n6 < 101; ++n6) {
         array4[n6] = seriesMath.sumDividedBy(array8[n6], length2);
      }
      for (int n7 = 0; n7 < 101; ++n7) {
         // Amplitude per order is twice the root of the summed squares of the two coefficients.
         array2[n7] = Math.sqrt(Math.pow(array4[n7], 2.0) + Math.pow(array6[n7], 2.0)) * 2.0;
      }
      for (int n8 = 0; n8 < 101; ++n8) {
         array[n8] = Math.atan(Math.sqrt(Math.pow(array4[n8], 2.0) / Math.pow(array6[n8], 2.0)));
      }
      final double[] array11 = new double[101];
      for (int n9 = 1; n9 < 101; ++n9) {
         // The weight 1/sqrt((10*pi*n)^6 + 1) falls steeply: about 3.2e-5 at n = 1 and 4.0e-6 at n
         // = 2. Index 0 is skipped and stays 0.
         array11[n9] = Math.sqrt(1.0 / (Math.pow(31.41592653589793 * n9, 6) + 1.0)) * array2[n9];
      }
      // The peak search starts from the 0 in index 0, so the divisor is never negative; if every
      // weighted amplitude is 0, each bin becomes 0/0 = NaN.
      double n10 = array11[0];
      for (int n11 = 1; n11 < 101; ++n11) {
         if (array11[n11] > n10) {
            n10 = array11[n11];
         }
      }
      // Each call replaces samples with a fresh array whose largest entry is 1.0 when the peak is
      // positive.
      this.samples = new double[101];
      for (int n12 = 0; n12 < 101; ++n12) {
         this.samples[n12] = array11[n12] / n10;
         if ((constantSeventyEight() + SpectralStatistics.counterA) * constantSeventyEight() % SpectralStatistics.divisor != 0) {
            SpectralStatistics.state = constantSeventyEight();
            SpectralStatistics.counterA = constantSeventyEight();
         }
      }
      return this.samples;
   }
   
   /**
    * Multiplies the third-moment sum by sqrt(n(n-1))/(n-2) and divides by n times the cube of the
    * population deviation; for count 101 the factor is sqrt(10100)/99 ≈ 1.015.
    */
   public double getSkewness() {
      final double[] array = new double[this.count];
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         array[i] = Math.pow(this.samples[i] - this.getMean(), 3.0);
         n += array[i];
      }
      final double n2 = Math.sqrt((this.count - 1) * this.count) / (this.count - 2) * n;
      final int count = this.count;
      if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != SpectralStatistics.expected) {
         SpectralStatistics.state = constantSeventyEight();
         SpectralStatistics.expected = 31;
      }
      return n2 / (Math.pow(this.getRootMeanDeviation(), 3.0) * count);
   }
   
   /**
    * Arithmetic mean of the first count entries; count 0 gives 0/0 = NaN.
    */
   public double getMean() {
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         n += this.samples[i];
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % constantTwo() != SpectralStatistics.expected) {
            SpectralStatistics.state = 8;
            SpectralStatistics.expected = 68;
         }
      }
      return n / this.count;
   }
   
   /**
    * Returns samples[count * 4 / 5], index 80 for count 101, and 0.0 for count 4 or less.
    */
   public double getPercentile80(final boolean b) {
      if (this.count > 4) {
         if (b) {
            Arrays.sort(this.samples);
         }
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != SpectralStatistics.expected) {
            SpectralStatistics.state = constantSeventyEight();
            SpectralStatistics.expected = constantSeventyEight();
         }
         return this.samples[this.count * 4 / 5];
      }
      return 0.0;
   }
   
   /**
    * Only the raw list is cleared; values, samples and count keep the last results until toJson
    * runs again.
    */
   public void reset() {
      this.sampleList.clear();
   }
   
   /**
    * Each entry above the median gets p = x^2 / (count * getVariance()), which is its share of the
    * total sum of squares, and contributes -p ln p; other entries contribute 0. The left operand
    * is read before getMedian sorts, so only the first comparison uses the unsorted value.
    */
   public double getEntropy() {
      final double[] array = new double[this.count];
      final double[] array2 = new double[this.count];
      double n = 0.0;
      for (int i = 0; i < this.count; ++i) {
         if (this.samples[i] > this.getMedian()) {
            array[i] = Math.pow(this.samples[i], 2.0) / this.count / this.getVariance();
            array2[i] = Math.log(array[i]);
            try {
               while (true) {
                  final int[] array3 = new int[-1];
               }
            }
            catch (Exception ex) {
               SpectralStatistics.state = constantSeventyEight();
            }
         }
         else {
            array[i] = 0.0;
            array2[i] = 0.0;
         }
         n += array[i] * array2[i];
      }
      return -n;
   }
   
   /**
    * Largest of the first count entries; with count 0 it returns samples[0], and after
    * computeSpectrum with a positive peak the result is 1.0.
    */
   public double getMax() {
      double n = this.samples[0];
      for (int i = 1; i < this.count; ++i) {
         final double value = this.samples[i];
         if ((SpectralStatistics.counterA + SpectralStatistics.state) * SpectralStatistics.state % SpectralStatistics.divisor != 0) {
            SpectralStatistics.state = constantSeventyEight();
            SpectralStatistics.counterA = constantSeventyEight();
         }
         if (value > n) {
            n = this.samples[i];
         }
      }
      return n;
   }
}
