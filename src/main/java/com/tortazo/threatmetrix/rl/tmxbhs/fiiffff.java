/*
 * Runs a fixed series of static methods found by reflection. Each class and method name is built
 * at runtime by fifffii helpers from chars that xor a value from fifiifi, ffififi, fiififi or
 * fffiifi with a constant. In b00620062bb0062b a first call is followed by either a three-argument
 * call fed with this class's two string fields or, when the boolean field is false, a no-argument
 * call; an Exception from any of these goes to a one-argument error handler. Each reflective call
 * unwraps InvocationTargetException, so callers see the callee's own exception. The public int
 * fields are shared state: a product modulo x0078007800780078x0078 is compared against
 * x0078x00780078x0078 and, on a mismatch, the values are rewritten with fixed numbers or from
 * further reflective getters.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class fiiffff {
   /**
    * This field and uuu007500750075u are the second and first arguments of the three-argument
    * call, and uu0075007500750075u decides whether that call is made at all.
    */
   private static String u0075u007500750075u;
   private static boolean uu0075007500750075u;
   private static String uuu007500750075u;
   /**
    * Modulus for the checks on xxx00780078x0078 in this file; no method here writes it.
    */
   public static int x0078007800780078x0078 = 2;
   /**
    * Target remainder; it starts at 0 and, when a check fails, is overwritten from reflective
    * getters or with fixed values such as 49, 45 or 7.
    */
   public static int x0078x00780078x0078;
   /**
    * Added to xxx00780078x0078 before multiplying, so the checks compute n * (n + 1).
    */
   public static int xx007800780078x0078 = 1;
   /**
    * The n of those checks; it starts at 34, giving 34 * 35 = 1190, whose remainder mod 2 is 0 and
    * matches the initial target 0.
    */
   public static int xxx00780078x0078 = 34;

   /**
    * Declares Throwable because the reflective calls rethrow the callee's own exception, and
    * lookups outside any try let errors such as a missing class escape directly.
    */
   public static void b00620062bb0062b() throws Throwable {
      Method method = Class.forName(fifffii.xxx007800780078x("",
                  (char) (fifiifi.xx007800780078xx() ^ 0xb54af57a), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)))
            .getMethod(fifffii.xxx007800780078x("",
                  (char) (fifiifi.xx007800780078xx() ^ 0xb54af5e1), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c90)),
                  null);
      Exception e;
      // every way out of this block carries the failure that the error handler receives below
      failed: {
         // Leaving this inner block by break skips the three-argument call and falls through to
         // the no-argument default call.
         disabled: {
            Object[] arguments;
            try {
               try {
                  // A cause that is an Exception lands in the catch below and goes to the error
                  // handler; a cause that is an Error escapes the method.
                  method.invoke(null, null);
               } catch (InvocationTargetException invocationError) {
                  throw invocationError.getCause();
               }

               // When the flag is false, the three-argument call is skipped in favour of the
               // default call.
               if (!uu0075007500750075u) {
                  break disabled;
               }

               // The third argument is always null on this path.
               arguments = new Object[]{uuu007500750075u, u0075u007500750075u, null};
            } catch (Exception caught) {
               e = caught;
               break failed;
            }

            // The lookup sits outside any try, so a missing class or method propagates at once
            // instead of reaching the error handler; the three parameter types are also resolved
            // by name.
            Method callbackMethod = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af516),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b751),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)))
                  .getMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7be),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)),
                        Class.forName(fifffii.xx0078007800780078x("",
                              (char) (fifiifi.xx007800780078xx() ^ 0xb54af511),
                              (char) (fiififi.x00780078x0078xx() ^ 0xb5921c84),
                              (char) (fifiifi.xx007800780078xx() ^ 0xb54af58a))),
                        Class.forName(fifffii.xxx007800780078x("",
                              (char) (fffiifi.x0078x00780078xx() ^ 0x7fea285b),
                              (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98))),
                        Class.forName(fifffii.xx0078007800780078x("",
                              (char) (fiififi.x00780078x0078xx() ^ 0xb5921c66),
                              (char) (fffiifi.x0078x00780078xx() ^ 0x7fea288c),
                              (char) (0x7fea2840 ^ fffiifi.x0078x00780078xx()))));

            try {
               try {
                  // Success returns at once, so neither the default call nor the integer checks
                  // below run on this path.
                  callbackMethod.invoke(null, arguments);
                  return;
               } catch (InvocationTargetException invocationError) {
                  throw invocationError.getCause();
               }
            } catch (Exception caught) {
               e = caught;
               break failed;
            }
         }

         // Reached only when the flag is false; as with the callback, its lookup happens outside
         // the try.
         Method defaultMethod = Class.forName(fifffii.xxx007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b75f), (char) (0x7fea2840 ^ fffiifi.x0078x00780078xx())))
               .getMethod(fifffii.xxx007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b76a), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d)),
                     null);

         try {
            try {
               defaultMethod.invoke(null, null);
               return;
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            }
         } catch (Exception caught) {
            e = caught;
         }
      }

      // Reached only after one of the three calls threw an Exception, which errorArguments wraps
      // as the single argument.
      Method errorMethod = Class.forName(fifffii.xx0078007800780078x("",
                  (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2884), (char) (fifiifi.xx007800780078xx() ^ 0xb54af59d),
                  (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)))
            .getMethod(fifffii.xxx007800780078x("",
                  (char) (ffififi.x007800780078xxx() ^ 0xb077b738), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)),
                  Class.forName(fifffii.xxx007800780078x("",
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea288a), (char) (0xb54af58c ^ fifiifi.xx007800780078xx()))));
      Object[] errorArguments = {e};

      try {
         errorMethod.invoke(null, errorArguments);
      } catch (InvocationTargetException invocationError) {
         throw invocationError.getCause();
      }

      // The checks below run only after the error handler returns, because each successful call
      // above returns early. With the starting values 34, 1 and 2, (34 + 1) * 34 = 1190 and 1190 %
      // 2 = 0, which equals the initial target 0, so nothing changes.
      int current = fiiffff.xxx00780078x0078;
      int step = fiiffff.xx007800780078x0078;
      int modulus = fiiffff.x0078007800780078x0078;
      int i = (current + step) * current % modulus;
      int target = fiiffff.x0078x00780078x0078;
      if (i != target) {
         // The second comparison passes the same four values to f_2.i; only when that result also
         // differs from target is current reset and target set to 49.
         if (f_2.i(current, step, current, modulus) != target) {
            Method resetMethod = Class.forName(fifffii.xxx007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b784),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b)))
                  .getMethod(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c56),
                        (char) (0x7fea2844 ^ fffiifi.x0078x00780078xx())), null);
            Object resetValue;

            try {
               resetValue = resetMethod.invoke(null, null);
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            }

            // The cast unboxes the returned Integer; a null result throws NullPointerException and
            // a result of any other type throws ClassCastException.
            fiiffff.xxx00780078x0078 = (Integer) resetValue;
            fiiffff.x0078x00780078x0078 = 49;
         }

         // Runs whenever the first comparison failed, whether or not the reset above happened, and
         // overwrites current and then target from two more getters.
         Method valueMethod = Class.forName(fifffii.xx0078007800780078x("",
                     (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2825), (char) (ffififi.x007800780078xxx() ^ 0xb077b7fc),
                     (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2845)))
               .getMethod(fifffii.xxx007800780078x("",
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921c4f), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)),
                     null);
         Object value;

         try {
            value = valueMethod.invoke(null, null);
         } catch (InvocationTargetException invocationError) {
            throw invocationError.getCause();
         }

         fiiffff.xxx00780078x0078 = (Integer) value;
         Method targetMethod = Class.forName(fifffii.xx0078007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b7ab), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28dd),
                     (char) (0xb54af58a ^ fifiifi.xx007800780078xx())))
               .getMethod(fifffii.xx0078007800780078x("",
                     (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2873), (char) (ffififi.x007800780078xxx() ^ 0xb077b7e8),
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)), null);
         Object targetValue;

         try {
            targetValue = targetMethod.invoke(null, null);
         } catch (InvocationTargetException invocationError) {
            throw invocationError.getCause();
         }

         fiiffff.x0078x00780078x0078 = (Integer) targetValue;
      }
   }

   /**
    * Each Throwable, reflective lookup errors included, leaves unchanged through rethrow$, so the
    * method declares none.
    */
   public static void b0062b0062b0062b() {
      try {
         int current = fiiffff.xxx00780078x0078;
         // Same n * (n + 1) check, but compared against 0 rather than the target field; on failure
         // current becomes 47 and only the target is refreshed.
         if (current * (xx007800780078x0078 + current) % x0078007800780078x0078 != 0) {
            fiiffff.xxx00780078x0078 = 47;
            Method method = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af5f9),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2846)))
                  .getMethod(fifffii.xxx007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af56b),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)), null);
            Object o;

            try {
               o = method.invoke(null, null);
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            } catch (Exception caught) {
               throw caught;
            }

            x0078x00780078x0078 = (Integer) o;
         }

         // Its result must be a Boolean, and that Boolean picks which of the two declared methods
         // ends this method.
         Method method = Class.forName(fifffii.xx0078007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b728), (char) (fiififi.x00780078x0078xx() ^ 0xb5921cf7),
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b7b5)))
               .getMethod(fifffii.xxx007800780078x("",
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921c47), (char) (ffififi.x007800780078xxx() ^ 0xb077b7bc)),
                     null);
         Object o;
         Exception e;
         // An InvocationTargetException is kept and its cause thrown after the try, while any
         // other Exception, such as IllegalAccessException, is rethrown as it is.
         invoked: {
            InvocationTargetException invocationError;
            try {
               try {
                  o = method.invoke(null, null);
                  break invoked;
               } catch (InvocationTargetException caught) {
                  invocationError = caught;
               }
            } catch (Exception caught) {
               e = caught;
               throw e;
            }

            throw invocationError.getCause();
         }

         boolean booleanValue = (Boolean) o;
         int updated = fiiffff.xxx00780078x0078;
         // Uses current after the possible reset to 47 above, but divides by a divisor fetched at
         // runtime instead of the modulus field.
         int i = (xx007800780078x0078 + updated) * updated;
         Method divisorMethod = Class.forName(fifffii.xxx007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b7c1), (char) (fifiifi.xx007800780078xx() ^ 0xb54af581)))
               .getMethod(fifffii.xx0078007800780078x("",
                     (char) (fifiifi.xx007800780078xx() ^ 0xb54af5c9), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c41),
                     (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)), null);
         Object divisor;

         try {
            divisor = divisorMethod.invoke(null, null);
         } catch (InvocationTargetException invocationError) {
            throw invocationError.getCause();
         }

         // A divisor of 0 makes % throw ArithmeticException, which leaves through rethrow$.
         if (i % ((Integer) divisor).intValue() != x0078x00780078x0078) {
            Method valueMethod = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921ca5),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1)))
                  .getMethod(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c24),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284c)), null);
            Object value;

            try {
               value = valueMethod.invoke(null, null);
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            }

            fiiffff.xxx00780078x0078 = (Integer) value;
            Method targetMethod = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c0e),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b7)))
                  .getMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af508),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea287a),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)), null);
            Object targetValue;

            try {
               targetValue = targetMethod.invoke(null, null);
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            }

            x0078x00780078x0078 = (Integer) targetValue;
         }

         // getDeclaredMethod finds methods declared on that class itself, non-public ones
         // included, but not inherited ones; this branch either returns or throws.
         if (booleanValue) {
            Method declaredMethod = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af5f0),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b5)))
                  .getDeclaredMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af504),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b754),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)), null);
            InvocationTargetException invocationError;
            try {
               try {
                  declaredMethod.invoke(null, null);
                  return;
               } catch (InvocationTargetException caught) {
                  invocationError = caught;
               }
            } catch (Exception caught) {
               e = caught;
               throw e;
            }

            throw invocationError.getCause();
         }

         // Reached only when the Boolean was false.
         Method declaredMethod = Class.forName(fifffii.xx0078007800780078x("",
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921c43), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58a),
                     (char) (0xb54af58a ^ fifiifi.xx007800780078xx())))
               .getDeclaredMethod(fifffii.xx0078007800780078x("",
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921cff), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2829),
                     (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)), null);
         InvocationTargetException invocationError;
         try {
            try {
               declaredMethod.invoke(null, null);
               return;
            } catch (InvocationTargetException caught) {
               invocationError = caught;
            }
         } catch (Exception caught) {
            e = caught;
            throw e;
         }

         throw invocationError.getCause();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   private static void b0062bbb0062b() {
   }

   /**
    * Runs one reflective call, then applies two fixed corrections to current and target.
    */
   private static void bb00620062b0062b() {
      try {
         Method method = Class.forName(fifffii.xx0078007800780078x("",
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b737), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b1),
                     (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)))
               .getMethod(fifffii.xx0078007800780078x("",
                     (char) (fifiifi.xx007800780078xx() ^ 0xb54af591), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b8),
                     (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)), null);

         try {
            method.invoke(null, null);
         } catch (InvocationTargetException invocationError) {
            throw invocationError.getCause();
         } catch (Exception caught) {
            throw caught;
         }

         int current = fiiffff.xxx00780078x0078;
         int step = fiiffff.xx007800780078x0078;
         int modulus = fiiffff.x0078007800780078x0078;
         if ((current + step) * current % modulus != x0078x00780078x0078) {
            fiiffff.xxx00780078x0078 = 93;
            x0078x00780078x0078 = 45;
         }

         // step and modulus keep the values read above; only current is read again for the second
         // test.
         int updated = fiiffff.xxx00780078x0078;
         // If the first branch ran, current is 93 and (1 + 93) * 93 = 8742, whose remainder mod 2
         // is 0 and differs from 45, so this branch also runs and leaves current at 8 and target
         // at 7.
         if ((step + updated) * updated % modulus != x0078x00780078x0078) {
            fiiffff.xxx00780078x0078 = 8;
            x0078x00780078x0078 = 7;
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   private static void bb0062bb0062b() {
   }

   private static void bbb0062b0062b() {
   }

   private static void bbbbb0062b() {
   }

   public static int x0078xxx00780078() {
      return 2;
   }

   public static int xxxxx00780078() {
      return 27;
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so no runtime check occurs and the original throwable leaves as
      // it is; the RuntimeException return type lets callers write throw rethrow$(...) to end a
      // branch for the compiler.
      throw (T) thrown;
   }
}
