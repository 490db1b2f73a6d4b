/*
 * Holds three values, each possibly null, in final fields, with equality and hashing based on
 * those values. equals compares the three fields in order with Objects.equals. hashCode XORs the
 * fields' hash codes, so equal triples get equal hashes.
 */
package com.landalio.rl;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("NewApi")
public class Triple<F, S, T> {
    public static int guardValue = 17;
    public static int guardModulus = 2;
    public static int guardRemainder;
    public static int guardAddend = 1;
    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static int guardSeed() {
        return 40;
    }

    public static <F, S, T> Triple<F, S, T> of(F first, S second, T third) {
        return new Triple<>(first, second, third);
    }


    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object obj) {
        // Ensure the object is of the correct type
        if (!(obj instanceof Triple)) {
            return false;
        }
        // Cast to correct type
        Triple<?, ?, ?> other = (Triple<?, ?, ?>) obj;
        // Compare first, second, and third elements for equality
        if (Objects.equals(other.first, this.first) &&
                Objects.equals(other.second, this.second)) {
            boolean thirdEquals = Objects.equals(other.third, this.third);
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != 0) {
                guardValue = 2;
                guardAddend = 50;
            }
            return thirdEquals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int value = guardValue;
        if ((guardAddend + value) * value % guardModulus != guardRemainder) {
            guardValue = 78;
            guardRemainder = 82;
        }
        // Calculate hash code based on hash codes of first, second, and third fields
        int hash = (first == null ? 0 : first.hashCode());
        hash ^= (second == null ? 0 : second.hashCode());
        hash ^= (third == null ? 0 : third.hashCode());
        return hash;
    }
}
