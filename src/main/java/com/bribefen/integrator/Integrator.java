package com.bribefen.integrator;

/**
 * Integrates a function from a to each of numPoints evenly spaced points of [a, b] (a and b
 * included), so that getDataY(0) is 0 and getDataY(numPoints - 1) is the integral over [a, b].
 */
public abstract class Integrator {

    /** The function to integrate. */
    protected IntegratorFuncAbstractClass func = null;
    private double a = 0;
    private double b = 1;
    private int numPoints = 2;
    private double[] dataY = new double[0];

    /**
     * Sets the function to integrate.
     */
    public void setFunc(IntegratorFuncAbstractClass func) {
        this.func = func;
    }

    /**
     * Sets the interval [a, b].
     */
    public void setAB(double a, double b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Sets the number of evenly spaced points of [a, b], endpoints included (at least 2).
     */
    public void setNumPoints(int numPoints) {
        this.numPoints = numPoints;
    }

    /**
     * Computes the integral from a to each point, adding up the integrals between neighbours.
     */
    public void integrateGenerateDataSet() {
        dataY = new double[numPoints];
        double step = (b - a) / (numPoints - 1);
        for (int j = 1; j < numPoints; j++) {
            dataY[j] = dataY[j - 1] + integrate(a + (j - 1) * step, a + j * step);
        }
    }

    /**
     * Returns the integral from a to the j-th point, a + j*(b - a)/(numPoints - 1).
     */
    public double getDataY(int j) {
        return dataY[j];
    }

    /**
     * Returns the integral of func from x0 to x1.
     */
    protected abstract double integrate(double x0, double x1);
}
