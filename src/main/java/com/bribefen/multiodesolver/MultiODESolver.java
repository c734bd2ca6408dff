package com.bribefen.multiodesolver;

/**
 * Solves numerically a system of first order ordinary differential equations y' = f(t, y) with
 * fixed steps h: index n of the solution is its value at initialT + n*h, for n from 0 (the
 * initial values) to numPoints - 1.
 */
public abstract class MultiODESolver {

    /** The number of components of y. */
    protected int dimension = 0;
    /** The right hand side f(t, y). */
    protected MultiDerivFuncAbstractClass func = null;
    private double initialT = 0;
    private double finalT = 1;
    private double h = 0.1;
    private int numPoints = 1;
    private double[] initialY = new double[0];
    private double[][] yVals = new double[0][0];

    /**
     * Sets the number of components of y.
     */
    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    /**
     * Sets the right hand side f(t, y) of the system.
     */
    public void setFunc(MultiDerivFuncAbstractClass func) {
        this.func = func;
    }

    /**
     * Sets the value of t at index 0.
     */
    public void setInitialT(double initialT) {
        this.initialT = initialT;
    }

    /**
     * Sets the last value of t, kept for reference: the steps are set by h and numPoints, and a
     * caller makes finalT = initialT + (numPoints - 1)*h.
     */
    public void setFinalT(double finalT) {
        this.finalT = finalT;
    }

    /**
     * Sets the step size h.
     */
    public void setH(double h) {
        this.h = h;
    }

    /**
     * Sets the number of points of the solution, the initial one included.
     */
    public void setNumPoints(int numPoints) {
        this.numPoints = numPoints;
    }

    /**
     * Sets (a copy of) the values of y at initialT.
     */
    public void setInitialY(double[] initialY) {
        this.initialY = initialY.clone();
    }

    /**
     * Computes the solution at the numPoints points initialT + n*h.
     */
    public void solveODE() {
        yVals = new double[dimension][numPoints];
        double[] y = initialY;
        for (int n = 0; n < numPoints; n++) {
            if (n > 0) {
                y = step(initialT + (n - 1) * h, y, h);
            }
            for (int k = 0; k < dimension; k++) {
                yVals[k][n] = y[k];
            }
        }
    }

    /**
     * Returns component k of the solution at index n, i.e. at initialT + n*h.
     */
    public double getYVals(int k, int n) {
        return yVals[k][n];
    }

    /**
     * Returns y at t + h from y at t.
     */
    protected abstract double[] step(double t, double[] y, double h);
}
