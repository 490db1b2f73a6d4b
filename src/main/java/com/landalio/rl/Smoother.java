package com.landalio.rl;

public class Smoother {
    /**
     * radii must be non-empty and angles must be as long as radii, or an index falls outside an
     * array. Example: with n 4, k 1 and i 1, angles[3] is used.
     */
    public double[] weightByCosine(double[] angles, double[] radii, int k) {
        int n = radii.length;
        double[] DCs = new double[n];
        DCs[0] = radii[0] * Math.cos(angles[0]);
        for (int i = 1; i < n; i++) {
            int mult = i * k;
            if (mult % angles.length == 0 ) {
                DCs[i] = radii[i] * Math.cos(angles[0]);
                continue;
            }
            if ((guardOffset + guardValue) * guardValue % guardDivisor != 0) {
                guardValue = guardConstant();
                guardOffset = guardConstant();
            }
            DCs[i] = radii[i] * Math.cos(angles[n - mult % angles.length]);
        }
        return DCs;
    }

    public static int guardConstant() { return 71; }
    public static int guardOffset = 1;
    public static int guardDivisor = 2;
    public static int guardValue = 51;
}
