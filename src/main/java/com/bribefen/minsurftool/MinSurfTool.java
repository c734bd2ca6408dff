/*
 * Builds a Swing applet, also runnable in its own window, that graphs surfaces over a polar
 * (radius, theta) grid from complex functions typed into four tabs. On Graph, the selected tab's
 * validator checks the fields. It copies ranges and point counts into shared fields, reallocates
 * that tab's [theta][radius] arrays and hands the parsed functions to the radius solver and
 * integrator functions. A generator then fills the arrays, which the surface plots render through
 * one Grapher3D. The p,q and G,dh tabs integrate all three coordinates outward along each ray; the
 * h,g tab integrates only z and takes x and y from h and g; the complex tab evaluates its three
 * functions directly. The constructor must call initStuffFirst, initComponents and initStuffSecond
 * in that order, because each uses objects the previous one creates.
 */
package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionchoicebox.ComplexFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.integrator.AdaptiveSimpson;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.plotstuff3d.PolarGrid3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.media.j3d.TransparencyAttributes;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.JTextComponent;
import javax.vecmath.Vector3f;

/**
 * MinSurfTool - This applet is a minimal surface graphing tool. It allows a user to plot and study
 * the properties of minimal surfaces, and it can also run as a desktop window through main.
 * <p>
 * Applet with four tabbed panels, each building a surface from user-entered functions over a polar
 * parameter grid. Each panel keeps the settings from its last successful graph and a set of
 * defaults. The surfaces come from Weierstrass-Enneper data (p,q), (G,dh), (h,g) or a
 * complex-plane p surface, with tiled copies and two polar grids. Setup runs in two steps:
 * initStuffFirst builds the grapher, solvers, integrators and their functions, then
 * initStuffSecond configures the GUI components and allocates plot data from them.
 * <p>
 * The funcN plus/minus handlers act only on tab 0 (P,Q model) and tab 2 (h,g model), and one funcN
 * is shared by both.
 */
public class MinSurfTool extends JApplet
{
   
   /**
    * 0, plotting the Weierstrass-Enneper data using the PQ model
    * 1, plotting the Weierstrass-Enneper data using the g dh model
    * 2, plotting the Weierstrass-Enneper data using the H G sqrt(h g') model
    * 3, plotting the data using the complex P(z) model
    * These values are the model ids passed to Info and match the list above. They are also the
    * indices of the four tabs, in the same order.
    */                    
   public static final int WE_PQ = 0;
   /**
    * The tab index doubles as the model id, so tabPanel.getSelectedIndex() can be switched on with
    * these constants and passed straight to Info.
    */
   public static final int WE_GdH = 1;
   public static final int WE_HG = 2;
   public static final int COMPLEX_P_SURF = 3;
   
   /**
    * These ids are indices into wePQPreSetFuncBox once initStuffSecond gives it
    * wePQPreSetModelString. Entry 0 of that list is the "Pre-set functions" heading, so the ids
    * run 1 to 9 in the same order as the strings.
    */
   private static final int P_1_Q_0 = 1; //preset with p equal to 1
                                         //and q equal to 0
   private static final int P_1_Q_IZ = 2; //preset with p equal to 1
                                          //and q equal to iz
   private static final int P_1_Q_ZN = 3; //preset with p equal to 1
                                          //and q equal to z^n
   private static final int P_1_Q_1_OVER_Z = 4; //preset with p equal
                                               //to 1 and q equal to 1/z
   private static final int P_1_Q_I_OVER_Z = 5; //preset with p equal to 1 and
                                               //q equal to i/z
   private static final int P_1_OVER_1_MINUS_Z4_Q_IZ = 6; //preset with 
                                  //p equal to 1/(1-z^4) and q equal to iz
   private static final int P_1_OVER_1_MINUS_Z4_Q_Z = 7; //preset with p
                                      //equal to 1/(1-z^4) and q equal to z
   private static final int P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1 = 8; //preset
                                      //with p equal to 1/(1-z^(2n)) and 
                                      //q equal to iz^(n-1)
   private static final int P_1_OVER_1_MINUS_Z4_SQUARED_Q_IZ3 = 9; //preset
                                      //with p equal to 1/(1-z^4)^2 and q equal to iz^3
   
   // Number of tiles in each row of a tiling
   private int numTilesInRow = 2; //number of tiles in row for weTiledPQPlot and weTiledFlippedPQPlot 
   /**
    * numTilesInRow sizes the checkerboard tiling of the 1/(1-z^4), i*z preset: numTilesInRow^2 +
    * (numTilesInRow-1)^2 copies, which is 4 + 1 = 5 at the value 2. numColumnTiles sizes the
    * vertical stack of 2*numColumnTiles = 4 copies used by the 1/(1-z^4), z preset.
    */
   private int numColumnTiles = 2; //number of tiles in column for weTiledPQPlot and weTiledFlippedPQPlot
   // The number passed to Info matches the tab index used in tabPanelStateChanged, so each Last
   // and Default pair belongs to one tab.
   //these Info objects contain the info from the last plot of each surface
   /** For holding onto Info from last time the P, Q surface was generated */
   private Info wePQLastInfo = new Info(WE_PQ); 
   /** For holding onto Info from last time the G, dH surface was generated */
   private Info weGdHLastInfo = new Info(WE_GdH);
   /** For holding onto Info from last time the h, g, sqrt surface was generated */
   private Info weHGLastInfo = new Info(WE_HG);
   /** For holding onto Info from last time complex param surface generated */
   private Info complexPSurfLastInfo = new Info(COMPLEX_P_SURF);
   //these Info objects contain the default plotting info for the surfaces
   /** Default settings for the P, Q panel */
   // Default Strings
   // Weierstra\u00DF p & q info
   private Info wePQDefaultInfo = new Info(WE_PQ);
   /** Default settings for the G, dH panel */
   private Info weGdHDefaultInfo = new Info(WE_GdH);
   /** Default settings for the h, g, sqrt panel */
   private Info weHGDefaultInfo = new Info(WE_HG);
   // Complex p surface info
   private Info complexPSurfDefaultInfo = new Info(COMPLEX_P_SURF);
   // Variables:
   // ~~~~~~~~~~
   // The grapher
   private Grapher3D grapher = null;
   /** radius step-size of the parameter grid */
   private double deltaRadius = 0;
   /** theta step-size of the parameter grid */
   private double deltaTheta = 0;
   /**
    * Holds xMin, xMax, yMin, yMax, zMin, zMax in that order.
    * Six bounds, -3 to 3 on each of three axes, replaced by whatever putDomainRangeVals returns.
    */
   private double[] domainRange = new double[]{-3,3,-3,3,-3,3};
   // Plot data, Weierstra\u00DF P-Q
   // ~~~~~~~~~~~~~~~~~~~~~~
   // Tiled
   private double[][] weTiledPQDataX = null;
   /**
    * Each tiled array is a copy of the matching wePQData array, refreshed by updateTilings. The
    * tiled plot receives these arrays through setData, so assigning a new array here without
    * calling setData again would leave the plot drawing the old one.
    */
   private double[][] weTiledPQDataY = null;
   private double[][] weTiledPQDataZ = null;
   // Tiled flipped
   private double[][] weTiledFlippedPQDataX = null;
   /**
    * Holds wePQData with the z values negated. It is filled only while the 1/(1-z^4), z preset is
    * selected, and it feeds the copies that createTilings links to shared group 1.
    */
   private double[][] weTiledFlippedPQDataY = null;
   private double[][] weTiledFlippedPQDataZ = null;
   // Weierstra\u00DF (P,Q) data
   private double[][] wePQDataX = null;
   /**
    * Rows are theta samples and columns are radius samples. wePQDataX[i][j] is the x coordinate at
    * theta = thetaMin + i*deltaTheta and radius = radiusMin + j*deltaRadius, as written by
    * generateWEPQSurfData.
    */
   private double[][] wePQDataY = null;
   private double[][] wePQDataZ = null;
   /**
    * G,dh surface arrays, shaped [numThetaPoints][numRadiusPoints] like the p,q ones. They are
    * filled by generateWEGdHSurfData and reallocated by isInputInfoGood when that tab validates.
    */
   private double[][] weGdHDataX = null;
   private double[][] weGdHDataY = null;
   private double[][] weGdHDataZ = null;
   // Weierstra\u00DF (H,G) data
   private double[][] weHGDataX = null;
   /**
    * At each grid point x is re(h+g) and y is im(h-g), evaluated directly, while z comes from the
    * radial solver; see generateWEHGSurfData.
    */
   private double[][] weHGDataY = null;
   private double[][] weHGDataZ = null;
   // (H,G) projection data in the plane z = 0
   private double[][] weHGProjectionDataX = null;
   /**
    * The projection arrays are transposed relative to the surface: [circle index][theta index].
    * They have numRadiusPoints - 1 circles because the innermost radius column is left out. The Z
    * array is never written, so it keeps the zeros it gets on allocation and the circles lie in
    * the plane z = 0.
    */
   private double[][] weHGProjectionDataY = null;
   private double[][] weHGProjectionDataZ = null;
   // Weierstra\u00DF G,dH data (for the radial tester)
   private double[][] weGdHRadialDataX = null;
   /**
    * The radial arrays mirror weGdHData element by element. They feed the rays of weGdHRadialPlot,
    * drawn only while Plot radial lines is checked.
    */
   private double[][] weGdHRadialDataY = null;
   private double[][] weGdHRadialDataZ = null;
   /** used when generating complex parametric surface */
   // Complex p surface parameterized by r*e^(i*theta)
   private double[][] compPSurfDataX = null;
   /** used when generating complex parametric surface */
   private double[][] compPSurfDataY = null;
   /** used when generating complex parametric surface */
   private double[][] compPSurfDataZ = null;
   // The polar grid defaults to 25 radius by 25 theta points.
   // numRadiusPoints = number of radius points for the current surface data
   private int numRadiusPoints = 25;
   // numThetaPoints = number of theta points for the current surface data
   private int numThetaPoints = 25;
   /** for parsing functions entered by the user */
   private FunctionParser parser1 = null;
   /** for parsing functions entered by the user */
   private FunctionParser parser2 = null;
   /** for parsing functions entered by the user */
   private FunctionParser parser3 = null;
   /**
    * The names are paired by index with initialValVariableVals, so both arrays must stay the same
    * length (3).
    */
   //Initializing, solvers, dims, variables:
   private String[] initialValVariables = 
      new String[]{"r", "theta", "omega"};
   /**
    * These values are filled before each evaluation of an initial-value field: slot 0 is the
    * radius, slot 1 the theta and slot 2 the current omega. A field such as "0+2*ln(r)*i"
    * therefore sees r = radiusMin on every ray. Only the p,q generator writes slot 2; the other
    * generators leave it at its last value.
    */
   private double[] initialValVariableVals = new double[3];     
   // Field that most recently gained focus
   private JTextComponent focusField = null;
   /**
    * Scratch copy of the domain box selection. A tab switch reads it just before rebuilding the
    * box items and sets it back right after.
    */
   private int domainChoiceBoxIndex = 0;
   // Differential Equation solvers
   private MultiODESolver mySolver1 = null;
   /**
    * Three Runge-Kutta solvers, one per coordinate. tabPanelStateChanged points them at either the
    * p,q or the G,dh derivative functions, so they serve whichever of those two tabs is open.
    */
   private MultiODESolver mySolver2 = null;
   private MultiODESolver mySolver3 = null;
   // HG Differential Equation solver
   private MultiODESolver myHGSolver = null;
   /** solver functions that depend on the current eiTheta value */
   private RadiusPQ1SolverFunc radiusPQ1Func = null;
   /** solver functions that depend on the current eiTheta value */
   private RadiusPQ2SolverFunc radiusPQ2Func = null;
   /** solver functions that depend on the current eiTheta value */
   private RadiusPQ3SolverFunc radiusPQ3Func = null;
   /**
    * G,dh derivative functions, one per coordinate. They get their G and dh parsers in
    * isWEGdHInfoGood and the angle of each ray from generateWEGdHSurfData.
    */
   private RadiusGdH1SolverFunc radiusGdH1Func = null;
   private RadiusGdH2SolverFunc radiusGdH2Func = null;
   private RadiusGdH3SolverFunc radiusGdH3Func = null;
   /**
    * Derivative function for the h,g z coordinate, used through myHGSolver and estimateYValues. It
    * receives the h and g parsers and the doubled square-root parser from isWEHGInfoGood or from
    * the n buttons.
    */
   private RadiusHGSolverFunc radiusHGFunc = null;
   /** range of the eiTheta slider */
   private double eiThetaMin = 0;
   /** range of the eiTheta slider */
   private double eiThetaMax = Math.PI;
   /** currently displayed value of eiTheta */
   private double currentEITheta = 0;
   /** range of radius values used for the parameter grid */
   private double radiusMax = 1;
   /** range of radius values used for the parameter grid */
   private double radiusMin = 0;
   // Gauss Legendre Quadrature numerical integrator
   private GaussLegendreQuadrature myQuadrature = null;
   /**
    * The number of Gauss-Legendre quadrature points.
    * Must match the node count myQuadrature is set up for, since estimateYValues indexes nodes and
    * weights up to this count.
    */
   private int numQuadPoints = 10;
   /**
    * Scratch array that is replaced by the derivative result at each quadrature node in
    * estimateYValues.
    */
   private double[] funcVals = new double[2];
   /**
    * Nodes and weights are fetched again from myQuadrature each time estimateYValues runs on a new
    * interval, since they depend on its end points.
    */
   private double[] nodes = null;
   private double[] weights = null;
   /**
    * Two-slot state for one coordinate: slot 0 is the value plotted on the p,q and G,dh tabs, and
    * slot 1 is the second component the solver carries. The h,g generator plots slot 1. Each of
    * the three arrays belongs to one coordinate, so the x, y and z rays never share state.
    */
   private double[] estimatedYVals1 = new double[2];
   private double[] estimatedYVals2 = new double[2];
   private double[] estimatedYVals3 = new double[2];
   // Default plot color
   private Color backgroundColor = new Color(235,235,235);
   // Numerical Integrators
   private Integrator myIntegrator1 = null;
   /**
    * Adaptive Simpson integrators used by the ...ByIntegrator generators. tabPanelStateChanged
    * swaps their functions together with the solvers' functions.
    */
   private Integrator myIntegrator2 = null;
   private Integrator myIntegrator3 = null;
   // Integrator Functions
   // Only the PQ2, PQ3 and HG integrator functions are created here; the others start as null.
   /** integrator functions that depend on the current eiTheta value */
   private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;
   /** integrator functions that depend on the current eiTheta value */
   private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
   /** integrator functions that depend on the current eiTheta value */
   private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
   /**
    * The G,dh integrator functions are created in initStuffFirst and get the same G and dh parsers
    * as the solver functions in isWEGdHInfoGood.
    */
   private RadiusGdH1IntegratorFunc radiusGdH1IntegratorFunc = null;
   private RadiusGdH2IntegratorFunc radiusGdH2IntegratorFunc = null;
   private RadiusGdH3IntegratorFunc radiusGdH3IntegratorFunc = null;
   /**
    * Created here only. initStuffFirst does not replace this one, unlike the p,q integrator
    * functions.
    */
   private RadiusHGIntegratorFunc radiusHGIntegratorFunc = new RadiusHGIntegratorFunc();
   /** range of theta values to use */
   private double thetaMin = 0;
   /** range of theta values to use */
   private double thetaMax = 0;
   // Polar Plots
   private PolarGrid3D weHGProjectionPlot = new PolarGrid3D();
   /**
    * Polar grids: initStuffSecond sets weHGProjectionPlot to draw circles only and weGdHRadialPlot
    * to draw rays only.
    */
   private PolarGrid3D weGdHRadialPlot = new PolarGrid3D();
   /**
    * data graphed together on the G, dH and h, g panels.
    * Two slots because no view draws more than two traces. Each update fills slot 0, and
    * fills slot 1 only when it asks for two traces.
    */
   private PlotStuff3D[] allData = new PlotStuff3D[2];
   // Default pre-set model functions
   // (P,Q) - Weierstra\u00DF equations
   private String[] wePQPreSetModelString = null;
   // (g,dh)- Weierstra\u00DF equations
   private String[] weGdHPreSetModelString = null;
   // (h,g)- Weierstra\u00DF equations
   private String[] weHGPreSetModelString = null;
   /**
    * Value of n used in functions of the form z^n, the n of the p,q and h,g presets that take one.
    * It starts at 1.
    */
   private int funcN = 1;
   // String of omega character: w, (used in formatting some equations)
   private String omegaString = "\u03C9";
   private String thetaString = "\u03B8";
   /**
    * A square-root sign followed by h′·g′ with combining overlines (U+0305), ending in "=". It is
    * used as label text.
    */
   // String for sqrt of 'h-bar dot*g-bar dot'
   private String sqrtString = "\u221A \u0305h\u0305\u2032\u0305 \u0305\u00B7\u0305 \u0305g\u0305\u2032\u0305=";
   /**
    * keep track of whether or not each tab's surface has been graphed.
    * These flags decide whether a tab switch restores the last state or the defaults; clear-all
    * resets the flag of the current tab.
    * The redraw handlers below act only once the matching plot has been graphed, so toggling
    * options before that does nothing.
    */
   private boolean wePQHasBeenGraphed = false;
   /** keep track of whether or not each tab's surface has been graphed */
   private boolean weGdHHasBeenGraphed = false;
   /** keep track of whether or not each tab's surface has been graphed */
   private boolean weHGHasBeenGraphed = false;
   /** keep track of whether or not each tab's surface has been graphed */
   private boolean weComplexPSurfHasBeenGraphed = false;
   // Parsers for the initial values
   private ComplexRealFunctionParser xInitialValParser = null;
   /**
    * Complex parsers that initStuffSecond sets to dimension 3 with the variables r, theta and
    * omega, so initial-value text may use those names beside z.
    */
   private ComplexRealFunctionParser yInitialValParser = null;
   private ComplexRealFunctionParser zInitialValParser = null;
   // Gradient coloring
   private int numColors = 3;
   /**
    * Gradient colors shared by every surface plot. initStuffSecond sets numColors to 2 and fills
    * the array with blue, then red.
    */
   private Color[] colors = null;
   /** For holding onto tiled Surface */
   // The shared tiled surface
   private SharedPlot3D tiledSurface = null;
   private SurfacePlot3D extraShape = new SurfacePlot3D();
    
   public static void main(String[] args) 
   {
      // init() is called as an applet host would call it before showing the applet; the components
      // themselves are already built by the constructor.
      JApplet theApplet = new MinSurfTool();
      theApplet.init();
      JFrame window = new JFrame("MinSurfTool");
      window.setContentPane(theApplet);
      window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      // pack() runs first, then the fixed sizes below replace whatever size it chose. Each size is
      // a few pixels larger than the 790 by 400 main panel placed in initComponents, for example
      // 805 by 438 on Windows.
      window.pack();
      String osName = System.getProperty("os.name");
      // Matching uses the lower-cased os.name, so values such as "Windows 10" or "Mac OS X" match
      // the tests below. Any other system, Linux for example, falls to the last branch.
      String osNameMatch = osName.toLowerCase();
      if(osNameMatch.contains("windows"))
      {
         window.setSize(new Dimension(805,438));
      }
      else if(osNameMatch.contains("mac os") || osNameMatch.contains("macos") ||
              osNameMatch.contains("darwin"))
      {
         window.setSize(new Dimension(790,422));
      }
      else
      {
         window.setSize(new Dimension(790,425));
      }
      // Lets the platform choose where the window first appears.
      window.setLocationByPlatform(true);
      window.setVisible(true);
      return;
   }
   
   public MinSurfTool() 
   {
      try
      {
         // The Metal look and feel is set before any component is built, so every Swing component
         // created in initComponents uses it. Setting swing.boldMetal to FALSE turns off Metal's
         // bold default font for controls.
         UIManager.setLookAndFeel(new MetalLookAndFeel());
         UIManager.put("swing.boldMetal", Boolean.FALSE);
      }
      catch(Exception e)
      {
         // A failure here only prints the stack trace; construction continues with whatever look
         // and feel is active.
         e.printStackTrace();
      }
      // initStuffFirst creates the grapher, solvers, integrators and radius functions that
      // initStuffSecond configures. initComponents, between them, creates every GUI field that
      // initStuffSecond reads, so reordering these calls would meet null fields.
      initStuffFirst();
      initComponents();
      initStuffSecond();
   }
   
