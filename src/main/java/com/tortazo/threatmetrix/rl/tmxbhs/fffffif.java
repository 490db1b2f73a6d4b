/*
 * Turns an int, and in three of its methods a long mask, into another int by bit shifts, XORs and
 * products, mixed with results from static methods found by reflection. Each reflective class or
 * method name is built at run time from char arguments passed to fifffii helpers. The four static
 * int fields are shared state: the methods read them in remainder checks and may overwrite them
 * with reflective results or fixed constants, so a call's branches depend on the calls made before
 * it. When an invoked method throws, the InvocationTargetException is unwrapped and its cause is
 * rethrown; the two methods without a throws clause pass checked throwables on through rethrow.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class fffffif {
    
    /**
     * Starts at 0x54 (84) and is overwritten by reflective results or constants (0x40, 0x55, 0x7)
     * in several branches. While o006F006Foooo is 1, the checks multiply (1 + this) by this, a
     * product of consecutive integers, so it is even. Int overflow keeps it even.
     */
    public static int jjj006A006A006A006A = 0x54;
    /**
     * Starts at 0 and is the value the remainders are compared against. With the even products
     * described above and a divisor of 2, those checks differ only when this field is non-zero.
     */
    public static int j006Aj006A006A006A006A = 0x0;
    
    /**
     * Added to the counter before the multiply-and-remainder checks.
     */
    public static int o006F006Foooo = 0x1;
    /**
     * Divisor of the remainder checks. Its value 2 turns them into even/odd tests.
     */
    public static int o006Fooooo = 0x2;
    
    
    public static int jj006A006A006A006A006A() { return 0x1; }
    public static int oo006Foooo() {return 0x35; }
    public static int ooo006Fooo() { return 0x2;}
    
    /**
     * The return value depends only on n. The reflective calls matter only for their side effects
     * on the static fields, and for any exception they throw.
     */
    public static int t00740074t0074tt(int n) throws Throwable {
       
        // Bits above 25 shift out. For example, n = 3 gives 384.
        int indexUsed = (n << 7);
        // the second check works on the values read before the first check may update them
        int counterSnapshot = jjj006A006A006A006A;
        int stepSnapshot = o006F006Foooo;
        int sum = counterSnapshot + stepSnapshot;
        
        // With the initial values (1 + 84) * 84 = 7140 and 7140 % 2 = 0, which equals 0, so the
        // branch is skipped until a field changes.
        if( (((stepSnapshot + counterSnapshot) * counterSnapshot) % o006Fooooo) != j006Aj006A006A006A006A) {
            
            Class<?> boardCls = Class.forName(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b713), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28a3), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58b)));
            Method method = boardCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af504), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2843)));
            Object invoked;
            try {
                // The null receiver works only because the looked-up method is static. An instance
                // method would raise NullPointerException here.
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper, so callers see the invoked method's own
                // exception type.
                throw ex.getCause();
            }           
            // Unboxing the Object result needs an Integer. Any other type throws
            // ClassCastException, and null throws NullPointerException.
            jjj006A006A006A006A = (int)invoked;
            
            Class<?> checksumCls = Class.forName(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af52c), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2846)));
            method = checksumCls.getMethod(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b76c), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2892), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }           
            j006Aj006A006A006A006A = (int)invoked;   
        }
        
        // Built from the snapshots, so updates made in the branch above do not reach this product.
        // With the initial values it is 85 * 84 = 7140.
        int valueMod = sum * counterSnapshot;

        Class<?> boardCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b728), (char)(fifiifi.xx007800780078xx() ^ 0xb54af580)));
        Method method = boardCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af512), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b4)));
        Object invoked;
        try {
            invoked = method.invoke(null, new Object[0]);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }           
        
        int counterMod = (int)invoked;
        
        // A reflective result of 0 makes this remainder throw ArithmeticException before any field
        // is reset.
        if( (valueMod % counterMod) != j006Aj006A006A006A006A) {
            // Fixed values replace the shared state. With 0x40 (64), the next check gives 65 * 64,
            // which is still even.
            jjj006A006A006A006A = 0x40;
            j006Aj006A006A006A006A = 0x36;
        }
        // For example, n = 1 gives 128 ^ 0xf357a541 = 0xf357a5c1.
        return indexUsed ^ 0xf357a541;
        
    }

    
    /**
     * Wraps the whole body in a catch of Throwable, so the method can throw checked exceptions
     * without declaring them.
     */
    public static int t0074t00740074tt(int t, long mask) {
        try {
            int counterSnapshot = jjj006A006A006A006A;
            // With the initial fields this is (1 + 84) * 84 = 7140.
            int counterMod = ((o006F006Foooo + counterSnapshot) * counterSnapshot);
            
            Class<?> boardCls;
            boardCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b78b), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c98)));
            Method method = boardCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af529), (char)(fifiifi.xx007800780078xx() ^ 0xb54af588)));
            Object invoked;
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            
            // A zero result from the call throws ArithmeticException. The outer catch passes it on
            // unchanged.
            if (counterMod % (int)invoked != 0) {
                // The counter is set before the second reflective call. If that call throws, the
                // counter stays 0x55 while the other field keeps its old value.
                jjj006A006A006A006A = 0x55;
                
                Class<?> checksumCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b71a), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9a)));
                method = checksumCls.getMethod(fifffii.xx0078007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921ce8), (char)(ffififi.x007800780078xxx() ^ 0xb077b765), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58e)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                j006Aj006A006A006A006A = (int)invoked;
            }

            // Reads the possibly updated counter rather than the snapshot. With 0x55 it is (86 *
            // 85) % 2 = 0.
            int valueMod = (((o006F006Foooo + jjj006A006A006A006A) * jjj006A006A006A006A) % o006Fooooo);
                    
            // Masking with 0x0f limits the shift to 0..15. For example, mask = 3 gives 0x9C << 3 =
            // 0x4E0.
            int indexUsed = (0x009C << (mask & 0x0f));
            
            // Usually false while the other field is 0, given the even product. A non-zero field
            // from the branch above can make it true.
            if (valueMod != j006Aj006A006A006A006A) {
                Class<?> targCls;
                targCls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28e7), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
                method = targCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af5ed), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                jjj006A006A006A006A = (int)invoked;
                
                Class<?> grizzleCls;
                grizzleCls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea285c), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2841)));
                method = grizzleCls.getMethod(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af5b0), (char)(fifiifi.xx007800780078xx() ^ 0xb54af50e), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b5)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                j006Aj006A006A006A006A = (int)invoked;
            }
            
            Class<?> targetCls;
            targetCls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28ec), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2840)));
            // The lookup asks for a one-int-parameter overload, so a no-arg method with the same
            // name is not found.
            method = targetCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af57b), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b1)), int.class);
            try {
                // The int argument is autoboxed for invoke. XOR with indexUsed makes the argument
                // depend on both t and the low four bits of mask.
                invoked = method.invoke(null, indexUsed ^ t);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            } catch (Exception e) {
                throw e;
            }
            return (int)invoked;
        } catch (Throwable thrown) {
            // rethrow never returns. The leading throw only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Mixes t and mask into one int through several reflective calls. The calls between the first
     * read of the counter and the final two lookups only update the shared fields.
     */
    public static int tt007400740074tt(int t, long mask) throws Throwable {
      
        // Together with the next two lines this is ((t ^ 0x1e6af4a) << 7) ^ 0x41. For t = 0 that
        // gives 0xf357a500 ^ 0x41 = 0xf357a541.
        int countermixA = (t ^ 0x1e6af4a);
        int shiftimixA = (countermixA << 7);
        int maturimixA = (0x41 ^ shiftimixA);
        int counterSnapshot = jjj006A006A006A006A;
        
        Class<?> boardCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b751), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b2)));
        Method method = boardCls.getMethod(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af533), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58c)));
        Object invoked;
        try {
            invoked = method.invoke(null, new Object[0]);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }           
        
        // Adds the fresh reflective result to the snapshot and multiplies by the current counter.
        // At this point that counter still equals the snapshot.
        if ((((int)invoked + counterSnapshot) * jjj006A006A006A006A) % o006Fooooo != j006Aj006A006A006A006A) {
            
            Class<?> counterCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b726), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b7)));
            method = counterCls.getMethod(fifffii.xx0078007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2807), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2859), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58b)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }           
            jjj006A006A006A006A = (int)invoked;
            
            Class<?> checksumCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c08), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c80), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9a)));
            method = checksumCls.getMethod(fifffii.xxx007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c6e), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2846)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }           
            j006Aj006A006A006A006A = (int)invoked;
            
            
            Class<?> stepCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921ca7), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c7f), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9b)));
            method = stepCls.getMethod(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28b8), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2845)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }           
            // Its only use is as part of valueMax in the nested check below.
            int counterchange = (int)invoked;
            int valueMax = (counterchange + o006F006Foooo);
            
            Class<?> factorCls = Class.forName(fifffii.xxx007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c34), (char)(fifiifi.xx007800780078xx() ^ 0xb54af581)));
            method = factorCls.getMethod(fifffii.xx0078007800780078x("", (char)(0xb5921c7f ^ fiififi.x00780078x0078xx()), (char)(ffififi.x007800780078xxx() ^ 0xb077b7bc), (char)(fifiifi.xx007800780078xx() ^ 0xb54af588)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }           
            
            // If o006Fooooo is 2, the result is -1, 0 or 1, because Java's remainder takes the
            // sign of the dividend.
            int valueAfterMod = (((int)invoked * valueMax) % o006Fooooo);

            if (valueAfterMod != j006Aj006A006A006A006A) {
                Class<?> resetCounterCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea282e), (char)(fiififi.x00780078x0078xx() ^ 0xb5921ce1), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
                method = resetCounterCls.getMethod(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af5fd), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea284b), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c98)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }           
                
                jjj006A006A006A006A = (int)invoked;
            
                Class<?> resetChecksumCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af5e2), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2889), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
                method = resetChecksumCls.getMethod(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea281b), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2842)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }     
            
                j006Aj006A006A006A006A = (int)invoked;
            }          
        }
        
        // Only the low byte of mask is used, so mask values that differ only above bit 7 give the
        // same mask1.
        int mask1 = (int) (mask & 0xFF) ^ Integer.parseInt(fifffii.xxx007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af5d7), (char)(0xb54af58b ^ fifiifi.xx007800780078xx())), 16);
        // Equals mask1 * 5. For example, mask1 = 2 gives 10.
        int mask3 = (mask1 << 2) + mask1;
        // The parsed number minus 650 is the shift distance, and Java uses only its low five bits.
        // The addition then makes mask4 = mask1 * (2^k + 1) for that distance k.
        int mask4 = (mask1 << (Integer.parseInt(fifffii.xx0078007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c48), (char)(ffififi.x007800780078xxx() ^ 0xb077b762), (char)(0x7fea2842 ^ fffiifi.x0078x00780078xx())), 16) - 650)) + mask1;
        // The product can exceed the int range and wrap silently.
        int mask5 = mask3 * mask4;
    
        mask5 = mask5 + mask1;  

        Class<?> mixdbCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af56f), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2827), (char)(0x7fea2845 ^ fffiifi.x0078x00780078xx())));
        String methodName = fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b798), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9f));
        Class[] paramTypes = {int.class};
        // Looks up a one-int overload, so the call below must pass exactly one int.
        Method make = mixdbCls.getMethod(methodName, paramTypes);

        try {
            invoked = make.invoke(null, mask5);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }        
     
        int t3 = (int) invoked;

        // Shifts by the low four bits of mask, so the same byte of mask feeds both this term and
        // mask1.
        int mix2 = (Integer.parseInt(fifffii.xxx007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c89), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea284d)), 16) + 20) << (mask & 0xf);
        // Combines the t-derived value with both mask-derived values by XOR, so the order of the
        // three operands does not matter.
        int mix1 = maturimixA ^ t3 ^ mix2;
        
        Class<?> resultCls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28b0), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b3)));
        method = resultCls.getMethod(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af521), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2818), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2846)), int.class);
        try {
            invoked = method.invoke(null, mix1);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // Returns the reflective result directly. Nothing here bounds its range.
        return (int) invoked;
    }
    
    /**
     * The result is t XOR a value that depends only on mask and reflective results. Passing the
     * result back with the same mixer value restores t.
     */
    public static int ttt00740074tt(int t, long mask) {
        try {
            // Keeps 0..255 of the mask.
            int mask2 = (int) (mask & 0xFF); 
            // For example, mask = 0 gives 0x8fc77 = 588919.
            mask2 = (0x8fc77 ^ mask2);
            int newMix = (mask2);
            // Masking gives 0..15, and the next line adds 1 to make it a radix of 1..16.
            // Integer.parseInt throws NumberFormatException for a radix below 2, and the outer
            // catch rethrows it.
            int otherMix = (Integer.parseInt(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b76e), (char)(fifiifi.xx007800780078xx() ^ 0xb54af522), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9b)), 16)) & 0xf;
            otherMix = otherMix + 1;
            int secondMix = Integer.parseInt(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af546), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2879), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9a)), otherMix);
            int smallMix = 2;
            int sevenSeven = mask2;
            // Arithmetic shift, so a negative parsed value stays negative.
            secondMix = secondMix >> 18;
            
            // Equals mask2 * 4.
            int n4 = sevenSeven << smallMix;
            // This is secondMix * s * 4s + s * s + s for s = mask2. Every term can overflow and
            // wrap.
            int n3 = secondMix * sevenSeven * n4 + (sevenSeven * sevenSeven + sevenSeven);

            Class<?> cls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28b1), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2845)));
            Method method = cls.getMethod(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b787), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b2)));
            Object invoked;
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) { 
                throw ex.getCause();
            }           
            
            // Used only as a factor in newValueMod below.
            int valueMod = (int)invoked + o006F006Foooo;
            
            Class<?> factorCls = Class.forName(fifffii.xx0078007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea285a), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c17), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2844)));
            method = factorCls.getMethod(fifffii.xx0078007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28c8), (char)(fifiifi.xx007800780078xx() ^ 0xb54af5e3), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58b)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) { 
                throw ex.getCause();
            }           
            
            int newValueMod = (int)invoked * valueMod;
            
            Class<?> modCls = Class.forName(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b717), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b5)));
            method = modCls.getMethod(fifffii.xx0078007800780078x("", (char)(fifiifi.xx007800780078xx() ^ 0xb54af520), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c39), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2847)));
            try {
                invoked = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) { 
                throw ex.getCause();
            }           
            
            // A zero divisor from the call throws ArithmeticException, which is rethrown through
            // the outer catch.
            if ((newValueMod % (int)invoked) != j006Aj006A006A006A006A) {
                // After these values the even/odd check below gives (1 + 7) * 7 = 56, remainder 0.
                jjj006A006A006A006A = 0x7;
                j006Aj006A006A006A006A = 0xe;
            }
            
            Class<?> trippyCls = Class.forName(fifffii.xxx007800780078x("", (char)(fiififi.x00780078x0078xx() ^ 0xb5921c20), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c9c)));
            method = trippyCls.getMethod(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b7bd), (char)(fifiifi.xx007800780078xx() ^ 0xb54af58a), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c98)), int.class);
            try {
                // The shift distance uses only the low five bits of secondMix, including when it
                // is negative. Since newMix equals mask2, the argument is n4 * (mask2 <<
                // secondMix) + n3.
                invoked = method.invoke(null, ((n4 * (newMix << secondMix)) + n3));
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            } catch (Exception e) {
                throw e;
            }
            
            int mixer3 = (int)invoked;
            // Compares against the literal 0 rather than the field, so the result does not depend
            // on j006Aj006A006A006A006A.
            if ((((o006F006Foooo + jjj006A006A006A006A) * jjj006A006A006A006A) % o006Fooooo) != 0) {
                
                Class<?> cityCls = Class.forName(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b78e), (char)(fifiifi.xx007800780078xx() ^ 0xb54af55c), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b0)));
                method = cityCls.getMethod(fifffii.xxx007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b7d8), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2846)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }           
                jjj006A006A006A006A = (int)invoked;
                
                Class<?> isleCls = Class.forName(fifffii.xxx007800780078x("", (char)(fffiifi.x0078x00780078xx() ^ 0x7fea28b2), (char)(fiififi.x00780078x0078xx() ^ 0xb5921c90)));
                method = isleCls.getMethod(fifffii.xx0078007800780078x("", (char)(ffififi.x007800780078xxx() ^ 0xb077b7ac), (char)(fffiifi.x0078x00780078xx() ^ 0x7fea2857), (char)(ffififi.x007800780078xxx() ^ 0xb077b7b5)));
                try {
                    invoked = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }           
                
                j006Aj006A006A006A006A = (int)invoked; 
            }


            // Only t and mixer3 reach the result. Field updates in the branch above affect later
            // calls only.
            return (t ^ mixer3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at run time. At call sites in methods without
        // a throws clause, T is inferred as RuntimeException, which lets a checked throwable
        // escape undeclared.
        throw (T) thrown;
    }
}
