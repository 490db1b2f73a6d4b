package com.tortazo.threatmetrix.rl.tmxauth;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveArithmetic {

    public static int counterA = 2;
    public static int counterB = 1;
    public static int expectedRemainder;
    public static int modulus = 2;

    public static int mixWithReflectedValue(int inputValue, long seedBits) {
        try {
            Object[] noiseArgs = new Object[1];
            int seedByte = (int) (seedBits & 0xffL) ^ 0x8fc77;
            int radix = (Integer.parseInt(StringDecoder.decodeWithThreeKeys("",
                    (char) (RandomBits.seed() ^ 0x42e67bac),
                    (char) (RandomBits.seed() ^ 0x42e67b0a),
                    (char) (MaskBits.seed() ^ 0x85540f86)), 16) & 0xf) + 1;
            int shiftFactor = Integer.parseInt(StringDecoder.decodeWithTwoKeys("",
                    (char) (SaltBits.seed() ^ 0xfe7c023b), (char) (RandomBits.seed() ^ 0x42e67b95)),
                    radix) >> 18;
            int noiseFactor = seedByte << 2;
            Method noiseMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (SaltBits.seed() ^ 0xfe7c02b2), (char) (SaltBits.seed() ^ 0xfe7c02e6),
                    (char) (RandomBits.seed() ^ 0x42e67b93)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (RandomBits.seed() ^ 0x42e67bc5),
                    (char) (MaskBits.seed() ^ 0x85540f87)), int.class);
            noiseArgs[0] = noiseFactor * (seedByte << shiftFactor) + (shiftFactor * seedByte * noiseFactor + (seedByte * seedByte + seedByte));
            Object noiseValue;
            try {
                noiseValue = noiseMethod.invoke(null, noiseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int currentResult = inputValue ^ ((Integer) noiseValue).intValue();
            int savedCounterA = counterA;
            Method gateMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyBits.seed() ^ 0x24608567),
                    (char) (RandomBits.seed() ^ 0x42e67b06),
                    (char) (0x85540f86 ^ MaskBits.seed())))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (SaltBits.seed() ^ 0xfe7c020e), (char) (SaltBits.seed() ^ 0xfe7c0295),
                    (char) (MaskBits.seed() ^ 0x85540f80)), null);
            Object gateValue;
            try {
                gateValue = gateMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int gateProduct = (((Integer) gateValue).intValue() + savedCounterA) * counterA;
            // Opaque predicate that reshuffles the gate counters
            if (gateProduct % modulus != expectedRemainder) {
                counterA = 28;
                expectedRemainder = 22;
                if (f_2.i(28, counterB, 28, modulus) != 22) {
                    Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyBits.seed() ^ 0x2460850e),
                            (char) (MaskBits.seed() ^ 0x85540fe3),
                            (char) (KeyBits.seed() ^ 0x24608590)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskBits.seed() ^ 0x85540fa6),
                            (char) (RandomBits.seed() ^ 0x42e67bc1),
                            (char) (KeyBits.seed() ^ 0x24608595)), null);
                    Object counterValue;
                    try {
                        counterValue = counterMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counterA = (Integer) counterValue;
                    expectedRemainder = 1;
                }
            }
            return currentResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int shiftAndVerify(int inputValue) {
        try {
            int transformedValue = inputValue << 7;
            int currentRemainder = (counterA + counterB) * counterA % modulus;
            // Opaque predicate that reloads the gate counters
            if (f_2.i(counterA, counterB, counterA, modulus) != expectedRemainder) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SaltBits.seed() ^ 0xfe7c0219),
                        (char) (MaskBits.seed() ^ 0x85540f66),
                        (char) (KeyBits.seed() ^ 0x24608594)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (RandomBits.seed() ^ 0x42e67bfc),
                        (char) (SaltBits.seed() ^ 0xfe7c0232), (char) (SaltBits.seed() ^ 0xfe7c02c8)),
                        null);
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counterA = (Integer) counterValue;
                Method remainderMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (RandomBits.seed() ^ 0x42e67bb3),
                        (char) (SaltBits.seed() ^ 0xfe7c02f6), (char) (SaltBits.seed() ^ 0xfe7c02cf)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (RandomBits.seed() ^ 0x42e67b73),
                        (char) (MaskBits.seed() ^ 0x85540f80)), null);
                Object remainderValue;
                try {
                    remainderValue = remainderMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderValue;
            }
            Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskBits.seed() ^ 0x85540f82),
                    (char) (KeyBits.seed() ^ 0x24608591)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (RandomBits.seed() ^ 0x42e67b4e),
                    (char) (RandomBits.seed() ^ 0x42e67b92)), null);
            Object checkValue;
            try {
                checkValue = checkMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (currentRemainder != ((Integer) checkValue).intValue()) {
                counterA = 95;
                counterB = 29;
            }
            return transformedValue ^ 0xf357a541;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getNinetyOne() {
        return 91;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int deriveSecondaryValue(int baseValue, long seedBits) {
        try {
            int mixedValue = (baseValue ^ 0x1e6af4a) << 7 ^ 0x41;
            Method gateMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskBits.seed() ^ 0x85540fc3),
                    (char) (SaltBits.seed() ^ 0xfe7c02c8)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskBits.seed() ^ 0x85540fa0),
                    (char) (SaltBits.seed() ^ 0xfe7c02bc), (char) (KeyBits.seed() ^ 0x24608593)),
                    null);
            Object gateValue;
            try {
                gateValue = gateMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int gateNumber = (Integer) gateValue;
            if ((counterB + gateNumber) * gateNumber % modulus != 0) {
                Method counterAMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBits.seed() ^ 0x246085c2), (char) (SaltBits.seed() ^ 0xfe7c02cf)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBits.seed() ^ 0x246085c3),
                        (char) (MaskBits.seed() ^ 0x85540f85)), null);
                Object counterAValue;
                try {
                    counterAValue = counterAMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counterA = (Integer) counterAValue;
                Method counterBMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SaltBits.seed() ^ 0xfe7c02b5), (char) (SaltBits.seed() ^ 0xfe7c02cf)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (SaltBits.seed() ^ 0xfe7c02ae),
                        (char) (RandomBits.seed() ^ 0x42e67b0d),
                        (char) (MaskBits.seed() ^ 0x85540f82)), null);
                Object counterBValue;
                try {
                    counterBValue = counterBMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counterB = (Integer) counterBValue;
            }
            Object[] noiseArgs = new Object[1];
            int seedByte = (int) (0xffL & seedBits) ^ Integer.parseInt(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyBits.seed() ^ 0x246085e7), (char) (SaltBits.seed() ^ 0xfe7c027c),
                    (char) (MaskBits.seed() ^ 0x85540f81)), 16);
            int noiseArgument = ((seedByte << 2) + seedByte) * ((seedByte << Integer.parseInt(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskBits.seed() ^ 0x85540f27),
                    (char) (MaskBits.seed() ^ 0x85540fbb),
                    (char) (SaltBits.seed() ^ 0xfe7c02ca)), 16) - 650) + seedByte) + seedByte;
            Class<?> noiseClass = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyBits.seed() ^ 0x246085c6), (char) (KeyBits.seed() ^ 0x2460851d),
                    (char) (SaltBits.seed() ^ 0xfe7c02cd)));
            String noiseMethodName = StringDecoder.decodeWithThreeKeys("",
                    (char) (SaltBits.seed() ^ 0xfe7c02af), (char) (KeyBits.seed() ^ 0x24608563),
                    (char) (RandomBits.seed() ^ 0x42e67b94));
            Method noiseMethod = noiseClass.getMethod(noiseMethodName, int.class);
            noiseArgs[0] = noiseArgument;
            Object noiseValue;
            try {
                noiseValue = noiseMethod.invoke(null, noiseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int flat = mixedValue ^ ((Integer) noiseValue).intValue();
            byte shiftAmount = (byte) (seedBits & 0xfL);
            char hexKey = (char) (RandomBits.seed() ^ 0x42e67bc6);
            if ((counterB + counterA) * counterA % modulus != 0) {
                counterA = 33;
                Method counterBMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskBits.seed() ^ 0x85540fac),
                        (char) (RandomBits.seed() ^ 0x42e67b92)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskBits.seed() ^ 0x85540ff8),
                        (char) (0x85540f81 ^ MaskBits.seed())), null);
                Object counterBValue;
                try {
                    counterBValue = counterBMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counterB = (Integer) counterBValue;
            }
            Object[] finalArgs = new Object[1];
            int shiftedValue = flat ^ Integer.parseInt(StringDecoder.decodeWithThreeKeys("", hexKey,
                    (char) (KeyBits.seed() ^ 0x2460857c), (char) (SaltBits.seed() ^ 0xfe7c02cc)),
                    16) + 20 << shiftAmount;
            Method finalMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (SaltBits.seed() ^ 0xfe7c0272), (char) (RandomBits.seed() ^ 0x42e67bc6),
                    (char) (SaltBits.seed() ^ 0xfe7c02c8)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskBits.seed() ^ 0x85540f74),
                    (char) (SaltBits.seed() ^ 0xfe7c02e5),
                    (char) (MaskBits.seed() ^ 0x85540f87)), int.class);
            finalArgs[0] = shiftedValue;
            Object finalValue;
            try {
                finalValue = finalMethod.invoke(null, finalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) finalValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int xorWithReflectedInt(int inputValue, long seedBits) {
        try {
            Object[] args = new Object[1];
            Method method = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskBits.seed() ^ 0x85540ff9),
                    (char) (KeyBits.seed() ^ 0x24608599)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyBits.seed() ^ 0x246085bb),
                    (char) (RandomBits.seed() ^ 0x42e67b92)), int.class);
            args[0] = inputValue ^ 156 << (byte) (seedBits & 0xfL);
            Object value;
            try {
                value = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
