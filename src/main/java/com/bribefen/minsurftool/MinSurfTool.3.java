package com.bribefen.minsurftool;
import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.integrator.AdaptiveSimpson;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.plotstuff3d.PolarGrid3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import com.bribefen.slider.Slider;

import java.awt.Color;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.vecmath.Vector3f;

/**
 * Applet that plots surfaces from Weierstraß-style data (p,q), (G,dh), (h,g) and a complex-plane p
 * surface, with tiled copies and two polar grids. Setup runs in two steps: initStuffFirst builds
 * the grapher, solvers, integrators and their functions, then initStuffSecond configures the GUI
 * components and allocates plot data from them.
 */
public class MinSurfTool extends JApplet {
	
	// The shared tiled surface
	private SharedPlot3D tiledSurface = null;
	
	// String of omega character: w, (used in formatting some equations)
	private String omegaString = "\u03C9";
	
	// String for sqrt of 'h-bar dot*g-bar dot'
	private String sqrtString = "\u221A \u0305h\u0305\u2032\u0305 \u0305\u00B7\u0305 \u0305g\u0305\u2032\u0305=";
	
	// Number of tiles in each row of a tiling
	private int numTilesInRow = 2;
	
	// Default Strings
	
	// Weierstra\u00DF p & q info
	private Info wePQDefaultInfo = new Info(0);

	// Complex p surface info
	private Info complexPSurfDefaultInfo = new Info(3);
	
	// Variables:
	// ~~~~~~~~~~

    // The grapher
    private Grapher3D grapher = null;
    
    // Initial Domain range
    private double[] domainRange = {-3, 3,	// xMin, xMax
    		                        -3, 3,	// yMin, yMax
    		                        -3, 3};	// zMin, zMax
	
    // Plot data, Weierstra\u00DF P-Q
    // ~~~~~~~~~~~~~~~~~~~~~~
	
    // Tiled
    private double[][] weTiledPQDataX = null;
    private double[][] weTiledPQDataY = null;
    private double[][] weTiledPQDataZ = null;
    
    // Tiled flipped
    private double[][] weTiledFlippedPQDataX = null;
    private double[][] weTiledFlippedPQDataY = null;
    private double[][] weTiledFlippedPQDataZ = null;
    
    // Weierstra\u00DF (P,Q) data
    private double[][] wePQDataX = null;
    private double[][] wePQDataY = null;
    private double[][] wePQDataZ = null;
    
    // Weierstra\u00DF (H,G) data
    private double[][] weHGDataX = null;
    private double[][] weHGDataY = null;
    private double[][] weHGDataZ = null;
    
    // (H,G) projection data in the plane z = 0
    private double[][] weHGProjectionDataX = null;
    private double[][] weHGProjectionDataY = null;
    private double[][] weHGProjectionDataZ = null;
    
    // Weierstra\u00DF G,dH data (for the radial tester)
    private double[][] weGdHRadialDataX = null;
    private double[][] weGdHRadialDataY = null;
    private double[][] weGdHRadialDataZ = null;
    
    // Complex p surface parameterized by r*e^(i*theta)
    private double[][] compPSurfDataX = null;
    private double[][] compPSurfDataY = null;
    private double[][] compPSurfDataZ = null;
    
    // Data initial number of r-points and theta-points
    private int numRadiusPoints = 25; 	// numRadiusPoints = number of radius points for the current surface data
    private int numThetaPoints = 25;		// numThetaPoints = number of theta points for the current surface data
    
	//Initializing, solvers, dims, variables:
    private String[] initialValVariables = {"r", "theta", "omega"};	
    
	// Differential Equation solvers
	private MultiODESolver mySolver1 = null;
	private MultiODESolver mySolver2 = null;
	private MultiODESolver mySolver3 = null;
	
	// HG Differential Equation solver
	private MultiODESolver myHGSolver = null;
	
	// Gauss Legendre Quadrature numerical integrator
	private GaussLegendreQuadrature myIntegrator = null;
	private int numQuadPoints = 10;
	
	// Default plot color
	private Color backgroundColor = new Color(235, 235, 235);
	
	// Numerical Integrators
	private Integrator myIntegrator1 = null;
	private Integrator myIntegrator2 = null;
	private Integrator myIntegrator3 = null;
	
