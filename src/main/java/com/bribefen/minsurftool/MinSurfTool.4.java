package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.slider.Slider;

import java.awt.Color;
import javax.swing.JApplet;

public class MinSurfTool extends JApplet
{
 
  /**
   * Domain and range errors stop the check at once. Otherwise every field is checked without an
   * early return, and parsers are handed out only when all checks pass.
   */
  private boolean isWEHGInfoGood()
  {
    boolean noProblems = true;

    if(!isDomainRangeInfoGood())
    {
      noProblems = false;
    }
    else
    {
      if(!isInputInfoGood()){noProblems = false;}
      
      if(hField.hasError()){noProblems = false;}      
      if(gField.hasError()){noProblems = false;}      
      if(sqrtField.hasError()){noProblems = false;}      
      if(xInitialValField.hasError() || yInitialValField.hasError() 
                                     || zInitialValField.hasError()){noProblems = false;}      

      // parser1 and parser2 are shared with isWEPQInfoGood, so whichever check last succeeded
      // decides which functions they hold.
      if(noProblems)//set parsers
      {
        parser1 = hField.getParser();
        radiusHGFunc.setHParser(parser1);
        radiusHGIintegratorFunc.setHParser(parser1);
        parser2 = gField.getParser();
        radiusHGFunc.setGParser(parser2);
        radiusHGIintegratorFunc.setGParser(parser2);
        parser3 = sqrtField.getParser();
        // The entered square-root expression is wrapped as 2.0*(...), then reparsed and simplified
        // so the changed text is what gets evaluated. Both HG functions therefore receive a parser
        // for twice the entered expression.
        parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
        parser3.parseExpression();
        parser3.simplifyFunc();
        radiusHGFunc.setSqrtParser(parser3);
        radiusHGIintegratorFunc.setSqrtParser(parser3);
      }
    }
    
    return noProblems;
  }  
  
  private boolean isWEPQInfoGood()
  {
    boolean noProblems = true;

    if(!isDomainRangeInfoGood())
    {
      noProblems = false;
    }
    else
    {
      if(!isInputInfoGood()){noProblems = false;}
      
      if(pField.hasError()){noProblems = false;}      
      if(qField.hasError()){noProblems = false;}      
      if(eiThetaMinField.hasError()){noProblems = false;}      
      if(eiThetaMaxField.hasError()){noProblems = false;}      
      if(currentEIThetaField.hasError()){noProblems = false;}    
      
      if(noProblems)//set parsers and parameter variables
      {
        parser1 = pField.getParser();
        radiusPQ1Func.setPParser(parser1);
        radiusPQ2Func.setPParser(parser1);
        radiusPQ3Func.setPParser(parser1);
        radiusPQ1IntegratorFunc.setPParser(parser1);
        radiusPQ2IntegratorFunc.setPParser(parser1);
        radiusPQ3IntegratorFunc.setPParser(parser1);
        parser2 = qField.getParser();
        radiusPQ1Func.setQParser(parser2);
        radiusPQ2Func.setQParser(parser2);
        radiusPQ3Func.setQParser(parser2);
        radiusPQ1IntegratorFunc.setQParser(parser2);
        radiusPQ2IntegratorFunc.setQParser(parser2);
        radiusPQ3IntegratorFunc.setQParser(parser2);
        // The ei-theta bounds and current value go to the slider and to all six PQ functions, so
        // the solver and integrator paths use the same parameter.
        eiThetaMin = eiThetaMinField.getDoubleVal();
        eiThetaSlider.setDoubleMin(eiThetaMin);
        eiThetaMax = eiThetaMaxField.getDoubleVal();
        eiThetaSlider.setDoubleMax(eiThetaMax);
        currentEITheta = currentEIThetaField.getDoubleVal();
        eiThetaSlider.setDoubleVal(currentEITheta);
        radiusPQ1Func.setEITheta(currentEITheta);
        radiusPQ2Func.setEITheta(currentEITheta);
        radiusPQ3Func.setEITheta(currentEITheta);
        radiusPQ1IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ2IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ3IntegratorFunc.setEITheta(currentEITheta);
      }
    }
    
    return(noProblems);
  } 
  
