/*
 * Runs RungeKutta4 on derivatives built from parsed expressions and compares every step with a
 * known exact solution. parser prepares one component, MultiDerivFunc holds the components, and
 * solve sets the solver up and runs it before its stored values are read back.
 */
package com.bribefen.multiodesolver;

import static org.junit.Assert.assertEquals;

import com.bribefen.functionparser.FunctionParser;
import org.junit.Test;

public class RungeKutta4Test {

    /**
     * The parser is told the time variable t and the state names, and the dimension equals the
     * number of state names.
     */
    private static FunctionParser parser(String text, String[] ys) {
        FunctionParser p = new FunctionParser();
        p.setVariables("t", ys);
        p.setDimension(ys.length);
        p.setFuncInput(text);
        p.parseExpression();
        return p;
    }

    private static RungeKutta4 solve(MultiDerivFunc func, double t0, double[] y0, double h, int numPoints) {
        RungeKutta4 solver = new RungeKutta4();
        solver.setDimension(y0.length);
        solver.setFunc(func);
        solver.setInitialT(t0);
        solver.setH(h);
        // The point count includes the starting point: index 0 holds y0, so 41 points reach step
        // 40.
        solver.setNumPoints(numPoints);
        solver.setInitialY(y0);
        solver.solveODE();
        return solver;
    }

    @Test
    public void harmonicOscillatorFromParsers() {
        String[] ys = {"y0", "y1"};
        MultiDerivFunc func = new MultiDerivFunc(2);
        func.setFunc(0, parser("y1", ys));
        func.setFunc(1, parser("-y0", ys));
        double h = 0.05;
        // y0' = y1 and y1' = -y0, starting from (0, 1), give y0 = sin t and y1 = cos t. Forty
        // steps of 0.05 reach t = 2.
        RungeKutta4 solver = solve(func, 0, new double[]{0, 1}, h, 41);
        assertEquals(0.0, solver.getYVals(0, 0), 0);
        assertEquals(1.0, solver.getYVals(1, 0), 0);
        for (int n = 1; n <= 40; n++) {
            assertEquals("sin at step " + n, Math.sin(n * h), solver.getYVals(0, n), 1e-7);
            assertEquals("cos at step " + n, Math.cos(n * h), solver.getYVals(1, n), 1e-7);
        }
    }

    @Test
    public void derivativeSeesTheTimeOfEachStage() {
        // y' = 3t^2 from y(1) = 1 is y = t^3, which fourth-order Runge-Kutta follows exactly.
        MultiDerivFunc func = new MultiDerivFunc(1, new FunctionParser[]{parser("3*t^2", new String[]{"y0"})});
        double t0 = 1, h = 0.25;
        RungeKutta4 solver = solve(func, t0, new double[]{1}, h, 9);
        for (int n = 0; n < 9; n++) {
            // Because the derivative depends only on t, each step reduces to Simpson's rule, which
            // is exact for a quadratic. This holds only if the middle stages use t + h/2. For
            // example, step 8 is t = 3, so y = 27.
            assertEquals("step " + n, Math.pow(t0 + n * h, 3), solver.getYVals(0, n), 1e-12);
        }
    }
}
