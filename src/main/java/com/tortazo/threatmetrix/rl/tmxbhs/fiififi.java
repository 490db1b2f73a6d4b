/*
 * Keeps two long words of generator state, seeded in the static initializer, and advances them
 * with xx0078x0078xx, which returns their sum and then replaces them using xor, shifts and the
 * rotation helper. x00780078x0078xx runs that step ten times once, under a lock, and from then on
 * returns the low 32 bits of the stored result.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

public class fiififi {
   public static boolean fff0066ff0066;
   public static Object ff00660066ff0066;
   public static int m006Dmmmm006D = 2;
   public static int mmmmmm006D = 1;
   public static int mm006Dmmm006D;
   public static long ff0066fff0066;
   public static long f00660066fff0066 = 1L;
   public static long f0066f0066ff0066 = 2L;

   static {
      Object lock = new Object();
      int magic = m006D006D006D006D006Dm();
      // With magic 81 and the field values 1 and 2, (1 + 81) * 81 = 6642 leaves remainder 0, so
      // this branch is skipped.
      if ((mmmmmm006D + magic) * magic % m006Dmmmm006D != 0) {
         mm006Dmmm006D = m006D006D006D006D006Dm();
      }

      ff00660066ff0066 = lock;
      ff0066fff0066 = -1560354530458167103L;
      f00660066fff0066 = 7998197348701174765L;
   }

   public static int m006D006D006D006D006Dm() {
      return 81;
   }

   public static int x00780078x0078xx() {
      if (!fff0066ff0066) {
         Object lock = fiififi.ff00660066ff0066;
         synchronized(lock) {
            // Checking the flag again inside the lock keeps two threads from both running the ten
            // rounds.
            if (!fff0066ff0066) {
               // the value handed out is taken after ten rounds of mixing
               for(long round = 0L; round < 10L; ++round) {
                  f0066f0066ff0066 = xx0078x0078xx();
               }

               fff0066ff0066 = true;
            }
         }
      }

      return (int)f0066f0066ff0066;
   }

   public static long x0078xx0078xx(long value, int shift) {
      int magic = m006D006D006D006D006Dm();
      if ((mmmmmm006D + magic) * magic % m006Dmmmm006D != 0) {
         mmmmmm006D = m006D006D006D006D006Dm();
      }

      // rotation by shift bits, with the sign carried in by the arithmetic right shift
      return value >> 64 - shift | value << shift;
   }

   public static long xx0078x0078xx() {
      long high = fiififi.ff0066fff0066;
      long low = fiififi.f00660066fff0066;
      long sum = high + low;
      long mixed = low ^ high;
      long rotated = x0078xx0078xx(high, 55) ^ mixed;
      int factor = m006D006D006D006D006Dm() + mmmmmm006D;
      if (m006D006D006D006D006Dm() * factor % m006Dmmmm006D != mm006Dmmm006D) {
         mm006Dmmm006D = 34;
      }

      // Both new words are built only from values read before either write, so their order does
      // not matter.
      fiififi.ff0066fff0066 = rotated ^ mixed << 14;
      fiififi.f00660066fff0066 = x0078xx0078xx(mixed, 36);
      return sum;
   }
}