  /**
   * Resets every input field to the neutral background (235, 235, 235).
   */
  private void clearLabels()
  {
    xMinField.setBackground(backgroundColor);
    xMaxField.setBackground(backgroundColor);
    yMinField.setBackground(backgroundColor);
    yMaxField.setBackground(backgroundColor);
    zMinField.setBackground(backgroundColor);
    zMaxField.setBackground(backgroundColor);
    
    GField.setBackground(backgroundColor);
    dHField.setBackground(backgroundColor);
    
    pField.setBackground(backgroundColor);
    qField.setBackground(backgroundColor);
    eiThetaMinField.setBackground(backgroundColor);
    eiThetaMaxField.setBackground(backgroundColor);
    currentEIThetaField.setBackground(backgroundColor);

    radiusMaxField.setBackground(backgroundColor);

    hField.setBackground(backgroundColor);
    gField.setBackground(backgroundColor);
    sqrtField.setBackground(backgroundColor);

    compXField.setBackground(backgroundColor);
    compYField.setBackground(backgroundColor);
    compZField.setBackground(backgroundColor);

    numThetaPointsField.setBackground(backgroundColor);
    numRadiusPointsField.setBackground(backgroundColor);

    thetaMinField.setBackground(backgroundColor);
    thetaMaxField.setBackground(backgroundColor);

    radiusMinField.setBackground(backgroundColor);
    radiusMaxField.setBackground(backgroundColor);

    xInitialValField.setBackground(backgroundColor);
    yInitialValField.setBackground(backgroundColor);
    zInitialValField.setBackground(backgroundColor);      
  }

  /**
   * Advances a two-component state across one interval with Gauss-Legendre quadrature, adding each
   * node's weighted derivative into localInitialVals in place. The caller's array is overwritten
   * with the advanced values, and only entries 0 and 1 are touched.
   */
  private void estimateYValues(double beginInterval, double endInterval, 
                               MultiDerivFuncAbstractClass func, double[] localInitialVals)
  {
    myIntegrator.setA(beginInterval);
    myIntegrator.setB(endInterval); 
    myIntegrator.findNodesAndWeights();
    nodes = myIntegrator.getNodes();
    weights = myIntegrator.getWeights();

    // Loops numQuadPoints times rather than nodes.length, so numQuadPoints must not exceed the
    // number of nodes myIntegrator produces.
    for(int i = 0; i <= numQuadPoints - 1; i++)
    {
      funcVals = func.f(nodes[i],localInitialVals);
      localInitialVals[0] += funcVals[0]*weights[i];
      localInitialVals[1] += funcVals[1]*weights[i];
    }
  }

  /**
   * Each theta row is read from data sets over [radiusMin, radiusMax], so each integrator must
   * yield at least numRadiusPoints values. Theta is set on the functions before each integration.
   */
  private void generateWEPQSurfDataByIntegrator()
  {
    double theta = 0;
    // The step spans numThetaPoints - 1 intervals; for example, theta 0 to π with 25 points gives
    // steps of π/24. A count of 1 divides a double by zero, giving an infinite or NaN step.
    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    myIntegrator1.setAB(radiusMin,radiusMax);
    myIntegrator2.setAB(radiusMin,radiusMax);
    myIntegrator3.setAB(radiusMin,radiusMax);

    for(int i = 0; i <= numThetaPoints - 1; i++)
    {
      theta = thetaMin + i*deltaTheta;

      radiusPQ1IntegratorFunc.setTheta(theta);
      radiusPQ2IntegratorFunc.setTheta(theta);
      radiusPQ3IntegratorFunc.setTheta(theta);

      myIntegrator1.integrateGenerateDataSet();
      myIntegrator2.integrateGenerateDataSet();
      myIntegrator3.integrateGenerateDataSet();

      for(int j = 0; j <= numRadiusPoints - 1; j++)
      {
        wePQDataX[i][j] = myIntegrator1.getDataY(j);
        wePQDataY[i][j] = myIntegrator2.getDataY(j);
        wePQDataZ[i][j] = myIntegrator3.getDataY(j);
      }
    }
  }

