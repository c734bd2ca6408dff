package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.plotstuff3d.PolarGrid3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

//This class is the main class for the Minimal Surface Tool. It allows a user to plot
//and study the properties of minimal surfaces.

public class MinSurfTool extends JApplet {
   private Grapher3D grapher;
   private Integrator myIntegrator1 = null, myIntegrator2 = null, myIntegrator3 = null;
   private RadiusGdH1SolverFunc radiusGdH1Func = null;
   private RadiusGdH2SolverFunc radiusGdH2Func = null;
   private RadiusGdH3SolverFunc radiusGdH3Func = null;
   private RadiusGdH1IntegratorFunc radiusGdH1IntegratorFunc = null;
   private RadiusGdH2IntegratorFunc radiusGdH2IntegratorFunc = null;
   private RadiusGdH3IntegratorFunc radiusGdH3IntegratorFunc = null;
   private PolarGrid3D weGdHRadialPlot = new PolarGrid3D();
   private PolarGrid3D weHGProjectionPlot = new PolarGrid3D();
   private double deltaRadius = 0;
   private double deltaTheta = 0;
   private double[] domainRange = {-3.0, 3.0, -3.0, 3.0, -3.0, 3.0};
   private double[][] compPSurfDataX = null, compPSurfDataY = null, compPSurfDataZ = null;
   private double[][] wePQDataX = null, wePQDataY = null, wePQDataZ = null;
   private double[][] weGdHDataX = null, weGdHDataY = null, weGdHDataZ = null;
   private double[][] weHGDataX = null, weHGDataY = null, weHGDataZ = null;
   private double[][] weHGProjectionDataX = null;
   private double[][] weHGProjectionDataY = null;
   private double[][] weHGProjectionDataZ = null;
   private double[][] weGdHRadialDataX = null;
   private double[][] weGdHRadialDataY = null;
   private double[][] weGdHRadialDataZ = null;
   private double[][] weTiledPQDataX = null, weTiledPQDataY = null, weTiledPQDataZ = null;
   private double[][] weTiledFlippedPQDataX = null, weTiledFlippedPQDataY = null, weTiledFlippedPQDataZ = null;
   private int numRadiusPoints = 25, numThetaPoints = 25;
   private FunctionParser parser1 = null, parser2 = null, parser3 = null;
   private double[] initialValVariableVals = new double[3];
   private MultiODESolver mySolver1 = null, mySolver2 = null, mySolver3 = null, myHGSolver;
   private double radiusMax = 1, radiusMin = 0;
   /**
    * Index 0 holds the coordinate value and index 1 the second solver component. The array is
    * reused for every θ ray.
    */
   private double[] estimatedYVals1 = new double[2];
   private double[] estimatedYVals2 = new double[2];
   private double[] estimatedYVals3 = new double[2];
   private double thetaMin = 0, thetaMax = 0;
   private SharedPlot3D tiledSurface = null;
   /**
    * numTilesInRow sizes the checkerboard preset; numColumnTiles sizes the column preset.
    */
   private int numTilesInRow = 2, numColumnTiles = 2;

   //User Interface
   //FunctionFields
   private FunctionField compXField;
   private FunctionField compYField;
   private FunctionField compZField;
   private FunctionField GField;
   private FunctionField dHField;
   private FunctionField xInitialValField;
   private FunctionField yInitialValField;
   private FunctionField zInitialValField;

   //PreSetFunctionChoiceBoxes
   private PreSetFunctionChoiceBox wePQPreSetFuncBox;

   //SurfacePlot3Ds
   private SurfacePlot3D weHGPlot;
   private SurfacePlot3D wePQPlot;
   private SurfacePlot3D weGdHPlot;
   private SurfacePlot3D compPSurfPlot;
   private SurfacePlot3D weTiledPQPlot;
   private SurfacePlot3D weTiledFlippedPQPlot;

   //DoubleFields
   private DoubleField xMinField;
   private DoubleField xMaxField;
   private DoubleField yMinField;
   private DoubleField yMaxField;
   private DoubleField zMinField;
   private DoubleField zMaxField;
   private DoubleField radiusMinField;
   private DoubleField radiusMaxField;
   private DoubleField thetaMinField;
   private DoubleField thetaMaxField;

