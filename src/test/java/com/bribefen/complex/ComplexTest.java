/*
 * Checks Complex arithmetic: each operation must return a new object and leave both operands
 * unchanged, and division must match a quotient worked out by hand.
 */
package com.bribefen.complex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ComplexTest {

    /**
     * The 1e-15 slack allows for rounding, since parts such as 0.1 and 0.7 are not exact in
     * binary.
     */
    private static void assertParts(double re, double im, Complex w) {
        assertEquals(re, w.re(), 1e-15);
        assertEquals(im, w.im(), 1e-15);
    }

    @Test
    public void arithmeticReturnsNewNumbersAndLeavesOperandsUnchanged() {
        Complex a = new Complex(1, 2);
        Complex b = new Complex(3, -1);
        // The quotient, results[4], is only checked for being a new object here; its parts are
        // checked in division.
        Complex[] results = {a.add(b), a.sub(b), a.mul(b), a.mul(2.0), a.div(b)};
        for (Complex r : results) {
            assertNotSame(a, r);
            assertNotSame(b, r);
        }
        assertParts(1, 2, a);
        assertParts(3, -1, b);
        assertParts(4, 1, results[0]);
        assertParts(-2, 3, results[1]);
        // (1 + 2i)(3 - i) = 3 - i + 6i - 2i^2 = 5 + 5i.
        assertParts(5, 5, results[2]);
        assertParts(2, 4, results[3]);
    }

    @Test
    public void division() {
        // (1 + 2i)/(3 - i) = (1 + 2i)(3 + i)/10 = (1 + 7i)/10
        assertParts(0.1, 0.7, new Complex(1, 2).div(new Complex(3, -1)));
    }
}