   private void funcNPlusButtonClicked()
   {
      //case where the wePQPanel is visible
      if(tabPanel.getSelectedIndex() == WE_PQ)
      {
         // Upper limits: n stops at 15 for q = z^n and at 6 for p = 1/(1-z^(2n)). At the limit the
         // click does nothing, not even a relabel. For any other preset n keeps growing.
         if((funcN >= 15) && (wePQPreSetFuncBox.getSelectedIndex() == P_1_Q_ZN))
         {
         }
         else if((funcN >= 6) && (wePQPreSetFuncBox.getSelectedIndex() == P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1))
         {
         }
         else
         {
            // Example: with the 2n preset at n=3, a click makes n=4, p becomes "1/(1-z^(2*4))" and
            // q becomes "i*z^(4-1)".
            funcN++;
            wePQFuncNLabel.setText("n=" + funcN);
            // Only the z^n and 2n presets rewrite the fields. For every other preset just n and
            // its label change, which is why the 1/(1-z^4), i*z case only breaks.
            switch(wePQPreSetFuncBox.getSelectedIndex())
            {
               case P_1_Q_ZN :
                  qField.setText("z^" + funcN);
                  break;
               case P_1_OVER_1_MINUS_Z4_Q_IZ :
                  break;
               case P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1 :
                  pField.setText("1/(1-z^(2*" + funcN + "))");
                  qField.setText("i*z^(" + funcN + "-1)");
                  break;
               default :
                  break;
            }
            // The surface is recomputed only after this tab has been graphed and every function
            // and initial-value field parses. Otherwise the new text waits for the next Graph
            // click.
            if(wePQHasBeenGraphed && !pField.hasError() && !qField.hasError() && !xInitialValField.hasError() &&
               !yInitialValField.hasError() && !zInitialValField.hasError())
            {
               // Storing n in the last-info record lets the new n survive leaving this tab and
               // coming back, since the tab switch restores from wePQLastInfo.
               wePQLastInfo.setFuncN(funcN);
               // The parsers are fetched again because the field text just changed. Both the
               // solver and the integrator functions receive them, so either generator sees the
               // same p and q.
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
               // Only the plain p,q plot is refreshed, with its geometry updated in place rather
               // than rebuilt; the tiled surface is not touched by this handler.
               generateWEPQSurfData();
               wePQPlot.updateGeometry();
               wePQPlot.updateAppearance();
               grapher.plotData();
            }//end if
         }//end else
      }//end if
      else if(tabPanel.getSelectedIndex() == WE_HG)
      {
         //if the case where the weHGPanel is visible
         if((funcN >= 10) && (weHGPreSetFuncBox.getSelectedIndex() == 2))
         {
         }
         else
         {
            // This branch is reached below the limit of n = 10 that applies to h,g preset 2; the
            // other h,g presets have no upper limit.
            funcN++;
            weHGFuncNLabel.setText("n=" + funcN);
            switch(weHGPreSetFuncBox.getSelectedIndex())
            {
               case 2 :
                  // Example at n=2: g becomes "z^(2*2+1)/(2*2+1)" and the square-root field
                  // becomes "z^2".
                  gField.setText("z^(2*" + funcN + "+1)/(2*" + funcN + "+1)");
                  sqrtField.setText("z^" + funcN);
                  break;
               default :
                  break;
            }//end switch
            // The x and y initial values are not checked here because the h,g generator reads only
            // the z initial value.
            if(weHGHasBeenGraphed && !hField.hasError() && !gField.hasError() &&
               !sqrtField.hasError() && !zInitialValField.hasError())
            {
               weHGLastInfo.setFuncN(funcN);
               parser1 = hField.getParser();
               radiusHGFunc.setHParser(parser1);
               radiusHGIntegratorFunc.setHParser(parser1);
               parser2 = gField.getParser();
               radiusHGFunc.setGParser(parser2);
               radiusHGIntegratorFunc.setGParser(parser2);
               // The square-root text is wrapped as "2.0*(...)" and reparsed, so "z^2" becomes
               // "2.0*(z^2)" before the h,g functions use it. isWEHGInfoGood wraps it the same
               // way.
               parser3 = sqrtField.getParser();
               //the square root factor is multiplied by 2
               parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
               parser3.parseExpression();
               parser3.simplifyFunc();
               radiusHGFunc.setSqrtParser(parser3);
               radiusHGIntegratorFunc.setSqrtParser(parser3);
               // The surface and its z = 0 projection both come from the new data, so both plots
               // are updated before the grapher redraws.
               generateWEHGSurfData();
               weHGPlot.updateGeometry();
               weHGPlot.updateAppearance();
               weHGProjectionPlot.updateGeometry();
               weHGProjectionPlot.updateAppearance();
               grapher.plotData();
            }//end if
         }//end else
      }//end else if
      return;
   }//end funcNPlusButtonClicked()
   
   private void funcNMinusButtonClicked()
   {
      if(tabPanel.getSelectedIndex() == WE_PQ)
      {
         // Lower limits: n stays at least 1 for q = z^n and at least 2 for the 2n preset, whose q
         // has exponent n-1. For every other preset the click leaves n unchanged.
         switch(wePQPreSetFuncBox.getSelectedIndex())
         {
            
            
            case P_1_Q_ZN :
               if(funcN > 1)
               {
                  funcN--;
                  qField.setText("z^" + funcN);
               }
               break;
               
            case P_1_OVER_1_MINUS_Z4_Q_IZ :
               break;
            
            case P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1 :
               // Example: from n=3 a click gives n=2, p "1/(1-z^(2*2))" and q "i*z^(2-1)"; at n=2
               // the test fails and nothing changes.
               if(funcN > 2)
               {
                  funcN--;
                  pField.setText("1/(1-z^(2*" + funcN + "))");
                  qField.setText("i*z^(" + funcN + "-1)");
               }
               break;
            default :
               break;
         }//end switch
         // The label is rewritten in every case, including when n did not change.
         wePQFuncNLabel.setText("n=" + funcN);
         //if we have already graphed a surface change the function for the surface
         //only if the functions are valid
         if(wePQHasBeenGraphed && !pField.hasError() && !qField.hasError() && !xInitialValField.hasError() &&
            !yInitialValField.hasError() && !zInitialValField.hasError())
         {
            // This block runs whether or not n changed, so at a lower limit it redraws the surface
            // from the same functions. Otherwise it follows the same path as the plus handler.
            wePQLastInfo.setFuncN(funcN);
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
            generateWEPQSurfData();
            wePQPlot.updateGeometry();
            wePQPlot.updateAppearance();
            grapher.plotData();
         }//end if
      }//end if
      else if(tabPanel.getSelectedIndex() == WE_HG)
      {
         // The lower limit on this tab is n=1. As in the plus handler, the g and square-root
         // fields are rewritten only for preset 2.
         if(funcN > 1)
         {
            // n falls for whatever h,g preset is selected; only the field rewrite below depends on
            // the preset.
            funcN--;
            weHGFuncNLabel.setText("n=" + funcN);
            if(weHGPreSetFuncBox.getSelectedIndex() == 2)
            {
               gField.setText("z^(2*" + funcN + "+1)/(2*" + funcN + "+1)");
               sqrtField.setText("z^" + funcN);
            }
            if(weHGHasBeenGraphed && !hField.hasError() && !gField.hasError() &&
               !sqrtField.hasError() && !zInitialValField.hasError())
            {
               // Same recompute path as the plus handler: the parsers are fetched again, the
               // square-root text is doubled, and then the surface and the projection are redrawn.
               weHGLastInfo.setFuncN(funcN);
               parser1 = hField.getParser();
               radiusHGFunc.setHParser(parser1);
               radiusHGIntegratorFunc.setHParser(parser1);
               parser2 = gField.getParser();
               radiusHGFunc.setGParser(parser2);
               radiusHGIntegratorFunc.setGParser(parser2);
               parser3 = sqrtField.getParser();
               //the square root factor is multiplied by 2
               parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
               parser3.parseExpression();
               parser3.simplifyFunc();
               radiusHGFunc.setSqrtParser(parser3);
               radiusHGIntegratorFunc.setSqrtParser(parser3);
               generateWEHGSurfData();
               weHGPlot.updateGeometry();
               weHGPlot.updateAppearance();
               weHGProjectionPlot.updateGeometry();
               weHGProjectionPlot.updateAppearance();
               grapher.plotData();
            }//end if
         }//end if
      }//end else if
      return;
   }//end funcNMinusButtonClicked()

   private JPanel minsurftoolPanel;
   //JTabbedPane
   private JTabbedPane tabPanel;
   private JPanel wePQPanel;
   private Slider surfaceTransparencySlider;
   private JLabel surfaceTransparencySliderLabel;
   private NumberLabel surfaceTransparencyValueLabel;
   private Slider wireframeTransparencySlider;
   private JLabel wireframeTransparencyLabel;
   private NumberLabel wireframeTransparencyValueLabel;
   private JCheckBox wireframeBox;
   /**
    * Plots for the tiled views. createTilings places weTiledPQPlot in shared group 0 and
    * weTiledFlippedPQPlot in shared group 1 of tiledSurface.
    */
   private SurfacePlot3D weTiledPQPlot;
   private SurfacePlot3D weTiledFlippedPQPlot;
   /**
    * The two 1/(1-z^4) presets make this box visible. graphButtonClicked, the tab switch and the
    * slider handler draw the tiled surface only when the box is both visible and checked.
    */
   private JCheckBox showTilingsBox;
   /**
    * Decides whether updateWEGdHGraph draws the radial grid alongside the G,dh surface; its state
    * is saved in and restored from the G,dh Info records.
    */
   private JCheckBox plotRadialLinesBox;
   private JPanel weHGPanel;
   private SurfacePlot3D weGdHPlot;
   private PreSetFunctionChoiceBox weGdHPreSetFuncBox;
   private JPanel weGdHPanel;
   //PreSetFunctionChoiceBoxes
   private PreSetFunctionChoiceBox wePQPreSetFuncBox;
   private PreSetFunctionChoiceBox weHGPreSetFuncBox;
   private SurfacePlot3D wePQPlot;
   //SurfacePlot3Ds
   private SurfacePlot3D weHGPlot;
   private JPanel wePQFuncNPanel;
   private JLabel wePQFuncNLabel;
   private JButton wePQFuncNPlusButton;
   private JButton wePQFuncNMinusButton;
   private JPanel weHGFuncNPanel;
   private JButton weHGFuncNPlusButton;
   private JButton weHGFuncNMinusButton;
   private JLabel weHGFuncNLabel;
   private ComplexFunctionChoiceBox functionChoiceBox;
   private FunctionField pField;
   private JLabel pLabel;
   private FunctionField qField;
   private JLabel qLabel;
   private FunctionField hField;
   private JLabel hLabel;
   private FunctionField gField;
   private JLabel gLabel;
   private FunctionField dHField;
   private JLabel dHLabel;
   private JLabel dZLabel;
   private JLabel sqrtLabel;
   private FunctionField sqrtField;
   // Variables declaration - do not modify//GEN-BEGIN:variables
   private FunctionField GField;
   private JLabel GLabel;
   private JButton graphButton;
   private JButton clearAllButton;
   /**
    * Domain selector. initStuffSecond registers it with the grapher, domainRange and the six bound
    * fields. Its putDomainRangeVals returns the array that Clear All and Default Domain store in
    * domainRange.
    */
   private Domain3DChoiceBox domainChoiceBox;
   private JLabel radiusMinLabel;
   private DoubleField radiusMaxField;
   private JLabel radiusMaxLabel;
   private DoubleField radiusMinField;
   private JLabel thetaMinLabel;
   private DoubleField thetaMaxField;
   private JLabel thetaMaxLabel;
   private DoubleField thetaMinField;
   private DoubleField eiThetaMinField;
   private DoubleField eiThetaMaxField;
   /**
    * When checked, the p,q solver and integrator functions switch to EI-theta mode and the slider
    * panel shows. Its handler and showTilingsBox's handler keep the two boxes opposite.
    */
   private JCheckBox eiThetaSliderCheckBox;
   private Slider eiThetaSlider;
   private DoubleField currentEIThetaField;
   private JLabel currentEIThetaLabel;
   private JLabel xInitialValLabel;
   private JLabel yInitialValLabel;
   private JLabel zInitialValLabel;
   private FunctionField xInitialValField;
   private FunctionField yInitialValField;
   private FunctionField zInitialValField;
   /**
    * Three radio buttons in one group pick what updateSurfaceAndProjectionGraph puts in allData:
    * the h,g surface, its projection, or both.
    */
   private JRadioButton surfaceOnlyButton;
   private JRadioButton surfaceAndProjectionButton;
   private JButton defaultDomainButton;
   private JLabel xToLabel;
   private JLabel yToLabel;
   private JLabel zMaxLabel;
   private DoubleField zMaxField;
   private DoubleField zMinField;
   private JLabel zMinLabel;
   private JPanel compPSurfPanel;
   // GUI components
   private SurfacePlot3D compPSurfPlot;
   private DoubleField yMaxField;
   private DoubleField yMinField;
   private DoubleField xMaxField;
   //DoubleFields
   private DoubleField xMinField;
   //IntFields
   private IntField numRadiusPointsField;
   private JLabel numRadiusPointsLabel;
   /**
    * The point-count fields are read into numRadiusPoints and numThetaPoints by isInputInfoGood,
    * and once at startup by initStuffSecond.
    */
   private IntField numThetaPointsField;
   private JLabel numThetaPointsLabel;
   private JRadioButton projectionOnlyButton;
   private ButtonGroup surfaceAndProjectionButtonGroup;
   private JLabel xDomainLabel;
   private JLabel yDomainLabel;
   private JLabel diskDomainLabel;
   private PreSetFunctionChoiceBox compPreSetFuncBox;
   //User Interface
   //FunctionFields
   private FunctionField compXField;
   private JLabel compXLabel;
   private FunctionField compYField;
   private JLabel compYLabel;
   private FunctionField compZField;
   private JLabel compZLabel;
   private JPanel graphPanel;
   private JPanel funcPanel;
   //JPanel
   private JPanel initialValPanel;
   private JLabel initialValLabel;
   /**
    * Holds the omega slider, its min and max fields and the current-value field. It is shown only
    * while eiThetaSliderCheckBox is checked.
    */
   private JPanel eiThetaSliderPanel;
   private JPanel diskGridPanel;

    private void graphButtonClicked () {

        // Puts the neutral background back on every input field before the selected tab's
        // validator runs.
        resetFieldBackgrounds();


        // The selected tab index is also the model id, so the cases line up with WE_PQ through
        // COMPLEX_P_SURF.
        switch ( tabPanel.getSelectedIndex() ) {

        case WE_PQ:
            // The validator copies field values into shared state, reallocates this tab's arrays
            // and hands over the parsers. Data generation must come after it, and only when it
            // returns true.
            if ( isWEPQInfoGood() ) {
                generateWEPQSurfData();
                // Tiles are drawn only when the box is visible and checked. createTilings copies
                // wePQData, so it has to follow generateWEPQSurfData.
                if ( showTilingsBox.isVisible() && showTilingsBox.isSelected() ) {
                    createTilings();
                    grapher.plotData( tiledSurface );
                }
                else {
                    // The plot is rebuilt from scratch rather than updated, because
                    // isInputInfoGood has just given it new arrays that may differ in size.
                    wePQPlot.generateGeometryAndAppearance();
                    grapher.plotData( wePQPlot );
                }
                // The flag and the saved settings are set only after a successful draw, so a later
                // tab switch restores this graph instead of the defaults.
                wePQHasBeenGraphed = true;
                saveLastInfo( wePQLastInfo );
            }
            break;

        case WE_GdH:
            if ( isWEGdHInfoGood() ) {
                generateWEGdHSurfData();
                // updateWEGdHGraph fills allData with one or two plots and sets the trace count
                // that plotData(allData) draws; it must run after generateWEGdHSurfData, which
                // also fills the radial arrays.
                updateWEGdHGraph();
                grapher.plotData( allData );
                weGdHHasBeenGraphed = true;
                saveLastInfo( weGdHLastInfo );
            }
            break;

        case WE_HG:
            if ( isWEHGInfoGood() ) {
                generateWEHGSurfData();
                // updateSurfaceAndProjectionGraph picks the surface, the projection or both
                // according to the radio buttons and sets the matching trace count.
                updateSurfaceAndProjectionGraph();
                grapher.plotData( allData );
                weHGHasBeenGraphed = true;
                saveLastInfo( weHGLastInfo );
            }
            break;

        case COMPLEX_P_SURF:
            if ( isCompPSurfInfoGood() ) {
                // The complex tab has no dedicated generator; its grid is evaluated inline using
                // the three parsers isCompPSurfInfoGood just stored.
                double currentTheta = 0.0;
                double currentRadius = 0.0;
                Complex zOut = new Complex();
                Complex zIn  = new Complex();

                // With the default 25 points and theta from pi/24 to 2*pi+pi/24, deltaTheta =
                // 2*pi/24 = pi/12, and row 24 lands exactly on thetaMax. A count of 1 makes the
                // divisor zero, giving infinite or NaN steps.
                deltaTheta = ( thetaMax - thetaMin ) / ( numThetaPoints - 1 );
                deltaRadius = ( radiusMax - radiusMin ) / ( numRadiusPoints - 1 );

                for ( int i = 0; i <= numThetaPoints - 1; i ++ ) {
                    currentTheta = thetaMin + i * deltaTheta;

                    for ( int j = 0; j <= numRadiusPoints - 1; j ++ ) {
                        currentRadius = radiusMin + j * deltaRadius;
                        // Each grid point becomes z = r*(cos theta + i sin theta), the complex
                        // number with polar coordinates (r, theta).
                        zIn.set( currentRadius * Math.cos( currentTheta ), currentRadius * Math.sin( currentTheta ) );

                        // only the real parts are used as coordinates
                        zOut = parser1.evalFunc( zIn );
                        compPSurfDataX[i][j] = zOut.re();
                        zOut = parser2.evalFunc( zIn );
                        compPSurfDataY[i][j] = zOut.re();
                        zOut = parser3.evalFunc( zIn );
                        compPSurfDataZ[i][j] = zOut.re();

                    } // end j loop

                }  // end i loop
                // The plot is rebuilt from the refreshed arrays before it is handed to the
                // grapher.
                compPSurfPlot.generateGeometryAndAppearance();
                grapher.plotData( compPSurfPlot );
                weComplexPSurfHasBeenGraphed = true;
                saveLastInfo( complexPSurfLastInfo );
            }
            break;

        } //end switch
    }

    private void setUpEISliderStuff( boolean isCheckBoxSelected, double eiThetaMin, String eiThetaMinString, double eiThetaMax, String eiThetaMaxString ) {
        // Changing the check box fires its item listener, which shows or hides the slider panel
        // and sets EI-theta mode on the p,q functions before the range below is applied.
        eiThetaSliderCheckBox.setSelected( isCheckBoxSelected );

        // Both the number and the display text are stored, so a field can show "2*pi" while
        // holding 6.283...
        this.eiThetaMin = eiThetaMin;
        eiThetaMinField.setText( eiThetaMinString );
        eiThetaMinField.setDoubleVal( eiThetaMin );
        this.eiThetaMax = eiThetaMax;
        eiThetaMaxField.setText( eiThetaMaxString );
        eiThetaMaxField.setDoubleVal( eiThetaMax );
        // The current omega restarts at the lower end of the range, for example 0 for the 0 to
        // pi/2 range of the 1/(1-z^4), z preset.
        currentEITheta = eiThetaMin;
        currentEIThetaField.setDoubleText( eiThetaMin );

        // Pushes that omega to the three solver functions and the three integrator functions, so
        // the next computation uses it.
        radiusPQ1Func.setEITheta( currentEITheta );
        radiusPQ2Func.setEITheta( currentEITheta );
        radiusPQ3Func.setEITheta( currentEITheta );
        radiusPQ1IntegratorFunc.setEITheta( currentEITheta );
        radiusPQ2IntegratorFunc.setEITheta( currentEITheta );
        radiusPQ3IntegratorFunc.setEITheta( currentEITheta );

        // The slider's range is set before its value, so the new minimum is within range when the
        // knob is placed.
        eiThetaSlider.setDoubleMin( eiThetaMin );
        eiThetaSlider.setDoubleMax( eiThetaMax );
        eiThetaSlider.setDoubleVal( currentEITheta );
    }

