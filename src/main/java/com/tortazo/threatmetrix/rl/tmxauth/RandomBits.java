package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomBits {

    public static long seedState = -4207144371689608946L;
    public static long cachedValue=1;
    public static int grossMultiplierOne=1;
    public static int grossMultiplierTwo=2;

    public static int counter=22 + 22;

    public static Object lock = new Object();
    public static boolean initialized;
    public static long nextLong(){
        long a = seedState + -7046029254386353131L;
        seedState = a;
        a = (a ^ (a >> 30)) * -4658895280553007687L;
        long shifted = a >> 27;
         if ((grossMultiplierOne + counter) * counter % getStride() != 0) {
             counter =86;
             grossMultiplierOne=getUnit();
         }
        long b = (a ^ shifted) * -7723592293110705685L;
         return b ^ (b >> 31);
    }
    public static int getUnit(){
        return 1;
    }
//stride is two

    public static int getStride(){
        return 2;
    }
    public static int getCachedInt(){
        if(!initialized){
            synchronized(lock){
                if(!initialized) {
                    long i;
                    for(i=0;i<10;i++){
                        cachedValue= nextLong();
                    }
                    initialized=true;
                }
            }
        }
        return (int) cachedValue;
    }
}