  /**
   * Has the same parser1/parser2 requirement as generateWEHGSurfData. Z is twice the integrated
   * value at each radius.
   */
  private void generateWEHGSurfDataByIntegrator()
  {
    double currentTheta = 0.0;
    double currentRadius = 0.0;

    Complex zOut1 = new Complex();
    Complex zOut2 = new Complex();
    Complex zIn = new Complex();

    myIntegrator1.setAB(radiusMin,radiusMax);

    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    for(int i =0; i <= numThetaPoints - 1; i++)
    {
      currentTheta = thetaMin + i*deltaTheta;
      radiusHGIintegratorFunc.setTheta(currentTheta);
  
      myIntegrator1.integrateGenerateDataSet();
  
      for(int j = 0; j <= numRadiusPoints - 1; j++)
      {
        currentRadius = radiusMin + j*deltaRadius;
        zIn.set(currentRadius*Math.cos(currentTheta),
                currentRadius*Math.sin(currentTheta));

        zOut1 = parser1.evalFunc(zIn);
        zOut2 = parser2.evalFunc(zIn);
        weHGDataX[i][j] = zOut1.add(zOut2).re();
        weHGDataY[i][j] = zOut1.sub(zOut2).im();
        weHGDataZ[i][j] = 2.0*myIntegrator1.getDataY(j);
      }
    }

    // Stores the grid transposed and without column 0: row i holds radius column i + 1 across
    // every theta, so a 25 by 25 grid yields 24 rows of 25.
    for(int i = 0; i <= numRadiusPoints - 2; i++)
    {
      for(int j = 0; j <= numThetaPoints - 1; j++)
      {
        weHGProjectionDataX[i][j] = weHGDataX[j][i + 1];
        weHGProjectionDataY[i][j] = weHGDataY[j][i + 1];
      }
    }
  }

  /**
   * Requires that isWEHGInfoGood succeeded last, since parser1 and parser2 are shared with the PQ
   * path and hold the h and g parsers only after that call. Needs numRadiusPoints of at least 2.
   */
  private void generateWEHGSurfData()
  {
    double currentTheta = 0.0;
    double currentRadius = 0.0;

    Complex zOut1 = new Complex();
    Complex zOut2 = new Complex();
    Complex zOut3 = new Complex();
    Complex zIn = new Complex();

    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    myHGSolver.setInitialT(radiusMin + deltaRadius);
    myHGSolver.setFinalT(radiusMax);
    myHGSolver.setH(deltaRadius);
    myHGSolver.setNumPoints(numRadiusPoints - 1);
  
    for(int i = 0; i <= numThetaPoints - 1; i++)
    {
      currentTheta = thetaMin + i*deltaTheta;
      radiusHGFunc.setTheta(currentTheta);

      zIn.set(radiusMin*Math.cos(currentTheta),
              radiusMin*Math.sin(currentTheta));
      // Only slots 0 and 1 are set here; slot 2 keeps whatever value the PQ path last left in it.
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = currentTheta;

      zOut1 = parser1.evalFunc(zIn);
      zOut2 = parser2.evalFunc(zIn);
      // X is Re(parser1 + parser2) and Y is Im(parser1 - parser2), both evaluated at
      // radius·e^(i·theta).
      weHGDataX[i][0] = zOut1.add(zOut2).re();
      weHGDataY[i][0] = zOut1.sub(zOut2).im();

      zOut3 = (Complex)(((ComplexRealFunctionParser)(zInitialValField.getParser()))
               .evalFunc(zIn,initialValVariableVals));
      estimatedYVals1[0] = zOut3.re();
      estimatedYVals1[1] = zOut3.im();
      // Here Z comes from component 1, the imaginary part of the initial-value expression, while X
      // and Y come straight from parser1 and parser2.
      weHGDataZ[i][0] = estimatedYVals1[1];

      zIn.set((radiusMin + deltaRadius)*Math.cos(currentTheta),
              (radiusMin + deltaRadius)*Math.sin(currentTheta));

      zOut1 = parser1.evalFunc(zIn);
      zOut2 = parser2.evalFunc(zIn);
      weHGDataX[i][1] = zOut1.add(zOut2).re();
      weHGDataY[i][1] = zOut1.sub(zOut2).im();

      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusHGFunc,estimatedYVals1);
      weHGDataZ[i][1] = estimatedYVals1[1];
      myHGSolver.setInitialY(estimatedYVals1);
      myHGSolver.solveODE();


      for(int j = 2; j <= numRadiusPoints - 1; j++)
      {
        currentRadius = radiusMin + j*deltaRadius;
        zIn.set(currentRadius*Math.cos(currentTheta),
                currentRadius*Math.sin(currentTheta));

        zOut1 = parser1.evalFunc(zIn);
        zOut2 = parser2.evalFunc(zIn);

        weHGDataX[i][j] = zOut1.add(zOut2).re();
        weHGDataY[i][j] = zOut1.sub(zOut2).im();
        weHGDataZ[i][j] = myHGSolver.getYVals(1,j - 2);
      }
    }

