package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;

/**
 * Function for solving differential equations in the radial directions 
 * originating from the center of the solution domain. 
 * The derivative along the radial line is
 * (i/2)[(1/g) + g] dH times e^(i theta),
 * where t is the radial coordinate and z(t) is the position along that 
 * radial line 
 * 
 */
public class RadiusGdH2SolverFunc extends MultiDerivFuncAbstractClass {
    private double theta = 0;
    
    private Complex zIn = null;
    private Complex zOut = null;
    
    private Complex zDHOut = null;
    private Complex zGOut = null;

    private Complex one = new Complex(1.0,0.0);
    private Complex complexIOver2 = new Complex(0.0,0.5);
    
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

    public RadiusGdH2SolverFunc() {
        super();
        this.zIn = new Complex();
        this.zOut = new Complex();
    }
    
    /**
     * y is never read, so the slope depends on t alone. Both parsers must be set first, or
     * evalFunc runs on null.
     */
    @Override
    public double[] f(double t, double[] y) {
        double[] answer = new double[2];
        
        // zIn is one buffer reused across calls. The returned array, by contrast, is new each
        // time.
        this.zIn.set(this.centerX+(t*Math.cos(this.theta)),
                this.centerY+(t*Math.sin(this.theta)));
        this.zGOut = this.gParser.evalFunc(zIn);
        this.zDHOut = this.dHParser.evalFunc(zIn);

        // Example: g = 1 and dH = 1 give (1 + 1) * 1 * i/2 = i.
        this.zOut = this.one.div(this.zGOut).add(this.zGOut).mul(this.zDHOut).mul(this.complexIOver2);
        
        // Gives the real and imaginary parts of zOut e^(i theta). With zOut = i and theta = 0,
        // answer is [0, 1].
        answer[0] = this.zOut.re() * Math.cos(theta) -
                this.zOut.im() * Math.sin(theta);
        answer[1] = this.zOut.im() * Math.cos(theta) +
                this.zOut.re() * Math.sin(theta);
        
        return answer;
    }

    /**
     * Get the value of dHParser
     *
     * @return the value of dHParser
     */
    public FunctionParser getDHParser() {
        return dHParser;
    }

    /**
     * Set the value of dHParser
     *
     * @param dHParser new value of dHParser
     */
    public void setDHParser(FunctionParser dHParser) {
        this.dHParser = dHParser;
    }

    /**
     * Get the value of gParser
     *
     * @return the value of gParser
     */
    public FunctionParser getGParser() {
        return gParser;
    }

    /**
     * Set the value of gParser
     *
     * @param gParser new value of gParser
     */
    public void setGParser(FunctionParser gParser) {
        this.gParser = gParser;
    }
}