   //IntFields
   private IntField numRadiusPointsField;
   private IntField numThetaPointsField;

   //JPanel
   private JPanel initialValPanel;

   //JTabbedPane
   private JTabbedPane tabPanel;

   /**
    * Builds the tiling for the selected preset from shared copies of the tile plot, then fills the
    * tile data. Index 6 is a checkerboard in the xy-plane and index 7 a column along z.
    */
   private void createTilings(){
      int counter = 0;
      int rowSkip = -1;
      int colSkip = -1;

      // Clearing first keeps repeated calls from adding the tile branch group to shared group 0
      // more than once.
      tiledSurface.removeSharedGroupChildren();

      tiledSurface.getPlotSharedGroups(0).addChild(weTiledPQPlot.getPlotBranchGroup());
      switch (wePQPreSetFuncBox.getSelectedIndex()){
         case 6:
            // The tiles form a (2n−1)×(2n−1) checkerboard in steps of π/2, keeping cells of one
            // color only. That gives n² tiles on the even rows plus (n−1)² on the odd rows. For
            // numTilesInRow = 2 this is 4 + 1 = 5: the corners and the center of a 3×3 grid.
            tiledSurface.setNumPlots(numTilesInRow*numTilesInRow + (numTilesInRow - 1)*(numTilesInRow - 1));
            tiledSurface.updatePlotBranchGroup();
            tiledSurface.linkToSharedGroup();
            for (int i = -(numTilesInRow - 1); i <= numTilesInRow - 1; i++){
               // Rows alternate between starting on a placed cell (rowSkip −1) and a skipped one
               // (rowSkip 1). A cell gets a tile only while colSkip is −1, so counter runs exactly
               // from 0 to the plot count minus one.
               colSkip = rowSkip;
               for (int j = -(numTilesInRow - 1); j <= numTilesInRow - 1; j++){
                  if(colSkip != 1){
                     tiledSurface.setTranslation(counter, i*Math.PI/2, j*Math.PI/2, 0);
                     counter++;
                  }
                  colSkip *= -1;
               }
               rowSkip *= -1;
            }
         break;
         case 7:
            tiledSurface.setNumPlots(2*numColumnTiles);
            tiledSurface.updatePlotBranchGroup();
            // Only this preset fills shared group 1. Its data is written only by case 7 of
            // updateTilings.
            tiledSurface.getPlotSharedGroups(1).addChild(weTiledFlippedPQPlot.getPlotBranchGroup());
            for (int i = 0; i <= 2*numColumnTiles - 1; i++){
               // Copies stack along z at 0, +π/2, −π/2, +π, −π, and so on. Odd i moves up by
               // (i+1)/2 quarter steps and even i moves down by the same count. Integer division
               // puts i = 0 at 0.
               if((i + 1)%2 == 0) tiledSurface.setTranslation(i, 0, 0, ((i + 1)/2)*Math.PI/2.0);
               else tiledSurface.setTranslation(i, 0, 0, -((i + 1)/2)*Math.PI/2.0);
               // Copies an odd number of steps away (±π/2, ±3π/2) use shared group 1, the
               // z-negated surface. Those at 0 and ±π use group 0, the surface as computed.
               if(((i + 1)/2)%2 == 0) tiledSurface.linkToSharedGroup(i, 0);
               else tiledSurface.linkToSharedGroup(i, 1);
            }

         break;
      }
      // Passing true makes updateTilings generate geometry and appearance instead of updating
      // existing ones.
      updateTilings(true);
   }