	// Integrator Functions
	private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;
	private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
	private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
	
	// Polar Plots
	private PolarGrid3D weHGProjectionPlot = new PolarGrid3D();
	private PolarGrid3D weGdHRadialPlot = new PolarGrid3D();
	
	// Default pre-set model functions
	
	// (P,Q) - Weierstra\u00DF equations
	private String[] wePQPreSetModelString = null;
	
    // (g,dh)- Weierstra\u00DF equations
	private String[] weGdHPreSetModelString = null;
	
    // (h,g)- Weierstra\u00DF equations
	private String[] weHGPreSetModelString = null;
	
    // Parsers for the initial values
	private ComplexRealFunctionParser xInitialValParser = null;
	private ComplexRealFunctionParser yInitialValParser = null;
	private ComplexRealFunctionParser zInitialValParser = null;
	
	// Gradient coloring
	private int numColors = 3;
	private Color[] colors = null;
	
	// GUI components
	private SurfacePlot3D compPSurfPlot;
	private JLabel currentEIThetaLabel;
	private Domain3DChoiceBox domainChoiceBox;
	private Slider eiThetaSlider;
	private JCheckBox eiThetaSliderCheckBox;
	private JPanel eiThetaSliderPanel;
	private JPanel graphPanel;
	private IntField numRadiusPointsField;
	private IntField numThetaPointsField;
	private FunctionField pField;
	private FunctionField qField;
	private JCheckBox showTilingsBox;
	private JLabel sqrtLabel;
	private Slider surfaceTransparencySlider;
	private SurfacePlot3D weGdHPlot;
	private PreSetFunctionChoiceBox weGdHPreSetFuncBox;
	private JPanel weHGFuncNPanel;
	private SurfacePlot3D weHGPlot;
	private PreSetFunctionChoiceBox weHGPreSetFuncBox;
	private JPanel wePQFuncNPanel;
	private SurfacePlot3D wePQPlot;
	private PreSetFunctionChoiceBox wePQPreSetFuncBox;
	private SurfacePlot3D weTiledFlippedPQPlot;
	private SurfacePlot3D weTiledPQPlot;
	private Slider wireframeTransparencySlider;
	private FunctionField xInitialValField;
	private DoubleField xMaxField;
	private DoubleField xMinField;
	private FunctionField yInitialValField;
	private DoubleField yMaxField;
	private DoubleField yMinField;
	private FunctionField zInitialValField;
	private DoubleField zMaxField;
	private DoubleField zMinField;
	
