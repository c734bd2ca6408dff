/*
 * Checks two integrators. AdaptiveSimpson must give, at each of numPoints evenly spaced points
 * from a to b, the integral of cos from a, which is sin x - sin a. GaussLegendreQuadrature must
 * give n increasing nodes strictly inside (a, b). Its weights must integrate every polynomial of
 * degree up to 2n-1 exactly, but not degree 2n.
 */
package com.bribefen.integrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntegratorTest {

    @Test
    public void adaptiveSimpsonGivesIntegralFromAToEachPoint() {
        Integrator integrator = new AdaptiveSimpson();
        integrator.setFunc(new IntegratorFuncAbstractClass() {
            @Override
            public double f(double t) {
                return Math.cos(t);
            }
        });
        double a = 0.5, b = 3.5;
        int numPoints = 7;
        integrator.setAB(a, b);
        integrator.setNumPoints(numPoints);
        integrator.integrateGenerateDataSet();
        // Point 0 is a itself, an empty integral, so the value must be exactly 0.
        assertEquals(0.0, integrator.getDataY(0), 0);
        for (int j = 1; j < numPoints; j++) {
            // With a = 0.5, b = 3.5 and 7 points the step is 0.5, so j = 2 gives x = 1.5.
            double x = a + j * (b - a) / (numPoints - 1);
            assertEquals("point " + j, Math.sin(x) - Math.sin(a), integrator.getDataY(j), 1e-9);
        }
    }

    @Test
    public void gaussLegendreIsExactUpToDegree2nMinus1() {
        double a = 1, b = 2.5;
        for (int n : new int[]{3, 4, 10}) {
            GaussLegendreQuadrature q = new GaussLegendreQuadrature();
            q.setNumNodes(n);
            q.setA(a);
            q.setB(b);
            q.findNodesAndWeights();
            double[] x = q.getNodes(), w = q.getWeights();
            assertEquals(n, x.length);
            for (int i = 0; i < n; i++) {
                // Each node must exceed the previous one, the first must exceed a, and all must
                // lie below b.
                assertTrue("nodes increase inside (a, b)", x[i] > (i == 0 ? a : x[i - 1]) && x[i] < b);
            }
            for (int d = 0; d <= 2 * n; d++) {
                // the quadrature of (x - a)^d against its integral (b - a)^(d+1)/(d+1)
                double sum = 0;
                for (int i = 0; i < n; i++) {
                    sum += w[i] * Math.pow(x[i] - a, d);
                }
                double exact = Math.pow(b - a, d + 1) / (d + 1);
                double relError = Math.abs(sum - exact) / exact;
                if (d < 2 * n) {
                    assertTrue("n=" + n + " degree " + d + " exact", relError < 1e-12);
                } else {
                    // At degree 2n the rule's error is nonzero, so the relative error must be
                    // clearly above rounding; this shows the exactness check above can fail.
                    assertTrue("n=" + n + " degree 2n not exact", relError > 1e-11);
                }
            }
        }
    }
}
