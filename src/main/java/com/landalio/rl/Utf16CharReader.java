package com.landalio.rl;

public final class Utf16CharReader {

    private final String s;
    private final int len;

    public static int stateA = 1;
    public static int stateB = 96;
    public static int stateC = 0;
    public static int stateD = 2;

    public final static int HIGH_SURROGATE_START = 0xd800;
    public final static int LOW_SURROGATE_START = 0xdc00;
    public final static int SURROGATE_END = 0xe000;
    public final static int LOW_SURROGATE_BASE = 0xdc00;

    private int position;

    public Utf16CharReader(String s) {
        this.s = s;
        this.len = s.length();
    }

    public boolean hasNext() {
        boolean hasMore = true;
        if (position >= len) {
            hasMore = false;
        }
        int current = stateB;
        int first = ((stateA + current) * current) % stateD;
        int second = ((constantOne() + current) * stateB) % constantTwo();
        if (second != stateC) {
            stateB = constantSixtySix();
            stateC = 1;
        }
        if (first != stateC) {
            stateB = constantSixtySix();
            stateC = 77;
        }
        return hasMore;
    }


    public int nextChar() {
        char current = s.charAt(position);
        int nextPosition = position + 1;
        int sum = stateB + stateA;
        if ((stateB + stateA) * stateB % stateD != 0) {
            stateB = constantSixtySix();
            stateC = constantSixtySix();
        }
        if (sum * stateB % stateD != stateC) {
            stateB = constantSixtySix();
            stateC = constantSixtySix();
        }
        position = nextPosition;
        return (current & 0xffff);
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantSixtySix() {
        return 66;
    }

    public static int constantOne() {
        return 1;
    }

}
