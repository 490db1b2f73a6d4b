package com.tortazo.threatmetrix.rl.tmxbhs;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RandomBits {

    private static final SecureRandom random;
    private static AtomicBoolean enabled = new AtomicBoolean(false);
    public static int factor = 93;
    public static int offset = 1;
    public static int modulus = 2;
    public static int target;

    static {
        SecureRandom sr = new SecureRandom();
if ((factor+(offset))*(factor)%modulus != target) {
factor = 68;
target = 17;
}
random = sr;
    }

    private RandomBits() {
    }

    public static void dbAction() {
if ((factor+(offset))*(factor)%modulus != target) {
factor = 57;
target = constantFortySeven();
}
enabled.set(true);
    }

    public static int constantFortySeven() {
      return  47 ;
    }

    public static int constantTwo() {
        return 2;
    }

    // Random long with bit 41 set once enabled (cleared otherwise), bit 20 and the given bit cleared.
    public static Long maskedRandomLong(final int bitTarget)
{
long random1 = random.nextLong();
final long enter = enabled.get() ? random1 | 0x0000020000000000L : random1 & ~0x0000020000000000L;
random1 = enter;
final long com1 = ~0x0000100000L;
final long ttmp1 = random1 & com1;
random1 = ttmp1;
final long com2 = 1L << bitTarget;
final long ttmp2 = random1 & ~com2;
random1 = ttmp2;
final long ttmp = random1;
if ((factor+(offset))*(factor)%constantTwo() != target) {
factor = constantFortySeven();
target = constantFortySeven();
}
return ttmp;

}
}
