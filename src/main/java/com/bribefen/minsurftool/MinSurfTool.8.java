package com.bribefen.minsurftool;
import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionchoicebox.ComplexFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.integrator.Integrator;
import com.bribefen.multiodesolver.MultiODESolver;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import com.bribefen.slider.Slider;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

/**
 * Tabs 0 to 3 each keep their own last and default Info, graphed flag and plot, while the domain
 * fields, solvers, integrators and grapher are shared and reconfigured on each tab switch.
 */
public class MinSurfTool extends JApplet {    
    
    /**
     * The number passed to Info matches the tab index used in tabPanelStateChanged, so each Last
     * and Default pair belongs to one tab.
     */
    private Info wePQLastInfo = new Info(0);
    private Info weGdHLastInfo = new Info(1);
    private Info weHGLastInfo = new Info(2);
    private Info complexPSurfLastInfo = new Info(3);
    private Info wePQDefaultInfo = new Info(0);
    private Info weGdHDefaultInfo = new Info(1);
    private Info weHGDefaultInfo = new Info(2);
    private Info complexPSurfDefaultInfo = new Info(3);
    
    private Grapher3D grapher = null;
    
    /**
     * Six bounds, -3 to 3 on each of three axes, replaced by whatever putDomainRangeVals returns.
     */
    private double [] domainRange= {-3.0,3.0,-3.0,3.0,-3.0,3.0};
    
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
    
    private double currentEITheta=0.0; 
    private double radiusMax = 1.0; 
    private double radiusMin = 0.0;
    
    private Integrator myIntegrator1 = null;
    private Integrator myIntegrator2 = null;
    private Integrator myIntegrator3 = null;
    
    private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;
    /**
     * Only the PQ2, PQ3 and HG integrator functions are created here; the others start as null.
     */
    private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
    private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();
    private RadiusGdH1IntegratorFunc radiusGdH1IntegratorFunc = null;
    private RadiusGdH2IntegratorFunc radiusGdH2IntegratorFunc = null;
    private RadiusGdH3IntegratorFunc radiusGdH3IntegratorFunc = null;
    private RadiusHGIntegratorFunc radiusHGIintegratorFunc = new RadiusHGIntegratorFunc();
    
    private double thetaMin = 0.0;
    private double thetaMax = 0.0;
    
    /**
     * Two entries, plotted together on tab 2.
     */
    private PlotStuff3D [] allData = new PlotStuff3D[2];
    
    /**
     * These flags decide whether a tab switch restores the last state or the defaults; clear-all
     * resets the flag of the current tab.
     */
    private boolean wePQHasBeenGraphed = false;
    private boolean weGdHHasBeenGraphed = false;
    private boolean weHGHasBeenGraphed = false;
    private boolean weComplexPSurfHasBeenGraphed = false;
    
    private FunctionField compXField;
    private DoubleField currentEIThetaField;
    private FunctionField compYField;
    private FunctionField compZField;
    private JPanel initialValPanel;
    private FunctionField zInitialValField;
    private DoubleField radiusMaxField;
    private DoubleField radiusMinField;
    private JCheckBox wireframeBox;
    private DoubleField thetaMaxField;
    private DoubleField thetaMinField;
    private JLabel xDomainLabel;
    private FunctionField xInitialValField;
    private JLabel xInitialValLabel;
    private DoubleField xMaxField;
    private DoubleField xMinField;
    private JLabel yDomainLabel;
    private FunctionField yInitialValField;
    private JLabel yInitialValLabel;
    private DoubleField yMaxField;
    private DoubleField yMinField;
    private DoubleField zMaxField;
    private DoubleField zMinField;
    private Domain3DChoiceBox domainChoiceBox;
    private Slider eiThetaSlider;
    private ComplexFunctionChoiceBox functionChoiceBox;
    private FunctionField GField;
    private FunctionField dHField;
    private JTabbedPane tabPanel;
    private FunctionField hField;
    private JLabel wireframeTransparencyLabel;
    private Slider wireframeTransparencySlider;
    private NumberLabel wireframeTransparencyValueLabel;
    private SurfacePlot3D weHGPlot;
    
    private NumberLabel surfaceTransparencyValueLabel;
    
    private SurfacePlot3D compPSurfPlot;
    private SurfacePlot3D weGdHPlot;
    
