package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;

/**
 * Function for solving differential equations in the radial directions 
 * originating from the center of the solution domain. 
 * The derivative along the radial line is
 * dH/dz times e^(i theta),
 * where t is the radial coordinate and z(t) is the position along that 
 * radial line 
 * 
 */
public class RadiusGdH3SolverFunc extends MultiDerivFuncAbstractClass {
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

    public RadiusGdH3SolverFunc() {
        super();
        this.zIn = new Complex();
        this.zOut = new Complex();
    }
    
    /**
     * y is never read, so the slope depends on t alone. Both parsers must be set before solving.
     */
    @Override
    public double[] f(double t, double[] y) {
        double[] answer = new double[2];
        
        this.zIn.set(this.centerX+(t*Math.cos(this.theta)),
                this.centerY+(t*Math.sin(this.theta)));
        // g is evaluated even though the result uses only dH. gParser must therefore still be set,
        // or this call throws NullPointerException.
        this.zGOut = this.gParser.evalFunc(zIn);
        this.zDHOut = this.dHParser.evalFunc(zIn);

        this.zOut = this.zDHOut; // dH/dz
        
        // Gives the real and imaginary parts of dH e^(i theta). With dH = 3 + 4i and theta = pi/2,
        // (3+4i)i = -4 + 3i, so answer is about [-4, 3].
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
