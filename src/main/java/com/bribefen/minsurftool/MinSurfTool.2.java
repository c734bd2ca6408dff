package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.plotstuff3d.SharedPlot3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.slider.Slider;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Applet with four tabbed panels, each building a surface from user-entered functions over a polar
 * parameter grid. Each panel keeps the settings from its last successful graph and a set of
 * defaults.
 */
public class MinSurfTool extends JApplet {

    /** For holding onto tiled Surface */
    private SharedPlot3D tiledSurface = null;

    /** For holding onto Info from last time the P, Q surface was generated */
    private Info wePQLastInfo = new Info( 0 );
    /** For holding onto Info from last time the G, dH surface was generated */
    private Info weGdHLastInfo = new Info( 1 );
    /** For holding onto Info from last time the h, g, sqrt surface was generated */
    private Info weHGLastInfo = new Info( 2 );
    /** For holding onto Info from last time complex param surface generated */
    private Info complexPSurfLastInfo = new Info( 3 );

    /** Default settings for the P, Q panel */
    private Info wePQDefaultInfo = new Info( 0 );
    /** Default settings for the G, dH panel */
    private Info weGdHDefaultInfo = new Info( 1 );
    /** Default settings for the h, g, sqrt panel */
    private Info weHGDefaultInfo = new Info( 2 );

    private Grapher3D grapher = null;

    /** radius step-size of the parameter grid */
    private double deltaRadius = 0.0;
    /** theta step-size of the parameter grid */
    private double deltaTheta = 0.0;

    /**
     * Holds xMin, xMax, yMin, yMax, zMin, zMax in that order.
     */
    private double []domainRange = {-3.0, 3.0, -3.0, 3.0, -3.0, 3.0};

    /** used when generating complex parametric surface */
    private double [][]compPSurfDataX = null;
    /** used when generating complex parametric surface */
    private double [][]compPSurfDataY = null;
    /** used when generating complex parametric surface */
    private double [][]compPSurfDataZ = null;

    /** number of radius points used when calculating p surface */
    private int numRadiusPoints = 25;
    /** number of theta points used when calculating p surface */
    private int numThetaPoints = 25;

    /** for parsing functions entered by the user */
    private FunctionParser parser1 = null;

    /** for parsing functions entered by the user */
    private FunctionParser parser2 = null;

    /** for parsing functions entered by the user */
    private FunctionParser parser3 = null;

    /** solver functions that depend on the current eiTheta value */
    private RadiusPQ1SolverFunc radiusPQ1Func = null;
    /** solver functions that depend on the current eiTheta value */
    private RadiusPQ2SolverFunc radiusPQ2Func = null;
    /** solver functions that depend on the current eiTheta value */
    private RadiusPQ3SolverFunc radiusPQ3Func = null;

    /** range of the eiTheta slider */
    private double eiThetaMin = 0.0;
    /** range of the eiTheta slider */
    private double eiThetaMax = 3.14159265358979323846;
    /** currently displayed value of eiTheta */
    private double currentEITheta = 0.0;

    /** range of radius values used for the parameter grid */
    private double radiusMax = 1.0;
    /** range of radius values used for the parameter grid */
    private double radiusMin = 0.0;

    /** integrator functions that depend on the current eiTheta value */
    private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;
    /** integrator functions that depend on the current eiTheta value */
    private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();
    /** integrator functions that depend on the current eiTheta value */
    private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();

    /** range of theta values to use */
    private double thetaMin = 0.0;
    /** range of theta values to use */
    private double thetaMax = 0.0;

    /** data graphed together on the G, dH and h, g panels */
    private PlotStuff3D []allData = new PlotStuff3D[2];

    /** Value of n used in functions of the form z^n */
    private int funcN = 1;

    /** keep track of whether or not each tab's surface has been graphed */
    private boolean wePQHasBeenGraphed = false;
    /** keep track of whether or not each tab's surface has been graphed */
    private boolean weGdHHasBeenGraphed = false;
    /** keep track of whether or not each tab's surface has been graphed */
    private boolean weHGHasBeenGraphed = false;
    /** keep track of whether or not each tab's surface has been graphed */
    private boolean weComplexPSurfHasBeenGraphed = false;