   private void updateTilings(boolean firstTime){
      for (int i = 0; i <= numThetaPoints - 1; i++){
         // Copies radius columns 1 onward. Column 0 of the tiled arrays is not written here.
         for (int j = 1; j <= numRadiusPoints - 1; j++){
            weTiledPQDataX[i][j] = wePQDataX[i][j];
            weTiledPQDataY[i][j] = wePQDataY[i][j];
            weTiledPQDataZ[i][j] = wePQDataZ[i][j];
         }
      }
      if(firstTime) weTiledPQPlot.generateGeometryAndAppearance();
      else{
         weTiledPQPlot.updateGeometry();
         weTiledPQPlot.updateAppearance();
      }


      switch (wePQPreSetFuncBox.getSelectedIndex()){
         case 7:
            for (int i = 0; i <= numThetaPoints - 1; i++){
               for (int j = 1; j <= numRadiusPoints - 1; j++){
                  weTiledFlippedPQDataX[i][j] = wePQDataX[i][j];
                  weTiledFlippedPQDataY[i][j] = wePQDataY[i][j];
                  // Negating z mirrors the surface in the z = 0 plane for the alternating copies
                  // of the column tiling.
                  weTiledFlippedPQDataZ[i][j] = -wePQDataZ[i][j];
               }
            }
            if(firstTime) weTiledFlippedPQPlot.generateGeometryAndAppearance();
            else{
               weTiledFlippedPQPlot.updateGeometry();
               weTiledFlippedPQPlot.updateAppearance();
            }
         break;
      }
   }

   /**
    * Integrates each θ ray outward from radiusMin to radiusMax for x, y and z, with one row per θ
    * and one column per radius.
    */
   private void generateWEGdHSurfData(){
      Complex zIn = new Complex();
      Complex zOut = new Complex();


      double theta = 0;
      // Both counts must be at least 2, or these divide by zero. With radius 0 to 1 and 25 points,
      // deltaRadius = 1/24.
      deltaTheta = (thetaMax - thetaMin)/(numThetaPoints - 1);
      deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);
      // The solvers cover only the interior radii, radiusMin + Δ to radiusMax − Δ, which is
      // numRadiusPoints − 2 points (23 for 25). The first and last radial steps are taken by
      // estimateYValues.
      mySolver1.setNumPoints(numRadiusPoints - 2);
      mySolver1.setInitialT(radiusMin + deltaRadius);
      mySolver1.setFinalT(radiusMax - deltaRadius);
      mySolver1.setH(deltaRadius);
      mySolver2.setNumPoints(numRadiusPoints - 2);
      mySolver2.setInitialT(radiusMin + deltaRadius);
      mySolver2.setFinalT(radiusMax - deltaRadius);
      mySolver2.setH(deltaRadius);
      mySolver3.setNumPoints(numRadiusPoints - 2);
      mySolver3.setInitialT(radiusMin + deltaRadius);
      mySolver3.setFinalT(radiusMax - deltaRadius);
      mySolver3.setH(deltaRadius);

