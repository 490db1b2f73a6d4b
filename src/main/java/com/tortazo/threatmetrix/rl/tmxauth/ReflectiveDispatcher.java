package com.tortazo.threatmetrix.rl.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveDispatcher {

   private static String keyName;
   private static String valueName;

   private static boolean flagEnabled;//=false

    public static int phaseIndex;//=1
    public static int modulus;//=2;
    public static int seedValue;
    public static int checkValue;

    static {
        try {
            seedValue = 52;
            phaseIndex = 1;
            modulus = 2;
            int seed = seedValue;
            Method method = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    ((char) (ByteKeyProvider.getKey() ^ 0x2460853d)),
                    ((char) (SeedGen.getSeed() ^ 0x85540f93)),
                    ((char) (MaskSource.getMask() ^ 0xfe7c02c8))))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    ((char) (ByteKeyProvider.getKey() ^ 0x246085b0)),
                    ((char) (ByteKeyProvider.getKey() ^ 0x246085c3)),
                    ((char) (MaskSource.getMask() ^ 0xfe7c02c9))), new Class[]{});
            int a;
            try {
                a = (int) method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((a + seed) * seedValue % modulus != checkValue) {
                seedValue = 8;
                Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        ((char) (MaskSource.getMask() ^ 0xfe7c0236)),
                        ((char) (ByteKeyProvider.getKey() ^ 0x24608595))))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        ((char) (ByteKeyProvider.getKey() ^ 0x24608553)),
                        ((char) (ByteKeyProvider.getKey() ^ 0x24608590))), new Class[]{});
                try {
                    checkValue = (int) method2.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void emptyHook(){
    }

    private static void runFirstStage() throws Throwable {
        Class<?> c= Class.forName(StringDecoder.decodeWithThreeKeys("",
                ((char) (ByteKeyProvider.getKey() ^ 0x2460853f)),
                ((char) (SeedGen.getSeed() ^ 0x85540fe9)),
                ((char) (RandomBits.getCachedInt() ^ 0x42e67b92))));
        Method method = c.getMethod(StringDecoder.decodeWithThreeKeys("",
                ((char) (ByteKeyProvider.getKey() ^ 0x246085e8)),
                ((char) (MaskSource.getMask() ^ 0xfe7c0215)),
                ((char) (RandomBits.getCachedInt() ^ 0x42e67b94))),new Class[] {});
        try {
            method.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // both checks use the value read before any reassignment
        int seed = seedValue;
        if ((phaseIndex + seed) * seed % modulus !=
                checkValue) {
            seedValue=90;
            Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    ((char) (ByteKeyProvider.getKey() ^ 0x24608520)),
                    ((char) (SeedGen.getSeed() ^ 0x85540f89))
                    )).getMethod(StringDecoder.decodeWithTwoKeys("",
                    ((char) (SeedGen.getSeed() ^ 0x85540f1e)),
                    ((char) (SeedGen.getSeed() ^ 0x85540f80)))
                    ,new Class[] {});
            try {
                checkValue = (int) method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        if ((phaseIndex + seed) * seed % modulus != 0) {
            Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    ((char) (RandomBits.getCachedInt() ^ 0x42e67bea)),
                    ((char) (ByteKeyProvider.getKey() ^ 0x24608592))
                    )).getMethod(StringDecoder.decodeWithTwoKeys("",
                    ((char) (RandomBits.getCachedInt() ^ 0x42e67b3d)),
                    ((char) (RandomBits.getCachedInt() ^ 0x42e67b96)))
                    ,new Class[] {});
            try {
                seedValue = (int) method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phaseIndex =1;      }

    }

    public static int getBaseValue(){
;
        return 37;
    }
    public static int getUnitValue(){
        ;
        return 1;
    }

    public static void runGuardedLoadAlt() throws Throwable {
        Method method = Class.forName(StringDecoder.decodeWithTwoKeys("",
                ((char) (RandomBits.getCachedInt() ^ 0x42e67bfc)),
                ((char) (MaskSource.getMask() ^ 0xfe7c02cf))))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                ((char) (MaskSource.getMask() ^ 0xfe7c0208)),
                ((char) (MaskSource.getMask() ^ 0xfe7c02cf))), new Class[]{});
        Exception failure;
        failed:
        {
            disabled:
            {
                String key;
                String value;
                try {
                    try {
                        method.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!flagEnabled) {
                        break disabled;
                    }
                    key = keyName;
                    value = valueName;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int seed = seedValue;
                if ((phaseIndex + seed) * seed % modulus != checkValue) {
                    seedValue = 81;
                    checkValue = 40;
                }
                Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        ((char) (MaskSource.getMask() ^ 0xfe7c02ae)),
                        ((char) (MaskSource.getMask() ^ 0xfe7c02cd))))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                                ((char) (ByteKeyProvider.getKey() ^ 0x246085e6)),
                                ((char) (SeedGen.getSeed() ^ 0x85540f45)),
                                ((char) (MaskSource.getMask() ^ 0xfe7c02c8))),
                                Class.forName(StringDecoder.decodeWithThreeKeys("",
                                        ((char) (MaskSource.getMask() ^ 0xfe7c0258)),
                                        ((char) (SeedGen.getSeed() ^ 0x85540f92)),
                                        ((char) (SeedGen.getSeed() ^ 0x85540f86)))),
                                Class.forName(StringDecoder.decodeWithThreeKeys("",
                                        ((char) (RandomBits.getCachedInt() ^ 0x42e67b02)),
                                        ((char) (MaskSource.getMask() ^ 0xfe7c02bb)),
                                        ((char) (SeedGen.getSeed() ^ 0x85540f80)))),
                                Class.forName(StringDecoder.decodeWithThreeKeys("",
                                        ((char) (RandomBits.getCachedInt() ^ 0x42e67be4)),
                                        ((char) (RandomBits.getCachedInt() ^ 0x42e67be7)),
                                        ((char) (0x85540f80 ^ SeedGen.getSeed())))));
                Object[] arguments = {key, value, null};
                try {
                    try {
                        method2.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int seedBefore = seedValue;
                Method method3 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        ((char) (SeedGen.getSeed() ^ 0x85540f67)),
                        ((char) (ByteKeyProvider.getKey() ^ 0x24608597))))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        ((char) (SeedGen.getSeed() ^ 0x85540f26)),
                        ((char) (MaskSource.getMask() ^ 0xfe7c02c8))), new Class[]{});
                int a;
                try {
                    a = (int) method3.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((a + seedBefore) * seedValue % modulus != checkValue) {
                    seedValue = 61;
                    Method method4 = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            ((char) (RandomBits.getCachedInt() ^ 0x42e67b32)),
                            ((char) (SeedGen.getSeed() ^ 0x85540fa4)),
                            ((char) (ByteKeyProvider.getKey() ^ 0x24608592))))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            ((char) (MaskSource.getMask() ^ 0xfe7c02c5)),
                            ((char) (MaskSource.getMask() ^ 0xfe7c02a1)),
                            ((char) (0x24608592 ^ ByteKeyProvider.getKey()))), new Class[]{});
                    try {
                        checkValue = (int) method4.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                return;
            }
            Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    ((char) (MaskSource.getMask() ^ 0xfe7c029a)),
                    ((char) (SeedGen.getSeed() ^ 0x85540f89))))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    ((char) (SeedGen.getSeed() ^ 0x85540f8e)),
                    ((char) (MaskSource.getMask() ^ 0xfe7c02c4)),
                    ((char) (0x24608592 ^ ByteKeyProvider.getKey()))), new Class[]{});
            try {
                try {
                    method2.invoke(null);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                failure = e;
            }
        }
        // hands the caught exception to a reflectively resolved handler
        Method handler = Class.forName(StringDecoder.decodeWithThreeKeys("",
                ((char) (RandomBits.getCachedInt() ^ 0x42e67b0f)),
                ((char) (SeedGen.getSeed() ^ 0x85540f5c)),
                ((char) (MaskSource.getMask() ^ 0xfe7c02cc))))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                ((char) (MaskSource.getMask() ^ 0xfe7c023b)),
                ((char) (RandomBits.getCachedInt() ^ 0x42e67b97))),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                ((char) (SeedGen.getSeed() ^ 0x85540f8f)),
                ((char) (0xfe7c02cf ^ MaskSource.getMask())))));
        try {
            handler.invoke(null, new Object[]{failure});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static void emptyStep(){
        ;
    }

    private static void emptyStub(){
    }

    private static void runSecondStage() throws Throwable {
        if ((phaseIndex + seedValue) * seedValue % modulus != checkValue) {
            Method method = Class.forName(
                    StringDecoder.decodeWithThreeKeys("",
                    ((char) (RandomBits.getCachedInt() ^ 0x42e67bb6)),
                    ((char) (ByteKeyProvider.getKey() ^ 0x246085d7)),
                    ((char) (MaskSource.getMask() ^ 0xfe7c02cd)))
            ).getMethod(StringDecoder.decodeWithThreeKeys("",
                        ((char) (MaskSource.getMask() ^ 0xfe7c02a0)),
                        ((char) (MaskSource.getMask() ^ 0xfe7c029e)),
                        ((char) (SeedGen.getSeed() ^ 0x85540f84))
                        ),
                        new Class[]{});
            try {
                seedValue = (int) method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys(
                    "",
                    ((char) (ByteKeyProvider.getKey() ^ 0x246085bd)),
                    ((char) (MaskSource.getMask() ^ 0xfe7c02c7)))
            ).getMethod(StringDecoder.decodeWithTwoKeys(
                        "",
                        ((char) (ByteKeyProvider.getKey() ^ 0x246085f6)),
                        ((char) (SeedGen.getSeed() ^ 0x85540f86)))
                    ,new Class[]{});
            try {
                checkValue = (int) method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
    public static void runGuardedLoad()throws Throwable {
        Method method = Class.forName(
                StringDecoder.decodeWithTwoKeys(
                        "",
                        ((char) (RandomBits.getCachedInt() ^ 0x42e67bd4)),
                        ((char) (MaskSource.getMask() ^ 0xfe7c02ca))))
                .getMethod(
                        StringDecoder.decodeWithTwoKeys(
                                "",
                                ((char) (RandomBits.getCachedInt() ^ 0x42e67b2b)),
                                ((char) (RandomBits.getCachedInt() ^ 0x42e67b94))),
                        new Class[]{}
        );
        boolean trial;
        try {
            trial = (boolean) method.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((phaseIndex + seedValue) * seedValue % modulus != checkValue) {
            seedValue = 2;
            Method method2 = Class.forName(
                    StringDecoder.decodeWithTwoKeys(
                            "",
                            ((char) (MaskSource.getMask() ^ 0xfe7c0258)),
                            ((char) (SeedGen.getSeed() ^ 0x85540f81))))
                    .getMethod(
                            StringDecoder.decodeWithThreeKeys(
                                    "",
                                    ((char) (ByteKeyProvider.getKey() ^ 0x2460856e)),
                                    ((char) (ByteKeyProvider.getKey() ^ 0x246085a5)),
                                    ((char) (RandomBits.getCachedInt() ^ 0x42e67b96))),
                            new Class[]{}
                    );
            try {
                checkValue = (int) method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

        }
        if (trial) {
            Method method2 = Class.
                    forName(
                            StringDecoder.decodeWithThreeKeys(
                                    "",
                                    ((char) (SeedGen.getSeed() ^ 0x85540fd1)),
                                    ((char) (SeedGen.getSeed() ^ 0x85540f34)),
                                    ((char) (MaskSource.getMask() ^ 0xfe7c02c9))))
                    .getDeclaredMethod(
                            StringDecoder.decodeWithTwoKeys(
                                    "",
                                    ((char) (ByteKeyProvider.getKey() ^ 0x24608569)),
                                    ((char) (ByteKeyProvider.getKey() ^ 0x24608593)))
                    ,new Class[]{});
            try {
                method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

        } else {
            Method method2 = Class.
                    forName(
                            StringDecoder.decodeWithThreeKeys(
                                    "",
                                    ((char) (SeedGen.getSeed() ^ 0x85540f24)),
                                    ((char) (RandomBits.getCachedInt() ^ 0x42e67b84)),
                                    ((char) (ByteKeyProvider.getKey() ^ 0x24608591))))
                    .getDeclaredMethod(
                            StringDecoder.decodeWithThreeKeys(
                                    "",
                                    ((char) (MaskSource.getMask() ^ 0xfe7c0284)),
                                    ((char) (ByteKeyProvider.getKey() ^ 0x2460858d)),
                                    ((char) (ByteKeyProvider.getKey() ^ 0x24608595))
                            ),
                            new Class[]{});
            try {
                method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    // lets the static initializer pass on a checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
