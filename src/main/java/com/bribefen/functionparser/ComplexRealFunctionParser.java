package com.bribefen.functionparser;

import com.bribefen.complex.Complex;

/**
 * A function of the complex variable z and of real variables (named with setVariables and
 * setDimension), evaluated in complex arithmetic.
 */
public class ComplexRealFunctionParser extends FunctionParser {

    /**
     * Creates a parser in the complex variable z, with no real variables yet.
     */
    public ComplexRealFunctionParser() {}

    /**
     * Returns the value at z with the real variables given values, in the order they were named.
     */
    public Complex evalFunc(Complex z, double[] values) {
        return evaluate(z, values);
    }
}