    private FunctionField GField;
    private SurfacePlot3D compPSurfPlot;
    private FunctionField compXField;
    private FunctionField compYField;
    private FunctionField compZField;
    private DoubleField currentEIThetaField;
    private FunctionField dHField;
    private Domain3DChoiceBox domainChoiceBox;
    private DoubleField eiThetaMaxField;
    private DoubleField eiThetaMinField;
    private Slider eiThetaSlider;
    private JCheckBox eiThetaSliderCheckBox;
    private FunctionField gField;
    private FunctionField hField;
    private IntField numRadiusPointsField;
    private IntField numThetaPointsField;
    private FunctionField pField;
    private JCheckBox plotRadialLinesBox;
    private FunctionField qField;
    private DoubleField radiusMaxField;
    private DoubleField radiusMinField;
    private JCheckBox showTilingsBox;
    private FunctionField sqrtField;
    private JTabbedPane tabPanel;
    private DoubleField thetaMaxField;
    private DoubleField thetaMinField;
    private JLabel weHGFuncNLabel;
    private JPanel weHGFuncNPanel;
    private JLabel wePQFuncNLabel;
    private JPanel wePQFuncNPanel;
    private SurfacePlot3D wePQPlot;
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
     * Builds and plots the surface for the selected tab. Nothing is plotted or saved when that
     * tab's input check fails.
     */
    private void graphButtonClicked () {

        double currentU = 0.0;
        double currentV = 0.0;

        clearLabels();


        switch ( tabPanel.getSelectedIndex() ) {

        case 0: // P, Q panel
            if ( isWEPQInfoGood() ) {
                generateWEPQSurfData();
                // Tilings are used only when the box is both visible and selected; a selected but
                // hidden box falls through to the plain plot.
                if ( showTilingsBox.isVisible() && showTilingsBox.isSelected() ) {
                    // createTilings must run before tiledSurface is plotted, since that field
                    // starts out null.
                    createTilings();
                    grapher.plotData( tiledSurface );
                }
                else {
                    wePQPlot.generateGeometryAndAppearance();
                    grapher.plotData( wePQPlot );
                }
                // The graphed flag and the saved settings change only when the panel's input check
                // passes, so bad input leaves the last good settings in place.
                wePQHasBeenGraphed = true;
                saveLastInfo( wePQLastInfo );
            }
            break;

        case 1: // G, dH panel
            if ( isWEGdHInfoGood() ) {
                generateWEGdHSurfData();
                updateWEGdHGraph();
                grapher.plotData( allData );
                weGdHHasBeenGraphed = true;
                saveLastInfo( weGdHLastInfo );
            }
            break;

        case 2: // h, g, sqrt panel
            if ( isWEHGInfoGood() ) {
                generateWEHGSurfData();
                updateSurfaceAndProjectionGraph();
                grapher.plotData( allData );
                weHGHasBeenGraphed = true;
                saveLastInfo( weHGLastInfo );
            }
            break;

        case 3: // complex parameterized surface
            if ( isCompPSurfInfoGood() ) {
                double currentTheta = 0.0;
                double currentRadius = 0.0;
                Complex zOut = new Complex();
                Complex zIn  = new Complex();

                // Step sizes split each range into count-1 gaps so both endpoints are sampled. For
                // example, theta from 0 to 2*pi with 25 points gives a step of 2*pi/24 ≈ 0.2618,
                // and radius from 0 to 1 with 25 points gives 1/24 ≈ 0.0417. A count of 1 divides
                // by zero in double arithmetic, giving an infinite or NaN step rather than an
                // exception.
                deltaTheta = ( thetaMax - thetaMin ) / ( numThetaPoints - 1 );
                deltaRadius = ( radiusMax - radiusMin ) / ( numRadiusPoints - 1 );

                // Inclusive upper bound: i runs 0..numThetaPoints-1, so the last sample lands on
                // thetaMax up to rounding.
                for ( int i = 0; i <= numThetaPoints - 1; i ++ ) {
                    currentTheta = thetaMin + i * deltaTheta;

                    for ( int j = 0; j <= numRadiusPoints - 1; j ++ ) {
                        currentRadius = radiusMin + j * deltaRadius;
                        // zIn is the polar grid point r*e^(i*theta), reused for every sample. For
                        // example, r = 0.5 and theta = pi/2 give about 0 + 0.5i.
                        zIn.set( currentRadius * Math.cos( currentTheta ), currentRadius * Math.sin( currentTheta ) );

                        // only the real parts are used as coordinates
                        zOut = parser1.evalFunc( zIn );
                        // Arrays are indexed [theta][radius] and start out null, so they must
                        // already hold at least numThetaPoints by numRadiusPoints entries before
                        // this loop runs.
                        compPSurfDataX[i][j] = zOut.re();
                        zOut = parser2.evalFunc( zIn );
                        compPSurfDataY[i][j] = zOut.re();
                        zOut = parser3.evalFunc( zIn );
                        compPSurfDataZ[i][j] = zOut.re();

                    } // end j loop

                }  // end i loop
                // Geometry is rebuilt only after every grid point has been written.
                compPSurfPlot.generateGeometryAndAppearance();
                grapher.plotData( compPSurfPlot );
                weComplexPSurfHasBeenGraphed = true;
                saveLastInfo( complexPSurfLastInfo );
            }
            break;

        } //end switch
    }

