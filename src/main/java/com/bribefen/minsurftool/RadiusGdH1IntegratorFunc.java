package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.IntegratorFuncAbstractClass;

/**
 * Function for integrating along radial lines emanating from the center 
 * of the solution domain.
 * The integrand along the radial line is the real part of
 * (1/2)[(1/g) - g] dH times e^(i theta)
 * 
 */
public class RadiusGdH1IntegratorFunc extends IntegratorFuncAbstractClass {
    /**
     * Angle of the radial line in radians. f uses it both to place the sample point and to rotate
     * the result.
     */
    private double theta = 0;
    
    /**
     * zIn is one buffer overwritten on every call to f. Two threads must not evaluate the same
     * instance at once.
     */
    private Complex zIn = null;
    private Complex zOut = null;
    
    private Complex zGOut = null;
    private Complex zDHOut = null;

    private Complex one = new Complex(1.0,0.0);
    private Complex i = new Complex(0.0,1.0);
    
    private double centerX = 0;
    private double centerY = 0;

    private boolean usingEITheta = false;
    private double eiTheta = 0;
    private Complex eiThetaVal = new Complex(1.0,0.0);
   
    private FunctionParser gParser;
    private FunctionParser dHParser;
    
    /**
     * Stores e^(i eiTheta) as a unit complex number; for example, eiTheta = pi/2 gives about (0,
     * 1). dH multiplies by it only when usingEITheta is true.
     */
    public void setEITheta(double eiTheta) {
        this.eiTheta = eiTheta;
        eiThetaVal.set(Math.cos(eiTheta),Math.sin(eiTheta));
    }
    
    public double getEITheta() {
        return this.eiTheta;
    }
    
    public void setUsingEITheta(boolean usingEITheta) {
        this.usingEITheta = usingEITheta;
    }
    
    public boolean isUsingEITheta() {
        return this.usingEITheta;
    }
    
    private Complex g(Complex z) {
        return this.gParser.evalFunc(z);
    }
 
    private Complex dH(Complex z) {
        if (this.usingEITheta)
            return this.dHParser.evalFunc(z).mul(this.eiThetaVal);
        else
            return this.dHParser.evalFunc(z);
    }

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

    public RadiusGdH1IntegratorFunc() {
        super();
        this.zIn = new Complex();
        this.zOut = new Complex();
    }
    
    /**
     * Both parsers must be set before the first call, or evalFunc runs on null and throws
     * NullPointerException. The sample point is center + t e^(i theta), so t = 0 is the center
     * itself.
     */
    @Override
    public double f(double t) {
        double answer = 0;
        
        this.zIn.set(this.centerX+(t*Math.cos(this.theta)),
                this.centerY+(t*Math.sin(this.theta)));
        this.zGOut = this.gParser.evalFunc(zIn);
        this.zDHOut = dH(zIn);

        this.zOut = this.one.div(this.zGOut).sub(this.zGOut).mul(this.zDHOut).mul(0.5);
        
        // This is the real part of zOut e^(i theta). For example, zOut = 1 + 2i and theta = pi/2
        // give 1*0 - 2*1 = -2, which is Re((1+2i)i) = Re(-2 + i).
        answer = this.zOut.re() * Math.cos(theta) -
                this.zOut.im() * Math.sin(theta);
        
        return answer;
    }

    /**
     * Get the value of the FunctionParser object internally used by this object to 
     * evaluate the first of the Weierstrass functions
     * @return  gParser
     */
    public FunctionParser getGParser() {
        return gParser;
    }

    /**
     * Set the FunctionParser object internally used by this object to 
     *      evaluate the first of the Weierstrass functions
     * @param gParser the new value of gParser
     */
    public void setGParser(FunctionParser gParser) {
        this.gParser = gParser;
    }

    /**
     * Get the value of the FunctionParser object internally used by this object to 
     * evaluate the derivative of the third function in the W-E representation
     * @return dHParser
     */
    public FunctionParser getDHParser() {
        return dHParser;
    }

    /**
     * Set the FunctionParser object internally used by this object to 
     * evaluate the derivative of the third function in the W-E representation
     * @param dHParser the new value of dHParser
     */
    public void setDHParser(FunctionParser dHParser) {
        this.dHParser = dHParser;
    }
}
