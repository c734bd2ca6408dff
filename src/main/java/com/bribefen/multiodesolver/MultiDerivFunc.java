package com.bribefen.multiodesolver;

import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionparser.FunctionParser;

/**
A class that extends MultiDerivFuncAbstractClass for numerically solving multiple, first order ordinary differential equations.
*/
public class MultiDerivFunc extends MultiDerivFuncAbstractClass {

    /**
    The dimension of the unknown function, i.e. the number of unknown functions (components) whose values we seek.
    */
    private int dimension = 0; 

    /**
    An array of <CODE>FunctionParser</CODE> objects that define the components of the derivative, i.e.<br>
    the equation for the derivative of the ith component appears in <CODE>funcParsers[i]</CODE>.
    */
    private FunctionParser[] funcParsers = null;

    /**
    Returns a <CODE>MultiDerivFunc</CODE> object with default constructor settings.
    */
    public MultiDerivFunc() {}  
    
    /**
    Returns a new <CODE>MultiDerivFunc</CODE> object with specified dimension.
    @param dimension The dimension of the system of derivatives, i.e. the number of components to the derivative.
    */
    public MultiDerivFunc(final int dimension) {
        this.dimension = dimension;
        // Every slot starts null, so f fails until setFunc has filled each index.
        funcParsers = new FunctionParser[dimension];
    }
    
    /**
    Returns a new <CODE>MultiDerivFunc</CODE> object with specified dimension and function parsers.
    @param dimension The dimension of the system of derivatives, i.e. the number of components to the derivative.
    @param funcParsers An array of function parsers (<CODE>FunctionParser</CODE>s) that define the components of the derivative.
    */
    public MultiDerivFunc(final int dimension, final FunctionParser[] funcParsers) {
	this.dimension = dimension;
	// The array is kept by reference, and its length is not checked against dimension.
	this.funcParsers = funcParsers;
    }

    /**
    Returns the vector of derivatives (i.e. the right hand side of the equation to be solved - <br>
    the gradient (in phase space) if the equation can be thought of as a vector field) <br>
    evaluated at the given independent variable and vector of variables.
    @return The vector of derivatives evaluated at the given independent variable and vector of variables.
    @param t The independent variable.
    @param y The vector of variables.
    */
    public double[] f(final double t, final double[] y) {        
      // A new array on every call, sized by dimension rather than y.length. With dimension 0 the
      // result is empty and no parser is touched.
      double[] answer = new double[dimension];
      
      // Component i of the derivative comes from funcParsers[i], and every parser receives the
      // same t and the whole y vector. Only the first dimension entries are read, so the array
      // must hold at least that many non-null parsers.
      for(int i=0; i<=dimension-1; i++) answer[i] = funcParsers[i].evalFunc(t, y);
	return(answer);
    }

    /**
    Sets the dimension of the system of derivatives, i.e. the number of components to the derivative.
    @param dimension The dimension of the system of derivatives, i.e. the number of components to the derivative.
    */
    public void setDimension(final int dimension) {
	this.dimension = dimension;
        // Replaces any parsers already set with a fresh all-null array, so call this before
        // setFunc, not after.
        funcParsers = new FunctionParser[dimension];
    }
    
    /**
    Returns the dimension of the system of derivatives, i.e. the number of components to the derivative.
    @return The dimension of the system of derivatives, i.e. the number of components to the derivative.
    */
    public int getDimension() {
	return(dimension);
    }

    /**
    Sets the <CODE>FunctionParser</CODE>s that define the derivatives.
    @param funcParsers The <CODE>FunctionParser</CODE>s that define the derivatives.
    */
    public void setFuncs(final FunctionParser[] funcParsers) {
	// Leaves dimension unchanged, so f still evaluates exactly dimension components.
	this.funcParsers = funcParsers;
    }

    /**
    Returns the array of <CODE>FunctionParser</CODE>s that define the derivatives.
    @return The array of <CODE>FunctionParser</CODE>s that define the derivatives.
    */
    public FunctionParser[] getFuncs() {
	// The internal array itself is returned, so edits to it change what f evaluates.
	return(funcParsers); 
    }

    /**
    Sets the <CODE>FunctionParser</CODE> that defines the ith component of the derivatives.
    @param funcNumber The index for the <CODE>FunctionParser</CODE> to set.
    @param funcParser The <CODE>FunctionParser</CODE> that defines the ith component of the derivative.
    */
    public void setFunc(final int funcNumber, final FunctionParser funcParser) {
	funcParsers[funcNumber] = funcParser;
    }

    /**
    Sets the <CODE>FunctionParser</CODE> from the <CODE>FunctionField</CODE> object that defines the ith component of the derivative.
    @param funcNumber The index for the <CODE>FunctionParser</CODE> to set.
    @param funcField The <CODE>FunctionField</CODE> object that contains the <CODE>FunctionParser</CODE> that defines the ith component of the derivative.
    */
    public void setFunc(final int funcNumber, final FunctionField funcField) {
	funcParsers[funcNumber] = funcField.getParser();
    }

    /**
    Returns the <CODE>FunctionParser</CODE> that defines the ith component of the derivative.
    @param funcNumber The index for the <CODE>FunctionParser</CODE> to return.
    */
    public FunctionParser getFunc(final int funcNumber) {
	return(funcParsers[funcNumber]);
    }
    
}
