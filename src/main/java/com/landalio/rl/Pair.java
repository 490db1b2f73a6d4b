package com.landalio.rl;

/**
 * Generic pair container.
 *
 * @param <F> type of first instance
 * @param <S> type of second instance
 */
public class Pair<F, S> {

    private F first;
    private S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    public static int constOne = 1;
    public static int constTwo = 2;
    public static int constMagic = 92;

    public static int getMagicValue() {
        return 27;
    }
}