    /**
     * All six solver and integrator functions get the same eiTheta, so they stay in step with the
     * slider. radiusPQ1Func, radiusPQ2Func, radiusPQ3Func and radiusPQ1IntegratorFunc start out
     * null and must be created before this is called. The slider is placed at its minimum.
     */
    private void setUpEISliderStuff( boolean isCheckBoxSelected, double eiThetaMin, String eiThetaMinString, double eiThetaMax, String eiThetaMaxString ) {
        eiThetaSliderCheckBox.setSelected( true );

        this.eiThetaMax = eiThetaMax;
        eiThetaMaxField.setText( eiThetaMaxString );
        eiThetaMaxField.setDoubleVal( eiThetaMax );
        currentEITheta = eiThetaMin;
        currentEIThetaField.setDoubleText( eiThetaMin );

        radiusPQ1Func.setEITheta( currentEITheta );
        radiusPQ2Func.setEITheta( currentEITheta );
        radiusPQ3Func.setEITheta( currentEITheta );
        radiusPQ1IntegratorFunc.setEITheta( currentEITheta );
        radiusPQ2IntegratorFunc.setEITheta( currentEITheta );
        radiusPQ3IntegratorFunc.setEITheta( currentEITheta );

        eiThetaSlider.setDoubleMin( eiThetaMin );
        eiThetaSlider.setDoubleMax( eiThetaMax );
        eiThetaSlider.setDoubleVal( currentEITheta );
    }

    /**
     * Defaults for the P, Q panel. Every numeric setting is stored twice, as a double used in
     * computation and as the string shown in its box, e.g. 2.0 * Math.PI with "2*pi". The pairs
     * must be kept in agreement when either one changes.
     */
    private void initializeDefaultWEPQInfo() {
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
        // Default grid is 25 by 25 points, which gives 24 steps along each direction.
        wePQDefaultInfo.setNumThetaPoints( 25 );
        wePQDefaultInfo.setNumRadiusPoints( 25 );
    }