    private PreSetFunctionChoiceBox weGdHPreSetFuncBox;
    private SurfacePlot3D wePQPlot;
    private SurfacePlot3D weTiledFlippedPQPlot;
    private FunctionField gField;
    private FunctionField pField;
    private FunctionField qField;
    private FunctionField sqrtField;
    private Slider surfaceTransparencySlider;
    private JCheckBox showTilingsBox;
    private SurfacePlot3D weTiledPQPlot;
    private SharedPlot3D tiledSurface = null;
    
    private void tabPanelStateChanged(ChangeEvent evt) {
    
        switch (tabPanel.getSelectedIndex()) {
            case 0:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                // The index is read before the items are rebuilt so the same position can be
                // selected again once the list holds complex items.
                currentSelectedIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(currentSelectedIndex);
                
                // Tabs 0 and 1 share mySolver1-3 and myIntegrator1-3, so each tab switch must swap
                // in that tab's functions before anything is solved or integrated.
                mySolver1.setFunc(radiusPQ1Func);
                mySolver2.setFunc(radiusPQ2Func);                
                mySolver3.setFunc(radiusPQ3Func);
                
                myIntegrator1.setFunc(radiusPQ1IntegratorFunc);
                myIntegrator2.setFunc(radiusPQ2IntegratorFunc);                
                myIntegrator3.setFunc(radiusPQ3IntegratorFunc);
                
                initialValPanel.setVisible(true);
                xInitialValLabel.setVisible(true);
                xInitialValField.setVisible(true);
                yInitialValLabel.setVisible(true);
                yInitialValField.setVisible(true);
                
                // A tab that has been graphed restores its last state and redraws its plot;
                // otherwise it gets its defaults, empty inputs and zero traces, so plotData()
                // draws bare axes.
                if(wePQHasBeenGraphed) {
                   restoreLastInfo(wePQLastInfo);
                   // The tiled surface is drawn only when the tilings box is both visible and
                   // selected; a selected but hidden box falls back to the single surface.
                   if(showTilingsBox.isVisible()&&showTilingsBox.isSelected()) 
                      grapher.plotData(tiledSurface);
                   else
                      grapher.plotData(wePQPlot);
                } else {
                   restoreLastInfo(wePQDefaultInfo);
                   pField.setText(""); qField.setText("");
                   grapher.setNumTraces(0);
                   grapher.plotData();
                }
                
                break;
            case 1:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                currentSelectedIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(currentSelectedIndex);
                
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
                   GField.setText(""); dHField.setText(""); sqrtField.setText("");
                   grapher.setNumTraces(0);
                   grapher.plotData();
                }
                break;
            case 2:
                xDomainLabel.setText("re:");
                yDomainLabel.setText("im:");
                
                grapher.setXAxisTitle("re");
                grapher.setYAxisTitle("im");
                
                currentSelectedIndex = domainChoiceBox.getSelectedIndex();
                
                domainChoiceBox.addComplexItems();
                domainChoiceBox.setSelectedIndex(currentSelectedIndex);
                
                myHGSolver.setFunc(radiusHGFunc);
                
                // Tab 2 reuses myIntegrator1 with the HG function, so it keeps that function until
                // tab 0 or 1 is selected again.
                myIntegrator1.setFunc(radiusHGIintegratorFunc);
                
                initialValPanel.setVisible(true);
                // This tab keeps the initial value panel but hides the x and y rows, leaving only
                // the z initial value.
                xInitialValLabel.setVisible(false);
                xInitialValField.setVisible(false);
                yInitialValLabel.setVisible(false);
                yInitialValField.setVisible(false);
                if(weHGHasBeenGraphed) {
                  restoreLastInfo(weHGLastInfo);
                  // The data in allData is refreshed before it is drawn again, because this tab
                  // plots that array rather than a single surface.
                  updateSurfaceAndProjectionGraph();  
                  grapher.plotData(allData);
                } else {
                  restoreLastInfo(weHGDefaultInfo);
                  hField.setText(""); gField.setText("");
                  grapher.setNumTraces(0);
                  grapher.plotData();
                }
                break;
            case 3:
                xDomainLabel.setText("x:");
                yDomainLabel.setText("y:");
                
                grapher.setXAxisTitle("x");
                grapher.setYAxisTitle("y");
                
                currentSelectedIndex = domainChoiceBox.getSelectedIndex();
                
                // Tab 3 switches the domain list to real items and the labels to x and y, while
                // tabs 0 to 2 use complex items with re and im.
                domainChoiceBox.addRealItems();
                domainChoiceBox.setSelectedIndex(currentSelectedIndex);
                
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
        clearLabels();
        
        switch (tabPanel.getSelectedIndex()) {
            case 0:                
                restoreLastInfo(wePQDefaultInfo);                
                pField.setText(""); qField.setText("");
                // Clearing the flag makes the next switch to this tab show defaults instead of the
                // cleared plot.
                wePQHasBeenGraphed = false;
                break;                
            case 1:
                restoreLastInfo(weGdHDefaultInfo);                
                GField.setText(""); dHField.setText("");
                weGdHHasBeenGraphed = false;
                break;
            case 2:
                restoreLastInfo(weHGDefaultInfo);
                hField.setText(""); gField.setText("");
                weHGHasBeenGraphed = false;
                break;
            case 3:
                restoreLastInfo(complexPSurfDefaultInfo);
                compXField.setText(""); compYField.setText(""); compZField.setText("");
                weComplexPSurfHasBeenGraphed = false;
                break;
        }
            // The domain is reset from the choice box for every tab, not only the one that was
            // cleared.
            domainRange = 
            domainChoiceBox.putDomainRangeVals(grapher,xMinField,xMaxField,yMinField,yMaxField,
                                          zMinField,zMaxField);
        // The reset flag is set before plotData so this redraw also returns the view to its
        // starting rotation and translation.
        grapher.setResetInitialRotationTranslation(true);
        grapher.setNumTraces(0);
        grapher.plotData();
    }
    