	/**
	 * Fills the Info used as defaults for the complex p surface. Each numeric value is stored next
	 * to its string form, so a change to one needs the same change to the other or the field text
	 * and the stored value disagree.
	 */
	private void initializeDefaultComplexPSurfInfo() {		
		complexPSurfDefaultInfo.setParser1String("re(1/2*ln((z+i)/(z-i)))"); // Parser 1 value
		complexPSurfDefaultInfo.setParser2String("re(-1/2*ln((1+z)/(1-z)))");   // Parser 2 value
		complexPSurfDefaultInfo.setParser3String("re(-i/2*ln((1+z^2)/(1-z^2)))"); // Parser 3 value
		
		complexPSurfDefaultInfo.setFuncNPanelVisible(false);             // FuncN panel visible value
		complexPSurfDefaultInfo.setFuncN(1);                        // FuncN value
		complexPSurfDefaultInfo.setEiThetaSliderPanelVisible(false);   // eiTheta panel visible
		
		double defaultDouble = 0;
		
		defaultDouble = Math.PI/24.0;
		complexPSurfDefaultInfo.setEiThetaMin(defaultDouble);       // eiTheta-Min value
		complexPSurfDefaultInfo.setEiThetaMinString("pi/24");       // eiTheta-Min string
		
		// The theta and ω ranges run from π/24 to 2π+π/24 (about 0.1309 to 6.5450), a span of
		// exactly one full turn, 2π, shifted by π/24.
		defaultDouble = 2.0*Math.PI+Math.PI/24.0;
		complexPSurfDefaultInfo.setEiThetaMax(defaultDouble);       // eiTheta-Max value
		complexPSurfDefaultInfo.setEiThetaMaxString("2*pi+pi/24");       // eiTheta-Max string
		
		defaultDouble = Math.PI/24.0;
		complexPSurfDefaultInfo.setCurrentEITheta(defaultDouble); // current EITheta value
		
		defaultDouble = Math.PI/24.0;
		complexPSurfDefaultInfo.setThetaMin(defaultDouble);         // theta-Min value
		complexPSurfDefaultInfo.setThetaMinString("pi/24");         // theta-Min string
		
		defaultDouble = 2.0*Math.PI+Math.PI/24.0;
		complexPSurfDefaultInfo.setThetaMax(defaultDouble);         // theta-Max value
		complexPSurfDefaultInfo.setThetaMaxString("2*pi+pi/24");         // theta-Max string
		
		defaultDouble = 0;
		complexPSurfDefaultInfo.setRadiusMin(defaultDouble);        // radius-Min value
		complexPSurfDefaultInfo.setRadiusMinString("0");            // radius-Min string
		
		defaultDouble = 1;
		complexPSurfDefaultInfo.setRadiusMax(defaultDouble);        // radius-Max value
		complexPSurfDefaultInfo.setRadiusMaxString("1");            // radius-Max string
		
		complexPSurfDefaultInfo.setXInitialValString("0+0i");         // xInitialVal-string
		complexPSurfDefaultInfo.setYInitialValString("0+0i");         // yInitialVal-string
		complexPSurfDefaultInfo.setZInitialValString("0+0i");         // zInitialVal-string
		
		complexPSurfDefaultInfo.setXMin(-1); // X-Min value
		complexPSurfDefaultInfo.setXMinString("-1.0");	// X-Min string
		complexPSurfDefaultInfo.setXMax(1);  // X-Max value
		complexPSurfDefaultInfo.setXMaxString("1.0");   // X-Max string
		
		complexPSurfDefaultInfo.setYMin(-1); // Y-Min value
		complexPSurfDefaultInfo.setYMinString("-1.0");// Y-Min string
		complexPSurfDefaultInfo.setYMax(1);  // Y-Max value
		complexPSurfDefaultInfo.setYMaxString("1.0");	// Y-Max string
		
		complexPSurfDefaultInfo.setZMin(-1); // Z-Min value
		complexPSurfDefaultInfo.setZMinString("-1.0");// Z-Min string
		complexPSurfDefaultInfo.setZMax(1);  // Z-Max value
		complexPSurfDefaultInfo.setZMaxString("1.0");	// Z-Max string
		
		complexPSurfDefaultInfo.setDomainChoiceBoxIndex(0);                    // DomainChoiceBox index
		
		// These 25s match the starting values of numThetaPoints and numRadiusPoints.
		complexPSurfDefaultInfo.setNumThetaPoints(25);  // numThetaPoints for the constructing
		complexPSurfDefaultInfo.setNumRadiusPoints(25);  // numRadiusPoints for the constructing
	}

