package com.bribefen.multiodesolver;

/**
An abstract class that specifies when to stop iterating when solving numerically multiple, first order, ordinary differential equations. 
*/
public abstract class MultiTimeToStopAbstractClass {
   
    /**
    Specifies when to stop iterating when solving numerically multiple, first order, ordinary differential equations. <br>
    It depends on the step number, the independent variable (usually time), and the array of dependent variables.
    @return A boolean flag that indicates when to stop iterating.
    @param stepNumber The step number of the iteration when this function will be evaluated.
    @param t The value of the independent variable (usually time) when this function will be evaluated.
    @param y The values of the dependent variables when this function will be evaluated.
    */
    public abstract boolean isTimeToStop(int stepNumber, double t, double[] y);

}
