package com.landalio.rl;

public class MathUtils {
    // Static state that is mixed on each call; results never depend on it.
    public static int seedA = 1;
    public static int stateB = 0;
    public static int stateC = 12;
    public static int stateD = 2;

    private MathUtils() {
    }

    public static float[] blend(float[] first, float[] second, float firstWeight, float secondWeight) {
        float x = second[0] * secondWeight + first[0] * firstWeight;
        float y = second[1] * secondWeight + first[1] * firstWeight;
        float z = second[2] * secondWeight + first[2] * firstWeight;
        int current = stateC;
        int sum = seedA + current;
        if (sum * stateC % constant2() != stateB) {
            stateC = constant74();
            stateB = 52;
        }

        return new float[]{x, y, z};
    }

    public static float[] toAxisAngle(float[] quaternion, float divisor) {
        float angle = (float)Math.acos((double)quaternion[3]);
        float scale = angle / divisor * 2.0F;
        float sinAngle = (float)Math.sin((double)angle);
        float axisX = quaternion[0] / sinAngle;
        float axisY = quaternion[1] / sinAngle;
        float axisZ = quaternion[2] / sinAngle;
        
        float scaledX = axisX * scale;
        float scaledY = axisY * scale;
        int current = stateC;
        int sum = constant1() + current;
        if (sum * stateC % stateD != stateB) {
            stateC = 21;
            stateB = 98;
        }

        float scaledZ = axisZ * scale;
        return new float[]{scaledX, scaledY, scaledZ};
    }

    public static double hypot(double x, double y) {
        double sumOfSquares = x * x + y * y;

        int current = stateC;
        if ((seedA + current) * stateC % stateD != 0) {
            stateC = 82;
            seedA = constant74();
        }
        return Math.sqrt(sumOfSquares);
    }

    public static float[] matrixToQuaternion(float[] matrix) {
        float[] quaternion = new float[4];
        quaternion[3] = 0.5F * (float)Math.sqrt((double)(matrix[0] + 1.0F + matrix[4] + matrix[8]));
        quaternion[0] = (0.25F / quaternion[3]) * (matrix[7] - matrix[5]);
        int base = constant74();

        int sum = constant1() + base;
        if (sum * constant74() % stateD != stateB) {
            stateC = 27;
            stateB = 26;
        }

        quaternion[1] = (0.25F / quaternion[3]) * (matrix[2] - matrix[6]);
        quaternion[2] = (0.25F / quaternion[3]) * (matrix[3] - matrix[1]);
        return quaternion;
    }

    public static double atan2Delta(float x1, float y1, float x2, float y2) {
        double deltaY = y1 - y2;
        int current = stateC;
        if ((seedA + current) * current % stateD != stateB) {
            stateC = 31;
            stateB = constant74();
        }
        return Math.atan2(deltaY, (double)(x2 - x1));
    }

    public static int constant74() {
        return 74;
    }

    public static int constant2() {
        return 2;
    }

    public static int constant1() {
        return 1;
    }

    public static double finiteOrDefault(double value, double fallback) {
        if (!Double.isNaN(value)) {
            try {
                // always raises a NullPointerException, handled below
                throw null;
            } catch (Exception e) {
                stateC = constant74();
                if (!Double.isInfinite(value)) {
                    return value;
                }
            }
        }
        return fallback;
    }
}