    private void initializeDefaultWEPQInfo() {
        // Defaults: p = 1 and q = i*z on the unit disk, theta from 0 to 2*pi, 25 by 25 points,
        // zero initial values, domain box index 0 and bounds of -1 to 1 on every axis. The callers
        // that restore these defaults then blank p and q on screen.
        wePQDefaultInfo.setParser1String( "1" );
        wePQDefaultInfo.setParser2String( "i*z" );
        wePQDefaultInfo.setFuncNPanelVisible( false );
        wePQDefaultInfo.setFuncN( 1 );
        wePQDefaultInfo.setEiThetaSliderPanelVisible( false );
        wePQDefaultInfo.setEiThetaMin( 0.0 );
        wePQDefaultInfo.setEiThetaMinString( "0.0" );
        wePQDefaultInfo.setEiThetaMax( 2.0 * Math.PI );
        wePQDefaultInfo.setEiThetaMaxString( "2*pi" );
        wePQDefaultInfo.setCurrentEITheta( 0.0 );
        wePQDefaultInfo.setThetaMin( 0.0 );
        wePQDefaultInfo.setThetaMinString( "0.0" );
        wePQDefaultInfo.setThetaMax( 2.0 * Math.PI );
        wePQDefaultInfo.setThetaMaxString( "2*pi" );
        wePQDefaultInfo.setRadiusMin( 0.0 );
        wePQDefaultInfo.setRadiusMinString( "0" );
        wePQDefaultInfo.setRadiusMax( 1.0 );
        wePQDefaultInfo.setRadiusMaxString( "1" );
        wePQDefaultInfo.setXInitialValString( "0+0i" );
        wePQDefaultInfo.setYInitialValString( "0+0i");
        wePQDefaultInfo.setZInitialValString( "0+0i" );
        // Each bound is stored both as a number and as display text; restoreLastInfo writes both
        // into the domain fields.
        wePQDefaultInfo.setXMin( -1.0 );
        wePQDefaultInfo.setXMinString( "-1.0" );
        wePQDefaultInfo.setXMax( 1.0 );
        wePQDefaultInfo.setXMaxString( "1.0" );
        wePQDefaultInfo.setYMin( -1.0 );
        wePQDefaultInfo.setYMinString( "-1.0" );
        wePQDefaultInfo.setYMax( 1.0 );
        wePQDefaultInfo.setYMaxString( "1.0" );
        wePQDefaultInfo.setZMin( -1.0 );
        wePQDefaultInfo.setZMinString( "-1.0" );
        wePQDefaultInfo.setZMax( 1.0 );
        wePQDefaultInfo.setZMaxString( "1.0" );
        wePQDefaultInfo.setDomainChoiceBoxIndex( 0 );
        wePQDefaultInfo.setNumThetaPoints( 25 );
        wePQDefaultInfo.setNumRadiusPoints( 25 );
    }

    private void restoreLastInfo( Info info ) {
        // needs to be set before call
        int whichPanel = info.getWhichPanel();

        // Setting the index can fire domainChoiceBoxItemStateChanged. The bound text below is
        // written after it, so the stored bounds are what the fields finally show.
        domainChoiceBox.setSelectedIndex( info.getDomainChoiceBoxIndex() );
        // Each numeric setting is restored in three places: the field that the generators read,
        // the text the user sees, and the field's parsed value.
        radiusMax = info.getRadiusMax();
        radiusMaxField.setText( info.getRadiusMaxString() );
        radiusMaxField.setDoubleVal( info.getRadiusMax() );
        radiusMin = info.getRadiusMin();
        radiusMinField.setText( info.getRadiusMinString() );
        radiusMinField.setDoubleVal( info.getRadiusMin() );
        thetaMin = info.getThetaMin();
        thetaMinField.setText( info.getThetaMinString() );
        thetaMinField.setDoubleVal( thetaMin );
        thetaMax = info.getThetaMax();
        thetaMaxField.setText( info.getThetaMaxString() );
        thetaMaxField.setDoubleVal( thetaMax );
        xInitialValField.setText( info.getXInitialValString() );
        yInitialValField.setText( info.getYInitialValString() );
        zInitialValField.setText( info.getZInitialValString() );
        domainRange[0] = info.getXMin();
        domainRange[1] = info.getXMax();
        domainRange[2] = info.getYMin();
        domainRange[3] = info.getYMax();
        domainRange[4] = info.getZMin();
        domainRange[5] = info.getZMax();
        xMinField.setText( info.getXMinString() );
        xMaxField.setText( info.getXMaxString() );
        yMinField.setText( info.getYMinString() );
        yMaxField.setText( info.getYMaxString() );
        zMinField.setText( info.getZMinString() );
        zMaxField.setText( info.getZMaxString() );
        xMinField.setDoubleVal( info.getXMin() );
        xMaxField.setDoubleVal( info.getXMax() );
        yMinField.setDoubleVal( info.getYMin() );
        yMaxField.setDoubleVal( info.getYMax() );
        zMinField.setDoubleVal( info.getZMin() );
        zMaxField.setDoubleVal( info.getZMax() );

        // Only the counts and the field text change here. The data arrays keep their old size
        // until isInputInfoGood reallocates them on the next Graph.
        numRadiusPoints = info.getNumRadiusPoints();
        numThetaPoints = info.getNumThetaPoints();
        numRadiusPointsField.setIntText( numRadiusPoints );
        numThetaPointsField.setIntText( numThetaPoints );

        // The tab's own controls are restored per tab: p,q also brings back the omega slider state
        // and n, G,dh the radial-lines box, h,g its n, and the complex tab its three component
        // functions.
        switch ( whichPanel ) {
        case WE_PQ:
            pField.setText( info.getParser1String() );
            qField.setText( info.getParser2String() );
            // Selecting the box fires its listener, which shows the slider panel and sets EI-theta
            // mode before the omega range below is applied.
            eiThetaSliderCheckBox.setSelected( info.isEiThetaSliderPanelVisible() );
            eiThetaMinField.setText( info.getEiThetaMinString() );
            eiThetaMin = info.getEiThetaMin();
            eiThetaMinField.setDoubleVal( eiThetaMin );
            eiThetaSlider.setDoubleMin( eiThetaMin );
            eiThetaMaxField.setText( info.getEiThetaMaxString() );
            eiThetaMax = info.getEiThetaMax();
            eiThetaMaxField.setDoubleVal( eiThetaMax );
            eiThetaSlider.setDoubleMax( eiThetaMax );
            currentEITheta = info.getCurrentEITheta();
            eiThetaSlider.setDoubleVal( currentEITheta );
            wePQFuncNPanel.setVisible( info.isFuncNPanelVisible() );
            // funcN is shared by the p,q and h,g tabs, so each restore writes back the value saved
            // for its own tab.
            funcN = info.getFuncN();
            wePQFuncNLabel.setText( "n=" + funcN );
            break;

        case WE_GdH:
            GField.setText( info.getParser1String() );
            dHField.setText( info.getParser2String() );
            plotRadialLinesBox.setSelected( info.isPlotRadialLinesBoxSelected() );
            break;

        case WE_HG:
            hField.setText( info.getParser1String() );
            gField.setText( info.getParser2String() );
            sqrtField.setText( info.getParser3String() );
            weHGFuncNPanel.setVisible( info.isFuncNPanelVisible() );
            funcN = info.getFuncN();
            weHGFuncNLabel.setText( "n=" + funcN );
            break;

        case COMPLEX_P_SURF:
            compXField.setText( info.getParser1String() );
            compYField.setText( info.getParser2String() );
            compZField.setText( info.getParser3String() );
            break;
        }
    }

    private void saveLastInfo( Info info ) {
        // needs to be set before call
        int whichPanel = info.getWhichPanel();

        // The panel-specific settings are stored first and the shared grid, initial-value and
        // domain settings after them. Field text is saved as typed, so restoreLastInfo can show
        // "2*pi" again instead of a decimal.
        switch ( whichPanel ) {
        case WE_PQ:
            info.setParser1String( pField.getText() );
            info.setParser2String( qField.getText() );
            info.setEiThetaMin( eiThetaMin );
            info.setEiThetaMinString( eiThetaMinField.getText() );
            info.setEiThetaMax( eiThetaMax );
            info.setEiThetaMaxString( eiThetaMaxField.getText() );
            info.setCurrentEITheta( currentEITheta );
            info.setEiThetaSliderPanelVisible( eiThetaSliderCheckBox.isSelected() );
            info.setFuncNPanelVisible( wePQFuncNPanel.isVisible() );
            info.setFuncN( funcN );
            break;

        case WE_GdH:
            info.setParser1String( GField.getText() );
            info.setParser2String( dHField.getText() );
            info.setPlotRadialLinesBoxSelected( plotRadialLinesBox.isSelected() );
            break;

        case WE_HG:
            info.setParser1String( hField.getText() );
            info.setParser2String( gField.getText() );
            info.setParser3String( sqrtField.getText() );
            info.setFuncNPanelVisible( weHGFuncNPanel.isVisible() );
            info.setFuncN( funcN );
            break;

        case COMPLEX_P_SURF:
            info.setParser1String( compXField.getText() );
            info.setParser2String( compYField.getText() );
            info.setParser3String( compZField.getText() );
            break;
        }

        // thetaMin and the other shared values hold what isInputInfoGood last copied in. In
        // graphButtonClicked that is the same call that validated the graph being saved.
        info.setThetaMin( thetaMin );
        info.setThetaMinString( thetaMinField.getText() );
        info.setThetaMax( thetaMax );
        info.setThetaMaxString( thetaMaxField.getText() );
        info.setRadiusMin( radiusMin );
        info.setRadiusMinString( radiusMinField.getText() );
        info.setRadiusMax( radiusMax );
        info.setRadiusMaxString( radiusMaxField.getText() );
        info.setXInitialValString( xInitialValField.getText() );
        info.setYInitialValString( yInitialValField.getText() );
        info.setZInitialValString( zInitialValField.getText() );
        info.setXMin( domainRange[0] );
        info.setXMinString( xMinField.getText() );
        info.setXMax( domainRange[1] );
        info.setXMaxString( xMaxField.getText() );
        info.setYMin( domainRange[2] );
        info.setYMinString( yMinField.getText() );
        info.setYMax( domainRange[3] );
        info.setYMaxString( yMaxField.getText() );
        info.setZMin( domainRange[4] );
        info.setZMinString( zMinField.getText() );
        info.setZMax( domainRange[5] );
        info.setZMaxString( zMaxField.getText() );
        info.setNumThetaPoints( numThetaPoints );
        info.setNumRadiusPoints( numRadiusPoints );
        info.setDomainChoiceBoxIndex( domainChoiceBox.getSelectedIndex() );
    }

    private void initializeDefaultWEGdHInfo() {
        // G,dh defaults: G = z and dh = z over the unit disk, theta from 0 to 2*pi, 25 by 25
        // points and bounds of -1 to 1. The numeric and text forms are kept in step, for example
        // 2*Math.PI with "2*pi".
        weGdHDefaultInfo.setParser1String( "z" );
        weGdHDefaultInfo.setParser2String( "z" );
        weGdHDefaultInfo.setFuncNPanelVisible( false );
        weGdHDefaultInfo.setFuncN( 1 );
        weGdHDefaultInfo.setEiThetaSliderPanelVisible( false );
        weGdHDefaultInfo.setEiThetaMin( 0.0 );
        weGdHDefaultInfo.setEiThetaMinString( "0" );
        weGdHDefaultInfo.setEiThetaMax( 2.0 * Math.PI );
        weGdHDefaultInfo.setEiThetaMaxString( "2*pi" );
        weGdHDefaultInfo.setCurrentEITheta( 0.0 );
        weGdHDefaultInfo.setThetaMin( 0.0 );
        weGdHDefaultInfo.setThetaMinString( "0.0" );
        weGdHDefaultInfo.setThetaMax( 2.0 * Math.PI );
        weGdHDefaultInfo.setThetaMaxString( "2*pi" );
        weGdHDefaultInfo.setRadiusMin( 0.0 );
        weGdHDefaultInfo.setRadiusMinString( "0" );
        weGdHDefaultInfo.setRadiusMax( 1.0 );
        weGdHDefaultInfo.setRadiusMaxString( "1" );
        weGdHDefaultInfo.setXInitialValString( "0+0i" );
        weGdHDefaultInfo.setYInitialValString( "0+0i" );
        weGdHDefaultInfo.setZInitialValString( "0+0i" );
        weGdHDefaultInfo.setXMin( -1.0 );
        weGdHDefaultInfo.setXMinString( "-1.0" );
        weGdHDefaultInfo.setXMax( 1.0 );
        weGdHDefaultInfo.setXMaxString( "1.0" );
        weGdHDefaultInfo.setYMin( -1.0 );
        weGdHDefaultInfo.setYMinString( "-1.0" );
        weGdHDefaultInfo.setYMax( 1.0 );
        weGdHDefaultInfo.setYMaxString( "1.0" );
        weGdHDefaultInfo.setZMin( -1.0 );
        weGdHDefaultInfo.setZMinString( "-1.0" );
        weGdHDefaultInfo.setZMax( 1.0 );
        weGdHDefaultInfo.setZMaxString( "1.0" );
        weGdHDefaultInfo.setDomainChoiceBoxIndex( 0 );
        weGdHDefaultInfo.setNumThetaPoints( 25 );
        weGdHDefaultInfo.setNumRadiusPoints( 25 );
    }

    private void initializeDefaultWEHGInfo() {
        // h,g defaults: h = z, g = z^3/3 and square-root text z on the unit disk, with n = 1 and
        // its panel hidden. The grid and domain match the other Weierstrass defaults.
        weHGDefaultInfo.setParser1String( "z" );
        weHGDefaultInfo.setParser2String( "z^3/3" );
        weHGDefaultInfo.setParser3String( "z" );
        weHGDefaultInfo.setFuncNPanelVisible( false );
        weHGDefaultInfo.setFuncN( 1 );
        weHGDefaultInfo.setEiThetaSliderPanelVisible( false );
        weHGDefaultInfo.setEiThetaMin( 0.0 );
        weHGDefaultInfo.setEiThetaMinString( "0" );
        weHGDefaultInfo.setEiThetaMax( 2.0 * Math.PI );
        weHGDefaultInfo.setEiThetaMaxString( "2*pi" );
        weHGDefaultInfo.setCurrentEITheta( 0.0 );
        weHGDefaultInfo.setThetaMin( 0.0 );
        weHGDefaultInfo.setThetaMinString( "0.0" );
        weHGDefaultInfo.setThetaMax( 2.0 * Math.PI );
        weHGDefaultInfo.setThetaMaxString( "2*pi" );
        weHGDefaultInfo.setRadiusMin( 0.0 );
        weHGDefaultInfo.setRadiusMinString( "0" );
        weHGDefaultInfo.setRadiusMax( 1.0 );
        weHGDefaultInfo.setRadiusMaxString( "1" );
        weHGDefaultInfo.setXInitialValString( "0+0i" );
        weHGDefaultInfo.setYInitialValString( "0+0i" );
        weHGDefaultInfo.setZInitialValString( "0+0i" );
        weHGDefaultInfo.setXMin( -1.0 );
        weHGDefaultInfo.setXMinString( "-1.0" );
        weHGDefaultInfo.setXMax( 1.0 );
        weHGDefaultInfo.setXMaxString( "1.0" );
        weHGDefaultInfo.setYMin( -1.0 );
        weHGDefaultInfo.setYMinString( "-1.0" );
        weHGDefaultInfo.setYMax( 1.0 );
        weHGDefaultInfo.setYMaxString( "1.0" );
        weHGDefaultInfo.setZMin( -1.0 );
        weHGDefaultInfo.setZMinString( "-1.0" );
        weHGDefaultInfo.setZMax( 1.0 );
        weHGDefaultInfo.setZMaxString( "1.0" );
        weHGDefaultInfo.setDomainChoiceBoxIndex( 0 );
        weHGDefaultInfo.setNumThetaPoints( 25 );
        weHGDefaultInfo.setNumRadiusPoints( 25 );
    }

	private void initializeDefaultComplexPSurfInfo() {		
		// The default complex functions are real parts of logarithm expressions. Theta runs from
		// pi/24 to 2*pi+pi/24, so with 25 points every ray lies at an odd multiple of pi/24 and
		// none falls on 0, pi/2 or any other multiple of pi/12.
		complexPSurfDefaultInfo.setParser1String("re(1/2*ln((z+i)/(z-i)))"); // Parser 1 value
		complexPSurfDefaultInfo.setParser2String("re(-1/2*ln((1+z)/(1-z)))");   // Parser 2 value
		complexPSurfDefaultInfo.setParser3String("re(-i/2*ln((1+z^2)/(1-z^2)))"); // Parser 3 value
		
		complexPSurfDefaultInfo.setFuncNPanelVisible(false);             // FuncN panel visible value
		complexPSurfDefaultInfo.setFuncN(1);                        // FuncN value
		complexPSurfDefaultInfo.setEiThetaSliderPanelVisible(false);   // eiTheta panel visible
		
		// restoreLastInfo reads the omega settings only for the p,q tab, so these values are
		// stored but never applied on this tab.
		complexPSurfDefaultInfo.setEiThetaMin(Math.PI/24.0);       // eiTheta-Min value
		complexPSurfDefaultInfo.setEiThetaMinString("pi/24");       // eiTheta-Min string
		
		complexPSurfDefaultInfo.setEiThetaMax(2.0*Math.PI+Math.PI/24.0);       // eiTheta-Max value
		complexPSurfDefaultInfo.setEiThetaMaxString("2*pi+pi/24");       // eiTheta-Max string
		
		complexPSurfDefaultInfo.setCurrentEITheta(Math.PI/24.0); // current EITheta value
		
		complexPSurfDefaultInfo.setThetaMin(Math.PI/24.0);         // theta-Min value
		complexPSurfDefaultInfo.setThetaMinString("pi/24");         // theta-Min string
		
		complexPSurfDefaultInfo.setThetaMax(2.0*Math.PI+Math.PI/24.0);         // theta-Max value
		complexPSurfDefaultInfo.setThetaMaxString("2*pi+pi/24");         // theta-Max string
		
		complexPSurfDefaultInfo.setRadiusMin(0);        // radius-Min value
		complexPSurfDefaultInfo.setRadiusMinString("0");            // radius-Min string
		
		complexPSurfDefaultInfo.setRadiusMax(1);        // radius-Max value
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
		
		complexPSurfDefaultInfo.setNumThetaPoints(25);  // numThetaPoints for the constructing
		complexPSurfDefaultInfo.setNumRadiusPoints(25);  // numRadiusPoints for the constructing
	}

	public void initStuffSecond() {
		
		// Sized for the checkerboard tiling: with numTilesInRow = 2 this is 2*2 + 1*1 = 5 copies,
		// the count createTilings also sets for the 1/(1-z^4), i*z preset. The second argument
		// asks for two shared groups, filled with the normal and the flipped plot.
		int theInitialNumSubCurves = numTilesInRow*numTilesInRow+(numTilesInRow-1)*(numTilesInRow-1);
		tiledSurface = new SharedPlot3D(theInitialNumSubCurves, 2);
		
		// Use automatic zooming for the tiled surface
		tiledSurface.setUsingAutomaticZooming(true);
		
		// Hide the tilings checkbox
		showTilingsBox.setVisible(false);
		
		// The label shows the Greek omega followed by "=", replacing the plain "omega=" text set
		// in initComponents.
		currentEIThetaLabel.setText(omegaString+"=");
		
		// Hide the func n panel
		weHGFuncNPanel.setVisible(false);
		
		// Eitheta slider text
	    eiThetaSliderCheckBox.setText("Multiply q(z) by e^(i*"+omegaString+")");
		
	    // Sqrt Label's text for radial tab
	    sqrtLabel.setText(sqrtString);
	    
		// Set the transparency
		wePQPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
		// Every surface plot gets the same blend technique, so switching tabs does not change how
		// transparency looks.
		weGdHPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
		weHGPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
		compPSurfPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
		
		// Gradient coloring is turned on by the plot
		wePQPlot.setUsingGradientColoring(true);
		// These calls override initComponents, which turned gradient coloring off and asked for
		// five gradient colors on some plots.
		weGdHPlot.setUsingGradientColoring(true);
		weHGPlot.setUsingGradientColoring(true);
		compPSurfPlot.setUsingGradientColoring(true);
		
		// Set up gradient values
		numColors = 2;
		// numColors drops from its initial 3 to 2 just above this line, and the array is sized to
		// match before each plot receives it.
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
		weTiledPQPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
		weTiledPQPlot.setUsingGradientColoring(true);
		weTiledPQPlot.setNumGradientColors(numColors);
		weTiledPQPlot.setGradientColor(colors);
		
		// Tiled flipped
		weTiledFlippedPQPlot.setTransparencyBlendTechnique(TransparencyAttributes.SCREEN_DOOR);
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
		
		// Each initial-value field gets its own parser of dimension 3. The variable order r,
		// theta, omega is the order in which the generators fill initialValVariableVals.
		xInitialValParser.setDimension(3);
		yInitialValParser.setDimension(3);
		zInitialValParser.setDimension(3);
		
		// The first argument names the complex variable z; the array names the three real
		// variables that come after it.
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
		// Each solver carries two components, the pair held in one estimatedYVals array.
		mySolver2.setDimension(2);
		mySolver3.setDimension(2);
		myHGSolver.setDimension(2);
		
		// Weierstra\u00DF data for the Complex P,Q radial
		wePQDataX = new double[numThetaPoints][numRadiusPoints];
		// The first arrays use the point counts read above, normally 25 by 25 from the field text
		// set in initComponents.
		wePQDataY = new double[numThetaPoints][numRadiusPoints];
		wePQDataZ = new double[numThetaPoints][numRadiusPoints];
		
		// The x point count of the plot is the theta count and the y count is the radius count,
		// matching the [theta][radius] array shape.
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
		myQuadrature = new GaussLegendreQuadrature();  
		// Ten nodes by default; estimateYValues loops numQuadPoints times over the nodes this
		// produces.
		myQuadrature.setNumNodes(numQuadPoints);
		
		// Integrators sample numRadiusPoints values along a ray, one for each radius column of the
		// surface arrays.
		myIntegrator1.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator1.setFunc(radiusPQ1IntegratorFunc);
		myIntegrator2.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator2.setFunc(radiusPQ2IntegratorFunc);
		myIntegrator3.setNumPoints(numRadiusPoints); // Number of radius points
		myIntegrator3.setFunc(radiusPQ3IntegratorFunc);
		
		// Initialize the circle data for the plane projection
		weHGProjectionDataX = new double[numRadiusPoints-1][numThetaPoints];
		// Projection arrays are [numRadiusPoints-1][numThetaPoints], so 24 circles of 25 points at
		// the defaults.
		weHGProjectionDataY = new double[numRadiusPoints-1][numThetaPoints];
		weHGProjectionDataZ = new double[numRadiusPoints-1][numThetaPoints];
		
		// Polar grid describing the projection of H,G into z=0 plane
		weHGProjectionPlot.setPlotColor(backgroundColor);
		weHGProjectionPlot.setSyncTransparency(false);
		weHGProjectionPlot.setUsingGradientColoring(false);
		
		weHGProjectionPlot.setWireframeColor(new Color(0, 200, 0));   // Wireframe color for the plane projection
		weHGProjectionPlot.setWireframeTransparency(0.0f);
			
		// Zero rays here means the projection grid is drawn only as circles, one for each radius
		// column after the first.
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
		weGdHRadialPlot.setWireframeTransparency(0.0f);
		weGdHRadialPlot.setPlotSize(3);
			
		// One ray per theta row with one point per radius column, and no circles, so the grid
		// traces the lines of constant theta on the G,dh surface.
		weGdHRadialPlot.setNumRays(numThetaPoints);
		weGdHRadialPlot.setNumCircles(0);
		weGdHRadialPlot.setNumRayPoints(numRadiusPoints);

		// Set the domain range and the initial data (empty (dummy) for now)
		weGdHRadialPlot.setDomainRange(domainRange);
		weGdHRadialPlot.setRayData(weGdHRadialDataX, weGdHRadialDataY, weGdHRadialDataZ);
		
		// Initialize pre-set weierstrass function lists
		wePQPreSetModelString = new String[10];
		// Entry 0 is the heading. Entries 1 to 9 line up with the preset constants P_1_Q_0 through
		// P_1_OVER_1_MINUS_Z4_SQUARED_Q_IZ3 that the handlers switch on.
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
		// Replaces the placeholder list given to this box in initComponents.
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
		// Every default record is filled before the first restoreLastInfo call, which reads one of
		// them.
		initializeDefaultWEGdHInfo();
		initializeDefaultWEHGInfo();
		initializeDefaultComplexPSurfInfo();
		
		// Set initial tab-opening
		restoreLastInfo(wePQDefaultInfo);

		// Clear the p and q fields
		pField.setText("");  // p-function
		// Startup shows empty p and q fields over the default domain; the first Graph click
		// therefore needs the user to enter functions or pick a preset.
		qField.setText("");  // q-Function
		
		// Transparency sliders
		surfaceTransparencySlider.setDoubleVal(wePQPlot.getTransparency());
		// The sliders are set from the plot's own values, so the controls agree with what the
		// plots were given in initComponents.
		wireframeTransparencySlider.setDoubleVal(wePQPlot.getWireframeTransparency());
		
		// Use heavyweight popups
		domainChoiceBox.setLightWeightPopupEnabled(false);
	    
	    // The grapher joins the graph panel only here, after the domain fields and the domain box
	    // already sit in that panel.
	    graphPanel.add("Center", grapher);
	    grapher.setBounds(50, 25, 350, 350);
			
		// Hook up the domain range with the grapher & the various text fields
		domainChoiceBox.registerObjects(grapher, domainRange, xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField);
	}
	
