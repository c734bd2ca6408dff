package com.bribefen.minsurftool;

import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionchoicebox.ComplexFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.plotstuff3d.PolarGrid3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Dimension;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.JTextComponent;

/**
 * Applet holding the minimal-surface tool; it can also run as a desktop window through main. The
 * funcN plus/minus handlers act only on tab 0 (P,Q model) and tab 2 (h,g model), and one funcN is
 * shared by both.
 */
public class MinSurfTool extends JApplet
{
   
   /**
    * 0, plotting the Weierstrass-Enneper data using the PQ model
    * 1, plotting the Weierstrass-Enneper data using the g dh model
    * 2, plotting the Weierstrass-Enneper data using the H G sqrt(h g') model
    * 3, plotting the data using the complex P(z) model
    */                    
   public static final int WE_PQ = 0;
   /**
    * These values are the model ids passed to Info and match the list above.
    */
   public static final int WE_GdH = 1;
   public static final int WE_HG = 2;
   public static final int COMPLEX_P_SURF = 3;
   
   /**
    * These values are compared against wePQPreSetFuncBox.getSelectedIndex(), so they must follow
    * the order of entries in that box. Index 0 has no constant.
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
   
   private int numTilesInRow = 2; //number of tiles in row for weTiledPQPlot and weTiledFlippedPQPlot 
   /**
    * The tiled plots use a 2 by 2 grid of copies by default.
    */
   private int numColumnTiles = 2; //number of tiles in column for weTiledPQPlot and weTiledFlippedPQPlot
   //these Info objects contain the info from the last plot of each surface
   private Info wePQLastInfo = new Info(WE_PQ); 
   private Info weGdHLastInfo = new Info(WE_GdH);
   private Info weHGLastInfo = new Info(WE_HG);
   private Info complexPSurfLastInfo = new Info(COMPLEX_P_SURF);
   //these Info objects contain the default plotting info for the surfaces
   private Info wePQDefaultInfo = new Info(WE_PQ);
   private Info weGdHDefaultInfo = new Info(WE_GdH);
   private Info weHGDefaultInfo = new Info(WE_HG);
   private Info complexPSurfDefaultInfo = new Info(COMPLEX_P_SURF);
   private Grapher3D grapher = null;
   private double deltaRadius = 0;
   private double deltaTheta = 0;
   /**
    * Six plotting bounds, each axis defaulting to -3..3.
    */
   private double[] domainRange = new double[]{-3,3,-3,3,-3,3};
   private double[][] weTiledPQDataX = null;
   private double[][] weTiledPQDataY = null;
   private double[][] weTiledPQDataZ = null;
   private double[][] weTiledFlippedPQDataX = null;
   private double[][] weTiledFlippedPQDataY = null;
   private double[][] weTiledFlippedPQDataZ = null;
   private double[][] wePQDataX = null;
   private double[][] wePQDataY = null;
   private double[][] wePQDataZ = null;
   private double[][] weGdHDataX = null;
   private double[][] weGdHDataY = null;
   private double[][] weGdHDataZ = null;
   private double[][] weHGDataX = null;
   private double[][] weHGDataY = null;
   private double[][] weHGDataZ = null;
   private double[][] weHGProjectionDataX = null;
   private double[][] weHGProjectionDataY = null;
   private double[][] weHGProjectionDataZ = null;
   private double[][] weGdHRadialDataX = null;
   private double[][] weGdHRadialDataY = null;
   private double[][] weGdHRadialDataZ = null;
   private double[][] compPSurfDataX = null;
   private double[][] compPSurfDataY = null;
   private double[][] compPSurfDataZ = null;
   /**
    * The polar grid defaults to 25 radius by 25 theta points.
    */
   private int numRadiusPoints = 25;
   private int numThetaPoints = 25;
   private FunctionParser parser1 = null;
   private FunctionParser parser2 = null;
   private FunctionParser parser3 = null;
   /**
    * The names are paired by index with initialValVariableVals, so both arrays must stay the same
    * length (3).
    */
   private String[] initialValVariables = 
      new String[]{"r", "theta", "omega"};
   private double[] initialValVariableVals = new double[3];     
   private JTextComponent focusField = null;
   private int currentSelectedIndex = 0;
   private MultiODESolver mySolver1 = null;
   private MultiODESolver mySolver2 = null;
   private MultiODESolver mySolver3 = null;
   private MultiODESolver myHGSolver = null;
   private RadiusPQ1SolverFunc radiusPQ1Func = null;
   private RadiusPQ2SolverFunc radiusPQ2Func = null;
   private RadiusPQ3SolverFunc radiusPQ3Func = null;
   private RadiusGdH1SolverFunc radiusGdH1Func = null;
   private RadiusGdH2SolverFunc radiusGdH2Func = null;
   private RadiusGdH3SolverFunc radiusGdH3Func = null;
   private RadiusHGSolverFunc radiusHGFunc = null;
   private double eiThetaMin = 0;
   /**
    * The slider range for the e^(i theta) factor defaults to 0..pi.
    */
   private double eiThetaMax = Math.PI;
   private double currentEITheta = 0;
   private double radiusMax = 1;
   private double radiusMin = 0;
   private GaussLegendreQuadrature myIntegrator = null;
   /**
    * The number of Gauss-Legendre quadrature points.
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
   private RadiusGdH1IntegratorFunc radiusGdH1IntegratorFunc = null;
   private RadiusGdH2IntegratorFunc radiusGdH2IntegratorFunc = null;
   private RadiusGdH3IntegratorFunc radiusGdH3IntegratorFunc = null;
   private RadiusHGIntegratorFunc radiusHGIintegratorFunc = new RadiusHGIntegratorFunc();
   private double thetaMin = 0;
   private double thetaMax = 0;
   private PolarGrid3D weHGProjectionPlot = new PolarGrid3D();
   private PolarGrid3D weGdHRadialPlot = new PolarGrid3D();
   /**
    * Holds two plot objects.
    */
   private PlotStuff3D[] allData = new PlotStuff3D[2];
   private String[] wePQPreSetModelString = null;
   private String[] weGdHPreSetModelString = null;
   private String[] weHGPreSetModelString = null;
   private int funcN = 1;
   private String omegaString = "\u03C9";
   private String thetaString = "\u03B8";
   /**
    * A square-root sign followed by h′·g′ with combining overlines (U+0305), ending in "=". It is
    * used as label text.
    */
   private String sqrtString = "\u221A \u0305h\u0305\u2032\u0305 \u0305\u00B7\u0305 \u0305g\u0305\u2032\u0305=";
   private boolean wePQHasBeenGraphed = false;
   private boolean weGdHHasBeenGraphed = false;
   private boolean weHGHasBeenGraphed = false;
   private boolean weComplexPSurfHasBeenGraphed = false;
   private ComplexRealFunctionParser xInitialValParser = null;
   private ComplexRealFunctionParser yInitialValParser = null;
   private ComplexRealFunctionParser zInitialValParser = null;
   private int numColors = 3;
   private Color[] colors = null;
   private SharedPlot3D tiledSurface = null;
   private SurfacePlot3D extraShape = new SurfacePlot3D();
    
