package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;

/**
 * Function for solving differential equations in the radial directions 
 * originating from the center of the solution domain. 
 * The derivative along the radial line is
 * (1/2)[(1/g) - g] dH times e^(i theta),
 * where t is the radial coordinate and z(t) is the position along that 
 * radial line 
 * 
 */
public class RadiusGdH1SolverFunc extends MultiDerivFuncAbstractClass {
    /**
     * Radial angle in radians. It sets both the direction of travel from the center and the
     * rotation applied to the derivative.
     */
    private double theta = 0;
    
    private Complex zIn = null;
    private Complex zOut = null;
    
    private Complex zDHOut = null;
    private Complex zGOut = null;

    private Complex one = new Complex(1.0,0.0);
    
    private double centerX = 0;
    private double centerY = 0;

    private FunctionParser dHParser;
    private FunctionParser gParser;
    
    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }
    public double getCenterX() {return this.centerX;}
    
    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }
    public double getCenterY() {return this.centerY;}
    
    public void setTheta(double theta) {
        this.theta = theta;
    }
    public double getTheta() {return this.theta;}

    public RadiusGdH1SolverFunc() {
        super();
        this.zIn = new Complex();
        this.zOut = new Complex();
    }
    
    /**
     * y is never read, so the slope depends on t alone. Both parsers must be set before the solver
     * runs, or a NullPointerException is thrown.
     */
    @Override
    public double[] f(double t, double[] y) {
        // A new array is made on each call, so results from earlier steps are not overwritten.
        double[] answer = new double[2];
        
        // Example: center (1, 0), theta = 0 and t = 0.5 give zIn = 1.5 + 0i.
        this.zIn.set(this.centerX+(t*Math.cos(this.theta)),
                this.centerY+(t*Math.sin(this.theta)));
        this.zGOut = this.gParser.evalFunc(zIn);
        this.zDHOut = this.dHParser.evalFunc(zIn);

        this.zOut = this.one.div(this.zGOut).sub(this.zGOut).mul(this.zDHOut).mul(0.5);
        
        // answer holds the real and then the imaginary part of zOut e^(i theta). With zOut = 1 +
        // 2i and theta = pi/2, (1+2i)i = -2 + i, so answer is about [-2, 1].
        answer[0] = this.zOut.re() * Math.cos(theta) -
                this.zOut.im() * Math.sin(theta);
        answer[1] = this.zOut.im() * Math.cos(theta) +
                this.zOut.re() * Math.sin(theta);
        
        return answer;
    }

    /**
     * Get the value of the "third function" W-E function parser object
     * @return  the value of dHParser
     */
    public FunctionParser getDHParser() {
        return dHParser;
    }

    /**
     * Set the "third function" W-E function parser
     * @param dHParser the new value of dHParser
     */
    public void setDHParser(FunctionParser dHParser) {
        this.dHParser = dHParser;
    }

    /**
     * Get the value of the "first function" W-E function parser object
     * @return  the value of gParser
     */
    public FunctionParser getGParser() {
        return gParser;
    }

    /**
     * Set the first W-E function parser
     * @param gParser the new value of gParser
     */
    public void setGParser(FunctionParser gParser) {
        this.gParser = gParser;
    }
}