	public void initStuffFirst() {
		
		// Polar r-theta Grapher3D
		grapher = new Grapher3D();
		// The grapher receives the domainRange array at creation; isDomainRangeInfoGood later
		// passes it again after writing new bounds.
		grapher.setAutomaticallyZooming(true); // Allow zooming
		grapher.setDomainRange(domainRange);     // The domain range
		grapher.setXAxisTitleLocation(11);
		grapher.setYAxisTitleLocation(11);
		grapher.setZAxisTitleLocation(11);
		
		// Set colors, directions and on/off boolean values of the lights
		grapher.setLight1Color(Color.WHITE);
		// Two white directional lights from opposite sides, with the third light turned off.
		grapher.setLight1Direction(new Vector3f(-1, -1, -1));
		
		grapher.setLight2Color(Color.WHITE);
		grapher.setLight2Direction(new Vector3f(1,0, 1));
		
		// The axis title locations above and these lights are set once; tab switches later change
		// only the x and y axis titles.
		grapher.setLight3Enable(false);
		
		// Create the three functions
		radiusPQ1Func = new RadiusPQ1SolverFunc();
		// The solver functions are created before initStuffSecond and before any tab switch, both
		// of which call setFunc or setter methods on them.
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
		// Four independent solvers, so the x, y and z rays and the h,g z ray keep separate state.
		mySolver2 = new RungeKutta4();
		mySolver3 = new RungeKutta4();
		myHGSolver = new RungeKutta4();
		
		// Numerical integrators
		myIntegrator1 = new AdaptiveSimpson();
		// Three adaptive Simpson integrators, paired with the three coordinate functions.
		myIntegrator2 = new AdaptiveSimpson();
		myIntegrator3 = new AdaptiveSimpson();
		
		// Initialize integrator functions
		radiusPQ1IntegratorFunc = new RadiusPQ1IntegratorFunc();
		// These replace the PQ2 and PQ3 integrator functions created in the field declarations and
		// fill the PQ1 one, which starts as null.
		radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
		radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
		
		// G,dH integrator functions
		radiusGdH1IntegratorFunc = new RadiusGdH1IntegratorFunc();
		radiusGdH2IntegratorFunc = new RadiusGdH2IntegratorFunc();
		radiusGdH3IntegratorFunc = new RadiusGdH3IntegratorFunc();
	}


 
  private boolean isWEHGInfoGood()
  {
    // The domain is checked first. If it fails, the grid and function fields are not examined and
    // no state is copied.
    boolean noProblems = true;

    if(!isDomainRangeInfoGood())
    {
      noProblems = false;
    }
    else
    {
      // isInputInfoGood copies the grid values and reallocates the h,g arrays as a side effect,
      // even when a function field below then fails.
      if(!isInputInfoGood()){noProblems = false;}
      
      if(hField.hasError()){noProblems = false;}      
      if(gField.hasError()){noProblems = false;}      
      if(sqrtField.hasError()){noProblems = false;}      
      if(xInitialValField.hasError() || yInitialValField.hasError() 
                                     || zInitialValField.hasError()){noProblems = false;}      

      // The parsers are handed over only when every check passed, so a bad field never replaces
      // the functions of the last good graph.
      if(noProblems)//set parsers
      {
        // h and g go to both the solver function and the integrator function, so either h,g
        // generator sees the same functions.
        parser1 = hField.getParser();
        radiusHGFunc.setHParser(parser1);
        radiusHGIntegratorFunc.setHParser(parser1);
        parser2 = gField.getParser();
        radiusHGFunc.setGParser(parser2);
        radiusHGIntegratorFunc.setGParser(parser2);
        parser3 = sqrtField.getParser();
        // The square-root text is doubled, e.g. "z" becomes "2.0*(z)", then reparsed and
        // simplified before both h,g functions receive it.
        parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
        parser3.parseExpression();
        parser3.simplifyFunc();
        radiusHGFunc.setSqrtParser(parser3);
        radiusHGIntegratorFunc.setSqrtParser(parser3);
      }
    }
    
    return noProblems;
  }  
  