    private void defaultDomainButtonMouseClicked(MouseEvent evt) {
    
        // Only the domain and the view are reset here; the functions, traces and graphed flags are
        // left as they are.
        domainRange = 
        domainChoiceBox.putDomainRangeVals(grapher,xMinField,xMaxField,yMinField,yMaxField,
                                      zMinField,zMaxField);
        grapher.setResetInitialRotationTranslation(true);
        grapher.plotData();
    }
    
    private void functionChoiceBoxActionPerformed(ActionEvent evt) {
       // The function string goes into whichever field last gained focus; focusField stays null
       // until one of the focus handlers has run.
       functionChoiceBox.setFunctionString(focusField);
    }

    private void dHFieldFocusGained(FocusEvent evt) {
       // Any subclass of JTextComponent can be stored; this cast only holds while the handler
       // stays attached to a FunctionField.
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
        // Each preset sets G, dH, both ranges and all three initial values, and updates each
        // member together with its field so the two agree; index 0 and any index above 7 change
        // nothing.
        switch (weGdHPreSetFuncBox.getSelectedIndex()) {
            case 1:
                GField.setText("z");
                dHField.setText("z");
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                radiusMax = 1.0; 
                radiusMaxField.setDoubleText(radiusMax);
                thetaMin = 0.0;
                // Theta fields get the expression text for display and setDoubleVal for the number
                // it stands for, since text such as "2*pi" is not a plain number.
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
                // The initial values contain ln(r) and 1/r, so the radius range starts at 0.2
                // rather than 0.
                radiusMin = 0.2;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = 0.0;
                thetaMinField.setText("0.0");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI;
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("-0.5*(r*(cos(theta)+i*sin(theta))+1/(r*(cos(theta)+i*sin(theta))))");
                yInitialValField.setText("(i/2)*(r*(cos(theta)+i*sin(theta))-1/(r*(cos(theta)+i*sin(theta))))");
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
                thetaMax = Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("0+0i");
                yInitialValField.setText("0+0i");
                zInitialValField.setText("-theta");
                break;
            case 4: 
                GField.setText("z");
                dHField.setText("z/(z^4-1)");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                // The angle range still spans one full turn of 2*pi, shifted by pi/24, from pi/24
                // to 2*pi+pi/24.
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
                // The initial values below contain ln(r), so radiusMin is kept just above 0
                // instead of 0.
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
                xInitialValField.setText("1/2*ln(r)-1/4*(r)^2*cos(2*theta)");
                yInitialValField.setText("-1/2*theta-1/4*(r)^2*sin(2*theta)");
                zInitialValField.setText("r*cos(theta)");
                break;
            case 7: 
                GField.setText("z^4");
                dHField.setText("z^2");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                // The initial values contain 1/r, so the radius range starts at 0.3 rather than 0.
                radiusMin = 0.3;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
                thetaMinField.setDoubleVal(thetaMin);
                thetaMax = 2.0*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                xInitialValField.setText("1/2(-1/7(r)^7*cos(7*theta)-1/r*cos(theta))");
                yInitialValField.setText("1/2(-1/7(r)^7*sin(7*theta)-1/r*sin(theta))");
                zInitialValField.setText("1/3*(r)^3*cos(3*theta)");
                break;
            default:
                break;
        }
    }

