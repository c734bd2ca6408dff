package com.bribefen.multiodesolver;

/**
An abstract class that allows for numerically solving multiple, first order, ordinary differential equations. 
@see com.bribefen.functionfield.FunctionField FunctionField
@see com.bribefen.functionparser.FunctionParser FunctionParser
*/

public abstract class MultiDerivFuncAbstractClass {
   
    /**
    Returns the vector of derivatives (i.e. the right hand side of the equation to be solved - <br>
    the gradient (in phase space) if the equation can be thought of as a vector field) <br>
    evaluated at the given independent variable and vector of variables.
    @return The vector of derivatives evaluated at the given independent variable and vector of variables.
    @param t The independent variable.
    @param y The vector of variables.
    */
    public abstract double[] f(double t, double[] y);
    
}