  private boolean isWEPQInfoGood()
  {
    boolean noProblems = true;

    // The domain is checked first; a failure skips the remaining checks and leaves all state
    // untouched.
    if(!isDomainRangeInfoGood())
    {
      noProblems = false;
    }
    else
    {
      // The omega fields below are checked even while the slider panel is hidden, because their
      // values feed the functions in both modes.
      if(!isInputInfoGood()){noProblems = false;}
      
      if(pField.hasError()){noProblems = false;}      
      if(qField.hasError()){noProblems = false;}      
      if(eiThetaMinField.hasError()){noProblems = false;}      
      if(eiThetaMaxField.hasError()){noProblems = false;}      
      if(currentEIThetaField.hasError()){noProblems = false;}    
      
      // The parsers and omega settings are copied only after every check passes.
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
        // The omega range and current value go from the fields to the slider and to all six p,q
        // functions, so the graph uses what the fields show.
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
  
  private void resetFieldBackgrounds()
  {
    // Every domain, function, grid and initial-value field gets the neutral background color.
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

  private void estimateYValues(double beginInterval, double endInterval, 
                               MultiDerivFuncAbstractClass func, double[] localInitialVals)
  {
    // Sets the interval [beginInterval, endInterval] before the nodes and weights are computed,
    // since both depend on it.
    myQuadrature.setA(beginInterval);
    myQuadrature.setB(endInterval); 
    // Nodes and weights must be recomputed for each interval; the getters below read the results.
    myQuadrature.findNodesAndWeights();
    nodes = myQuadrature.getNodes();
    weights = myQuadrature.getWeights();

    // Loops numQuadPoints times rather than nodes.length, so numQuadPoints must not exceed the
    // number of nodes myQuadrature produces.
    for(int i = 0; i <= numQuadPoints - 1; i++)
    {
      // The derivative is evaluated at each node with the current state. Because the state array
      // is updated in place, the result comes back to the caller in that same array.
      funcVals = func.f(nodes[i],localInitialVals);
      // The weighted derivative is added to the state: y(b) = y(a) + sum of w_i*f(x_i). For
      // example, the interval [0, 1/24] at the default grid gives the first radius step.
      localInitialVals[0] += funcVals[0]*weights[i];
      localInitialVals[1] += funcVals[1]*weights[i];
    }
  }

  private void generateWEPQSurfDataByIntegrator()
  {
    double theta = 0;
    // Same grid spacing as the other generators: 2*pi/24 in theta and 1/24 in radius at the
    // default 25 by 25 grid.
    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    // Every ray is integrated over the full radius range, from radiusMin to radiusMax.
    myIntegrator1.setAB(radiusMin,radiusMax);
    myIntegrator2.setAB(radiusMin,radiusMax);
    myIntegrator3.setAB(radiusMin,radiusMax);

    for(int i = 0; i <= numThetaPoints - 1; i++)
    {
      theta = thetaMin + i*deltaTheta;

      // Only the angle changes per ray; the integrator functions already hold p, q and omega from
      // validation.
      radiusPQ1IntegratorFunc.setTheta(theta);
      radiusPQ2IntegratorFunc.setTheta(theta);
      radiusPQ3IntegratorFunc.setTheta(theta);

      // Each call produces numRadiusPoints samples along the current ray, read back below by
      // radius index.
      myIntegrator1.integrateGenerateDataSet();
      myIntegrator2.integrateGenerateDataSet();
      myIntegrator3.integrateGenerateDataSet();

      for(int j = 0; j <= numRadiusPoints - 1; j++)
      {
        // Sample j of integrators 1, 2 and 3 becomes x, y and z at radius column j of theta row i.
        wePQDataX[i][j] = myIntegrator1.getDataY(j);
        wePQDataY[i][j] = myIntegrator2.getDataY(j);
        wePQDataZ[i][j] = myIntegrator3.getDataY(j);
      }
    }
  }

  private void generateWEHGSurfDataByIntegrator()
  {
    double currentTheta = 0.0;
    double currentRadius = 0.0;

    Complex zOut1 = new Complex();
    Complex zOut2 = new Complex();
    Complex zIn = new Complex();

    // Only the first integrator is used on this tab, and tabPanelStateChanged has given it the h,g
    // integrator function.
    myIntegrator1.setAB(radiusMin,radiusMax);

    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    for(int i =0; i <= numThetaPoints - 1; i++)
    {
      currentTheta = thetaMin + i*deltaTheta;
      // Sets the ray angle before integrating, since the integrand depends on theta.
      radiusHGIntegratorFunc.setTheta(currentTheta);
  
      myIntegrator1.integrateGenerateDataSet();
  
      for(int j = 0; j <= numRadiusPoints - 1; j++)
      {
        currentRadius = radiusMin + j*deltaRadius;
        zIn.set(currentRadius*Math.cos(currentTheta),
                currentRadius*Math.sin(currentTheta));

        // x and y come straight from h and g, with no integration: x = re(h+g) and y = im(h-g).
        zOut1 = parser1.evalFunc(zIn);
        zOut2 = parser2.evalFunc(zIn);
        weHGDataX[i][j] = zOut1.add(zOut2).re();
        weHGDataY[i][j] = zOut1.sub(zOut2).im();
        // z is twice the integrated value, matching the doubling the solver path applies to the
        // square-root function instead.
        weHGDataZ[i][j] = 2.0*myIntegrator1.getDataY(j);
      }
    }

    // Builds the projection by transposing: circle i holds radius column i+1 for every theta, so
    // column 0 is left out.
    for(int i = 0; i <= numRadiusPoints - 2; i++)
    {
      for(int j = 0; j <= numThetaPoints - 1; j++)
      {
        weHGProjectionDataX[i][j] = weHGDataX[j][i + 1];
        weHGProjectionDataY[i][j] = weHGDataY[j][i + 1];
      }
    }
  }

  private void generateWEHGSurfData()
  {
    double currentTheta = 0.0;
    double currentRadius = 0.0;

    Complex zOut1 = new Complex();
    Complex zOut2 = new Complex();
    Complex zOut3 = new Complex();
    Complex zIn = new Complex();

    // At the defaults deltaRadius = 1/24. The solver covers radius columns 1 to numRadiusPoints-1.
    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    // The solver starts at radiusMin + deltaRadius because column 1 is reached by a quadrature
    // step instead of by the solver.
    myHGSolver.setInitialT(radiusMin + deltaRadius);
    myHGSolver.setFinalT(radiusMax);
    myHGSolver.setH(deltaRadius);
    // numRadiusPoints - 1 points: at 25 radius points the 24 solver samples sit at radii k/24 for
    // k = 1..24, and sample k-1 belongs to column k. This replaces the count isInputInfoGood set.
    myHGSolver.setNumPoints(numRadiusPoints - 1);
  
    for(int i = 0; i <= numThetaPoints - 1; i++)
    {
      currentTheta = thetaMin + i*deltaTheta;
      radiusHGFunc.setTheta(currentTheta);

      // Column 0 uses the inner radius, so z there comes from the initial-value field rather than
      // from integration.
      zIn.set(radiusMin*Math.cos(currentTheta),
              radiusMin*Math.sin(currentTheta));
      // The initial-value text may use r and theta, which take the ray's inner radius and angle;
      // slot 2 keeps whatever omega was last written.
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = currentTheta;

      zOut1 = parser1.evalFunc(zIn);
      zOut2 = parser2.evalFunc(zIn);
      // x and y at column 0 use the same formula as every other column.
      weHGDataX[i][0] = zOut1.add(zOut2).re();
      weHGDataY[i][0] = zOut1.sub(zOut2).im();

      // The cast is needed because only ComplexRealFunctionParser takes the extra real variables.
      // Only the z field is read on this tab, which is why the x and y fields are hidden.
      zOut3 = ((ComplexRealFunctionParser)zInitialValField.getParser()).evalFunc(zIn,initialValVariableVals);
      estimatedYVals1[0] = zOut3.re();
      estimatedYVals1[1] = zOut3.im();
      // The h,g tab plots component 1 of the state, here the imaginary part of the initial value.
      // With "0+2*ln(r)*i" at r = 0.2 that is 2*ln 0.2, about -3.219.
      weHGDataZ[i][0] = estimatedYVals1[1];

      // Column 1 sits one step out at radiusMin + deltaRadius.
      zIn.set((radiusMin + deltaRadius)*Math.cos(currentTheta),
              (radiusMin + deltaRadius)*Math.sin(currentTheta));

      zOut1 = parser1.evalFunc(zIn);
      zOut2 = parser2.evalFunc(zIn);
      weHGDataX[i][1] = zOut1.add(zOut2).re();
      weHGDataY[i][1] = zOut1.sub(zOut2).im();

      // One Gauss-Legendre step carries the state from column 0 to column 1, and that result seeds
      // the solver.
      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusHGFunc,estimatedYVals1);
      weHGDataZ[i][1] = estimatedYVals1[1];
      // The solver's first sample is this state, at radiusMin + deltaRadius.
      myHGSolver.setInitialY(estimatedYVals1);
      myHGSolver.solveODE();


      // Columns 2 and beyond read solver sample j-1, e.g. column 2 reads sample 1 at radius
      // radiusMin + 2*deltaRadius.
      for(int j = 2; j <= numRadiusPoints - 1; j++)
      {
        currentRadius = radiusMin + j*deltaRadius;
        zIn.set(currentRadius*Math.cos(currentTheta),
                currentRadius*Math.sin(currentTheta));

        zOut1 = parser1.evalFunc(zIn);
        zOut2 = parser2.evalFunc(zIn);

        weHGDataX[i][j] = zOut1.add(zOut2).re();
        weHGDataY[i][j] = zOut1.sub(zOut2).im();
        weHGDataZ[i][j] = myHGSolver.getYVals(1,j - 1);
      }
    }

    // Same transpose as the integrator version: circle i takes column i+1 of the surface, and the
    // projection z stays 0.
    for(int i = 0; i <= numRadiusPoints - 2; i++)
    {
      for(int j = 0; j <= numThetaPoints - 1; j++)
      {
        weHGProjectionDataX[i][j] = weHGDataX[j][i + 1];
        weHGProjectionDataY[i][j] = weHGDataY[j][i + 1];
      }
    }
  }

  private void generateWEPQSurfData()
  {
    Complex zIn = new Complex();
    Complex zOut = new Complex();
    double theta = 0.0;
    
    // Shared steps: at 25 points over [0, 1] each radius step is 1/24, and theta steps cover the
    // whole range inclusive.
    deltaTheta = (thetaMax  - thetaMin)/(numThetaPoints - 1);
    deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);

    // The solvers cover only the interior columns 1 to numRadiusPoints-2. At 25 points that is 23
    // samples, at radius (k+1)/24 for sample k, which belongs to column k+1.
    mySolver1.setInitialT(radiusMin + deltaRadius);
    mySolver1.setFinalT(radiusMax - deltaRadius);
    mySolver1.setH(deltaRadius);
    // At least three radius points are needed for the interior count and the indices below to be
    // valid.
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

      // The ray angle reaches all three derivative functions before any integration on this ray.
      radiusPQ1Func.setTheta(theta);
      radiusPQ2Func.setTheta(theta);
      radiusPQ3Func.setTheta(theta);
      
      // --------------------------- X array -------------------------------
      
      zIn.set(radiusMin*Math.cos(theta),radiusMin*Math.sin(theta));
      // The initial values see r, theta and the current omega, e.g.
      // "r*e^(i*theta)-e^(i*2*omega)/(r*e^(i*theta))" for the 1/z preset.
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = theta;
      initialValVariableVals[2] = currentEITheta;
      // Slot 0 of the state is the real part of the initial value and slot 1 its imaginary part;
      // the p,q tab plots slot 0.
      zOut = ((ComplexRealFunctionParser)xInitialValField.getParser()).evalFunc(zIn,initialValVariableVals);
      estimatedYVals1[0] = zOut.re();
      estimatedYVals1[1] = zOut.im();
            
      // Column 0 is the initial value itself.
      wePQDataX[i][0] = estimatedYVals1[0];
      // A single quadrature step from radiusMin to radiusMin + deltaRadius fills column 1 and
      // gives the solver its starting state.
      estimateYValues(radiusMin,radiusMin + deltaRadius,radiusPQ1Func,estimatedYVals1);      
      wePQDataX[i][1] = estimatedYVals1[0];      
      // The solver copies this state as its first sample and steps outward to radiusMax -
      // deltaRadius.
      mySolver1.setInitialY(estimatedYVals1);
      mySolver1.solveODE();
     
      // --------------------------- Y array -------------------------------
      
      zIn.set(radiusMin*Math.cos(theta),radiusMin*Math.sin(theta));
      initialValVariableVals[0] = radiusMin;
      initialValVariableVals[1] = theta;
      initialValVariableVals[2] = currentEITheta;
      zOut = ((ComplexRealFunctionParser)yInitialValField.getParser()).evalFunc(zIn,initialValVariableVals);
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
      zOut = ((ComplexRealFunctionParser)zInitialValField.getParser()).evalFunc(zIn,initialValVariableVals);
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
        // Solver sample j is column j+1. With 25 points, j runs 1..22 and fills columns 2..23;
        // sample 0 equals column 1, which was already written.
        wePQDataX[i][j + 1] = mySolver1.getYVals(0,j);
        wePQDataY[i][j + 1] = mySolver2.getYVals(0,j);
        wePQDataZ[i][j + 1] = mySolver3.getYVals(0,j);
      }

      // The last column is reached by one more quadrature step from column numRadiusPoints-2. That
      // column's slot 0 comes from the array, and slot 1 comes from the last solver sample, index
      // numRadiusPoints-3.
      estimatedYVals1[0] = wePQDataX[i][numRadiusPoints - 2];
      // Slot 1 must come from the solver because the arrays store only slot 0.
      estimatedYVals1[1] =  mySolver1.getYVals(1,numRadiusPoints - 3);
      // Example at the defaults: integrates from 23/24 to 1 and writes column 24.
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

   private void createTilings(){
      int counter = 0;
      int rowSkip = -1;
      int colSkip = -1;

      // Starting from empty shared groups means each call adds the plot to them once more.
      tiledSurface.removeSharedGroupChildren();

      // Group 0 always holds the plain p,q tile, whichever preset is chosen.
      tiledSurface.getPlotSharedGroups(0).addChild(weTiledPQPlot.getPlotBranchGroup());
      // Only the two 1/(1-z^4) presets place copies; for any other index the surface gets no
      // translations here.
      switch (wePQPreSetFuncBox.getSelectedIndex()){
         case P_1_OVER_1_MINUS_Z4_Q_IZ:
            // The checkerboard needs numTilesInRow^2 + (numTilesInRow-1)^2 copies: 5 at the
            // default 2.
            tiledSurface.setNumPlots(numTilesInRow*numTilesInRow + (numTilesInRow - 1)*(numTilesInRow - 1));
            tiledSurface.updatePlotBranchGroup();
            tiledSurface.linkToSharedGroup();
            // i and j run from -1 to 1 at the default, giving translations in multiples of pi/2 in
            // x and y.
            for (int i = -(numTilesInRow - 1); i <= numTilesInRow - 1; i++){
               // colSkip starts each row at rowSkip and flips every column, and rowSkip flips
               // every row. A copy is placed only where colSkip is -1: row -1 at j = -1 and 1, row
               // 0 at j = 0, row 1 at j = -1 and 1. That makes five copies, the corners and the
               // center.
               colSkip = rowSkip;
               for (int j = -(numTilesInRow - 1); j <= numTilesInRow - 1; j++){
                  // counter advances only for placed copies, so the indices match the five slots
                  // set above.
                  if(colSkip != 1){
                     tiledSurface.setTranslation(counter, i*Math.PI/2, j*Math.PI/2, 0);
                     counter++;
                  }
                  colSkip *= -1;
               }
               rowSkip *= -1;
            }
         break;
         case P_1_OVER_1_MINUS_Z4_Q_Z:
            // Two copies per column tile: 4 at the default numColumnTiles = 2.
            tiledSurface.setNumPlots(2*numColumnTiles);
            tiledSurface.updatePlotBranchGroup();
            // Only this preset fills shared group 1. Its data is written only by the same case of
            // updateTilings.
            tiledSurface.getPlotSharedGroups(1).addChild(weTiledFlippedPQPlot.getPlotBranchGroup());
            // Copies stack along z. For i = 0..3 the integer expression (i+1)/2 is 0, 1, 1, 2, so
            // the offsets are 0, +pi/2, -pi/2 and +pi.
            for (int i = 0; i <= 2*numColumnTiles - 1; i++){
               // Odd i moves the copy up and even i moves it down by the same integer multiple of
               // pi/2.
               if((i + 1)%2 == 0) tiledSurface.setTranslation(i, 0, 0, ((i + 1)/2)*Math.PI/2.0);
               else tiledSurface.setTranslation(i, 0, 0, -((i + 1)/2)*Math.PI/2.0);
               // Copies whose (i+1)/2 is even use group 0, the normal surface; the others use
               // group 1, the flipped surface. So offsets 0 and pi are normal and plus or minus
               // pi/2 are flipped.
               if(((i + 1)/2)%2 == 0) tiledSurface.linkToSharedGroup(i, 0);
               else tiledSurface.linkToSharedGroup(i, 1);
            }

         break;
      }
      // The first fill builds full geometry; later slider updates use updateTilings(false).
      updateTilings(true);
   }

   private void updateTilings(boolean firstTime){
      // Copies every row of the p,q surface into the tiled arrays, so the tiles show the data from
      // the last generateWEPQSurfData.
      for (int i = 0; i <= numThetaPoints - 1; i++){
         // Copies every radius column, the inner edge at radiusMin included.
         for (int j = 0; j <= numRadiusPoints - 1; j++){
            weTiledPQDataX[i][j] = wePQDataX[i][j];
            weTiledPQDataY[i][j] = wePQDataY[i][j];
            weTiledPQDataZ[i][j] = wePQDataZ[i][j];
         }
      }
      // The first call builds the geometry; later calls update the existing geometry in place.
      if(firstTime) weTiledPQPlot.generateGeometryAndAppearance();
      else{
         weTiledPQPlot.updateGeometry();
         weTiledPQPlot.updateAppearance();
      }


      // Only the 1/(1-z^4), z preset has a flipped tile, so only it refreshes the flipped arrays.
      switch (wePQPreSetFuncBox.getSelectedIndex()){
         case P_1_OVER_1_MINUS_Z4_Q_Z:
            for (int i = 0; i <= numThetaPoints - 1; i++){
               for (int j = 0; j <= numRadiusPoints - 1; j++){
                  weTiledFlippedPQDataX[i][j] = wePQDataX[i][j];
                  weTiledFlippedPQDataY[i][j] = wePQDataY[i][j];
                  // Flipping negates z and keeps x and y, mirroring the surface in the plane z =
                  // 0.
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

   private void generateWEGdHSurfData(){
      Complex zIn = new Complex();
      Complex zOut = new Complex();


      double theta = 0;
      // Same grid and interior solver layout as the p,q generator.
      deltaTheta = (thetaMax - thetaMin)/(numThetaPoints - 1);
      deltaRadius = (radiusMax - radiusMin)/(numRadiusPoints - 1);
      // Interior columns only: numRadiusPoints - 2 samples from radiusMin + deltaRadius to
      // radiusMax - deltaRadius.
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

      // One ray per theta row. The angle goes to all three G,dh functions before anything is
      // integrated on that ray.
      for (int i = 0; i <= numThetaPoints - 1; i++){
         theta = thetaMin + i*deltaTheta;
         radiusGdH1Func.setTheta(theta);
         radiusGdH2Func.setTheta(theta);
         radiusGdH3Func.setTheta(theta);
         //Set Initial Values
         zIn.set(radiusMin*Math.cos(theta), radiusMin*Math.sin(theta));
         // Only r and theta are written; slot 2 keeps whatever omega the p,q tab last stored, so
         // "omega" in a G,dh initial value sees that value.
         initialValVariableVals[0] = radiusMin;
         initialValVariableVals[1] = theta;
         zOut = ((ComplexRealFunctionParser)xInitialValField.getParser()).evalFunc(zIn, initialValVariableVals);
         estimatedYVals1[0] = zOut.re();
         estimatedYVals1[1] = zOut.im();
         weGdHDataX[i][0] = estimatedYVals1[0];
         // A quadrature step gives column 1, and the state it returns seeds the x solver.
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


         // Solver sample j belongs to column j+1, exactly as in generateWEPQSurfData.
         for (int j = 1; j <= numRadiusPoints - 3; j++){
            weGdHDataX[i][j + 1] = mySolver1.getYVals(0, j);
            weGdHDataY[i][j + 1] = mySolver2.getYVals(0, j);
            weGdHDataZ[i][j + 1] = mySolver3.getYVals(0, j);
         }

         // The final column comes from a quadrature step starting at column numRadiusPoints-2,
         // with slot 1 taken from the last solver sample.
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
      // The radial grid draws the same points as the surface, so the surface arrays are copied
      // into it element by element.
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
      // A domain failure skips all other checks.
      if (!isDomainRangeInfoGood()) noProblems = false;
      else{
         if(!isInputInfoGood()) noProblems = false;
         if(GField.hasError()) noProblems = false;
         if(dHField.hasError()) noProblems = false;
         // The same G parser and dh parser go to the solver functions and the integrator functions
         // of all three coordinates.
         if(noProblems){
            parser1 = GField.getParser();
            parser2 = dHField.getParser();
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

   private boolean isInputInfoGood(){
      boolean noProblems = true;
      if (radiusMinField.hasError()) noProblems = false;
      if (radiusMaxField.hasError()) noProblems = false;
      if (thetaMinField.hasError()) noProblems = false;
      if (thetaMaxField.hasError()) noProblems = false;
      if (numThetaPointsField.hasError()) noProblems = false;
      if (numRadiusPointsField.hasError()) noProblems = false;
      // The complex tab hides this panel, so its initial-value fields are not checked there.
      if (initialValPanel.isVisible()){
         if (xInitialValField.hasError()) noProblems = false;
         if (yInitialValField.hasError()) noProblems = false;
         if (zInitialValField.hasError()) noProblems = false;
      }
      // Values are copied only when every field parses; otherwise the grid from the last good
      // graph stays in place.
      if(noProblems){
         radiusMin = radiusMinField.getDoubleVal();
         radiusMax = radiusMaxField.getDoubleVal();
         thetaMin = thetaMinField.getDoubleVal();
         thetaMax = thetaMaxField.getDoubleVal();
         numThetaPoints = numThetaPointsField.getIntVal();
         numRadiusPoints = numRadiusPointsField.getIntVal();
         // The solver counts follow the point count. The two generators set them again before
         // solving, and the h,g one uses numRadiusPoints - 1 instead of the value written here.
         mySolver1.setNumPoints(numRadiusPoints - 2);
         mySolver2.setNumPoints(numRadiusPoints - 2);
         mySolver3.setNumPoints(numRadiusPoints - 2);
         // The integrators take one sample for each radius column.
         myHGSolver.setNumPoints(numRadiusPoints);
         myIntegrator1.setNumPoints(numRadiusPoints);
         myIntegrator2.setNumPoints(numRadiusPoints);
         myIntegrator3.setNumPoints(numRadiusPoints);

         //Now create all necessary arrays of current size
         switch (tabPanel.getSelectedIndex()){
            // Only the selected tab's arrays are reallocated. The other tabs keep their old arrays
            // and sizes until they are validated themselves.
            case WE_PQ:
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
            case WE_GdH:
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
            case WE_HG:
               weHGDataX = new double[numThetaPoints][numRadiusPoints];
               weHGDataY = new double[numThetaPoints][numRadiusPoints];
               weHGDataZ = new double[numThetaPoints][numRadiusPoints];
               weHGPlot.setData(weHGDataX, weHGDataY, weHGDataZ);
               weHGPlot.setNumXPoints(numThetaPoints);
               weHGPlot.setNumYPoints(numRadiusPoints);
               // The projection is shaped [numRadiusPoints-1][numThetaPoints] and its circle count
               // is updated with it, so the plot and the arrays agree.
               weHGProjectionDataX = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionDataY = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionDataZ = new double[numRadiusPoints - 1][numThetaPoints];
               weHGProjectionPlot.setCircleData(weHGProjectionDataX, weHGProjectionDataY, weHGProjectionDataZ);
               weHGProjectionPlot.setNumCircles(numRadiusPoints -1);
               weHGProjectionPlot.setNumCirclePoints(numThetaPoints);
            break;
            case COMPLEX_P_SURF:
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
         // No preparation beyond storing the parsers is needed; graphButtonClicked evaluates them
         // directly.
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
      // Bounds are copied only when all six parse, so a bad field leaves the previous domain in
      // place.
      if(noProblems){
         domainRange[0] = xMinField.getDoubleVal();
         domainRange[1] = xMaxField.getDoubleVal();
         domainRange[2] = yMinField.getDoubleVal();
         domainRange[3] = yMaxField.getDoubleVal();
         domainRange[4] = zMinField.getDoubleVal();
         domainRange[5] = zMaxField.getDoubleVal();
         // The array goes back to the grapher after its entries are rewritten.
         grapher.setDomainRange(domainRange);
      }
      return noProblems;
   }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        // The plots are created first because the block after the constructor calls configures
        // them.
        wePQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weGdHPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weHGPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        compPSurfPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        surfaceAndProjectionButtonGroup = new javax.swing.ButtonGroup();
        weTiledPQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weTiledFlippedPQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        minsurftoolPanel = new javax.swing.JPanel();
        graphPanel = new javax.swing.JPanel();
        zMaxField = new com.bribefen.functionfield.DoubleField();
        zMinField = new com.bribefen.functionfield.DoubleField();
        xMinField = new com.bribefen.functionfield.DoubleField();
        xMaxField = new com.bribefen.functionfield.DoubleField();
        yMinField = new com.bribefen.functionfield.DoubleField();
        yMaxField = new com.bribefen.functionfield.DoubleField();
        xDomainLabel = new javax.swing.JLabel();
        yDomainLabel = new javax.swing.JLabel();
        yToLabel = new javax.swing.JLabel();
        xToLabel = new javax.swing.JLabel();
        zMinLabel = new javax.swing.JLabel();
        zMaxLabel = new javax.swing.JLabel();
        domainChoiceBox = new com.bribefen.domain3dchoicebox.Domain3DChoiceBox();
        funcPanel = new javax.swing.JPanel();
        functionChoiceBox = new com.bribefen.functionchoicebox.ComplexFunctionChoiceBox();
        tabPanel = new javax.swing.JTabbedPane();
        wePQPanel = new javax.swing.JPanel();
        showTilingsBox = new javax.swing.JCheckBox();
        pField = new com.bribefen.functionfield.FunctionField();
        wePQFuncNPanel = new javax.swing.JPanel();
        wePQFuncNLabel = new javax.swing.JLabel();
        wePQFuncNPlusButton = new javax.swing.JButton();
        wePQFuncNMinusButton = new javax.swing.JButton();
        qField = new com.bribefen.functionfield.FunctionField();
        pLabel = new javax.swing.JLabel();
        qLabel = new javax.swing.JLabel();
        eiThetaSliderCheckBox = new javax.swing.JCheckBox();
        wePQPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        eiThetaSliderPanel = new javax.swing.JPanel();
        eiThetaSlider = new com.bribefen.slider.Slider();
        eiThetaMaxField = new com.bribefen.functionfield.DoubleField();
        eiThetaMinField = new com.bribefen.functionfield.DoubleField();
        currentEIThetaField = new com.bribefen.functionfield.DoubleField();
        currentEIThetaLabel = new javax.swing.JLabel();
        weGdHPanel = new javax.swing.JPanel();
        GLabel = new javax.swing.JLabel();
        GField = new com.bribefen.functionfield.FunctionField();
        dZLabel = new javax.swing.JLabel();
        dHField = new com.bribefen.functionfield.FunctionField();
        dHLabel = new javax.swing.JLabel();
        weGdHPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        plotRadialLinesBox = new javax.swing.JCheckBox();
        weHGPanel = new javax.swing.JPanel();
        hLabel = new javax.swing.JLabel();
        gLabel = new javax.swing.JLabel();
        hField = new com.bribefen.functionfield.FunctionField();
        gField = new com.bribefen.functionfield.FunctionField();
        weHGPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        sqrtLabel = new javax.swing.JLabel();
        sqrtField = new com.bribefen.functionfield.FunctionField();
        weHGFuncNPanel = new javax.swing.JPanel();
        weHGFuncNLabel = new javax.swing.JLabel();
        weHGFuncNPlusButton = new javax.swing.JButton();
        weHGFuncNMinusButton = new javax.swing.JButton();
        surfaceOnlyButton = new javax.swing.JRadioButton();
        projectionOnlyButton = new javax.swing.JRadioButton();
        surfaceAndProjectionButton = new javax.swing.JRadioButton();
        compPSurfPanel = new javax.swing.JPanel();
        compXLabel = new javax.swing.JLabel();
        compXField = new com.bribefen.functionfield.FunctionField();
        compYLabel = new javax.swing.JLabel();
        compYField = new com.bribefen.functionfield.FunctionField();
        compZLabel = new javax.swing.JLabel();
        compZField = new com.bribefen.functionfield.FunctionField();
        compPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        graphButton = new javax.swing.JButton();
        defaultDomainButton = new javax.swing.JButton();
        clearAllButton = new javax.swing.JButton();
        diskGridPanel = new javax.swing.JPanel();
        diskDomainLabel = new javax.swing.JLabel();
        radiusMinLabel = new javax.swing.JLabel();
        radiusMinField = new com.bribefen.functionfield.DoubleField();
        radiusMaxLabel = new javax.swing.JLabel();
        radiusMaxField = new com.bribefen.functionfield.DoubleField();
        thetaMaxField = new com.bribefen.functionfield.DoubleField();
        thetaMaxLabel = new javax.swing.JLabel();
        thetaMinField = new com.bribefen.functionfield.DoubleField();
        thetaMinLabel = new javax.swing.JLabel();
        numThetaPointsLabel = new javax.swing.JLabel();
        numThetaPointsField = new com.bribefen.functionfield.IntField();
        numRadiusPointsLabel = new javax.swing.JLabel();
        numRadiusPointsField = new com.bribefen.functionfield.IntField();
        initialValPanel = new javax.swing.JPanel();
        xInitialValField = new com.bribefen.functionfield.FunctionField();
        yInitialValField = new com.bribefen.functionfield.FunctionField();
        zInitialValField = new com.bribefen.functionfield.FunctionField();
        initialValLabel = new javax.swing.JLabel();
        zInitialValLabel = new javax.swing.JLabel();
        xInitialValLabel = new javax.swing.JLabel();
        yInitialValLabel = new javax.swing.JLabel();
        surfaceTransparencySlider = new com.bribefen.slider.Slider();
        surfaceTransparencySliderLabel = new javax.swing.JLabel();
        wireframeBox = new javax.swing.JCheckBox();
        wireframeTransparencyLabel = new javax.swing.JLabel();
        wireframeTransparencySlider = new com.bribefen.slider.Slider();
        surfaceTransparencyValueLabel = new com.bribefen.numberlabel.NumberLabel();
        wireframeTransparencyValueLabel = new com.bribefen.numberlabel.NumberLabel();

        // Design-time settings. initStuffSecond later turns gradient coloring on and sets two
        // colors, so the 5 and the false here do not last past construction.
        wePQPlot.setNumGradientColors(5);
        wePQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        wePQPlot.setPlotSize(2);
        wePQPlot.setSyncTransparency(false);
        wePQPlot.setTransparency(0.0F);
        wePQPlot.setUsingAutomaticZooming(true);
        wePQPlot.setUsingGradientColoring(false);
        wePQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        wePQPlot.setWireframeTransparency(0.8F);

        weGdHPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        weGdHPlot.setPlotSize(2);
        weGdHPlot.setSyncTransparency(false);
        weGdHPlot.setTransparency(0.0F);
        weGdHPlot.setUsingAutomaticZooming(true);
        weGdHPlot.setUsingGradientColoring(false);
        weGdHPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weGdHPlot.setWireframeTransparency(0.8F);

        weHGPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        weHGPlot.setPlotSize(2);
        weHGPlot.setSyncTransparency(false);
        weHGPlot.setTransparency(0.0F);
        weHGPlot.setUsingAutomaticZooming(true);
        weHGPlot.setUsingGradientColoring(false);
        weHGPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weHGPlot.setWireframeTransparency(0.8F);

        compPSurfPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        compPSurfPlot.setPlotSize(2);
        compPSurfPlot.setSyncTransparency(false);
        compPSurfPlot.setTransparency(0.0F);
        compPSurfPlot.setUsingAutomaticZooming(true);
        compPSurfPlot.setUsingGradientColoring(false);
        compPSurfPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        compPSurfPlot.setWireframeTransparency(0.8F);

        weTiledPQPlot.setNumGradientColors(5);
        weTiledPQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        weTiledPQPlot.setPlotSize(2);
        weTiledPQPlot.setSyncTransparency(false);
        weTiledPQPlot.setTransparency(0.0F);
        weTiledPQPlot.setUsingGradientColoring(false);
        weTiledPQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weTiledPQPlot.setWireframeTransparency(0.8F);

        weTiledFlippedPQPlot.setNumGradientColors(5);
        weTiledFlippedPQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        weTiledFlippedPQPlot.setPlotSize(2);
        weTiledFlippedPQPlot.setSyncTransparency(false);
        weTiledFlippedPQPlot.setTransparency(0.0F);
        weTiledFlippedPQPlot.setUsingGradientColoring(false);
        weTiledFlippedPQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weTiledFlippedPQPlot.setWireframeTransparency(0.8F);

        setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        // Null layouts throughout: every component is positioned with setBounds, so the numbers
        // below are absolute pixels.
        getContentPane().setLayout(null);

        minsurftoolPanel.setBackground(new java.awt.Color(204, 204, 204));
        minsurftoolPanel.setOpaque(false);
        minsurftoolPanel.setLayout(null);

        graphPanel.setBackground(new java.awt.Color(204, 204, 204));
        graphPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        graphPanel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 12));
        graphPanel.setLayout(null);

        // Starting bounds of -3 to 3 match domainRange's initial values. restoreLastInfo in
        // initStuffSecond replaces them with the p,q defaults of -1 to 1.
        zMaxField.setText("3");
        zMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                zMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(zMaxField);
        zMaxField.setBounds(2, 25, 45, 15);

        zMinField.setText("-3");
        zMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                zMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(zMinField);
        zMinField.setBounds(2, 350, 45, 15);

        xMinField.setText("-3");
        xMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                xMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(xMinField);
        xMinField.setBounds(70, 380, 45, 15);

        xMaxField.setText("3");
        xMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                xMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(xMaxField);
        xMaxField.setBounds(135, 380, 45, 15);

        yMinField.setText("-3");
        yMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                yMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(yMinField);
        yMinField.setBounds(290, 380, 45, 15);

        yMaxField.setText("3");
        yMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                yMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(yMaxField);
        yMaxField.setBounds(355, 380, 45, 15);

        xDomainLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        xDomainLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        xDomainLabel.setText("x:");
        graphPanel.add(xDomainLabel);
        xDomainLabel.setBounds(50, 380, 18, 15);

        yDomainLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        yDomainLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        yDomainLabel.setText("y:");
        graphPanel.add(yDomainLabel);
        yDomainLabel.setBounds(260, 380, 28, 15);

        yToLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        yToLabel.setText("to");
        graphPanel.add(yToLabel);
        yToLabel.setBounds(340, 380, 13, 15);

        xToLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        xToLabel.setText("to");
        graphPanel.add(xToLabel);
        xToLabel.setBounds(121, 380, 13, 15);

        zMinLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        zMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        zMinLabel.setText("z min");
        graphPanel.add(zMinLabel);
        zMinLabel.setBounds(6, 335, 37, 15);

        zMaxLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        zMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        zMaxLabel.setText("z max");
        graphPanel.add(zMaxLabel);
        zMaxLabel.setBounds(6, 40, 37, 15);

        domainChoiceBox.setBackground(new java.awt.Color(235, 235, 235));
        domainChoiceBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        domainChoiceBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                domainChoiceBoxItemStateChanged(evt);
            }
        });

        graphPanel.add(domainChoiceBox);
        domainChoiceBox.setBounds(50, 2, 350, 20);

        minsurftoolPanel.add(graphPanel);
        graphPanel.setBounds(0, 0, 410, 400);

        funcPanel.setBackground(new java.awt.Color(204, 204, 204));
        funcPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        funcPanel.setLayout(null);

        functionChoiceBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        functionChoiceBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                functionChoiceBoxActionPerformed(evt);
            }
        });

        funcPanel.add(functionChoiceBox);
        functionChoiceBox.setBounds(5, 2, 370, 20);

        tabPanel.setBackground(new java.awt.Color(255, 255, 255));
        tabPanel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        // One row of tabs: where Lucida Sans is missing, a wider font would wrap them into two
        // rows, and the panels' lower rows (n buttons, Show tilings) would be cut off.
        tabPanel.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        // The tabs are added below in model-id order, so getSelectedIndex matches WE_PQ through
        // COMPLEX_P_SURF.
        tabPanel.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPanelStateChanged(evt);
            }
        });