   public static void main(String[] args) 
   {
      // Outside a browser nothing calls init, so main calls it before placing the applet in a
      // frame.
      JApplet theApplet = new MinSurfTool();
      theApplet.init();
      JFrame window = new JFrame("MinSurfTool");
      window.setContentPane(theApplet);
      // Closing the window disposes the frame instead of calling System.exit.
      window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      window.pack();
      // Window sizes are fixed per operating system. The size set here replaces the one from
      // pack().
      String osName = System.getProperty("os.name");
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
      // This must be called before setVisible for the platform placement to take effect.
      window.setLocationByPlatform(true);
      window.setVisible(true);
      return;
   }
   
   public MinSurfTool() 
   {
      // The Metal look and feel is installed before any component is built, so every widget uses
      // it. If this fails, the stack trace is printed and construction goes on with the current
      // look and feel.
      try
      {
         UIManager.setLookAndFeel(new MetalLookAndFeel());
         // Turns off Metal's bold default fonts.
         UIManager.put("swing.boldMetal", Boolean.FALSE);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
      // Keep this order: the look and feel above is set first, and initComponents creates the
      // Swing fields declared below.
      initStuffFirst();
      initComponents();
      initStuffSecond();
   }
   
   /**
    * Raises n for the selected preset, rewrites the affected function fields, and redraws if a
    * surface is already shown.
    */
   private void funcNPlusButtonClicked()
   {
      //case where the wePQPanel is visible
      if(tabPanel.getSelectedIndex() == 0)
      {
         // Upper limits for the n-dependent presets: the z^n preset stops at n=15 and the
         // 1/(1-z^(2n)) preset stops at n=6. At a limit the button does nothing, so funcN, the
         // label and the fields stay unchanged.
         if((funcN >= 15) && (wePQPreSetFuncBox.getSelectedIndex() == P_1_Q_ZN))
         {
         }
         else if((funcN >= 6) && (wePQPreSetFuncBox.getSelectedIndex() == P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1))
         {
         }
         else
         {
            funcN++;
            wePQFuncNLabel.setText("n=" + funcN);
            switch(wePQPreSetFuncBox.getSelectedIndex())
            {
               case P_1_Q_ZN :
                  qField.setText("z^" + funcN);
                  break;
               case P_1_OVER_1_MINUS_Z4_Q_IZ :
                  break;
               case P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1 :
                  // Rebuilds p and q from funcN. For example, funcN=3 gives p "1/(1-z^(2*3))" and
                  // q "i*z^(3-1)".
                  pField.setText("1/(1-z^(2*" + funcN + "))");
                  qField.setText("i*z^(" + funcN + "-1)");
                  break;
               default :
                  break;
            }
            // The surface is recomputed only after a first graph exists and every field used by
            // this model parses without error. Otherwise only funcN, the label and the field text
            // change.
            if(wePQHasBeenGraphed && !pField.hasError() && !qField.hasError() && !xInitialValField.hasError() &&
               !yInitialValField.hasError() && !zInitialValField.hasError())
            {
               // Every solver and integrator function gets the new p and q parsers before
               // generateWEPQSurfData runs, so all three coordinates use the same functions. The
               // geometry and appearance updates must come before plotData, or the old surface is
               // redrawn.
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
         }//end else
      }//end if
      else if(tabPanel.getSelectedIndex() == 2)
      {
         //if the case where the weHGPanel is visible
         if((funcN >= 10) && (weHGPreSetFuncBox.getSelectedIndex() == 2))
         {
         }
         else
         {
            funcN++;
            weHGFuncNLabel.setText("n=" + funcN);
            switch(weHGPreSetFuncBox.getSelectedIndex())
            {
               case 2 :
                  // For funcN=2 this sets g to "z^(2*2+1)/(2*2+1)" and the square-root field to
                  // "z^2".
                  gField.setText("z^(2*" + funcN + "+1)/(2*" + funcN + "+1)");
                  sqrtField.setText("z^" + funcN);
                  break;
               default :
                  break;
            }//end switch
            // Only the z initial-value field is checked here, unlike the P,Q case, which also
            // checks x and y.
            if(weHGHasBeenGraphed && !hField.hasError() && !gField.hasError() &&
               !sqrtField.hasError() && !zInitialValField.hasError())
            {
               weHGLastInfo.setFuncN(funcN);
               parser1 = hField.getParser();
               radiusHGFunc.setHParser(parser1);
               radiusHGIintegratorFunc.setHParser(parser1);
               parser2 = gField.getParser();
               radiusHGFunc.setGParser(parser2);
               radiusHGIintegratorFunc.setGParser(parser2);
               parser3 = sqrtField.getParser();
               //the square root factor is multiplied by 2
               parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
               parser3.parseExpression();
               parser3.simplifyFunc();
               radiusHGFunc.setSqrtParser(parser3);
               radiusHGIintegratorFunc.setSqrtParser(parser3);
               generateWEHGSurfData();
               weHGPlot.updateGeometry();
               weHGPlot.updateAppearance();
               // The projection plot is rebuilt together with the surface so that both show the
               // same funcN.
               weHGProjectionPlot.updateGeometry();
               weHGProjectionPlot.updateAppearance();
               grapher.plotData();
            }//end if
         }//end else
      }//end else if
      return;
   }//end funcNPlusButtonClicked()
   
   /**
    * Lowers n for the selected preset, rewrites the affected function fields, and redraws if a
    * surface is already shown.
    */
   private void funcNMinusButtonClicked()
   {
      if(tabPanel.getSelectedIndex() == 0)
      {
         switch(wePQPreSetFuncBox.getSelectedIndex())
         {
            
            
            case P_1_Q_ZN :
               // The lower limit for z^n is n=1.
               if(funcN > 1)
               {
                  funcN--;
                  qField.setText("z^" + funcN);
               }
               break;
               
            case P_1_OVER_1_MINUS_Z4_Q_IZ :
               break;
            
            case P_1_OVER_1_MINUS_Z2N_Q_IZN_MINUS_1 :
               // The lower limit here is n=2, which keeps the q exponent (n-1) at 1 or more. At
               // n=2, q is "i*z^(2-1)".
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
         // The label is refreshed even when funcN did not change.
         wePQFuncNLabel.setText("n=" + funcN);
         //if we have already graphed a surface change the function for the surface
         //only if the functions are valid
         if(wePQHasBeenGraphed && !pField.hasError() && !qField.hasError() && !xInitialValField.hasError() &&
            !yInitialValField.hasError() && !zInitialValField.hasError())
         {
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
      else if(tabPanel.getSelectedIndex() == 2)
      {
         // The lower limit on this tab is n=1. The g and square-root fields are rewritten here
         // without checking the selected preset.
         if(funcN > 1)
         {
            funcN--;
            weHGFuncNLabel.setText("n=" + funcN);
            gField.setText("z^(2*" + funcN + "+1)/(2*" + funcN + "+1)");
            sqrtField.setText("z^" + funcN);
            if(weHGHasBeenGraphed && !hField.hasError() && !gField.hasError() &&
               !sqrtField.hasError() && !zInitialValField.hasError())
            {
               weHGLastInfo.setFuncN(funcN);
               parser1 = hField.getParser();
               radiusHGFunc.setHParser(parser1);
               radiusHGIintegratorFunc.setHParser(parser1);
               parser2 = gField.getParser();
               radiusHGFunc.setGParser(parser2);
               radiusHGIintegratorFunc.setGParser(parser2);
               parser3 = sqrtField.getParser();
               //the square root factor is multiplied by 2
               parser3.setFuncInput("2.0*(" + parser3.getFuncInput() + ")");
               parser3.parseExpression();
               parser3.simplifyFunc();
               radiusHGFunc.setSqrtParser(parser3);
               radiusHGIintegratorFunc.setSqrtParser(parser3);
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
   private JTabbedPane tabPanel;
   private JPanel wePQPanel;
   private Slider surfaceTransparencySlider;
   private JLabel surfaceTransparencySliderLabel;
   private NumberLabel surfaceTransparencyValueLabel;
   private Slider wireframeTransparencySlider;
   private JLabel wireframeTransparencyLabel;
   private NumberLabel wireframeTransparencyValueLabel;
   private JCheckBox wireframeBox;
   private SurfacePlot3D weTiledPQPlot;
   private SurfacePlot3D weTiledFlippedPQPlot;
   private JCheckBox showTilingsBox;
   private JCheckBox plotRadialLinesBox;
   private JPanel weHGPanel;
   private SurfacePlot3D weGdHPlot;
   private PreSetFunctionChoiceBox weGdHPreSetFuncBox;
   private JPanel weGdHPanel;
   private PreSetFunctionChoiceBox wePQPreSetFuncBox;
   private PreSetFunctionChoiceBox weHGPreSetFuncBox;
   private SurfacePlot3D wePQPlot;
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
   private FunctionField GField;
   private JLabel GLabel;
   private JButton graphButton;
   private JButton clearAllButton;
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
   private SurfacePlot3D compPSurfPlot;
   private DoubleField yMaxField;
   private DoubleField yMinField;
   private DoubleField xMaxField;
   private DoubleField xMinField;
   private IntField numRadiusPointsField;
   private JLabel numRadiusPointsLabel;
   private IntField numThetaPointsField;
   private JLabel numThetaPointsLabel;
   private JRadioButton projectionOnlyButton;
   private ButtonGroup surfaceAndProjectionButtonGroup;
   private JLabel xDomainLabel;
   private JLabel yDomainLabel;
   private JLabel diskDomainLabel;
   private PreSetFunctionChoiceBox compPreSetFuncBox;
   private FunctionField compXField;
   private JLabel compXLabel;
   private FunctionField compYField;
   private JLabel compYLabel;
   private FunctionField compZField;
   private JLabel compZLabel;
   private JPanel graphPanel;
   private JPanel funcPanel;
   private JPanel initialValPanel;
   private JLabel initalValLabel;
   private JPanel eiThetaSliderPanel;
   private JPanel diskGridPanel;
}