    /**
     * Inverse of saveLastInfo: the shared ranges, initial values and grid sizes are always
     * restored, while the switch restores only the fields of the panel info belongs to. Each
     * numeric box gets both its text and its double, so the displayed string and the value used in
     * computation agree.
     */
    private void restoreLastInfo( Info info ) {
        // needs to be set before call
        int whichPanel = info.getWhichPanel();

        domainChoiceBox.setSelectedIndex( info.getDomainChoiceBoxIndex() );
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
        // domainRange layout is xMin, xMax, yMin, yMax, zMin, zMax; saveLastInfo reads it back in
        // the same order.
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

        numRadiusPoints = info.getNumRadiusPoints();
        numThetaPoints = info.getNumThetaPoints();
        numRadiusPointsField.setIntText( numRadiusPoints );
        numThetaPointsField.setIntText( numThetaPoints );

        // Panels 1 and 3 leave eiTheta and funcN untouched, so those keep whatever an earlier
        // restore set.
        switch ( whichPanel ) {
        case 0: // P, Q panel
            pField.setText( info.getParser1String() );
            qField.setText( info.getParser2String() );
            eiThetaSliderCheckBox.setSelected( info.isEiThetaSliderPanelVisible() );
            eiThetaMinField.setText( info.getEiThetaMinString() );
            eiThetaMin = info.getEiThetaMin();
            eiThetaMinField.setDoubleVal( eiThetaMin );
            // Slider bounds are set from the same values as the text boxes, so slider and fields
            // show the same range.
            eiThetaSlider.setDoubleMin( eiThetaMin );
            eiThetaMaxField.setText( info.getEiThetaMaxString() );
            eiThetaMax = info.getEiThetaMax();
            eiThetaMaxField.setDoubleVal( eiThetaMax );
            eiThetaSlider.setDoubleMax( eiThetaMax );
            currentEITheta = info.getCurrentEITheta();
            eiThetaSlider.setDoubleVal( currentEITheta );
            wePQFuncNPanel.setVisible( info.isFuncNPanelVisible() );
            // funcN is shared by the P, Q and h, g, sqrt panels, so restoring one panel replaces
            // the value the other last used.
            funcN = info.getFuncN();
            wePQFuncNLabel.setText( "n=" + funcN );
            break;

        case 1: // G, dH panel
            GField.setText( info.getParser1String() );
            dHField.setText( info.getParser2String() );
            plotRadialLinesBox.setSelected( info.isPlotRadialLinesBoxSelected() );
            break;

        case 2: // h, g, sqrt panel
            hField.setText( info.getParser1String() );
            gField.setText( info.getParser2String() );
            sqrtField.setText( info.getParser3String() );
            weHGFuncNPanel.setVisible( info.isFuncNPanelVisible() );
            funcN = info.getFuncN();
            weHGFuncNLabel.setText( "n=" + funcN );
            break;

        case 3: // complex parameterized surface
            compXField.setText( info.getParser1String() );
            compYField.setText( info.getParser2String() );
            compZField.setText( info.getParser3String() );
            break;
        }
    }

    /**
     * Copies the current panel's inputs into info, first the fields specific to its panel, then
     * the ranges, initial values and grid sizes shared by every panel. Doubles are taken from this
     * object's fields and strings from the text boxes. restoreLastInfo writes both back, so both
     * must be current when this runs.
     */
    private void saveLastInfo( Info info ) {
        // needs to be set before call
        int whichPanel = info.getWhichPanel();

        switch ( whichPanel ) {
        case 0: // P, Q panel
            info.setParser1String( pField.getText() );
            info.setParser2String( qField.getText() );
            info.setEiThetaMin( eiThetaMin );
            // Strings come from the boxes as typed, so an expression like "2*pi" is kept for
            // display alongside its computed double.
            info.setEiThetaMinString( eiThetaMinField.getText() );
            info.setEiThetaMax( eiThetaMax );
            info.setEiThetaMaxString( eiThetaMaxField.getText() );
            info.setCurrentEITheta( currentEITheta );
            info.setEiThetaSliderPanelVisible( eiThetaSliderCheckBox.isSelected() );
            info.setFuncNPanelVisible( wePQFuncNPanel.isVisible() );
            info.setFuncN( funcN );
            break;

        case 1: // G, dH panel
            info.setParser1String( GField.getText() );
            info.setParser2String( dHField.getText() );
            info.setPlotRadialLinesBoxSelected( plotRadialLinesBox.isSelected() );
            break;

        case 2: // h, g, sqrt panel
            info.setParser1String( hField.getText() );
            info.setParser2String( gField.getText() );
            info.setParser3String( sqrtField.getText() );
            info.setFuncNPanelVisible( weHGFuncNPanel.isVisible() );
            info.setFuncN( funcN );
            break;

        case 3: // complex parameterized surface
            info.setParser1String( compXField.getText() );
            info.setParser2String( compYField.getText() );
            info.setParser3String( compZField.getText() );
            break;
        }

        // Saved for every panel, whichever branch ran above.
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

    /**
     * Defaults for the G, dH panel. Apart from the two function strings, these match the P, Q
     * defaults.
     */
    private void initializeDefaultWEGdHInfo() {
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

    /**
     * Defaults for the h, g, sqrt panel. Only this panel and the complex panel use a third
     * function string.
     */
    private void initializeDefaultWEHGInfo() {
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
}
