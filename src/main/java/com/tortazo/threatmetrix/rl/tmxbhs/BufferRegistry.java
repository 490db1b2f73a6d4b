package com.tortazo.threatmetrix.rl.tmxbhs;

import android.content.Context;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class BufferRegistry {

    // Mutable state consulted and rewritten by the checks spread through this class.
    public static int stateA = 1;
    public static int modulus;
    public static String payloadKey;
    public static String resourceName;
    public static final Map<ByteBuffer, Object> bufferCache;
    public static int counter;
    public static int checkValue;

    static {
        try {
            counter = 68;
            modulus = 2;
            bufferCache = new HashMap<>();
            int currentCounter = counter;
            if ((stateA + currentCounter) * currentCounter % modulus != 0) {
                counter = 73;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af57a),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af588)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2815),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b1),
                        (char) (0xb54af588 ^ MaskSourceB54A.mask())));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            int updatedCounter = counter;
            if ((stateA + updatedCounter) * updatedCounter % modulus != checkValue) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c63),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b4)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c02),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5c2),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9f)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                checkValue = 12;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] loadResource() {
        try {
            String name = resourceName;
            int currentCounter = counter;
            Method baseMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c27), (char) (MaskSourceB077.mask() ^ 0xb077b7bc)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea283d), (char) (MaskSourceB077.mask() ^ 0xb077b711),
                    (char) (MaskSourceB592.mask() ^ 0xb5921c9a)));
            Object baseValue;
            try {
                baseValue = baseMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = (Integer) baseValue + currentCounter;
            int updatedCounter = counter;
            int divisor = modulus;
            int remainder = sum * updatedCounter % divisor;
            int expected = checkValue;
            if (f_2.i(updatedCounter, stateA, updatedCounter, divisor) != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b753),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9e)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58f),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9c)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                checkValue = 58;
            }
            if (remainder != expected) {
                counter = 48;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28c6),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58b)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921cc4),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9b)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            Method loadMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea28b1), (char) (MaskSourceB077.mask() ^ 0xb077b7bd)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af526), (char) (MaskSourceB592.mask() ^ 0xb5921c99)),
                    Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cc0), (char) (MaskSourceB54A.mask() ^ 0xb54af5e1),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b2))));
            Object[] args = {name};
            Object loaded;
            try {
                loaded = loadMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) loaded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void storeEntry(ByteBuffer buffer, List<ByteBuffer> list, Map<String, Object> map, String group,
            String name) throws Throwable {
        list.add(buffer);
        String key = io.flutter.view.f_2.l(new StringBuilder().append(group),
                StringDecoder.decodeWithThreeKeys("", (char) (MaskSourceB077.mask() ^ 0xb077b73d),
                (char) (MaskSource7FEA.mask() ^ 0x7fea2801), (char) (MaskSourceB077.mask() ^ 0xb077b7b0)), name);
        int currentCounter = counter;
        int base = stateA;
        int product = (currentCounter + base) * currentCounter;
        if ((base + currentCounter) * currentCounter % modulus != 0) {
            Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921ca8), (char) (MaskSourceB54A.mask() ^ 0xb54af582),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af58b)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c80), (char) (MaskSourceB592.mask() ^ 0xb5921c03),
                    (char) (MaskSourceB592.mask() ^ 0xb5921c98)));
            Object counterValue;
            try {
                counterValue = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterValue;
            checkValue = 61;
        }
        Method divisorMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7a8), (char) (MaskSource7FEA.mask() ^ 0x7fea2833),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b7)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c91), (char) (MaskSource7FEA.mask() ^ 0x7fea28c0),
                (char) (MaskSourceB54A.mask() ^ 0xb54af58f)));
        Object divisorValue;
        try {
            divisorValue = divisorMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (product % (Integer) divisorValue != checkValue) {
            counter = 40;
            Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2868), (char) (MaskSourceB592.mask() ^ 0xb5921c9e)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5c6), (char) (MaskSourceB54A.mask() ^ 0xb54af588)));
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        map.put(key, bufferCache.get(buffer));
    }

    public static byte[] loadPayload() {
        try {
            int currentCounter = counter;
            int base = stateA;
            int divisor = modulus;
            int remainder = (currentCounter + base) * currentCounter % divisor;
            int expected = checkValue;
            if (remainder != expected) {
                if (f_2.i(currentCounter, base, currentCounter, divisor) != expected) {
                    counter = 85;
                    checkValue = 96;
                }
                counter = 38;
                checkValue = 78;
            }
            Object[] args = {payloadKey};
            Method loadMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af54a), (char) (MaskSource7FEA.mask() ^ 0x7fea2843)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cab), (char) (MaskSource7FEA.mask() ^ 0x7fea284d)),
                    Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea289a), (char) (MaskSourceB592.mask() ^ 0xb5921c6a),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b2))));
            Object loaded;
            try {
                loaded = loadMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) loaded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void cacheBuffer(byte[] buffer, Object value) throws Throwable {
        Method baseMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea288c), (char) (MaskSource7FEA.mask() ^ 0x7fea28f4),
                (char) (MaskSourceB592.mask() ^ 0xb5921c9f)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c13), (char) (MaskSource7FEA.mask() ^ 0x7fea286e),
                (char) (MaskSourceB592.mask() ^ 0xb5921c9d)));
        Object baseValue;
        try {
            baseValue = baseMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = (Integer) baseValue + stateA;
        Method factorMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921ccf), (char) (MaskSourceB54A.mask() ^ 0xb54af58e)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7a5), (char) (MaskSourceB592.mask() ^ 0xb5921cca),
                (char) (MaskSourceB54A.mask() ^ 0xb54af58b)));
        Object factorValue;
        try {
            factorValue = factorMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int product = (Integer) factorValue * sum;
        int divisor = modulus;
        if (product % divisor != checkValue) {
            int currentCounter = counter;
            if (f_2.i(currentCounter, stateA, currentCounter, divisor) != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b3),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea284c)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921cc0),
                        (char) (0xb5921ccf ^ MaskSourceB592.mask()),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b5)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28d0),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b0)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af532),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c7b),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9c)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            counter = 13;
            Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b780), (char) (MaskSourceB592.mask() ^ 0xb5921c9a)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b700), (char) (MaskSourceB592.mask() ^ 0xb5921c91)));
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        synchronized (bufferCache) {
            bufferCache.put(ByteBuffer.wrap(buffer), value);
        }
    }

    public static int checkState(int i) throws Throwable {
        int currentCounter = counter;
        int base = stateA;
        int divisor = modulus;
        int remainder = (currentCounter + base) * currentCounter % divisor;
        int expected = checkValue;
        if (remainder != expected) {
            if (f_2.i(currentCounter, base, currentCounter, divisor) != expected) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28e6),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b3)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af559),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9f)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                checkValue = 90;
            }
            Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b7), (char) (MaskSourceB077.mask() ^ 0xb077b7b5),
                    (char) (0xb077b7b3 ^ MaskSourceB077.mask())))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea282b), (char) (MaskSourceB592.mask() ^ 0xb5921c14),
                    (char) (0xb077b7b5 ^ MaskSourceB077.mask())));
            Object counterValue;
            try {
                counterValue = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterValue;
            checkValue = 58;
        }
        return i;
    }

    public static int valueTwo() {
        return 2;
    }

    public static int valueSeventyThree() {
        return 73;
    }

    public static int valueOne() {
        return 1;
    }

    public static int valueZero() {
        return 0;
    }

    private static boolean isThreadAlive(String value) {
        try {
            Object[] args = new Object[1];
            int parsed = Integer.parseInt(value);
            Method idMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea28e0), (char) (MaskSource7FEA.mask() ^ 0x7fea289f),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af589)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5ee), (char) (MaskSourceB592.mask() ^ 0xb5921c3a),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b7)), int.class);
            args[0] = parsed;
            Object idValue;
            try {
                idValue = idMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int threadId = (Integer) idValue;
            ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
            while (true) {
                int index = 0;
                if (threadGroup == null) {
                    return false;
                }
                int activeCount = threadGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                int enumerated = threadGroup.enumerate(threads, true);
                while (index < enumerated) {
                    if (threads[index].getId() == threadId) {
                        return true;
                    }
                    index++;
                    int currentCounter = counter;
                    if ((stateA + currentCounter) * currentCounter % modulus != 0) {
                        counter = 83;
                        checkValue = 9;
                    }
                }
                threadGroup = threadGroup.getParent();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void reportEvent(int session, long threadId, String kind, String value, Object context) {
        try {
            int currentCounter = counter;
            if ((stateA + currentCounter) * currentCounter % modulus != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea281d),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2842)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b74b),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b0),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af589)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921cb1),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2845)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2863),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2802),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58e)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            String prefix = session + StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cdd),
                    (char) (MaskSourceB592.mask() ^ 0xb5921cf5), (char) (MaskSourceB54A.mask() ^ 0xb54af58d));
            StringBuilder builder = new StringBuilder().append(prefix);
            Object[] threadArgs = new Object[1];
            Method threadMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c1a), (char) (MaskSourceB592.mask() ^ 0xb5921c91)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("", (char) (MaskSourceB077.mask() ^ 0xb077b761),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af581)), int.class);
            threadArgs[0] = (int) threadId;
            Object threadValue;
            try {
                threadValue = threadMethod.invoke(null, threadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String head = builder.append(((Integer) threadValue).intValue())
                    .append(StringDecoder.decodeWithThreeKeys("", (char) (MaskSource7FEA.mask() ^ 0x7fea28cd),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5c8), (char) (MaskSourceB54A.mask() ^ 0xb54af58c)))
                    .toString() + kind + StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c8b),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af58b));
            String record = head + value + StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c21),
                    (char) (MaskSourceB592.mask() ^ 0xb5921c90));
            int updatedCounter = counter;
            if ((stateA + updatedCounter) * updatedCounter % modulus != checkValue) {
                counter = 48;
                Method checkMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2871),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea282f),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2841)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af53e),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c99)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            Object[] storeArgs = new Object[2];
            Object[] encodeArgs = new Object[1];
            StringBuilder recordBuilder = new StringBuilder().append(record);
            Method timeMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af52f), (char) (MaskSourceB54A.mask() ^ 0xb54af599),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2841)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b76a), (char) (MaskSourceB077.mask() ^ 0xb077b7f6),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b6)));
            Object timeValue;
            try {
                timeValue = timeMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            encodeArgs[0] = recordBuilder.append(((Long) timeValue).longValue()).toString();
            Method encodeMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2848), (char) (MaskSourceB077.mask() ^ 0xb077b7e2),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af588)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea28af), (char) (MaskSourceB592.mask() ^ 0xb5921c1c),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2845)),
                    Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cc0), (char) (MaskSource7FEA.mask() ^ 0x7fea2838),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b7))));
            Object encoded;
            try {
                encoded = encodeMethod.invoke(null, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            storeArgs[0] = (byte[]) encoded;
            storeArgs[1] = context;
            Method storeMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2872), (char) (MaskSource7FEA.mask() ^ 0x7fea28cb),
                    (char) (0x7fea2841 ^ MaskSource7FEA.mask())))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c47), (char) (MaskSourceB077.mask() ^ 0xb077b7b1),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b0)),
                    Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5fa),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af542), (char) (0xb54af58e ^ MaskSourceB54A.mask()))),
                    Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c5e), (char) (MaskSourceB077.mask() ^ 0xb077b7bd))));
            try {
                storeMethod.invoke(null, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean isExpired(String timestamp, long now) throws Throwable {
        Method baseMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af599), (char) (MaskSourceB077.mask() ^ 0xb077b7b2)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea285d), (char) (MaskSourceB077.mask() ^ 0xb077b74d),
                (char) (MaskSourceB54A.mask() ^ 0xb54af58e)));
        Object baseValue;
        try {
            baseValue = baseMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = (Integer) baseValue + stateA;
        Method factorMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c78), (char) (MaskSourceB592.mask() ^ 0xb5921c90)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7f1), (char) (MaskSourceB077.mask() ^ 0xb077b7b4)));
        Object factorValue;
        try {
            factorValue = factorMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int product = (Integer) factorValue * sum;
        int divisor = modulus;
        if (product % divisor != checkValue) {
            counter = 4;
            checkValue = 51;
        }
        int currentCounter = counter;
        if ((stateA + currentCounter) * currentCounter % divisor != checkValue) {
            counter = 97;
            checkValue = 96;
        }
        return now - Long.parseLong(timestamp) > 10000;
    }

    public static void dispatchCall(String first, String second, String argument) throws Throwable {
        Method sessionMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b764), (char) (MaskSourceB54A.mask() ^ 0xb54af5e8),
                (char) (MaskSource7FEA.mask() ^ 0x7fea2844)))
                .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea28ba), (char) (MaskSourceB077.mask() ^ 0xb077b7b6)));
        Object sessionValue;
        try {
            sessionValue = sessionMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer sessionId = (Integer) sessionValue;
        int sessionNumber = sessionId;
        ReflectiveSessionThread session = new ReflectiveSessionThread(sessionNumber, first, second);
        Method applyMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af5e6), (char) (MaskSourceB54A.mask() ^ 0xb54af5ec),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b2)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea2857), (char) (MaskSource7FEA.mask() ^ 0x7fea288d),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b3)),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af532), (char) (MaskSourceB077.mask() ^ 0xb077b7b4))));
        Object[] applyArgs = {argument};
        try {
            applyMethod.invoke(session, applyArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String passedArgument;
        if (argument.isEmpty()) {
            int currentCounter = counter;
            int remainder = (stateA + currentCounter) * currentCounter % modulus;
            Method expectedMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b7d3), (char) (MaskSource7FEA.mask() ^ 0x7fea2840)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af598), (char) (MaskSourceB592.mask() ^ 0xb5921c60),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af58b)));
            Object expectedValue;
            try {
                expectedValue = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != (Integer) expectedValue) {
                counter = 72;
                checkValue = 72;
            }
            passedArgument = null;
        } else {
            passedArgument = argument;
        }
        Method runMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af56d), (char) (MaskSource7FEA.mask() ^ 0x7fea28db),
                (char) (MaskSourceB54A.mask() ^ 0xb54af58c)))
                .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7a2), (char) (MaskSource7FEA.mask() ^ 0x7fea28cc),
                (char) (MaskSourceB592.mask() ^ 0xb5921c9d)),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea288b), (char) (MaskSource7FEA.mask() ^ 0x7fea2845))),
                int.class,
                Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af592), (char) (MaskSource7FEA.mask() ^ 0x7fea2899),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b0))),
                Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea2876), (char) (MaskSourceB54A.mask() ^ 0xb54af576),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b5))),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af5d6), (char) (MaskSourceB592.mask() ^ 0xb5921c90))));
        Object[] runArgs = {session, sessionId, first, second, passedArgument};
        try {
            runMethod.invoke(null, runArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int currentCounter = counter;
        Method baseMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea287a), (char) (MaskSourceB54A.mask() ^ 0xb54af5ab),
                (char) (MaskSourceB077.mask() ^ 0xb077b7b0)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af5ed), (char) (MaskSourceB54A.mask() ^ 0xb54af58f)));
        Object baseValue;
        try {
            baseValue = baseMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int remainder = ((Integer) baseValue + currentCounter) * counter % modulus;
        Method expectedMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c02), (char) (MaskSourceB54A.mask() ^ 0xb54af5c2),
                (char) (MaskSource7FEA.mask() ^ 0x7fea2846)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea2883), (char) (MaskSourceB592.mask() ^ 0xb5921c03),
                (char) (MaskSourceB592.mask() ^ 0xb5921c9e)));
        Object expectedValue;
        try {
            expectedValue = expectedMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (remainder != (Integer) expectedValue) {
            Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2866), (char) (MaskSourceB592.mask() ^ 0xb5921c38),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2845)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c72), (char) (MaskSourceB077.mask() ^ 0xb077b7b1)));
            Object counterValue;
            try {
                counterValue = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterValue;
            checkValue = 5;
        }
    }

    private static void flushBuffers(Map<String, Object> map, List<ByteBuffer> list) throws Throwable {
        Method timeMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af56f), (char) (MaskSourceB54A.mask() ^ 0xb54af588)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7f2), (char) (MaskSourceB54A.mask() ^ 0xb54af58d)));
        Object timeValue;
        try {
            timeValue = timeMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long now = (Long) timeValue;
        synchronized (bufferCache) {
            for (ByteBuffer buffer : bufferCache.keySet()) {
                byte[] bytes = buffer.array();
                Method decodeMethod;
                Object[] decodeArgs;
                try {
                    decodeMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2890),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af581)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b783),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c9f)),
                            Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea28b5),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea284c))));
                    decodeArgs = new Object[]{bytes};
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object decoded;
                try {
                    decoded = decodeMethod.invoke(null, decodeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String record;
                try {
                    record = (String) decoded;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                StringTokenizer tokenizer = new StringTokenizer(record,
                        StringDecoder.decodeWithTwoKeys("", (char) (MaskSource7FEA.mask() ^ 0x7fea2888),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af580)));
                tokenizer.nextToken();
                String target = tokenizer.nextToken();
                String group = tokenizer.nextToken();
                String name = tokenizer.nextToken();
                String timestamp = tokenizer.nextToken();
                Method expiredMethod;
                Object[] expiredArgs;
                try {
                    expiredMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b792),
                            (char) (0x7fea284c ^ MaskSource7FEA.mask())))
                            .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2841),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af58e)),
                            Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB592.mask() ^ 0xb5921c1c),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2840))), long.class);
                    expiredArgs = new Object[]{timestamp, now};
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object expiredValue;
                try {
                    expiredValue = expiredMethod.invoke(null, expiredArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean expired;
                try {
                    expired = (Boolean) expiredValue;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                if (!expired) {
                    Method aliveMethod;
                    Object[] aliveArgs;
                    try {
                        aliveMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (MaskSourceB54A.mask() ^ 0xb54af5e2),
                                (char) (MaskSourceB54A.mask() ^ 0xb54af58c)))
                                .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                                (char) (MaskSource7FEA.mask() ^ 0x7fea2893),
                                (char) (MaskSource7FEA.mask() ^ 0x7fea2830),
                                (char) (MaskSource7FEA.mask() ^ 0x7fea2847)),
                                Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (MaskSourceB592.mask() ^ 0xb5921ced),
                                (char) (0xb54af58a ^ MaskSourceB54A.mask()))));
                        aliveArgs = new Object[]{target};
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    Object aliveValue;
                    try {
                        aliveValue = aliveMethod.invoke(null, aliveArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    boolean alive;
                    try {
                        alive = (Boolean) aliveValue;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    if (!alive) {
                        list.add(buffer);
                        map.put(group + StringDecoder.decodeWithTwoKeys("",
                                (char) (MaskSourceB54A.mask() ^ 0xb54af595),
                                (char) (MaskSourceB54A.mask() ^ 0xb54af58e)) + name,
                                bufferCache.get(buffer));
                    }
                    continue;
                }
                Method storeMethod;
                Object[] storeArgs;
                try {
                    Class<?> owner = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b73f),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2841)));
                    String storeName = StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea28ab),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c90));
                    Class<?>[] types = new Class<?>[5];
                    types[0] = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b7b0),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af581)));
                    types[1] = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2891),
                            (char) (0xb54af58a ^ MaskSourceB54A.mask())));
                    types[2] = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b720),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af592),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c9c)));
                    types[3] = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea28d3),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea284d)));
                    types[4] = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB592.mask() ^ 0xb5921c33),
                            (char) (MaskSourceB077.mask() ^ 0xb077b7bd)));
                    storeMethod = owner.getDeclaredMethod(storeName, types);
                    storeArgs = new Object[]{buffer, list, map, group, name};
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                try {
                    storeMethod.invoke(null, storeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            for (ByteBuffer buffer : list) {
                bufferCache.remove(buffer);
            }
        }
    }

    public static byte[] encodeBytes(String str) {
        try {
            fallback:
            {
                byte[] bytes;
                try {
                    bytes = str.getBytes();
                } catch (Exception e) {
                    break fallback;
                }
                Method firstKeyMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c88),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b0)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af536),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2843)));
                Object firstKey;
                try {
                    try {
                        firstKey = firstKeyMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                byte[] firstKeyBytes = (byte[]) firstKey;
                int currentCounter = counter;
                int product = (stateA + currentCounter) * currentCounter;
                Method divisorMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b757),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5b6),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b3)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7a2),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9a)));
                Object divisorValue;
                try {
                    divisorValue = divisorMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % (Integer) divisorValue != 0) {
                    counter = 54;
                    checkValue = 42;
                }
                Object[] args = new Object[3];
                args[0] = bytes;
                args[1] = firstKeyBytes;
                Method secondKeyMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5b1),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58e)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af53a),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7bd)));
                Object secondKey;
                try {
                    try {
                        secondKey = secondKeyMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                args[2] = (byte[]) secondKey;
                Method transformMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea288f),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2844)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7de),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af526),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58c)),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c54),
                        (char) (MaskSourceB077.mask() ^ 0xb077b722),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58e))),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b752),
                        (char) (0x7fea2844 ^ MaskSource7FEA.mask()))),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c22),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af599),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c99))));
                Object transformed;
                try {
                    try {
                        transformed = transformMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                return (byte[]) transformed;
            }
            byte[] empty = new byte[0];
            int currentCounter = counter;
            int product = (stateA + currentCounter) * currentCounter;
            Method divisorMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cab), (char) (0x7fea2843 ^ MaskSource7FEA.mask())))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af502), (char) (MaskSourceB077.mask() ^ 0xb077b7b4)));
            Object divisorValue;
            try {
                divisorValue = divisorMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % (Integer) divisorValue != 0) {
                counter = 47;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea285d),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9d)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9f),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5ff),
                        (char) (0xb54af58e ^ MaskSourceB54A.mask())));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            return empty;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static int nextRandom() {
        try {
            Random random = new Random();
            int currentCounter = counter;
            if ((stateA + currentCounter) * currentCounter % modulus != checkValue) {
                counter = 8;
                Method checkMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af556),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7f2),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58a)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c41),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c91)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            int updatedCounter = counter;
            if ((stateA + updatedCounter) * updatedCounter % modulus != checkValue) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2867),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea288e),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c99)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c30),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af56f),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af589)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                Method checkMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af528),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28a9),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2846)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c31),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af581)));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void runStartup() {
        try {
            Object[] args = new Object[2];
            HashMap<String, Object> tasks = new HashMap<>();
            args[0] = tasks;
            args[1] = new ArrayList<>();
            Method collectMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2842), (char) (MaskSource7FEA.mask() ^ 0x7fea28dc),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2840)))
                    .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b790), (char) (MaskSource7FEA.mask() ^ 0x7fea2892),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b1)),
                    Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921cff), (char) (MaskSource7FEA.mask() ^ 0x7fea283d),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af589))),
                    Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b776), (char) (MaskSourceB54A.mask() ^ 0xb54af58b))));
            try {
                collectMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            for (String key : tasks.keySet()) {
                StringTokenizer tokenizer = new StringTokenizer(key,
                        StringDecoder.decodeWithThreeKeys("", (char) (MaskSourceB592.mask() ^ 0xb5921c2d),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2865),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2841)));
                int currentCounter = counter;
                if ((stateA + currentCounter) * currentCounter % modulus != 0) {
                    counter = 35;
                    Method checkMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b78f),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af5f4),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c9d)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSourceB54A.mask() ^ 0xb54af5a2),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2840),
                            (char) (MaskSourceB077.mask() ^ 0xb077b7b1)));
                    Object checkResult;
                    try {
                        checkResult = checkMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) checkResult;
                }
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                Class<?> target = Class.forName(className);
                Object argument = tasks.get(key);
                if (argument == null) {
                    target.getMethod(methodName).invoke(null);
                } else if (argument instanceof String) {
                    target.getMethod(methodName, String.class).invoke(null, (String) argument);
                } else {
                    target.getMethod(methodName, Context.class).invoke(null, (Context) argument);
                }
                int updatedCounter = counter;
                int product = (stateA + updatedCounter) * updatedCounter;
                Method divisorMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2817),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c0d),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58b)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5d2),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2843)));
                Object divisorValue;
                try {
                    divisorValue = divisorMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % (Integer) divisorValue != 0) {
                    Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSourceB592.mask() ^ 0xb5921c01),
                            (char) (MaskSourceB592.mask() ^ 0xb5921ce8),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2845)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB592.mask() ^ 0xb5921c3d),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c9a)));
                    Object counterValue;
                    try {
                        counterValue = counterMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) counterValue;
                    checkValue = 69;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void startThread(Thread thread, int slot, String first, String second, Object extra)
            throws Throwable {
        Object[] slotArgs = new Object[2];
        long threadId = thread.getId();
        Class<?> slotOwner = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c18), (char) (MaskSourceB54A.mask() ^ 0xb54af546),
                (char) (MaskSource7FEA.mask() ^ 0x7fea2846)));
        String slotMethodName = StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b795), (char) (MaskSourceB077.mask() ^ 0xb077b7b3));
        Class<?>[] slotTypes = new Class<?>[2];
        Class<?> intType = slotTypes[0] = int.class;
        Class<?> longType = slotTypes[1] = long.class;
        Method slotMethod = slotOwner.getMethod(slotMethodName, slotTypes);
        slotArgs[0] = slot;
        slotArgs[1] = threadId;
        Object slotValue;
        try {
            slotValue = slotMethod.invoke(null, slotArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer resolvedSlot = (Integer) slotValue;
        resolvedSlot.intValue();
        synchronized (bufferCache) {
            long currentId = thread.getId();
            Method registerMethod;
            Object[] registerArgs;
            try {
                registerMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b705),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af561),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2842)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af531),
                        (char) (0xb077b7b3 ^ MaskSourceB077.mask())), intType, longType,
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af51b),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7c2),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b1))),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c3c),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c0c),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2847))),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b0),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af56f),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c98))));
                registerArgs = new Object[]{resolvedSlot, currentId, first, second, extra};
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            try {
                registerMethod.invoke(null, registerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            thread.start();
        }
    }

    public static long readTimestamp() throws Throwable {
        char firstKey;
        char secondKey;
        int mask;
        try {
            firstKey = (char) (MaskSourceB077.mask() ^ 0xb077b7f5);
            secondKey = (char) (MaskSource7FEA.mask() ^ 0x7fea2821);
            mask = MaskSource7FEA.mask();
        } catch (Exception e) {
            return 0L;
        }
        int thirdKeyValue = mask ^ 0x7fea2846;
        int currentCounter = counter;
        if ((stateA + currentCounter) * currentCounter % modulus != 0) {
            Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b7bb), (char) (MaskSource7FEA.mask() ^ 0x7fea288c),
                    (char) (MaskSourceB592.mask() ^ 0xb5921c9f)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c0a), (char) (MaskSourceB54A.mask() ^ 0xb54af598),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af588)));
            Object counterValue;
            try {
                counterValue = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterValue;
            Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af593), (char) (MaskSourceB54A.mask() ^ 0xb54af58c)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea28df), (char) (MaskSource7FEA.mask() ^ 0x7fea28fd),
                    (char) (MaskSourceB077.mask() ^ 0xb077b7b6)));
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        char thirdKey = (char) thirdKeyValue;
        Method timeMethod;
        try {
            timeMethod = Class.forName(StringDecoder.decodeWithThreeKeys("", firstKey, secondKey,
                    thirdKey))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5af), (char) (MaskSource7FEA.mask() ^ 0x7fea284d)));
        } catch (Exception e) {
            return 0L;
        }
        int updatedCounter = counter;
        if ((stateA + updatedCounter) * updatedCounter % modulus != checkValue) {
            Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c73), (char) (MaskSource7FEA.mask() ^ 0x7fea2826),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2845)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b7d8), (char) (MaskSourceB077.mask() ^ 0xb077b73d),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2847)));
            Object counterValue;
            try {
                counterValue = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterValue;
            checkValue = 14;
        }
        try {
            return (Long) timeMethod.invoke(null);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static void initComponent(String first, String second, Context context) throws Throwable {
        Method sessionMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7c5), (char) (MaskSourceB54A.mask() ^ 0xb54af580),
                (char) (MaskSourceB592.mask() ^ 0xb5921c9a)))
                .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB54A.mask() ^ 0xb54af529), (char) (MaskSourceB592.mask() ^ 0xb5921c9a)));
        Object sessionValue;
        try {
            sessionValue = sessionMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer sessionId = (Integer) sessionValue;
        int sessionNumber = sessionId;
        ReflectiveSessionThread session = new ReflectiveSessionThread(sessionNumber, first, second);
        int currentCounter = counter;
        if ((stateA + currentCounter) * currentCounter % modulus != checkValue) {
            Method baseMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af5da), (char) (MaskSourceB077.mask() ^ 0xb077b7bc)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSource7FEA.mask() ^ 0x7fea288b), (char) (MaskSourceB54A.mask() ^ 0xb54af565),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af589)));
            Object baseValue;
            try {
                baseValue = baseMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int base = (Integer) baseValue;
            int product = (stateA + base) * base;
            Method divisorMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c70), (char) (MaskSourceB077.mask() ^ 0xb077b780),
                    (char) (MaskSource7FEA.mask() ^ 0x7fea2846)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB592.mask() ^ 0xb5921c1e), (char) (MaskSourceB077.mask() ^ 0xb077b7b7)));
            Object divisorValue;
            try {
                divisorValue = divisorMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % (Integer) divisorValue != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5c0),
                        (char) (MaskSourceB077.mask() ^ 0xb077b709),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c99)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28aa),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af588)));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28d9),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b3)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b6),
                        (char) (0xb5921c9a ^ MaskSourceB592.mask())));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            counter = 38;
            checkValue = 2;
        }
        Method attachMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b705), (char) (MaskSourceB54A.mask() ^ 0xb54af58b)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c4b), (char) (MaskSourceB077.mask() ^ 0xb077b723),
                (char) (MaskSource7FEA.mask() ^ 0x7fea2845)),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea2803), (char) (MaskSource7FEA.mask() ^ 0x7fea2844))));
        Object[] attachArgs = {context};
        try {
            attachMethod.invoke(session, attachArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Method runMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSource7FEA.mask() ^ 0x7fea2883), (char) (MaskSourceB592.mask() ^ 0xb5921c9b)))
                .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b754), (char) (MaskSource7FEA.mask() ^ 0x7fea284d)),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c48), (char) (MaskSourceB077.mask() ^ 0xb077b7b0))),
                int.class,
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921c37), (char) (MaskSourceB592.mask() ^ 0xb5921c90))),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (MaskSourceB592.mask() ^ 0xb5921ccb), (char) (0xb54af589 ^ MaskSourceB54A.mask()))),
                Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MaskSourceB077.mask() ^ 0xb077b7ac), (char) (MaskSource7FEA.mask() ^ 0x7fea28ef),
                (char) (MaskSourceB592.mask() ^ 0xb5921c98))));
        Object[] runArgs = {session, sessionId, first, second, context};
        try {
            runMethod.invoke(null, runArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void removeExpired(long threadId) throws Throwable {
        synchronized (bufferCache) {
            for (ByteBuffer buffer : bufferCache.keySet()) {
                byte[] bytes = buffer.array();
                Method decodeMethod;
                Object[] decodeArgs;
                try {
                    decodeMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea283d),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea28c5),
                            (char) (MaskSourceB592.mask() ^ 0xb5921c9d)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea284c),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2845)),
                            Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB54A.mask() ^ 0xb54af5c0),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af589))));
                    decodeArgs = new Object[]{bytes};
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object decoded;
                try {
                    decoded = decodeMethod.invoke(null, decodeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String record;
                try {
                    record = (String) decoded;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                if (Long.parseLong(new StringTokenizer(record,
                        StringDecoder.decodeWithTwoKeys("", (char) (MaskSourceB54A.mask() ^ 0xb54af516),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b0))).nextToken()) == threadId) {
                    bufferCache.remove(buffer);
                    return;
                }
            }
        }
    }

    public static String decodeString(byte[] byteArr) {
        try {
            Object[] args = new Object[3];
            args[0] = byteArr;
            Method firstKeyMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskSourceB54A.mask() ^ 0xb54af553), (char) (MaskSourceB54A.mask() ^ 0xb54af58c)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MaskSourceB077.mask() ^ 0xb077b7c5), (char) (MaskSourceB077.mask() ^ 0xb077b713),
                    (char) (MaskSourceB54A.mask() ^ 0xb54af588)));
            fallback:
            {
                Object firstKey;
                try {
                    try {
                        firstKey = firstKeyMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                args[1] = (byte[]) firstKey;
                Method secondKeyMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5ab),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c90)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921cc1),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58a)));
                Object secondKey;
                try {
                    try {
                        secondKey = secondKeyMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                args[2] = (byte[]) secondKey;
                Method transformMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2879),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2840)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB077.mask() ^ 0xb077b7e3),
                        (char) (MaskSourceB077.mask() ^ 0xb077b732),
                        (char) (0x7fea2840 ^ MaskSource7FEA.mask())),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c2d),
                        (char) (MaskSourceB54A.mask() ^ 0xb54af58e))),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea289a),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2847))),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea28c2),
                        (char) (MaskSourceB077.mask() ^ 0xb077b7b4))));
                Object transformed;
                try {
                    try {
                        transformed = transformMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                byte[] plainBytes = (byte[]) transformed;
                String str;
                try {
                    str = new String(plainBytes);
                } catch (Exception e) {
                    break fallback;
                }
                int currentCounter = counter;
                int product = (stateA + currentCounter) * currentCounter;
                Method divisorMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af5ff),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c9c)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSourceB54A.mask() ^ 0xb54af504),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c98),
                        (char) (0xb54af58e ^ MaskSourceB54A.mask())));
                Object divisorValue;
                try {
                    divisorValue = divisorMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % (Integer) divisorValue != 0) {
                    Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSourceB077.mask() ^ 0xb077b7ac),
                            (char) (MaskSourceB54A.mask() ^ 0xb54af58d)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2833),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea286c),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2847)));
                    Object counterValue;
                    try {
                        counterValue = counterMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) counterValue;
                    Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2860),
                            (char) (MaskSource7FEA.mask() ^ 0x7fea2844)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MaskSource7FEA.mask() ^ 0x7fea28ab),
                            (char) (MaskSourceB077.mask() ^ 0xb077b7bd)));
                    Object checkResult;
                    try {
                        checkResult = checkMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) checkResult;
                }
                return str;
            }
            int currentCounter = counter;
            if ((stateA + currentCounter) * currentCounter % modulus != checkValue) {
                Method counterMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MaskSourceB592.mask() ^ 0xb5921c75),
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2841)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MaskSource7FEA.mask() ^ 0x7fea2838),
                        (char) (MaskSourceB592.mask() ^ 0xb5921c6b),
                        (char) (0xb54af58e ^ MaskSourceB54A.mask())));
                Object counterValue;
                try {
                    counterValue = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterValue;
                checkValue = 81;
            }
            return "";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