      for (int i = 0; i <= numThetaPoints - 1; i++){
         theta = thetaMin + i*deltaTheta;
         radiusGdH1Func.setTheta(theta);
         radiusGdH2Func.setTheta(theta);
         radiusGdH3Func.setTheta(theta);
         //Set Initial Values
         zIn.set(radiusMin*Math.cos(theta), radiusMin*Math.sin(theta));
         initialValVariableVals[0] = radiusMin;
         initialValVariableVals[1] = theta;
         // Each coordinate's starting value comes from its user function at z = radiusMin·e^{iθ},
         // with variables (radiusMin, θ). The real part is the coordinate and the imaginary part
         // is the second solver component.
         zOut = ((ComplexRealFunctionParser)xInitialValField.getParser()).evalFunc(zIn, initialValVariableVals);
         estimatedYVals1[0] = zOut.re();
         estimatedYVals1[1] = zOut.im();
         weGdHDataX[i][0] = estimatedYVals1[0];
         // This advances the pair from radiusMin to radiusMin + Δ. The result is read back from
         // the same array, which then seeds the solver.
         estimateYValues(radiusMin, radiusMin + deltaRadius, radiusGdH1Func, estimatedYVals1);
         weGdHDataX[i][1] = estimatedYVals1[0];
         mySolver1.setInitialY(estimatedYVals1);
         mySolver1.solveODE();

         zIn.set(radiusMin*Math.cos(theta), radiusMin*Math.sin(theta));
         initialValVariableVals[0] = radiusMin;
         initialValVariableVals[1] = theta;
         zOut = ((ComplexRealFunctionParser)yInitialValField.getParser()).evalFunc(zIn, initialValVariableVals);
         estimatedYVals2[0] = zOut.re();
         estimatedYVals2[1] = zOut.im();
         weGdHDataY[i][0] = estimatedYVals2[0];
         estimateYValues(radiusMin, radiusMin + deltaRadius, radiusGdH2Func, estimatedYVals2);
         weGdHDataY[i][1] = estimatedYVals2[0];
         mySolver2.setInitialY(estimatedYVals2);
         mySolver2.solveODE();

         zIn.set(radiusMin*Math.cos(theta), radiusMin*Math.sin(theta));
         initialValVariableVals[0] = radiusMin;
         initialValVariableVals[1] = theta;
         zOut = ((ComplexRealFunctionParser)zInitialValField.getParser()).evalFunc(zIn, initialValVariableVals);
         estimatedYVals3[0] = zOut.re();
         estimatedYVals3[1] = zOut.im();
         weGdHDataZ[i][0] = estimatedYVals3[0];
         estimateYValues(radiusMin, radiusMin + deltaRadius, radiusGdH3Func, estimatedYVals3);
         weGdHDataZ[i][1] = estimatedYVals3[0];
         mySolver3.setInitialY(estimatedYVals3);
         mySolver3.solveODE();


         // Solver index 0 is radiusMin + Δ, already stored in column 1. Indices 1 to
         // numRadiusPoints − 3 therefore fill columns 2 to numRadiusPoints − 2 (2 to 23 for 25
         // points).
         for (int j = 1; j <= numRadiusPoints - 3; j++){
            weGdHDataX[i][j + 1] = mySolver1.getYVals(0, j);
            weGdHDataY[i][j + 1] = mySolver2.getYVals(0, j);
            weGdHDataZ[i][j + 1] = mySolver3.getYVals(0, j);
         }

         // The last radial step starts from both components of the solver's final point and fills
         // column numRadiusPoints − 1, at radiusMax.
         estimatedYVals1[0] = weGdHDataX[i][numRadiusPoints - 2];
         estimatedYVals1[1] = mySolver1.getYVals(1, numRadiusPoints - 3);
         estimateYValues(radiusMax - deltaRadius, radiusMax, radiusGdH1Func, estimatedYVals1);
         weGdHDataX[i][numRadiusPoints - 1] = estimatedYVals1[0];
         estimatedYVals2[0] = weGdHDataY[i][numRadiusPoints - 2];
         estimatedYVals2[1] = mySolver2.getYVals(1, numRadiusPoints - 3);
         estimateYValues(radiusMax - deltaRadius, radiusMax, radiusGdH2Func, estimatedYVals2);
         weGdHDataY[i][numRadiusPoints - 1] = estimatedYVals2[0];
         estimatedYVals3[0] = weGdHDataZ[i][numRadiusPoints - 2];
         estimatedYVals3[1] = mySolver3.getYVals(1, numRadiusPoints - 3);
         estimateYValues(radiusMax - deltaRadius, radiusMax, radiusGdH3Func, estimatedYVals3);
         weGdHDataZ[i][numRadiusPoints - 1] = estimatedYVals3[0];
      }
      // The polar grid plot holds its own arrays, so the finished values are copied into them.
      for (int i = 0; i <= numThetaPoints - 1; i++){
         for (int j = 0; j <= numRadiusPoints - 1; j++){
            weGdHRadialDataX[i][j] = weGdHDataX[i][j];
            weGdHRadialDataY[i][j] = weGdHDataY[i][j];
            weGdHRadialDataZ[i][j] = weGdHDataZ[i][j];
         }
      }
   }

   private boolean isWEGdHInfoGood(){
      boolean noProblems = true;
      if (!isDomainRangeInfoGood()) noProblems = false;
      else{
         // This runs before the G and dH checks, so arrays may be reallocated and solvers resized
         // even when those fields have errors. A bad domain skips it entirely.
         if(!isInputInfoGood()) noProblems = false;
         if(GField.hasError()) noProblems = false;
         if(dHField.hasError()) noProblems = false;
         if(noProblems){
            parser1 = GField.getParser();
            parser2 = dHField.getParser();
            // All six functions share one G parser and one dH parser.
            radiusGdH1Func.setGParser(parser1);
            radiusGdH2Func.setGParser(parser1);
            radiusGdH3Func.setGParser(parser1);
            radiusGdH1IntegratorFunc.setGParser(parser1);
            radiusGdH2IntegratorFunc.setGParser(parser1);
            radiusGdH3IntegratorFunc.setGParser(parser1);
            radiusGdH1Func.setDHParser(parser2);
            radiusGdH2Func.setDHParser(parser2);
            radiusGdH3Func.setDHParser(parser2);
            radiusGdH1IntegratorFunc.setDHParser(parser2);
            radiusGdH2IntegratorFunc.setDHParser(parser2);
            radiusGdH3IntegratorFunc.setDHParser(parser2);
         }
      }
      return noProblems;
   }

   /**
    * Checks the grid fields, then stores them, resizes the solvers and reallocates the selected
    * tab's arrays.
    */
   private boolean isInputInfoGood(){
      boolean noProblems = true;
      if (radiusMinField.hasError()) noProblems = false;
      if (radiusMaxField.hasError()) noProblems = false;
      if (thetaMinField.hasError()) noProblems = false;
      if (thetaMaxField.hasError()) noProblems = false;
      if (numThetaPointsField.hasError()) noProblems = false;
      if (numRadiusPointsField.hasError()) noProblems = false;
      // Initial value fields only count while their panel is shown.
      if (initialValPanel.isVisible()){
         if (xInitialValField.hasError()) noProblems = false;
         if (yInitialValField.hasError()) noProblems = false;
         if (zInitialValField.hasError()) noProblems = false;
      }
      if(noProblems){
         radiusMin = radiusMinField.getDoubleVal();
         radiusMax = radiusMaxField.getDoubleVal();
         thetaMin = thetaMinField.getDoubleVal();
         thetaMax = thetaMaxField.getDoubleVal();
         numThetaPoints = numThetaPointsField.getIntVal();
         numRadiusPoints = numRadiusPointsField.getIntVal();
         // The three radial solvers get the interior count; the HG solver and the integrators get
         // the full count.
         mySolver1.setNumPoints(numRadiusPoints - 2);
         mySolver2.setNumPoints(numRadiusPoints - 2);
         mySolver3.setNumPoints(numRadiusPoints - 2);
         myHGSolver.setNumPoints(numRadiusPoints);
         myIntegrator1.setNumPoints(numRadiusPoints);
         myIntegrator2.setNumPoints(numRadiusPoints);
         myIntegrator3.setNumPoints(numRadiusPoints);

         //Now create all necessary arrays of current size
         switch (tabPanel.getSelectedIndex()){
            case 0:   // We-PQ
               // Rows index θ and columns index radius, matching setNumXPoints and setNumYPoints
               // below.
               wePQDataX = new double[numThetaPoints][numRadiusPoints];
               wePQDataY = new double[numThetaPoints][numRadiusPoints];
               wePQDataZ = new double[numThetaPoints][numRadiusPoints];
               wePQPlot.setData(wePQDataX, wePQDataY, wePQDataZ);
               wePQPlot.setNumXPoints(numThetaPoints);
               wePQPlot.setNumYPoints(numRadiusPoints);

               weTiledPQDataX = new double[numThetaPoints][numRadiusPoints];
               weTiledPQDataY = new double[numThetaPoints][numRadiusPoints];
               weTiledPQDataZ = new double[numThetaPoints][numRadiusPoints];
               weTiledPQPlot.setData(weTiledPQDataX, weTiledPQDataY, weTiledPQDataZ);
               weTiledPQPlot.setNumXPoints(numThetaPoints);
               weTiledPQPlot.setNumYPoints(numRadiusPoints);

               weTiledFlippedPQDataX = new double[numThetaPoints][numRadiusPoints];
               weTiledFlippedPQDataY = new double[numThetaPoints][numRadiusPoints];
               weTiledFlippedPQDataZ = new double[numThetaPoints][numRadiusPoints];
               weTiledFlippedPQPlot.setData(weTiledFlippedPQDataX, weTiledFlippedPQDataY, weTiledFlippedPQDataZ);
               weTiledFlippedPQPlot.setNumXPoints(numThetaPoints);
               weTiledFlippedPQPlot.setNumYPoints(numRadiusPoints);
            break;
            case 1:   // We-GdH
               weGdHDataX = new double[numThetaPoints][numRadiusPoints];
               weGdHDataY = new double[numThetaPoints][numRadiusPoints];
               weGdHDataZ = new double[numThetaPoints][numRadiusPoints];
               weGdHPlot.setData(weGdHDataX, weGdHDataY, weGdHDataZ);
               weGdHPlot.setNumXPoints(numThetaPoints);
               weGdHPlot.setNumYPoints(numRadiusPoints);
               weGdHRadialDataX = new double[numThetaPoints][numRadiusPoints];
               weGdHRadialDataY = new double[numThetaPoints][numRadiusPoints];
               weGdHRadialDataZ = new double[numThetaPoints][numRadiusPoints];
               weGdHRadialPlot.setRayData(weGdHRadialDataX, weGdHRadialDataY, weGdHRadialDataZ);
               weGdHRadialPlot.setNumRays(numThetaPoints);
               weGdHRadialPlot.setNumRayPoints(numRadiusPoints);
            break;
            case 2:   //Weierstrauss-Enneper
               weHGDataX = new double[numThetaPoints][numRadiusPoints];
               weHGDataY = new double[numThetaPoints][numRadiusPoints];
               weHGDataZ = new double[numThetaPoints][numRadiusPoints];
               weHGPlot.setData(weHGDataX, weHGDataY, weHGDataZ);
               weHGPlot.setNumXPoints(numThetaPoints);
               weHGPlot.setNumYPoints(numRadiusPoints);
               // The projection is stored as circles: one row for each radius but one, each
               // holding numThetaPoints points. With 25 of each, that is 24 circles of 25 points.
               weHGProjectionDataX = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionDataY = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionDataZ = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionPlot.setCircleData(weHGProjectionDataX, weHGProjectionDataY, weHGProjectionDataZ);
               weHGProjectionPlot.setNumCircles(numRadiusPoints -1);
               weHGProjectionPlot.setNumCirclePoints(numThetaPoints);
            break;
            case 3: //Compliment Surf
               compPSurfDataX = new double[numThetaPoints][numRadiusPoints];
               compPSurfDataY = new double[numThetaPoints][numRadiusPoints];
               compPSurfDataZ = new double[numThetaPoints][numRadiusPoints];
               compPSurfPlot.setData(compPSurfDataX, compPSurfDataY, compPSurfDataZ);
               compPSurfPlot.setNumXPoints(numThetaPoints);
               compPSurfPlot.setNumYPoints(numRadiusPoints);
            break;
         }
      }
      return noProblems;
   }

   private boolean isCompPSurfInfoGood(){
      boolean noProblems = true;
      if (!isDomainRangeInfoGood()) noProblems = false;
      else{
         if(!isInputInfoGood()) noProblems = false;
         if (compXField.hasError()) noProblems = false;
         if (compYField.hasError()) noProblems = false;
         if (compZField.hasError()) noProblems = false;
         // parser1 and parser2 are shared with the GdH path, so these fields hold whatever the
         // last successful validation set.
         if(noProblems){
            parser1 = compXField.getParser();
            parser2 = compYField.getParser();
            parser3 = compZField.getParser();
         }
      }
      return noProblems;
   }

   private boolean isDomainRangeInfoGood(){
      boolean noProblems = true;
      if (xMinField.hasError()) noProblems = false;
      if (xMaxField.hasError()) noProblems = false;
      if (yMinField.hasError()) noProblems = false;
      if (yMaxField.hasError()) noProblems = false;
      if (zMinField.hasError()) noProblems = false;
      if (zMaxField.hasError()) noProblems = false;
      // Fields are read only when all six are valid, so domainRange and the grapher change all or
      // nothing. The order is xMin, xMax, yMin, yMax, zMin, zMax.
      if(noProblems){
         domainRange[0] = xMinField.getDoubleVal();
         domainRange[1] = xMaxField.getDoubleVal();
         domainRange[2] = yMinField.getDoubleVal();
         domainRange[3] = yMaxField.getDoubleVal();
         domainRange[4] = zMinField.getDoubleVal();
         domainRange[5] = zMaxField.getDoubleVal();
         grapher.setDomainRange(domainRange);
      }
      return noProblems;
   }

}
