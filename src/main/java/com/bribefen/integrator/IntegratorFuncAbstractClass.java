package com.bribefen.integrator;

/**
 * A real function of one real variable, to be integrated by an <CODE>Integrator</CODE>.
 */
public abstract class IntegratorFuncAbstractClass {

    /**
     * Returns the value of the function at t.
     */
    public abstract double f(double t);
}
