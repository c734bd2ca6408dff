/*
 * Advances y one step h by the classical fourth-order Runge-Kutta rule; MultiODESolver.solveODE
 * calls step once per index, passing each returned array back in as the next y.
 */
package com.bribefen.multiodesolver;

/**
 * A <CODE>MultiODESolver</CODE> using the classical fourth-order Runge-Kutta method.
 */
public class RungeKutta4 extends MultiODESolver {

    /**
     * Creates a solver with no function yet.
     */
    public RungeKutta4() {}

    @Override
    protected double[] step(double t, double[] y, double h) {
        double[] k1 = func.f(t, y);
        // k2 and k3 both sample the midpoint t + h/2, moving y along k1 and then along k2.
        double[] k2 = func.f(t + h / 2, shift(y, k1, h / 2));
        double[] k3 = func.f(t + h / 2, shift(y, k2, h / 2));
        double[] k4 = func.f(t + h, shift(y, k3, h));
        double[] next = new double[dimension];
        for (int k = 0; k < dimension; k++) {
            // Weights 1, 2, 2, 1 over 6 sum to 1, so a constant slope c gives y + h*c.
            next[k] = y[k] + h / 6 * (k1[k] + 2 * k2[k] + 2 * k3[k] + k4[k]);
        }
        return next;
    }

    /** Returns y + c*k. */
    private double[] shift(double[] y, double[] k, double c) {
        double[] s = new double[dimension];
        for (int j = 0; j < dimension; j++) {
            s[j] = y[j] + c * k[j];
        }
        return s;
    }
}
