package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.IntegratorFuncAbstractClass;

/**
 * Function for integrating along radial lines emanating from the center 
 * of the solution domain.
 * The integrand along the radial line is the real part of
 * dH times e^(i theta)
 * 
 */
public class RadiusGdH3IntegratorFunc extends IntegratorFuncAbstractClass {
    private double theta = 0;
    
    /**
     * zIn is one buffer reused on every call to f. One instance must not be evaluated from two
     * threads at once.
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
     * Stores e^(i eiTheta) as a unit complex number. dH applies it only when usingEITheta is true.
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

    public RadiusGdH3IntegratorFunc() {
        super();
        this.zIn = new Complex();
        this.zOut = new Complex();
    }
    
    /**
     * Both parsers must be set before the first call, or a NullPointerException is thrown. The
     * sample point is center + t e^(i theta).
     */
    @Override
    public double f(double t) {
        double answer = 0;
        
        this.zIn.set(this.centerX+(t*Math.cos(this.theta)),
                this.centerY+(t*Math.sin(this.theta)));
        // g is evaluated even though the result uses only dH. gParser therefore must still be set,
        // or this line throws.
        this.zGOut = this.gParser.evalFunc(zIn);
        this.zDHOut = dH(zIn);

        this.zOut = this.zDHOut; // dH/dz
        
        // Example: dH = 3 + 4i gives 3 when theta = 0 and about -4 when theta = pi/2, the real
        // part of (3+4i)i = -4 + 3i.
        answer = this.zOut.re() * Math.cos(theta) -
                this.zOut.im() * Math.sin(theta);
        
        return answer;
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
}