	/**
	 * Must run after initStuffFirst: mySolver1..3, myHGSolver, myIntegrator1..3,
	 * radiusPQ1IntegratorFunc and grapher are still null until that method assigns them, and the
	 * calls below would throw NullPointerException.
	 */
	public void initStuffSecond() {
		
		// Tile count for an n-by-n tiling plus the (n-1)-by-(n-1) set between them; with
		// numTilesInRow = 2 this is 4 + 1 = 5.
		int theInitialNumSubCurves = numTilesInRow*numTilesInRow+(numTilesInRow-1)*(numTilesInRow-1);
		tiledSurface = new SharedPlot3D(theInitialNumSubCurves, 2);
		
		// Use automatic zooming for the tiled surface
		tiledSurface.setUsingAutomaticZooming(true);
		
		// Hide the tilings checkbox
		showTilingsBox.setVisible(false);
		
		currentEIThetaLabel.setText(omegaString+"=");
		
		// Hide the func n panel
		weHGFuncNPanel.setVisible(false);
		
		// Eitheta slider text
	    eiThetaSliderCheckBox.setText("Multiply q(z) by e^(i*"+omegaString+")");
		
	    // Sqrt Label's text for radial tab
	    sqrtLabel.setText(sqrtString);
	    
		// Set the transparency
		wePQPlot.setTransparencyBlendTechnique(3);
		weGdHPlot.setTransparencyBlendTechnique(3);
		weHGPlot.setTransparencyBlendTechnique(3);
		compPSurfPlot.setTransparencyBlendTechnique(3);
		
		// Gradient coloring is turned on by the plot
		wePQPlot.setUsingGradientColoring(true);
		weGdHPlot.setUsingGradientColoring(true);
		weHGPlot.setUsingGradientColoring(true);
		compPSurfPlot.setUsingGradientColoring(true);
		
		// Set up gradient values
		numColors = 2;
		colors = new Color[numColors];
		colors[0] = Color.BLUE;
		colors[1] = Color.RED;
		
		// Weierstra\u00DF Complex P,Q radial
		wePQPlot.setNumGradientColors(numColors);
		wePQPlot.setGradientColor(colors);
		
		// Weierstra\u00DF Real G,dH radial
		weGdHPlot.setNumGradientColors(numColors);
		weGdHPlot.setGradientColor(colors);
		
		// Weierstra\u00DF Complex H,G radial
		weHGPlot.setNumGradientColors(numColors);
		weHGPlot.setGradientColor(colors);
		
		// Complex Plane P-surface
		compPSurfPlot.setNumGradientColors(numColors);
		compPSurfPlot.setGradientColor(colors);
		
	    // Tiled
		weTiledPQPlot.setTransparencyBlendTechnique(3);
		weTiledPQPlot.setUsingGradientColoring(true);
		weTiledPQPlot.setNumGradientColors(numColors);
		weTiledPQPlot.setGradientColor(colors);
		
		// Tiled flipped
		weTiledFlippedPQPlot.setTransparencyBlendTechnique(3);
		weTiledFlippedPQPlot.setUsingGradientColoring(true);
		weTiledFlippedPQPlot.setNumGradientColors(numColors);
		weTiledFlippedPQPlot.setGradientColor(colors);
		
		// Check that the number of radius and theta points are valid integers
		// Otherwise, default to 25 of each
		if(!numRadiusPointsField.hasError())
			numRadiusPoints = numRadiusPointsField.getIntVal();
		if(!numThetaPointsField.hasError()) 
			numThetaPoints = numThetaPointsField.getIntVal();
		
		// Parsers
		xInitialValParser = new ComplexRealFunctionParser();
		yInitialValParser = new ComplexRealFunctionParser();
		zInitialValParser = new ComplexRealFunctionParser();
		
		// Dimension 3 matches the three names in initialValVariables (r, theta, omega).
		xInitialValParser.setDimension(3);
		yInitialValParser.setDimension(3);
		zInitialValParser.setDimension(3);
		
		xInitialValParser.setVariables("z", initialValVariables);
		yInitialValParser.setVariables("z", initialValVariables);
		zInitialValParser.setVariables("z", initialValVariables);
		
		// Set the parsers for initial values
		xInitialValField.setParser(xInitialValParser);
		yInitialValField.setParser(yInitialValParser);
		zInitialValField.setParser(zInitialValParser);

		// Hide the wePQFuncN panel (used for sub-family choice)
		wePQFuncNPanel.setVisible(false);
		
		// Hide the eiTheta Slider panel for now (used for multiplying q(z)*e^(i*omega))
		eiThetaSliderPanel.setVisible(false);
		
		// Set up the eiTheta slider (the multiplier for q(z) )
		eiThetaSlider.setDoubleMax(Math.PI/2.0); // Set Max, then Min, then default
		eiThetaSlider.setDoubleMin(Math.PI/2.0);
		eiThetaSlider.setDoubleVal(0);
		
		// Set the dimensions of the 3 solvers and the Hg solver
		mySolver1.setDimension(2);
		mySolver2.setDimension(2);
		mySolver3.setDimension(2);
		myHGSolver.setDimension(2);
		
		// Weierstra\u00DF data for the Complex P,Q radial
		wePQDataX = new double[numThetaPoints][numRadiusPoints];
		wePQDataY = new double[numThetaPoints][numRadiusPoints];
		wePQDataZ = new double[numThetaPoints][numRadiusPoints];
		
		wePQPlot.setNumXPoints(numThetaPoints);
		wePQPlot.setNumYPoints(numRadiusPoints);
		wePQPlot.setData(wePQDataX, wePQDataY, wePQDataZ);

		// Weierstra\u00DF data for the Complex P,Q tiled
		weTiledPQDataX = new double[numThetaPoints][numRadiusPoints];
		weTiledPQDataY = new double[numThetaPoints][numRadiusPoints];
		weTiledPQDataZ = new double[numThetaPoints][numRadiusPoints];
		
		weTiledPQPlot.setNumXPoints(numThetaPoints);
		weTiledPQPlot.setNumYPoints(numRadiusPoints);
		weTiledPQPlot.setData(weTiledPQDataX, weTiledPQDataY, weTiledPQDataZ);
			
		// Weierstra\u00DF data for the Complex P,Q tiled flipped
		weTiledFlippedPQDataX = new double[numThetaPoints][numRadiusPoints];
		weTiledFlippedPQDataY = new double[numThetaPoints][numRadiusPoints];
		weTiledFlippedPQDataZ = new double[numThetaPoints][numRadiusPoints];
		
		weTiledFlippedPQPlot.setNumXPoints(numThetaPoints);
		weTiledFlippedPQPlot.setNumYPoints(numRadiusPoints);
		weTiledFlippedPQPlot.setData(weTiledFlippedPQDataX, weTiledFlippedPQDataY, weTiledFlippedPQDataZ);
		
		// Weierstra\u00DF data for the Complex H,G flat
		weHGDataX = new double[numThetaPoints][numRadiusPoints];
		weHGDataY = new double[numThetaPoints][numRadiusPoints];
		weHGDataZ = new double[numThetaPoints][numRadiusPoints];
		
		weHGPlot.setNumXPoints(numThetaPoints);
		weHGPlot.setNumYPoints(numRadiusPoints);
		weHGPlot.setData(weHGDataX, weHGDataY, weHGDataZ);
		
		// Data for the Complex Plane P-surface parameterized by r*e^(i*theta)
		compPSurfDataX = new double[numThetaPoints][numRadiusPoints];
		compPSurfDataY = new double[numThetaPoints][numRadiusPoints];
		compPSurfDataZ = new double[numThetaPoints][numRadiusPoints];
		
		compPSurfPlot.setNumXPoints(numThetaPoints);
		compPSurfPlot.setNumYPoints(numRadiusPoints);
		compPSurfPlot.setData(compPSurfDataX, compPSurfDataY, compPSurfDataZ);
		
		// Numerical Integrators
		myIntegrator = new GaussLegendreQuadrature();  
		myIntegrator.setNumNodes(numQuadPoints);
		
		// Each radius integrator takes its point count from numRadiusPoints as read above. Its
		// function object comes from initStuffFirst.
		myIntegrator1.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator1.setFunc(radiusPQ1IntegratorFunc);
		myIntegrator2.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator2.setFunc(radiusPQ2IntegratorFunc);
		myIntegrator3.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator3.setFunc(radiusPQ3IntegratorFunc);
		
		// Initialize the circle data for the plane projection
		weHGProjectionDataX = new double[numRadiusPoints-1][numThetaPoints];
		weHGProjectionDataY = new double[numRadiusPoints-1][numThetaPoints];
		weHGProjectionDataZ = new double[numRadiusPoints-1][numThetaPoints];
		
		// Polar grid describing the projection of H,G into z=0 plane
		weHGProjectionPlot.setPlotColor(backgroundColor);
		weHGProjectionPlot.setSyncTransparency(false);
		weHGProjectionPlot.setUsingGradientColoring(false);
		
		weHGProjectionPlot.setWireframeColor(new Color(0, 200, 0));   // Wireframe color for the plane projection
		weHGProjectionPlot.setWireframeTransparency((float)0.0);
			
		// No rays, so this polar grid draws only the circles. The circle count and the points per
		// circle must match the two array dimensions above.
		weHGProjectionPlot.setNumRays(0);
		weHGProjectionPlot.setNumCircles(numRadiusPoints-1);
		weHGProjectionPlot.setNumCirclePoints(numThetaPoints);

		// Set the domain range and the initial data (empty (dummy) for now)
		weHGProjectionPlot.setDomainRange(domainRange);
		weHGProjectionPlot.setCircleData(weHGProjectionDataX, weHGProjectionDataY, weHGProjectionDataZ);
		
		// Weierstra\u00DF G,dH radial
		
		// Initialize arrays
		weGdHRadialDataX = new double[numThetaPoints][numRadiusPoints];
		weGdHRadialDataY = new double[numThetaPoints][numRadiusPoints];
		weGdHRadialDataZ = new double[numThetaPoints][numRadiusPoints];
		
		// Ensure the plot has the correct information
		weGdHRadialPlot.setPlotColor(backgroundColor);
		weGdHRadialPlot.setSyncTransparency(false);
		weGdHRadialPlot.setUsingGradientColoring(false);
		
		weGdHRadialPlot.setWireframeColor(new Color(0, 200, 0));  // Radial wireframe color
		weGdHRadialPlot.setWireframeTransparency((float)0.0);
		weGdHRadialPlot.setPlotSize(3);
			
		// The reverse of the projection grid: rays only, one per theta value, each with
		// numRadiusPoints points, matching the [theta][radius] arrays above.
		weGdHRadialPlot.setNumRays(numThetaPoints);
		weGdHRadialPlot.setNumCircles(0);
		weGdHRadialPlot.setNumRayPoints(numRadiusPoints);

		// Set the domain range and the initial data (empty (dummy) for now)
		weGdHRadialPlot.setDomainRange(domainRange);
		weGdHRadialPlot.setRayData(weGdHRadialDataX, weGdHRadialDataY, weGdHRadialDataZ);
		
		// Initialize pre-set weierstrass function lists
		wePQPreSetModelString = new String[10];
		wePQPreSetModelString[0] = ("Pre-set functions");
		wePQPreSetModelString[1] = ("p(z)=1, q(z)=0");
		wePQPreSetModelString[2] = ("p(z)=1, q(z)=i*z");
		wePQPreSetModelString[3] = ("p(z)=1, q(z)=z^n");
		wePQPreSetModelString[4] = ("p(z)=1, q(z)=1/z");
		wePQPreSetModelString[5] = ("p(z)=1, q(z)=i/z");
		wePQPreSetModelString[6] = ("p(z)=1/(1-z^4), q(z)=i*z");
		wePQPreSetModelString[7] = ("p(z)=1/(1-z^4), q(z)=z");
		wePQPreSetModelString[8] = ("p(z)=1/(1-z^(2*n)), q(z)=i*z^(n-1)");
		wePQPreSetModelString[9] = ("p(z)=1/(1-z^4)^2, q(z)=i*z^3");
		wePQPreSetFuncBox.setModel(new DefaultComboBoxModel<>(wePQPreSetModelString));
		
		weGdHPreSetModelString = new String[8];
		weGdHPreSetModelString[0] = ("Pre-set functions");
		weGdHPreSetModelString[1] = ("G(z)=z, dh=z dz");
		weGdHPreSetModelString[2] = ("G(z)=z, dh=1/z dz");
		weGdHPreSetModelString[3] = ("G(z)=z, dh=i/z dz");
		weGdHPreSetModelString[4] = ("G(z)=z, dh=z/(z^4-1) dz");
		weGdHPreSetModelString[5] = ("G(z)=z, dh=i*z/(z^4-1) dz");
		weGdHPreSetModelString[6] = ("G(z)=z, dh=dz");
		weGdHPreSetModelString[7] = ("G(z)=z^4, dh=z^2");
		weGdHPreSetFuncBox.setModel(new DefaultComboBoxModel<>(weGdHPreSetModelString));
		
		weHGPreSetModelString = new String[8];
		weHGPreSetModelString[0] = ("Pre-set functions");
		weHGPreSetModelString[1] = ("h(z)=z, g(z)=1/3z^3");
		weHGPreSetModelString[2] = ("h(z)=z, g(z)=z^(2*n+1)/(2*n+1)");
		weHGPreSetModelString[3] = ("h(z)=z, g(z)=1/z");
		weHGPreSetModelString[4] = ("h(z)=z, g(z)=-1/z");
		weHGPreSetModelString[5] = ("h(z)=z^5/5, g(z)=-1/z");
		weHGPreSetModelString[6] = ("h(z)=1/4*ln((1+z)/(1-z))-i/4*ln((z-i)/(z+i)), g(z)=-1/4*ln((1+z)/(1-z))-i/4*ln((z-i)/(z+i))");
		weHGPreSetModelString[7] = ("h(z)=1/4*ln((z+i)/(z-i))-i/4*ln((z+1)/(z-1)), g(z)=1/4*ln((z+i)/(z-i))+i/4*ln((z+1)/(z-1)");
		weHGPreSetFuncBox.setModel(new DefaultComboBoxModel<>(weHGPreSetModelString));
		
		// Initialize pre-set default values
		initializeDefaultWEPQInfo();
		initializeDefaultWEGdHInfo();
		initializeDefaultWEHGInfo();
		initializeDefaultComplexPSurfInfo();
		
		// Set initial tab-opening
		restoreLastInfo(wePQDefaultInfo);

		// Clear the p and q fields
		pField.setText("");  // p-function
		qField.setText("");  // q-Function
		
		// Transparency sliders
		surfaceTransparencySlider.setDoubleVal(wePQPlot.getTransparency());
		wireframeTransparencySlider.setDoubleVal(wePQPlot.getWireframeTransparency());
		
		// Use heavyweight popups
		domainChoiceBox.setLightWeightPopupEnabled(false);
	    
	    graphPanel.add("Center", grapher);
	    grapher.setBounds(50, 25, 350, 350);
			
		// Hook up the domain range with the grapher & the various text fields
		domainChoiceBox.registerObjects(grapher, domainRange, xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField);
	}
	