    // Same transposition as the integrator version: it drops radius column 0 and swaps the
    // indices.
    for(int i = 0; i <= numRadiusPoints - 2; i++)
    {
      for(int j = 0; j <= numThetaPoints - 1; j++)
      {
        weHGProjectionDataX[i][j] = weHGDataX[j][i + 1];
        weHGProjectionDataY[i][j] = weHGDataY[j][i + 1];
      }
    }
  }

  /**
   * Fills each theta row in four parts: column 0 from the initial-value expression, column 1 from
   * one quadrature step, the middle columns from the ODE solver, and the last column from a
   * closing quadrature step. Needs numRadiusPoints of at least 3, since the solver gets
   * numRadiusPoints - 2 points and index numRadiusPoints - 3 is read.
   */
  private void generateWEPQSurfData()
  {
    Complex zIn = new Complex();
    Complex zOut = new Complex();
    double theta = 0.0;
    
    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    // The solvers run from radiusMin + deltaRadius to radiusMax - deltaRadius. With radius 0 to 1
    // and 25 points, deltaRadius is 1/24, so they span about 0.0417 to 0.9583 in 23 points, which
    // is 22 steps plus one.
    mySolver1.setInitialT(radiusMin + deltaRadius);
    mySolver1.setFinalT(radiusMax - deltaRadius);
    mySolver1.setH(deltaRadius);
    mySolver1.setNumPoints(numRadiusPoints - 2);

    mySolver2.setInitialT(radiusMin + deltaRadius);
    mySolver2.setFinalT(radiusMax - deltaRadius);
    mySolver2.setH(deltaRadius);
    mySolver2.setNumPoints(numRadiusPoints - 2);

    mySolver3.setInitialT(radiusMin + deltaRadius);
    mySolver3.setFinalT(radiusMax - deltaRadius);
    mySolver3.setH(deltaRadius);
    mySolver3.setNumPoints(numRadiusPoints - 2);

    for(int i =0; i <= numThetaPoints - 1; i++)
    {
      theta = thetaMin + i*deltaTheta;

      radiusPQ1Func.setTheta(theta);
      radiusPQ2Func.setTheta(theta);
      radiusPQ3Func.setTheta(theta);
      
      // --------------------------- X array -------------------------------
      
      zIn.set(radiusMin*Math.cos(theta),radiusMin*Math.sin(theta));
      // The initial-value expression gets radius, theta and ei-theta as real variables in slots 0,
      // 1 and 2. Its real part seeds component 0 and its imaginary part seeds component 1.
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = theta;
      initialValVariableVals[2] = currentEITheta;
      zOut = (Complex)(((ComplexRealFunctionParser)(xInitialValField.getParser())).
                                                   evalFunc(zIn,initialValVariableVals));
      estimatedYVals1[0] = zOut.re();
      estimatedYVals1[1] = zOut.im();
            
      // Column 0 is stored before estimateYValues, because that call overwrites estimatedYVals1
      // with the values one step out.
      wePQDataX[i][0] = estimatedYVals1[0];
      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusPQ1Func,estimatedYVals1);      
      wePQDataX[i][1] = estimatedYVals1[0];      
      mySolver1.setInitialY(estimatedYVals1);
      mySolver1.solveODE();
     
      // --------------------------- Y array -------------------------------
      
      zIn.set(radiusMin*Math.cos(theta),radiusMin*Math.sin(theta));
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = theta;
      initialValVariableVals[2] = currentEITheta;
      zOut = (Complex)(((ComplexRealFunctionParser)(yInitialValField.getParser())).
                                                   evalFunc(zIn,initialValVariableVals));
      estimatedYVals2[0] = zOut.re();
      estimatedYVals2[1] = zOut.im();
      
      wePQDataY[i][0] = estimatedYVals2[0];
      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusPQ2Func,estimatedYVals2);
      wePQDataY[i][1] = estimatedYVals2[0]; 
      mySolver2.setInitialY(estimatedYVals2);
      mySolver2.solveODE();          
    
      // --------------------------- Z array -------------------------------
      
      zIn.set(radiusMin*Math.cos(theta),radiusMin*Math.sin(theta));
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = theta;
      initialValVariableVals[2] = currentEITheta;
      zOut = (Complex)(((ComplexRealFunctionParser)(zInitialValField.getParser())).
                                                   evalFunc(zIn,initialValVariableVals));
      estimatedYVals3[0] = zOut.re();
      estimatedYVals3[1] = zOut.im();
      
      wePQDataZ[i][0] = estimatedYVals3[0];
      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusPQ3Func,estimatedYVals3);
      wePQDataZ[i][1] = estimatedYVals3[0]; 
      mySolver3.setInitialY(estimatedYVals3);
      mySolver3.solveODE();         
 
      // --------------------------- Continue all Partial Sums  -------------------------------

      for(int j = 1; j <= numRadiusPoints - 3; j++)
      {
        wePQDataX[i][j + 1] = mySolver1.getYVals(0,j);
        wePQDataY[i][j + 1] = mySolver2.getYVals(0,j);
        wePQDataZ[i][j + 1] = mySolver3.getYVals(0,j);
      }

      // The last column takes one more quadrature step from radiusMax - deltaRadius. It is seeded
      // with column numRadiusPoints - 2 and the solver's second component at its last index.
      estimatedYVals1[0] = wePQDataX[i][numRadiusPoints - 2];
      estimatedYVals1[1] =  mySolver1.getYVals(1,numRadiusPoints - 3);
      estimateYValues(radiusMax - deltaRadius,radiusMax,radiusPQ1Func,estimatedYVals1);
      wePQDataX[i][numRadiusPoints - 1] = estimatedYVals1[0];

      estimatedYVals2[0] = wePQDataY[i][numRadiusPoints - 2];
      estimatedYVals2[1] =  mySolver2.getYVals(1,numRadiusPoints - 3);
      estimateYValues(radiusMax - deltaRadius,radiusMax,radiusPQ2Func,estimatedYVals2);
      wePQDataY[i][numRadiusPoints - 1] = estimatedYVals2[0];

      estimatedYVals3[0] = wePQDataZ[i][numRadiusPoints - 2];
      estimatedYVals3[1] =  mySolver3.getYVals(1,numRadiusPoints - 3);
      estimateYValues(radiusMax - deltaRadius,radiusMax,radiusPQ3Func,estimatedYVals3);
      wePQDataZ[i][numRadiusPoints - 1] = estimatedYVals3[0];
    }
  }   
 
  private int numRadiusPoints = 25;
  private int numThetaPoints = 25; 
 
  /**
   * Indexed [theta index][radius index].
   */
  private double[][] wePQDataX = null; 
  private double[][] wePQDataY = null;  
  private double[][] wePQDataZ = null;  
  private double deltaRadius = 0.0;
  private double deltaTheta = 0.0;
  
  private double[][] weHGDataX = null; 
  private double[][] weHGDataY = null;  
  private double[][] weHGDataZ = null;    

  private double[][] weHGProjectionDataX = null; 
  private double[][] weHGProjectionDataY = null;  
  
  private FunctionParser parser1 = null;
  private FunctionParser parser2 = null;
  private FunctionParser parser3 = null;

  /**
   * Slots hold radius, theta and ei-theta for the initial-value expressions.
   */
  private double[] initialValVariableVals = new double[3];


  private MultiODESolver mySolver1 = null;
  private MultiODESolver mySolver2 = null;
  private MultiODESolver mySolver3 = null;

  private MultiODESolver myHGSolver = null;

  private RadiusPQ1SolverFunc radiusPQ1Func = null;
  private RadiusPQ2SolverFunc radiusPQ2Func = null;
  private RadiusPQ3SolverFunc radiusPQ3Func = null;
  private RadiusHGSolverFunc radiusHGFunc = null;  

  private double eiThetaMin = 0.0;
  private double eiThetaMax = Math.PI;
  private double currentEITheta = 0.0;

  private double radiusMax = 1.0;
  private double radiusMin = 0.0;
   
  private GaussLegendreQuadrature myIntegrator = null;
  /**
   * Must match the node count myIntegrator is set up for, since estimateYValues indexes nodes and
   * weights up to this count.
   */
  private int numQuadPoints = 10;
  private double[] funcVals = new double[2];
  private double[] nodes = null;
  private double[] weights = null;
  private double[] estimatedYVals1 = new double[2];
  private double[] estimatedYVals2 = new double[2];
  private double[] estimatedYVals3 = new double[2];

  private Color backgroundColor = new Color(235,235,235); 

  private Integrator myIntegrator1 = null; 
  private Integrator myIntegrator2 = null; 
  private Integrator myIntegrator3 = null; 
 
  private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;
  private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
  private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
  private RadiusHGIntegratorFunc radiusHGIintegratorFunc = new RadiusHGIntegratorFunc();

  private double thetaMin = 0.0;
  private double thetaMax = 0.0;
  
  private FunctionField GField; 
  private FunctionField compXField; 
  private FunctionField compYField; 
  private FunctionField compZField; 
  private DoubleField currentEIThetaField; 
  private FunctionField dHField; 
  private DoubleField eiThetaMaxField; 
  private DoubleField eiThetaMinField; 
  private Slider eiThetaSlider; 
  private FunctionField gField; 
  private FunctionField hField; 
  private IntField numRadiusPointsField; 
  private IntField numThetaPointsField; 
  private FunctionField pField; 
  private FunctionField qField; 
  private DoubleField radiusMaxField; 
  private DoubleField radiusMinField; 
  private FunctionField sqrtField; 
  private DoubleField thetaMaxField; 
  private DoubleField thetaMinField; 
  private FunctionField xInitialValField; 
  private DoubleField xMaxField; 
  private DoubleField xMinField; 
  private FunctionField yInitialValField; 
  private DoubleField yMaxField; 
  private DoubleField yMinField;  
  private FunctionField zInitialValField; 
  private DoubleField zMaxField; 
  private DoubleField zMinField;   


}