    private void wireframeBoxItemStateChanged(ItemEvent evt) {
        // Every plot gets the same style, 3 when checked and 2 otherwise, so the setting carries
        // across tab switches.
        if(wireframeBox.isSelected()) {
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
        // Only the plot of the visible tab is rebuilt here.
        switch (tabPanel.getSelectedIndex()) {
            case 0:
               wePQPlot.generateGeometryAndAppearance();
               break;               
            case 1:
               weGdHPlot.generateGeometryAndAppearance();
               break;
            case 2:
               weHGPlot.generateGeometryAndAppearance();
               break;
            case 3:
               compPSurfPlot.generateGeometryAndAppearance();
               break;
        }
        grapher.plotData();
    }

    private void sqrtFieldFocusGained(FocusEvent evt) {
       focusField = (FunctionField)evt.getSource();
    }

    private void eiThetaSliderStateChanged(ChangeEvent evt) {
     currentEITheta = eiThetaSlider.getDoubleVal(evt);
     currentEIThetaField.setDoubleText(currentEITheta);
     // The angle is always shown in the field, but the surface is only recomputed once the PQ tab
     // has been graphed.
     if(wePQHasBeenGraphed) {
        // Storing the angle in wePQLastInfo lets a later switch back to tab 0 restore it.
        wePQLastInfo.setCurrentEITheta(currentEITheta);
        // All six PQ functions get the same angle so the solvers and integrators work on one
        // consistent surface.
        radiusPQ1Func.setEITheta(currentEITheta);
        radiusPQ2Func.setEITheta(currentEITheta);
        radiusPQ3Func.setEITheta(currentEITheta);
        radiusPQ1IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ2IntegratorFunc.setEITheta(currentEITheta);
        radiusPQ3IntegratorFunc.setEITheta(currentEITheta);
        generateWEPQSurfData();
        // The same visible-and-selected test as in tabPanelStateChanged picks between the tiled
        // and the single surface.
        if(showTilingsBox.isVisible()&&showTilingsBox.isSelected()) {
           updateTilings(false); grapher.plotData(tiledSurface);
        } else {
           wePQPlot.updateGeometry(); wePQPlot.updateAppearance();
           grapher.plotData(wePQPlot);
        }
     }
    }

    private void surfaceTransparencySliderStateChanged(ChangeEvent evt) {
      double temp = surfaceTransparencySlider.getDoubleVal();
      // The value goes to all six plots, including both tiled ones, so every tab and the tiling
      // view show the same transparency.
      wePQPlot.setTransparency((float)temp);
      weTiledPQPlot.setTransparency((float)temp);
      weTiledFlippedPQPlot.setTransparency((float)temp);
      weGdHPlot.setTransparency((float)temp);
      weHGPlot.setTransparency((float)temp);
      compPSurfPlot.setTransparency((float)temp);
      surfaceTransparencyValueLabel.setDoubleText(temp);
    }

    private void wireframeTransparencySliderStateChanged(ChangeEvent evt) {
      double temp = wireframeTransparencySlider.getDoubleVal();
      wePQPlot.setWireframeTransparency((float)temp); 
      weTiledPQPlot.setWireframeTransparency((float)temp);
      weTiledFlippedPQPlot.setWireframeTransparency((float)temp);
      weGdHPlot.setWireframeTransparency((float)temp);
      weHGPlot.setWireframeTransparency((float)temp);
      compPSurfPlot.setWireframeTransparency((float)temp);
      wireframeTransparencyValueLabel.setDoubleText(temp);
    }

    private void weHGFuncNPlusButtonMouseClicked(MouseEvent evt) {
        funcNPlusButtonClicked();
    }

    private void weHGFuncNMinusButtonMouseClicked(MouseEvent evt) {
        funcNMinusButtonClicked();
    }

    private void surfaceAndProjectionButtonItemStateChanged(ItemEvent evt) {
       // Before the HG tab has been graphed there is nothing to redraw, so the toggle has no
       // visible effect.
       if(weHGHasBeenGraphed) {
         updateSurfaceAndProjectionGraph();
         grapher.plotData(allData);
       }
    }

    
}