	/**
	 * Builds the non-GUI objects that initStuffSecond configures; it must run first.
	 */
	public void initStuffFirst() {
		
		// Polar r-theta Grapher3D
		grapher = new Grapher3D();
		grapher.setAutomaticallyZooming(true); // Allow zooming
		grapher.setDomainRange(domainRange);     // The domain range
		grapher.setXAxisTitleLocation(11);
		grapher.setYAxisTitleLocation(11);
		grapher.setZAxisTitleLocation(11);
		
		// Set colors, directions and on/off boolean values of the lights
		grapher.setLight1Color(Color.WHITE);
		grapher.setLight1Direction(new Vector3f(-1, -1, -1));
		
		grapher.setLight2Color(Color.WHITE);
		grapher.setLight2Direction(new Vector3f(1,0, 1));
		
		grapher.setLight3Enable(false);
		
		// Create the three functions
		radiusPQ1Func = new RadiusPQ1SolverFunc();
		radiusPQ2Func = new RadiusPQ2SolverFunc();
		radiusPQ3Func = new RadiusPQ3SolverFunc();

		// Initialize Weierstra\u00DF G,dH functions
		radiusGdH1Func = new RadiusGdH1SolverFunc();
		radiusGdH2Func = new RadiusGdH2SolverFunc();
		radiusGdH3Func = new RadiusGdH3SolverFunc();
		
		// Initialize Weierstra\u00DF H,G functions
		radiusHGFunc = new RadiusHGSolverFunc();
		
		// Differential equation solvers
		mySolver1 = new RungeKutta4();
		mySolver2 = new RungeKutta4();
		mySolver3 = new RungeKutta4();
		myHGSolver = new RungeKutta4();
		
		// Numerical integrators
		myIntegrator1 = new AdaptiveSimpson();
		myIntegrator2 = new AdaptiveSimpson();
		myIntegrator3 = new AdaptiveSimpson();
		
		// Initialize integrator functions
		radiusPQ1IntegratorFunc = new RadiusPQ1IntegratorFunc();
		radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
		radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
		
		// G,dH integrator functions
		radiusGdH1IntegratorFunc = new RadiusGdH1IntegratorFunc();
		radiusGdH2IntegratorFunc = new RadiusGdH2IntegratorFunc();
		radiusGdH3IntegratorFunc = new RadiusGdH3IntegratorFunc();
	}
}