        wePQPanel.setBackground(new java.awt.Color(255, 255, 255));
        wePQPanel.setLayout(null);

        showTilingsBox.setBackground(new java.awt.Color(255, 255, 255));
        showTilingsBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        showTilingsBox.setText("Show tilings");
        showTilingsBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                showTilingsBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(showTilingsBox);
        showTilingsBox.setBounds(270, 140, 100, 18);

        pField.setComplexFunc(true);
        pField.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        pField.setForeground(new java.awt.Color(204, 0, 0));
        pField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                pFieldFocusGained(evt);
            }
        });

        wePQPanel.add(pField);
        pField.setBounds(45, 30, 325, 18);

        wePQFuncNPanel.setBackground(new java.awt.Color(255, 255, 255));
        wePQFuncNPanel.setOpaque(false);
        wePQFuncNPanel.setLayout(null);

        wePQFuncNLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        wePQFuncNLabel.setText("n=1");
        wePQFuncNPanel.add(wePQFuncNLabel);
        wePQFuncNLabel.setBounds(45, 1, 50, 18);

        wePQFuncNPlusButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        wePQFuncNPlusButton.setText("+");
        wePQFuncNPlusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // The n buttons react to mouseClicked, not to actionPerformed, so activating a button from
        // the keyboard does not change n.
        wePQFuncNPlusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                wePQFuncNPlusButtonMouseClicked(evt);
            }
        });

        wePQFuncNPanel.add(wePQFuncNPlusButton);
        wePQFuncNPlusButton.setBounds(20, 1, 18, 18);

        wePQFuncNMinusButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        wePQFuncNMinusButton.setText("-");
        wePQFuncNMinusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        wePQFuncNMinusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                wePQFuncNMinusButtonMouseClicked(evt);
            }
        });

        wePQFuncNPanel.add(wePQFuncNMinusButton);
        wePQFuncNMinusButton.setBounds(0, 1, 18, 18);

        wePQPanel.add(wePQFuncNPanel);
        wePQFuncNPanel.setBounds(45, 140, 210, 20);

        qField.setComplexFunc(true);
        qField.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        qField.setForeground(new java.awt.Color(204, 0, 0));
        qField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                qFieldFocusGained(evt);
            }
        });

        wePQPanel.add(qField);
        qField.setBounds(45, 60, 325, 18);

        pLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        pLabel.setForeground(new java.awt.Color(204, 0, 0));
        pLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pLabel.setText("p(z)=");
        wePQPanel.add(pLabel);
        pLabel.setBounds(0, 30, 43, 18);

        qLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        qLabel.setForeground(new java.awt.Color(204, 0, 0));
        qLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        qLabel.setText("q(z)=");
        wePQPanel.add(qLabel);
        qLabel.setBounds(0, 60, 43, 18);

        eiThetaSliderCheckBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        eiThetaSliderCheckBox.setText("Multiply q(z) by e^(i*omega)");
        eiThetaSliderCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        eiThetaSliderCheckBox.setContentAreaFilled(false);
        eiThetaSliderCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        eiThetaSliderCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                eiThetaSliderCheckBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(eiThetaSliderCheckBox);
        eiThetaSliderCheckBox.setBounds(45, 80, 210, 18);

        // initStuffSecond replaces this list with wePQPreSetModelString. The G,dh and h,g boxes
        // get the same placeholder list, replaced likewise.
        wePQPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        // This box uses an item listener; the G,dh, h,g and complex preset boxes use action
        // listeners.
        wePQPreSetFuncBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                wePQPreSetFuncBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(wePQPreSetFuncBox);
        wePQPreSetFuncBox.setBounds(45, 5, 270, 18);

        eiThetaSliderPanel.setBackground(new java.awt.Color(255, 255, 255));
        eiThetaSliderPanel.setOpaque(false);
        eiThetaSliderPanel.setLayout(null);

        eiThetaSlider.setDoubleVal(0.0);
        eiThetaSlider.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 10));
        eiThetaSlider.setForeground(new java.awt.Color(255, 255, 255));
        eiThetaSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                eiThetaSliderStateChanged(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaSlider);
        eiThetaSlider.setBounds(50, 0, 225, 18);

        // The max field starts with "2*pi" text; the min and current fields get their text later
        // from setUpEISliderStuff or restoreLastInfo.
        eiThetaMaxField.setText("2*pi");
        eiThetaMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                eiThetaMaxFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaMaxField);
        eiThetaMaxField.setBounds(275, 0, 50, 18);

        eiThetaMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                eiThetaMinFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaMinField);
        eiThetaMinField.setBounds(0, 0, 50, 18);

        currentEIThetaField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                currentEIThetaFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(currentEIThetaField);
        currentEIThetaField.setBounds(140, 18, 50, 18);

        currentEIThetaLabel.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 10));
        currentEIThetaLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        currentEIThetaLabel.setText("omega=");
        eiThetaSliderPanel.add(currentEIThetaLabel);
        currentEIThetaLabel.setBounds(95, 18, 45, 18);

        wePQPanel.add(eiThetaSliderPanel);
        eiThetaSliderPanel.setBounds(45, 100, 325, 38);

        tabPanel.addTab("W.E.(p,q)", wePQPanel);

        weGdHPanel.setBackground(new java.awt.Color(255, 255, 255));
        weGdHPanel.setLayout(null);

        GLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        GLabel.setForeground(new java.awt.Color(204, 0, 0));
        GLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        GLabel.setText("G(z)=");
        weGdHPanel.add(GLabel);
        GLabel.setBounds(0, 30, 42, 18);

        GField.setComplexFunc(true);
        GField.setForeground(new java.awt.Color(204, 0, 0));
        GField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                GFieldFocusGained(evt);
            }
        });

        weGdHPanel.add(GField);
        GField.setBounds(45, 30, 300, 18);

        dZLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        dZLabel.setForeground(new java.awt.Color(204, 0, 0));
        dZLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        dZLabel.setText("dz");
        weGdHPanel.add(dZLabel);
        dZLabel.setBounds(345, 60, 20, 18);

        dHField.setCaretColor(java.awt.Color.red);
        dHField.setComplexFunc(true);
        dHField.setForeground(new java.awt.Color(204, 0, 0));
        dHField.setSelectedTextColor(java.awt.Color.red);
        dHField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                dHFieldFocusGained(evt);
            }
        });

        weGdHPanel.add(dHField);
        dHField.setBounds(45, 60, 300, 18);

        dHLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        dHLabel.setForeground(new java.awt.Color(204, 0, 0));
        dHLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        dHLabel.setText("dh=");
        weGdHPanel.add(dHLabel);
        dHLabel.setBounds(0, 60, 42, 18);

        weGdHPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        weGdHPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                weGdHPreSetFuncBoxActionPerformed(evt);
            }
        });

        weGdHPanel.add(weGdHPreSetFuncBox);
        weGdHPreSetFuncBox.setBounds(45, 5, 270, 18);

        plotRadialLinesBox.setBackground(new java.awt.Color(255, 255, 255));
        plotRadialLinesBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        plotRadialLinesBox.setText("Plot radial lines");
        plotRadialLinesBox.setBorder(null);
        plotRadialLinesBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                plotRadialLinesBoxItemStateChanged(evt);
            }
        });

        weGdHPanel.add(plotRadialLinesBox);
        plotRadialLinesBox.setBounds(45, 80, 130, 18);

        tabPanel.addTab("W.E.(G,dh)", weGdHPanel);

        weHGPanel.setBackground(new java.awt.Color(255, 255, 255));
        weHGPanel.setLayout(null);

        hLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        hLabel.setForeground(new java.awt.Color(204, 0, 0));
        hLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        hLabel.setText("h(z)=");
        weHGPanel.add(hLabel);
        hLabel.setBounds(0, 30, 85, 18);

        gLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        gLabel.setForeground(new java.awt.Color(204, 0, 0));
        gLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gLabel.setText("g(z)=");
        weHGPanel.add(gLabel);
        gLabel.setBounds(0, 55, 85, 18);

        hField.setText("z");
        hField.setComplexFunc(true);
        hField.setForeground(new java.awt.Color(204, 0, 0));
        hField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                hFieldFocusGained(evt);
            }
        });

        weHGPanel.add(hField);
        hField.setBounds(85, 30, 285, 18);

        // Starting text for g. The first visit to the h,g tab restores weHGDefaultInfo and then
        // blanks h and g.
        gField.setText("z^3/3");
        gField.setComplexFunc(true);
        gField.setForeground(new java.awt.Color(204, 0, 0));
        gField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                gFieldFocusGained(evt);
            }
        });

        weHGPanel.add(gField);
        gField.setBounds(85, 55, 285, 18);

        weHGPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        weHGPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                weHGPreSetFuncBoxActionPerformed(evt);
            }
        });

        weHGPanel.add(weHGPreSetFuncBox);
        weHGPreSetFuncBox.setBounds(85, 5, 270, 18);

        sqrtLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        sqrtLabel.setForeground(new java.awt.Color(204, 0, 0));
        sqrtLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sqrtLabel.setText("sqrt(h' * g')=");
        weHGPanel.add(sqrtLabel);
        sqrtLabel.setBounds(0, 80, 85, 18);

        // Starting text for the square-root field. restoreLastInfo for the h,g tab replaces it
        // with the stored string, "z" in the defaults.
        sqrtField.setText("z^3/3");
        sqrtField.setComplexFunc(true);
        sqrtField.setForeground(new java.awt.Color(204, 0, 0));
        sqrtField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                sqrtFieldFocusGained(evt);
            }
        });

        weHGPanel.add(sqrtField);
        sqrtField.setBounds(85, 80, 285, 18);

        weHGFuncNPanel.setBackground(new java.awt.Color(255, 255, 255));
        weHGFuncNPanel.setOpaque(false);
        weHGFuncNPanel.setLayout(null);

        weHGFuncNLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        weHGFuncNLabel.setText("n=1");
        weHGFuncNPanel.add(weHGFuncNLabel);
        weHGFuncNLabel.setBounds(45, 1, 50, 18);

        weHGFuncNPlusButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        weHGFuncNPlusButton.setText("+");
        weHGFuncNPlusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        weHGFuncNPlusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                weHGFuncNPlusButtonMouseClicked(evt);
            }
        });

        weHGFuncNPanel.add(weHGFuncNPlusButton);
        weHGFuncNPlusButton.setBounds(20, 1, 18, 18);

        weHGFuncNMinusButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        weHGFuncNMinusButton.setText("-");
        weHGFuncNMinusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        weHGFuncNMinusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                weHGFuncNMinusButtonMouseClicked(evt);
            }
        });

        weHGFuncNPanel.add(weHGFuncNMinusButton);
        weHGFuncNMinusButton.setBounds(0, 1, 18, 18);

        weHGPanel.add(weHGFuncNPanel);
        weHGFuncNPanel.setBounds(85, 140, 90, 20);

        surfaceOnlyButton.setBackground(new java.awt.Color(255, 255, 255));
        surfaceAndProjectionButtonGroup.add(surfaceOnlyButton);
        surfaceOnlyButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        surfaceOnlyButton.setText("Surface only");
        surfaceOnlyButton.setBorder(null);
        surfaceOnlyButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                surfaceOnlyButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(surfaceOnlyButton);
        surfaceOnlyButton.setBounds(220, 100, 81, 18);

        projectionOnlyButton.setBackground(new java.awt.Color(255, 255, 255));
        surfaceAndProjectionButtonGroup.add(projectionOnlyButton);
        projectionOnlyButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        projectionOnlyButton.setText("Projection only");
        projectionOnlyButton.setBorder(null);
        projectionOnlyButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                projectionOnlyButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(projectionOnlyButton);
        projectionOnlyButton.setBounds(85, 120, 114, 18);

        surfaceAndProjectionButton.setBackground(new java.awt.Color(255, 255, 255));
        surfaceAndProjectionButtonGroup.add(surfaceAndProjectionButton);
        surfaceAndProjectionButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        // Surface and projection starts selected, so updateSurfaceAndProjectionGraph draws two
        // traces until the user picks another button.
        surfaceAndProjectionButton.setSelected(true);
        surfaceAndProjectionButton.setText("Surface and projection");
        surfaceAndProjectionButton.setBorder(null);
        surfaceAndProjectionButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                surfaceAndProjectionButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(surfaceAndProjectionButton);
        surfaceAndProjectionButton.setBounds(85, 100, 135, 18);

        tabPanel.addTab("W.E.(h,g)", weHGPanel);

        compPSurfPanel.setBackground(new java.awt.Color(255, 255, 255));
        compPSurfPanel.setLayout(null);

        compXLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        compXLabel.setForeground(new java.awt.Color(204, 0, 0));
        compXLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compXLabel.setText("X(z)=");
        compPSurfPanel.add(compXLabel);
        compXLabel.setBounds(5, 30, 41, 15);

        compXField.setComplexFunc(true);
        compXField.setForeground(new java.awt.Color(204, 0, 0));
        compXField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compXFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compXField);
        compXField.setBounds(45, 30, 325, 15);

        compYLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        compYLabel.setForeground(new java.awt.Color(204, 0, 0));
        compYLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compYLabel.setText("Y(z)=");
        compPSurfPanel.add(compYLabel);
        compYLabel.setBounds(5, 60, 41, 15);

        compYField.setCaretColor(java.awt.Color.red);
        compYField.setComplexFunc(true);
        compYField.setForeground(new java.awt.Color(204, 0, 0));
        compYField.setSelectedTextColor(java.awt.Color.red);
        compYField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compYFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compYField);
        compYField.setBounds(45, 60, 325, 15);

        compZLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 11));
        compZLabel.setForeground(new java.awt.Color(204, 0, 0));
        compZLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compZLabel.setText("Z(z)=");
        compPSurfPanel.add(compZLabel);
        compZLabel.setBounds(5, 90, 41, 15);

        compZField.setCaretColor(java.awt.Color.red);
        compZField.setComplexFunc(true);
        compZField.setForeground(new java.awt.Color(204, 0, 0));
        compZField.setSelectedTextColor(java.awt.Color.red);
        compZField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compZFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compZField);
        compZField.setBounds(45, 90, 325, 15);

        // The complex preset list is set only here. Entries 1 to 5 match the cases in
        // compPreSetFuncBoxActionPerformed.
        compPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "Enneper's surface", "Scherk's doubly periodic", "Scherk's singly periodic", "Helicoid", "Catenoid" }
));
        compPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                compPreSetFuncBoxActionPerformed(evt);
            }
        });

        compPSurfPanel.add(compPreSetFuncBox);
        compPreSetFuncBox.setBounds(45, 5, 270, 18);

        tabPanel.addTab("Complex P. Surf", compPSurfPanel);

        funcPanel.add(tabPanel);
        tabPanel.setBounds(0, 27, 378, 185);

        graphButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 12));
        graphButton.setText("Graph");
        graphButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // Like the n buttons, Graph responds to mouse clicks only.
        graphButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                graphButtonMouseClicked(evt);
            }
        });

        funcPanel.add(graphButton);
        graphButton.setBounds(27, 215, 75, 15);

        defaultDomainButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 12));
        defaultDomainButton.setText("Default Domain");
        defaultDomainButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        defaultDomainButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                defaultDomainButtonMouseClicked(evt);
            }
        });

        funcPanel.add(defaultDomainButton);
        defaultDomainButton.setBounds(130, 215, 120, 15);

        clearAllButton.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 12));
        clearAllButton.setText("Clear All");
        clearAllButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        clearAllButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                clearAllButtonMouseClicked(evt);
            }
        });

        funcPanel.add(clearAllButton);
        clearAllButton.setBounds(278, 215, 75, 15);

        diskGridPanel.setBackground(new java.awt.Color(255, 255, 255));
        diskGridPanel.setOpaque(false);
        diskGridPanel.setLayout(null);

        diskDomainLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        diskDomainLabel.setText("Disk domain:");
        diskGridPanel.add(diskDomainLabel);
        diskDomainLabel.setBounds(0, 0, 110, 18);

        radiusMinLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        radiusMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        radiusMinLabel.setText("radius min: ");
        diskGridPanel.add(radiusMinLabel);
        radiusMinLabel.setBounds(40, 20, 60, 18);

        radiusMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                radiusMinFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(radiusMinField);
        radiusMinField.setBounds(100, 20, 50, 18);

        radiusMaxLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        radiusMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        radiusMaxLabel.setText("radius max: ");
        diskGridPanel.add(radiusMaxLabel);
        radiusMaxLabel.setBounds(180, 20, 60, 18);

        radiusMaxField.setText("1.0");
        radiusMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                radiusMaxFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(radiusMaxField);
        radiusMaxField.setBounds(240, 20, 50, 18);

        // Initial theta text from pi/24 to 2*pi+pi/24. restoreLastInfo with the p,q defaults
        // replaces it during initStuffSecond.
        thetaMaxField.setText("2*pi+pi/24");
        thetaMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                thetaMaxFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(thetaMaxField);
        thetaMaxField.setBounds(240, 40, 50, 18);

        thetaMaxLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        thetaMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        thetaMaxLabel.setText("theta max: ");
        diskGridPanel.add(thetaMaxLabel);
        thetaMaxLabel.setBounds(180, 40, 60, 18);

        thetaMinField.setText("pi/24");
        thetaMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                thetaMinFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(thetaMinField);
        thetaMinField.setBounds(100, 40, 50, 18);

        thetaMinLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        thetaMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        thetaMinLabel.setText("theta min: ");
        diskGridPanel.add(thetaMinLabel);
        thetaMinLabel.setBounds(40, 40, 60, 18);

        numThetaPointsLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        numThetaPointsLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        numThetaPointsLabel.setText("# theta points: ");
        diskGridPanel.add(numThetaPointsLabel);
        numThetaPointsLabel.setBounds(25, 60, 75, 18);

        // The text "25" here is what initStuffSecond reads to size the first arrays, since it
        // reads this field before any Info is restored.
        numThetaPointsField.setText("25");
        diskGridPanel.add(numThetaPointsField);
        numThetaPointsField.setBounds(100, 60, 50, 18);

        numRadiusPointsLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 10));
        numRadiusPointsLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        numRadiusPointsLabel.setText("# radius points:");
        diskGridPanel.add(numRadiusPointsLabel);
        numRadiusPointsLabel.setBounds(165, 60, 75, 18);

        numRadiusPointsField.setText("25");
        diskGridPanel.add(numRadiusPointsField);
        numRadiusPointsField.setBounds(240, 60, 50, 18);

        funcPanel.add(diskGridPanel);
        diskGridPanel.setBounds(10, 235, 360, 80);

        initialValPanel.setOpaque(false);
        initialValPanel.setLayout(null);

        xInitialValField.setText("0+0i");
        xInitialValField.setComplexFunc(true);
        initialValPanel.add(xInitialValField);
        xInitialValField.setBounds(15, 20, 100, 18);

        yInitialValField.setText("0+0i");
        yInitialValField.setComplexFunc(true);
        initialValPanel.add(yInitialValField);
        yInitialValField.setBounds(150, 20, 100, 18);

        zInitialValField.setText("0+0i");
        zInitialValField.setComplexFunc(true);
        initialValPanel.add(zInitialValField);
        zInitialValField.setBounds(275, 20, 100, 18);

        initialValLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        initialValLabel.setText("Complex initial values for integration in radial directions.");
        initialValPanel.add(initialValLabel);
        initialValLabel.setBounds(0, 0, 350, 14);

        zInitialValLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        zInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        zInitialValLabel.setText("z: ");
        initialValPanel.add(zInitialValLabel);
        zInitialValLabel.setBounds(260, 20, 15, 18);

        xInitialValLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        xInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        xInitialValLabel.setText("x: ");
        initialValPanel.add(xInitialValLabel);
        xInitialValLabel.setBounds(0, 20, 15, 18);

        yInitialValLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        yInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        yInitialValLabel.setText("y: ");
        initialValPanel.add(yInitialValLabel);
        yInitialValLabel.setBounds(135, 20, 15, 18);

        funcPanel.add(initialValPanel);
        initialValPanel.setBounds(2, 320, 376, 40);

        surfaceTransparencySlider.setBackground(new java.awt.Color(204, 204, 204));
        surfaceTransparencySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                surfaceTransparencySliderStateChanged(evt);
            }
        });

        funcPanel.add(surfaceTransparencySlider);
        surfaceTransparencySlider.setBounds(150, 360, 100, 18);

        surfaceTransparencySliderLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        surfaceTransparencySliderLabel.setText("Transparency of surface:");
        funcPanel.add(surfaceTransparencySliderLabel);
        surfaceTransparencySliderLabel.setBounds(5, 360, 140, 18);

        wireframeBox.setBackground(new java.awt.Color(204, 204, 204));
        wireframeBox.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        // Selected before its listener is attached, so no style change runs at startup.
        wireframeBox.setSelected(true);
        wireframeBox.setText("Wireframe");
        wireframeBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                wireframeBoxItemStateChanged(evt);
            }
        });

        funcPanel.add(wireframeBox);
        wireframeBox.setBounds(290, 360, 86, 18);

        wireframeTransparencyLabel.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.PLAIN, 11));
        wireframeTransparencyLabel.setText("Transparency of frame:");
        funcPanel.add(wireframeTransparencyLabel);
        wireframeTransparencyLabel.setBounds(5, 380, 140, 18);

        wireframeTransparencySlider.setBackground(new java.awt.Color(204, 204, 204));
        // Starts at 0.8, the wireframe transparency given to the plots above; the value label
        // below shows "0.8" to match.
        wireframeTransparencySlider.setDoubleVal(0.8);
        wireframeTransparencySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                wireframeTransparencySliderStateChanged(evt);
            }
        });

        funcPanel.add(wireframeTransparencySlider);
        wireframeTransparencySlider.setBounds(150, 380, 100, 18);

        surfaceTransparencyValueLabel.setMaximumFractionDigits(2);
        funcPanel.add(surfaceTransparencyValueLabel);
        surfaceTransparencyValueLabel.setBounds(250, 360, 35, 18);

        wireframeTransparencyValueLabel.setText("0.8");
        wireframeTransparencyValueLabel.setMaximumFractionDigits(2);
        funcPanel.add(wireframeTransparencyValueLabel);
        wireframeTransparencyValueLabel.setBounds(250, 380, 35, 18);

        minsurftoolPanel.add(funcPanel);
        funcPanel.setBounds(410, 0, 380, 400);

        getContentPane().add(minsurftoolPanel);
        minsurftoolPanel.setBounds(0, 0, 790, 400);

    }// </editor-fold>//GEN-END:initComponents
    // End of variables declaration//GEN-END:variables

    private void wePQFuncNMinusButtonMouseClicked(MouseEvent e) {
        // The same handler serves the p,q and h,g n buttons; it picks its branch from the selected
        // tab.
        funcNMinusButtonClicked();
    }

    private void wePQFuncNPlusButtonMouseClicked(MouseEvent e) {
        funcNPlusButtonClicked();
    }

    /**
     * Fills the h, g and sqrt fields of the chosen preset, with its radius, theta and domain
     * fields, and then replots.
     */
    private void weHGPreSetFuncBoxActionPerformed(ActionEvent e) {
         
        // Every preset case sets all three functions, the radius and theta ranges, the domain box,
        // the radius point count and the z initial value, so nothing from the previous preset
        // survives.
        switch (weHGPreSetFuncBox.getSelectedIndex()) { 
            case 0:// Does nothing for index 0
                break;
            case 1:// h=z, g=z^3/3, sqrt=z
                hField.setText("z");
                gField.setText("z^3/3");
                sqrtField.setText("z");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax = 2 * Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                // Setting the index fires the domain listener. putDomainRangeVals then writes the
                // bounds of that choice into the grapher and the six fields.
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                // The radius count goes only into the field; isInputInfoGood reads it on the next
                // Graph.
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(false);
                break;
            case 2:// Family indexed by funcN, starting at n=1
                hField.setText("z");
                gField.setText("z^(2*1+1)/(2*1+1)");
                sqrtField.setText("z^1");
                // The family starts at n = 1, matching the "2*1+1" and "z^1" text just written, so
                // the n buttons continue from there.
                funcN = 1;
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax = 2 * Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(true);
                break;
            case 3://H(z)=1/z, G(z)=z, sqrt=i/z
                // r in [0.2,5], theta in [0,2*pi]
                hField.setText("1/z");
                gField.setText("z");
                sqrtField.setText("i/z");
                // The annulus from r = 0.2 to 5 keeps z away from 0, where h = 1/z and the
                // square-root text i/z have a pole.
                radiusMax = 5.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax = 2 * Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
               domainChoiceBox.setSelectedIndex(1);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                // This preset uses 100 radius points, four times the usual 25, which
                // isInputInfoGood picks up on Graph.
                numRadiusPointsField.setIntText(100);
                // Only the imaginary part of the z initial value is plotted, so z starts at
                // 2*ln(r): at r = 0.2 that is about -3.219.
                zInitialValField.setText("0+2*ln(r)*i");
                weHGFuncNPanel.setVisible(false);
                break;
            case 4://H(z)=z, G(z)=-1/z, sqrt=1/z
                // r in [0.2,5], theta in [-pi,pi]
                hField.setText("z");
                gField.setText("-1/z");
                sqrtField.setText("1/z");
                radiusMax = 5.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(1);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                // z starts at 2*theta on each ray, running from -2*pi at theta = -pi to 2*pi at
                // theta = pi.
                zInitialValField.setText("0+2*theta*i");
                weHGFuncNPanel.setVisible(false);
                break;
            case 5://H(z)=z^5/5, G(z)=-1/z, sqrt=z
                hField.setText("z^5/5");
                gField.setText("-1/z");
                sqrtField.setText("z");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax = 2 * Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(1);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(false);
                break;
             
            // The radius stops at 0.999, just inside the unit circle, where the ln((1+z)/(1-z))
            // terms and the (1-z^2) factor become singular at z = 1.
            case 6:// r in [0,0.999], theta in [pi/24,2*pi+pi/24]
                hField.setText("1/4*ln((1+z)/(1-z))+i/4*ln((i+z)/(i-z))");
                gField.setText("-1/4*ln((1+z)/(1-z))+i/4*ln((i+z)/(i-z))");
                sqrtField.setText("i*z/((1+z^2)*(1-z^2))");
                radiusMax = 0.999;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2 * Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(false);
                break;
             
            case 7:// r in [0,0.999], theta in [pi/24,2*pi+pi/24]
                hField.setText("1/4*ln((i+z)/(i-z))-i/4*ln((1+z)/(1-z))");
                gField.setText("1/4*ln((i+z)/(i-z))+i/4*ln((1+z)/(1-z))");
                sqrtField.setText("z/((1+z^2)*(1-z^2))");
                radiusMax = 0.999;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2 * Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(false);
                break;
        }
        // Redraws with zero traces, so the surface from the previous functions does not stay on
        // screen under the new preset.
        grapher.setNumTraces(0);
        grapher.plotData();
        
    }

    private void compPreSetFuncBoxActionPerformed(ActionEvent e) {
        // Each case fills the three component fields and the polar range, then selects a domain
        // box entry and writes its bounds; case 0, the heading, changes nothing.
        switch (compPreSetFuncBox.getSelectedIndex()) { 
            case 0: // Does nothing for index 0
                break;
            // Its components are polynomials in z, so the full unit disk from r = 0 is used.
            case 1:
                compXField.setText("re(z-z^3/3)");
                compYField.setText("re(-i*(z+z^3/3))");
                compZField.setText("re(z^2)");

                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax =  2 * Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                break;
            // Theta starts at pi/24, so with 25 points no ray falls on pi/4, 3pi/4 and so on,
            // where z^2 reaches plus or minus i on the unit circle.
            case 2: //Scherk
                compXField.setText("re(-i/2*ln((1+z*i)/(1-z*i)))");
                compYField.setText("re(-i/2*ln((1+z)/(1-z)))");
                compZField.setText("re(1/2*ln((1+z^2)/(1-z^2)))");

                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax=2*Math.PI+ Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                break;
            case 3: //Scherk
                compXField.setText("re(1/2*ln((z+i)/(z-i)))");
                compYField.setText("re(-1/2*ln((1+z)/(1-z)))");
                compZField.setText("re(-i/2*ln((1+z^2)/(1-z^2)))");
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax=2*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                // The complex tab's default record also gets radius minimum 0, which Clear All
                // restores on this tab.
                complexPSurfDefaultInfo.setRadiusMin(0.0);
                complexPSurfDefaultInfo.setRadiusMinString("0");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                 break;
            case 4:
                // With e^(2*i*0) = 1 and e^(i*0) = 1 these components reduce to re(z-1/z),
                // re(-i*(z+1/z)) and re(-2*i*ln z).
                compXField.setText("re(z-e^(2*i*0)/z)");
                compYField.setText("re(-i*(z+e^(2*i*0)/z))");
                compZField.setText("re(-2*i*e^(i*0)*ln(z))");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.1;// ln(z) is undefined at r=0
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax= Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);
                // This preset and the next select domain box entries 4 and 2 instead of the 0 or 1
                // used by the other presets.
                domainChoiceBox.setSelectedIndex(4);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                break;
            case 5:
                // e^(2*i*pi/2) = -1 and e^(i*pi/2) = i, so the same template yields re(z+1/z),
                // re(-i*(z-1/z)) and re(2*ln z).
                compXField.setText("re(z-e^(2*i*pi/2)/z)");
                compYField.setText("re(-i*(z+e^(2*i*pi/2)/z))");
                compZField.setText("re(-2*i*e^(i*pi/2)*ln(z))");
                radiusMax = 10;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.1;// ln(z) is undefined at r=0
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0;
                thetaMinField.setDoubleText(thetaMin);
                thetaMax= 2*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(2);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                break;
        }
        // Zero traces again, so the old surface is cleared until the user clicks Graph.
        grapher.setNumTraces(0);
        grapher.plotData();
    }

    /* These handlers record the field that last gained focus, i.e. the
     * source of the focus gained event.
     */
    private void thetaMaxFieldFocusGained(FocusEvent e) {
        // Only fields with a focus listener can become focusField; the initial-value and
        // point-count fields have none.
        focusField = (DoubleField)e.getSource();

    }

    private void thetaMinFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }

    private void radiusMinFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }

    private void compZFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();


    }

    private void compYFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();

    }

    private void compXFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();

    }

    private void gFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();

    }

    private void hFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();

    }

    private void qFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();
    }

    private void pFieldFocusGained(FocusEvent e) {
        focusField = (FunctionField)e.getSource();
    }

    private void radiusMaxFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }
 
    private void eiThetaMaxFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }

    private void currentEIThetaFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }



    private void eiThetaMinFieldFocusGained(FocusEvent e) {
        focusField = (DoubleField)e.getSource();

    }


   /**
     * Shows or hides the EI-theta slider panel and switches the radius
     * solver and integrator functions into or out of EI-theta mode.
     * Turning it on also clears the tilings check box.
     */
    private void eiThetaSliderCheckBoxItemStateChanged(ItemEvent e) {
 
        // Runs on every state change, including ones made by code in setUpEISliderStuff,
        // restoreLastInfo and showTilingsBox's handler.
        if (eiThetaSliderCheckBox.isSelected()){
            eiThetaSliderPanel.setVisible(true);
            // Set all radius solver functions to EI-theta mode
            radiusPQ1Func.setUsingEITheta(true);
            radiusPQ2Func.setUsingEITheta(true);
            radiusPQ3Func.setUsingEITheta(true);
            
            // Set all integrator functions to EI-theta mode
            radiusPQ1IntegratorFunc.setUsingEITheta(true);
            radiusPQ2IntegratorFunc.setUsingEITheta(true);
            radiusPQ3IntegratorFunc.setUsingEITheta(true);
            
            // Unchecking tilings here fires showTilingsBox's handler, which would check this box
            // again; it is already checked, so the two settle.
            showTilingsBox.setSelected(false);
        } else {
            eiThetaSliderPanel.setVisible(false);
            radiusPQ1Func.setUsingEITheta(false);
            radiusPQ2Func.setUsingEITheta(false);
            radiusPQ3Func.setUsingEITheta(false);
            
            // Take all integrator functions out of EI-theta mode
            radiusPQ1IntegratorFunc.setUsingEITheta(false);
            radiusPQ2IntegratorFunc.setUsingEITheta(false);
            radiusPQ3IntegratorFunc.setUsingEITheta(false);
            
        } 
    }

    private void tabPanelStateChanged(ChangeEvent evt) {
    
        // For each tab the handler relabels the axes, rebuilds the domain box items, points the
        // solvers and integrators at that tab's functions, shows the needed initial-value fields,
        // and then restores either the last graph or the defaults.
        switch (tabPanel.getSelectedIndex()) {
            case WE_PQ:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                // The index is read before the box's item list is rebuilt and set back after, so
                // the same index stays selected across the switch.
                domainChoiceBoxIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(domainChoiceBoxIndex);
                
                // Pointing the three shared solvers at the p,q functions is what makes
                // generateWEPQSurfData integrate p and q rather than G and dh.
                mySolver1.setFunc(radiusPQ1Func);
                mySolver2.setFunc(radiusPQ2Func);                
                mySolver3.setFunc(radiusPQ3Func);
                
                myIntegrator1.setFunc(radiusPQ1IntegratorFunc);
                myIntegrator2.setFunc(radiusPQ2IntegratorFunc);                
                myIntegrator3.setFunc(radiusPQ3IntegratorFunc);
                
                // The p,q tab uses all three initial values, so x and y are shown again after the
                // h,g tab hid them.
                initialValPanel.setVisible(true);
                xInitialValLabel.setVisible(true);
                xInitialValField.setVisible(true);
                yInitialValLabel.setVisible(true);
                yInitialValField.setVisible(true);
                
                // A graphed tab restores its saved settings and redraws its stored plot without
                // recomputing it.
                if(wePQHasBeenGraphed) {
                   restoreLastInfo(wePQLastInfo);
                   if(showTilingsBox.isVisible()&&showTilingsBox.isSelected()) 
                      grapher.plotData(tiledSurface);
                   else
                      grapher.plotData(wePQPlot);
                } else {
                   // An ungraphed tab gets the defaults with blank p and q and an empty graph.
                   restoreLastInfo(wePQDefaultInfo);
                   pField.setText(""); qField.setText("");
                   grapher.setNumTraces(0);
                   grapher.plotData();
                }
                
                break;
            case WE_GdH:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                domainChoiceBoxIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(domainChoiceBoxIndex);
                
                mySolver1.setFunc(radiusGdH1Func);
                mySolver2.setFunc(radiusGdH2Func);                
                mySolver3.setFunc(radiusGdH3Func);
                
                myIntegrator1.setFunc(radiusGdH1IntegratorFunc);
                myIntegrator2.setFunc(radiusGdH2IntegratorFunc);                
                myIntegrator3.setFunc(radiusGdH3IntegratorFunc);
                
                initialValPanel.setVisible(true);
                xInitialValLabel.setVisible(true);
                xInitialValField.setVisible(true);
                yInitialValLabel.setVisible(true);
                yInitialValField.setVisible(true);
                if(weGdHHasBeenGraphed) {
                   restoreLastInfo(weGdHLastInfo);
                   grapher.plotData(weGdHPlot);
                } else {
                   restoreLastInfo(weGdHDefaultInfo);
                   // The square-root field belongs to the h,g tab, but it is blanked here too.
                   GField.setText(""); dHField.setText(""); sqrtField.setText("");
                   grapher.setNumTraces(0);
                   grapher.plotData();
                }
                break;
            case WE_HG:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                domainChoiceBoxIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(domainChoiceBoxIndex);
                
                // The h,g tab uses its own solver and the first integrator; the three shared
                // solvers keep their previous functions.
                myHGSolver.setFunc(radiusHGFunc);
                
                // myIntegrator1 now serves h,g, so returning to p,q or G,dh resets it to that
                // tab's first function.
                myIntegrator1.setFunc(radiusHGIntegratorFunc);
                
                initialValPanel.setVisible(true);
                // Only the z initial value is read by the h,g generators, so x and y are hidden.
                xInitialValLabel.setVisible(false);
                xInitialValField.setVisible(false);
                yInitialValLabel.setVisible(false);
                yInitialValField.setVisible(false);
                if(weHGHasBeenGraphed) {
                  restoreLastInfo(weHGLastInfo);
                  // Rebuilds allData from the radio buttons before plotting, because allData may
                  // hold the G,dh plots from the last tab.
                  updateSurfaceAndProjectionGraph();  
                  grapher.plotData(allData);
                } else {
                  restoreLastInfo(weHGDefaultInfo);
                  // Only h and g are blanked; the square-root field keeps the default text "z".
                  hField.setText(""); gField.setText("");
                  grapher.setNumTraces(0);
                  grapher.plotData();
                }
                break;
            case COMPLEX_P_SURF:
                xDomainLabel.setText("x:");
                yDomainLabel.setText("y:");
                
                grapher.setXAxisTitle("x");
                grapher.setYAxisTitle("y");
                
                domainChoiceBoxIndex = domainChoiceBox.getSelectedIndex();
                
                // The complex tab works in real x and y, so the domain box gets its real items and
                // the axes lose the re/im titles.
                domainChoiceBox.addRealItems();
                domainChoiceBox.setSelectedIndex(domainChoiceBoxIndex);
                
                // Hiding this panel also stops isInputInfoGood from checking the initial-value
                // fields on this tab.
                initialValPanel.setVisible(false);               
                
                if(weComplexPSurfHasBeenGraphed) {
                   restoreLastInfo(complexPSurfLastInfo);
                   grapher.plotData(compPSurfPlot);
                } else {
                   restoreLastInfo(complexPSurfDefaultInfo);           
                   compXField.setText(""); compYField.setText(""); compZField.setText("");
                   grapher.setNumTraces(0);
                   grapher.plotData();
                }
                break;
        }
    }
    
    private void clearAllButtonMouseClicked(MouseEvent evt) {
        // Clears the error backgrounds, then restores the current tab's defaults.
        resetFieldBackgrounds();
        
        // Each case also clears its has-been-graphed flag, so a tab switch afterwards shows
        // defaults instead of the cleared graph.
        switch (tabPanel.getSelectedIndex()) {
            case WE_PQ:
                restoreLastInfo(wePQDefaultInfo);                
                pField.setText(""); qField.setText("");
                wePQHasBeenGraphed = false;
                break;                
            case WE_GdH:
                restoreLastInfo(weGdHDefaultInfo);                
                GField.setText(""); dHField.setText("");
                weGdHHasBeenGraphed = false;
                break;
            case WE_HG:
                restoreLastInfo(weHGDefaultInfo);
                hField.setText(""); gField.setText("");
                weHGHasBeenGraphed = false;
                break;
            case COMPLEX_P_SURF:
                restoreLastInfo(complexPSurfDefaultInfo);
                compXField.setText(""); compYField.setText(""); compZField.setText("");
                weComplexPSurfHasBeenGraphed = false;
                break;
        }
            // The array returned by the domain box becomes domainRange, so the next validation
            // writes into that array.
            domainRange = 
            domainChoiceBox.putDomainRangeVals(grapher,xMinField,xMaxField,yMinField,yMaxField,
                                          zMinField,zMaxField);
        // Asks the grapher to reset rotation and translation and then draws with zero traces.
        grapher.setResetInitialRotationTranslation(true);
        grapher.setNumTraces(0);
        grapher.plotData();
    }
    
    private void defaultDomainButtonMouseClicked(MouseEvent evt) {
    
        // Resets only the domain and the view; the plotted traces stay.
        domainRange = 
        domainChoiceBox.putDomainRangeVals(grapher,xMinField,xMaxField,yMinField,yMaxField,
                                      zMinField,zMaxField);
        grapher.setResetInitialRotationTranslation(true);
        grapher.plotData();
    }
    
    private void functionChoiceBoxActionPerformed(ActionEvent evt) {
       // Passes the last focused field to the function box. focusField is null until a field with
       // a focus listener has gained focus.
       functionChoiceBox.setFunctionString(focusField);
    }

    private void dHFieldFocusGained(FocusEvent evt) {
       focusField = (FunctionField)evt.getSource(); 
    }

    private void GFieldFocusGained(FocusEvent evt) {
       focusField = (FunctionField)evt.getSource(); 
    }

    private void yMaxFieldFocusGained(FocusEvent evt) {
       focusField = (DoubleField)evt.getSource();
    }

    private void yMinFieldFocusGained(FocusEvent evt) {
       focusField = (DoubleField)evt.getSource();
    }

    private void xMaxFieldFocusGained(FocusEvent evt) {
      focusField = (DoubleField)evt.getSource();
    }

    private void xMinFieldFocusGained(FocusEvent evt) {
       focusField = (DoubleField)evt.getSource();
    }

    private void zMinFieldFocusGained(FocusEvent evt) {
       focusField = (DoubleField)evt.getSource();
    }

    private void zMaxFieldFocusGained(FocusEvent evt) {
       focusField = (DoubleField)evt.getSource();
    }

    private void graphButtonMouseClicked(MouseEvent evt) {
        graphButtonClicked();
    }

    private void weGdHPreSetFuncBoxActionPerformed(ActionEvent evt) {
        // Unlike the other preset handlers this one changes no domain box entry and does not clear
        // the graph. Index 0 falls to default and changes nothing.
        switch (weGdHPreSetFuncBox.getSelectedIndex()) {
            case 1:
                GField.setText("z");
                dHField.setText("z");
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                radiusMax = 1.0; 
                radiusMaxField.setDoubleText(radiusMax);
                thetaMin = 0.0;
                thetaMinField.setText("0.0");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");
                break;
            case 2: 
                GField.setText("z");
                dHField.setText("1/z");
                radiusMax = 4.75; 
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setText("0.0");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                // The initial values are expressions in r and theta, evaluated at radiusMin on
                // each ray; this preset's radiusMin is 0.2.
                xInitialValField.setText("-0.5*(r*(cos(theta)+i*sin(theta))+1/(r*(cos(theta)+i*sin(theta))))");
                yInitialValField.setText("(i/2)*(r*(cos(theta)+i*sin(theta))-1/(r*(cos(theta)+i*sin(theta))))");
                // z starts at ln(r), so at r = 0.2 the rays begin at about -1.609.
                zInitialValField.setText("ln(r)");
                break;
            case 3: 
                GField.setText("z");
                dHField.setText("i/z");
                radiusMax = 10.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 1.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                // z starts at -theta: pi on the ray at theta = -pi and -pi on the ray at theta =
                // pi.
                zInitialValField.setText("-theta");
                break;
            case 4: 
                GField.setText("z");
                dHField.setText("z/(z^4-1)");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");
                break;
            case 5: 
                GField.setText("z");
                dHField.setText("i*z/(z^4-1)");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");
                break;
            case 6: 
                GField.setText("z");
                dHField.setText("1");
                // A small positive radius keeps r above 0, where the x initial value's ln(r) is
                // defined.
                radiusMin = 0.0001; 
                radiusMinField.setDoubleText(radiusMin);
                radiusMax = 1.0; 
                radiusMaxField.setDoubleText(radiusMax);
                thetaMin = -2.0*Math.PI;
                thetaMinField.setText("-2*pi");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                // At r = 0.0001 and theta = 0 the x start is 1/2*ln(0.0001) - 1/4*(0.0001)^2,
                // about -4.605.
                xInitialValField.setText("1/2*ln(r)-1/4*(r)^2*cos(2*theta)");
                yInitialValField.setText("-1/2*theta-1/4*(r)^2*sin(2*theta)");
                zInitialValField.setText("r*cos(theta)");
                break;
            case 7: 
                GField.setText("z^4");
                dHField.setText("z^2");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.3;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                // These starts contain 1/r, which radiusMin = 0.3 keeps finite; at theta = 0 the x
                // start is 1/2*(-(0.3^7)/7 - 1/0.3), about -1.667.
                xInitialValField.setText("1/2(-1/7(r)^7*cos(7*theta)-1/r*cos(theta))");
                yInitialValField.setText("1/2(-1/7(r)^7*sin(7*theta)-1/r*sin(theta))");
                zInitialValField.setText("1/3*(r)^3*cos(3*theta)");
                break;
            default:
                break;
        }
    }

    private void wireframeBoxItemStateChanged(ItemEvent evt) {
        // Styles 3 and 2 are SurfacePlot3D plot styles; the wireframe transparency controls appear
        // only with style 3.
        if(wireframeBox.isSelected()) {
           // All four main plots get the style, but only the current tab's plot is rebuilt below;
           // the others show it once their geometry is generated again.
           wePQPlot.setSurfacePlotStyle(3);
           weGdHPlot.setSurfacePlotStyle(3);
           weHGPlot.setSurfacePlotStyle(3);
           compPSurfPlot.setSurfacePlotStyle(3);
           wireframeTransparencyLabel.setVisible(true);
           wireframeTransparencyValueLabel.setVisible(true);
           wireframeTransparencySlider.setVisible(true);
        } else {
           wePQPlot.setSurfacePlotStyle(2);
           weGdHPlot.setSurfacePlotStyle(2);
           weHGPlot.setSurfacePlotStyle(2);
           compPSurfPlot.setSurfacePlotStyle(2);
           wireframeTransparencyLabel.setVisible(false);
           wireframeTransparencyValueLabel.setVisible(false);
           wireframeTransparencySlider.setVisible(false);
        }
        // Rebuilds the visible tab's plot so the new style shows at once.
        switch (tabPanel.getSelectedIndex()) {
            case WE_PQ:
               wePQPlot.generateGeometryAndAppearance();
               break;               
            case WE_GdH:
               weGdHPlot.generateGeometryAndAppearance();
               break;
            case WE_HG:
               weHGPlot.generateGeometryAndAppearance();
               break;
            case COMPLEX_P_SURF:
               compPSurfPlot.generateGeometryAndAppearance();
               break;
        }
        // Redraws with whatever traces the grapher already holds.
        grapher.plotData();
    }

    private void sqrtFieldFocusGained(FocusEvent evt) {
       focusField = (FunctionField)evt.getSource();
    }

    private void eiThetaSliderStateChanged(ChangeEvent evt) {
     // The slider value is read from the event and then mirrored into the current-omega field.
     currentEITheta = eiThetaSlider.getDoubleVal(evt);
     currentEIThetaField.setDoubleText(currentEITheta);
     // The surface is recomputed only after this tab has been graphed; before that only the field
     // follows the slider.
     if(wePQHasBeenGraphed) {
        wePQLastInfo.setCurrentEITheta(currentEITheta);
        radiusPQ1Func.setEITheta(currentEITheta);
        radiusPQ2Func.setEITheta(currentEITheta);
        radiusPQ3Func.setEITheta(currentEITheta);
        radiusPQ1IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ2IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ3IntegratorFunc.setEITheta(currentEITheta);
        // Every slider step runs the full p,q generation, with all rays integrated again at the
        // new omega.
        generateWEPQSurfData();
        // The tiled view is updated in place instead of rebuilt, reusing the copies createTilings
        // placed.
        if(showTilingsBox.isVisible()&&showTilingsBox.isSelected()) {
           updateTilings(false); grapher.plotData(tiledSurface);
        } else {
           wePQPlot.updateGeometry(); wePQPlot.updateAppearance();
           grapher.plotData(wePQPlot);
        }
     }
    }

    private void surfaceTransparencySliderStateChanged(ChangeEvent evt) {
      // The value is applied to all six surface plots, so switching tabs keeps the transparency,
      // and the label shows it.
      double transparency = surfaceTransparencySlider.getDoubleVal();
      // SurfacePlot3D takes a float, so the double from the slider is narrowed.
      wePQPlot.setTransparency((float)transparency);
      weTiledPQPlot.setTransparency((float)transparency);
      weTiledFlippedPQPlot.setTransparency((float)transparency);
      weGdHPlot.setTransparency((float)transparency);
      weHGPlot.setTransparency((float)transparency);
      compPSurfPlot.setTransparency((float)transparency);
      surfaceTransparencyValueLabel.setDoubleText(transparency);
    }

    private void wireframeTransparencySliderStateChanged(ChangeEvent evt) {
      // Same handling as surface transparency: all six plots get the wireframe value.
      double transparency = wireframeTransparencySlider.getDoubleVal();
      wePQPlot.setWireframeTransparency((float)transparency); 
      weTiledPQPlot.setWireframeTransparency((float)transparency);
      weTiledFlippedPQPlot.setWireframeTransparency((float)transparency);
      weGdHPlot.setWireframeTransparency((float)transparency);
      weHGPlot.setWireframeTransparency((float)transparency);
      compPSurfPlot.setWireframeTransparency((float)transparency);
      wireframeTransparencyValueLabel.setDoubleText(transparency);
    }

    private void weHGFuncNPlusButtonMouseClicked(MouseEvent evt) {
        funcNPlusButtonClicked();
    }

    private void weHGFuncNMinusButtonMouseClicked(MouseEvent evt) {
        funcNMinusButtonClicked();
    }

    private void surfaceAndProjectionButtonItemStateChanged(ItemEvent evt) {
       // Each radio switch raises a deselect and a select event, so this can run twice; the second
       // run sees the final selection.
       if(weHGHasBeenGraphed) {
         updateSurfaceAndProjectionGraph();
         grapher.plotData(allData);
       }
    }

    private void surfaceOnlyButtonItemStateChanged(ItemEvent evt)
    {
        // Redraws only after the h,g surface has data.
        if (weHGHasBeenGraphed)
        {
            updateSurfaceAndProjectionGraph();
            grapher.plotData(allData);
        }
    }

    private void projectionOnlyButtonItemStateChanged(ItemEvent evt)
    {
        if (weHGHasBeenGraphed)
        {
            updateSurfaceAndProjectionGraph();
            grapher.plotData(allData);
        }
    }

    private void plotRadialLinesBoxItemStateChanged(ItemEvent evt)
    {
        // Redraws only after the G,dh surface has data; updateWEGdHGraph picks one or two traces
        // from the box.
        if (weGdHHasBeenGraphed)
        {
            updateWEGdHGraph();
            grapher.plotData(allData);
        }
    }

    private void wePQPreSetFuncBoxItemStateChanged(ItemEvent evt)
    {

        //Load the functions, domain and initial values of the selected preset

        switch(wePQPreSetFuncBox.getSelectedIndex())
        {
            // Each case fills p and q, the n panel, the omega slider, the polar range, the initial
            // values, tiling visibility and the domain box. The body does not test the item
            // event's state change, so both events a selection change raises run it with the new
            // index.
            case P_1_Q_0:
            {
                // Clearing the flag stops the slider and n handlers from recomputing with the new
                // functions until Graph is clicked.
                wePQHasBeenGraphed = false;

                pField.setText("1");
                qField.setText("0");
                wePQFuncNPanel.setVisible(false);
                // The omega slider is unchecked with the range 0 to 2*pi, and omega is set back to
                // 0.
                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                radiusMax = 1;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = 0;
                thetaMinField.setDoubleText(thetaMin);

                //Set thetaMax to 2*Pi
                thetaMax = 2*Math.PI;
                // Text and value are set separately so the field shows "2*pi" rather than 6.283...
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);

                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                // Entry 0 of the domain box; its bounds are written by itemClicked at the end of
                // the handler.
                domainChoiceBox.setSelectedIndex(0);
            } break;

            case P_1_Q_IZ:
            {
                wePQHasBeenGraphed = false;

                pField.setText("1");
                qField.setText("i*z");
                wePQFuncNPanel.setVisible(false);

                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                radiusMax = 1;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = 0;
                thetaMinField.setDoubleText(thetaMin);

                thetaMax = 2*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);

                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                domainChoiceBox.setSelectedIndex(0);

            } break;

            // The z^n family: the + and - buttons change n from 1 up to 15.
            case P_1_Q_ZN:
            {
                wePQHasBeenGraphed = false;

                pField.setText("1");
                qField.setText("z^1");
                wePQFuncNPanel.setVisible(true);

                // n restarts at 1 to match the "z^1" text written above.
                funcN = 1;
                wePQFuncNLabel.setText("n=" + funcN);

                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                radiusMax = 1;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                // Theta starts at pi/24, so with 25 points no ray falls on a multiple of pi/12.
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);

                thetaMax = 2*Math.PI + Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);

                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                domainChoiceBox.setSelectedIndex(0);

            } break;

            case P_1_Q_1_OVER_Z:
            {
                // The annulus from r = 0.2 to 5 keeps z away from 0, where q = 1/z has its pole.
                pField.setText("1");
                qField.setText("1/z");
                wePQFuncNPanel.setVisible(false);

                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                radiusMax = 5;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMinField.setDoubleVal(thetaMin);

                thetaMax = Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);

                // The start values depend on r, theta and omega; at omega = 0 the x start is re of
                // r*e^(i*theta) - 1/(r*e^(i*theta)), which is -4.8 at r = 0.2 and theta = 0.
                xInitialValField.setText("r*e^(i*theta)-e^(i*2*omega)/(r*e^(i*theta))");
                yInitialValField.setText("-i*(r*e^(i*theta)+e^(i*2*omega)/(r*e^(i*theta)))");
                zInitialValField.setText("-2*i*e^(i*omega)*ln(r*e^(i*theta))");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                // The annulus presets use domain box entry 1.
                domainChoiceBox.setSelectedIndex(1);

            } break;

            case P_1_Q_I_OVER_Z:
            {
                wePQHasBeenGraphed = false;

                pField.setText("1");
                qField.setText("i/z");
                wePQFuncNPanel.setVisible(false);
                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                radiusMax = 5;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMinField.setDoubleVal(-Math.PI);

                thetaMax = Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);

                xInitialValField.setText("r*e^(i*theta)+e^(i*2*omega)/(r*e^(i*theta))");
                yInitialValField.setText("-i*(r*e^(i*theta)-e^(i*2*omega)/(r*e^(i*theta)))");
                zInitialValField.setText("2*e^(i*omega)*ln(r*e^(i*theta))");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                domainChoiceBox.setSelectedIndex(1);

                // Besides selecting entry 1, this case writes its bounds into the grapher and
                // fields at once.
                domainChoiceBox.putDomainRangeVals(grapher, xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField);

            } break;

            case P_1_OVER_1_MINUS_Z4_Q_IZ:
            {
                // The checkerboard tiling preset: it is one of the two that show the Show tilings
                // box.
                wePQHasBeenGraphed = false;

                pField.setText("1/(1-z^4)");
                qField.setText("i*z");

                wePQFuncNPanel.setVisible(false);

                // The radius stops at 0.999, just inside the unit circle where 1 - z^4 reaches 0
                // at z = 1, i, -1 and -i.
                radiusMax = 0.999;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);

                thetaMax = 2*Math.PI + Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);

                // The omega slider is unchecked, so tilings and slider updates do not run together
                // for this preset.
                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");


                //Set the Tilings Check Box Visible
                showTilingsBox.setVisible(true);

                // The domain box entry is selected after the tilings box becomes visible;
                // itemClicked then writes the bounds.
                domainChoiceBox.setSelectedIndex(0);

            } break;

            case P_1_OVER_1_MINUS_Z4_Q_Z:
            {
                wePQHasBeenGraphed = false;

                pField.setText("1/(1-z^4)");
                qField.setText("z");

                wePQFuncNPanel.setVisible(false);

                // The slider starts checked with omega from 0 to pi/2 and the current value 0;
                // checking it fires its handler, which unchecks Show tilings.
                setUpEISliderStuff(true, 0, "0", Math.PI/2, "pi/2");

                radiusMax = 0.999;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);

                thetaMax = 2*Math.PI + Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);

                // Applies the same range and value to the slider that setUpEISliderStuff just set.
                eiThetaSlider.setDoubleMin(eiThetaMin);
                eiThetaSlider.setDoubleMax(eiThetaMax);
                eiThetaSlider.setDoubleVal(currentEITheta);

                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");


                //Set the Tilings Check Box Visible
                showTilingsBox.setVisible(true);

                domainChoiceBox.setSelectedIndex(0);

            } break;

            case P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1:
            {
                wePQHasBeenGraphed = false;

                // Starts the 2n family at n = 2, which gives p = 1/(1-z^4) and q = i*z^1, the same
                // functions as the 1/(1-z^4), i*z preset.
                pField.setText("1/(1-z^(2*2))");
                qField.setText("i*z^(2-1)");

                wePQFuncNPanel.setVisible(true);
                // n = 2 is also the lower limit the - button keeps for this preset.
                funcN = 2;
                wePQFuncNLabel.setText("n=" + funcN);

                radiusMax = 0.999;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = Math.PI/24;
                // Value and text are both written, so the field holds pi/24 and shows "pi/24".
                thetaMinField.setDoubleVal(thetaMin);
                thetaMinField.setText("pi/24");

                thetaMax = 2*Math.PI + Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);

                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");


                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");

                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                domainChoiceBox.setSelectedIndex(0);

            } break;

            case P_1_OVER_1_MINUS_Z4_SQUARED_Q_IZ3:
            {
                wePQHasBeenGraphed = false;

                pField.setText("1/(1-z^4)^2");
                qField.setText("i*z^3");

                wePQFuncNPanel.setVisible(false);

                // This preset spans r from 0 to 4, past the unit circle, where 1 - z^4 vanishes at
                // z = 1, i, -1 and -i.
                radiusMax = 4;
                radiusMaxField.setDoubleText(radiusMax);

                radiusMin = 0;
                radiusMinField.setDoubleText(radiusMin);

                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);

                thetaMax = 2*Math.PI + Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);

                setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");


                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("0+0i");


                //Set the Tilings Check Box Invisible
                showTilingsBox.setVisible(false);

                domainChoiceBox.setSelectedIndex(0);

            } break;

            default:
            break;
        }
        // Applies the domain box's current entry, then redraws with zero traces so no surface from
        // the old functions remains.
        domainChoiceBox.itemClicked();
        grapher.setNumTraces(0);
        grapher.plotData();
    }

    private void showTilingsBoxItemStateChanged(ItemEvent evt){

        // Keeps the two boxes opposite: tilings on turns the omega slider off, and tilings off
        // turns it on.
        if(showTilingsBox.isSelected())
        {
            // Unchecking the slider box takes the p,q functions out of EI-theta mode and hides the
            // slider panel through its handler.
            eiThetaSliderCheckBox.setSelected(false);
        }
        else
        {
            // Checking the slider box fires its handler, which also calls setSelected(false) on
            // this box; since the box is already unchecked, nothing more happens.
            eiThetaSliderCheckBox.setSelected(true);
        }
    }

    private void domainChoiceBoxItemStateChanged(ItemEvent evt)
    {
        // Applies the chosen domain entry and redraws the current traces.
        domainChoiceBox.itemClicked();
        grapher.plotData();
    }

    private void updateWEGdHGraph()
    {
        // Radial lines are drawn as the first trace and the surface as the second.
        if (plotRadialLinesBox.isSelected())
        {
            weGdHRadialPlot.generateGeometryAndAppearance();
            weGdHPlot.generateGeometryAndAppearance();
            // Two traces, so plotData(allData) draws both slots.
            grapher.setNumTraces(2);

            allData[0] = weGdHRadialPlot;
            allData[1] = weGdHPlot;

        }
        else
        {
            // One trace: only slot 0 is drawn, and slot 1 may still hold an older plot that stays
            // undrawn.
            grapher.setNumTraces(1);
            weGdHPlot.generateGeometryAndAppearance();

            allData[0] = weGdHPlot;
        }
    }

    private void updateSurfaceAndProjectionGraph()
    {


        // The buttons share one group and one starts selected, so one of these branches matches;
        // each fills allData and sets the trace count to match.
        if (surfaceAndProjectionButton.isSelected())
        {
            allData[0] = weHGPlot;
            allData[1] = weHGProjectionPlot;

            weHGPlot.generateGeometryAndAppearance();
            weHGProjectionPlot.generateGeometryAndAppearance();
            grapher.setNumTraces(2);

        }
        else if (surfaceOnlyButton.isSelected())
        {
            // One trace: the surface only.
            allData[0] = weHGPlot;

            weHGPlot.generateGeometryAndAppearance();
            grapher.setNumTraces(1);

        }

        else if (projectionOnlyButton.isSelected())
        {
            // One trace: the flat circles only, with the surface left out of allData slot 0.
            allData[0] = weHGProjectionPlot;

            weHGProjectionPlot.generateGeometryAndAppearance();
            grapher.setNumTraces(1);

        }
    }


}
