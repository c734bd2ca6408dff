package com.bribefen.minsurftool;

import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Applet with two preset menus, one that fills the h, g and sqrt fields and one that fills the x,
 * y and z component fields. Both write into the same radius, theta and domain fields and then
 * replot.
 */
public class MinSurfTool extends javax.swing.JApplet {

    /**
     * All three solver functions and the PQ1 integrator start null, and the EI-theta check box
     * handler calls all six objects, so each must be assigned before that box can change state.
     */
    private RadiusPQ1SolverFunc radiusPQ1Func = null;  
    private RadiusPQ2SolverFunc radiusPQ2Func = null;  
    private RadiusPQ3SolverFunc radiusPQ3Func = null;  
    private RadiusPQ1IntegratorFunc radiusPQ1IntegratorFunc = null;  
    private RadiusPQ2IntegratorFunc radiusPQ2IntegratorFunc = new RadiusPQ2IntegratorFunc();  
    private RadiusPQ3IntegratorFunc radiusPQ3IntegratorFunc = new RadiusPQ3IntegratorFunc();  
    
    private Info complexPSurfDefaultInfo = new Info(3);
    
    private Grapher3D grapher = null;
    
    // Field that most recently gained focus
    private JTextComponent focusField = null;
    
    
    /**
     * These doubles mirror the radius and theta fields. Presets set each value and its field
     * together so the two stay equal.
     */
    private double radiusMax = 1.0;
    private double radiusMin = 0.0;
    
    private double thetaMin = 0.0;
    private double thetaMax = 0.0;

    /**
     * funcN is the index of the preset 2 family and starts at 1.
     */
    private int funcN = 1;

    private PreSetFunctionChoiceBox compPreSetFuncBox;
    private FunctionField compXField;
    private FunctionField compYField;
    private FunctionField compZField;
    private Domain3DChoiceBox domainChoiceBox;
    private JCheckBox eiThetaSliderCheckBox;
    private JPanel eiThetaSliderPanel;
    private FunctionField gField;
    private FunctionField hField;
    private IntField numRadiusPointsField;
    private DoubleField radiusMaxField;
    private DoubleField radiusMinField;
    private JCheckBox showTilingsBox;
    private FunctionField sqrtField;
    private DoubleField thetaMaxField;
    private DoubleField thetaMinField;
    private JPanel weHGFuncNPanel;
    private PreSetFunctionChoiceBox weHGPreSetFuncBox;
    private DoubleField xMaxField;
    private DoubleField xMinField;
    private DoubleField yMaxField;
    private DoubleField yMinField;
    private FunctionField zInitialValField;
    private DoubleField zMaxField;
    private DoubleField zMinField;

    private void wePQFuncNMinusButtonMouseClicked(MouseEvent e) {
        funcNMinusButtonClicked();
    }

    private void wePQFuncNPlusButtonMouseClicked(MouseEvent e) {
        funcNPlusButtonClicked();
    }

    private void weHGPreSetFuncBoxActionPerformed(ActionEvent e) {
         
        // Index 0 is a placeholder entry and leaves every field as it is.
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
                // The field shows the expression "2*pi", so its numeric value is stored separately
                // with setDoubleVal rather than parsed from a plain number.
                thetaMaxField.setText("2*pi");
                thetaMaxField.setDoubleVal(thetaMax);
                // The domain index is chosen before putDomainRangeVals, so the x, y and z ranges
                // written to the grapher and the range fields are those of the new choice.
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                // The function-N panel is shown only for preset 2, the one family indexed by
                // funcN.
                weHGFuncNPanel.setVisible(false);
                break;
            case 2:// Family indexed by funcN, starting at n=1
                hField.setText("z");
                // Family member n is written as z^(2n+1)/(2n+1) with sqrt z^n; at n=1 this is
                // z^3/3 and z, the same surface as preset 1.
                gField.setText("z^(2*1+1)/(2*1+1)");
                sqrtField.setText("z^1");
                // funcN goes back to 1 so it matches the n=1 strings just written into g and sqrt.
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
                // The radius starts at 0.2 because h=1/z and sqrt=i/z are undefined at z=0.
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
                // This preset samples 100 radius points instead of the usual 25.
                numRadiusPointsField.setIntText(100);
                // The initial value varies with r; at r=0.2, ln(0.2) is about -1.609, giving about
                // 0-3.22i.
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
                // The initial value varies with theta; at theta=pi it is 0+2*pi*i, about 6.283i.
                zInitialValField.setText("0+2*theta*i");
                weHGFuncNPanel.setVisible(false);
                break;
            case 5://H(z)=z^5/5, G(z)=-1/z, sqrt=z
                hField.setText("z^5/5");
                gField.setText("-1/z");
                sqrtField.setText("z");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                // The radius starts at 0.2 because g=-1/z is undefined at z=0.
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
             
            // The ln terms and the (1+z^2)*(1-z^2) denominator blow up at z=1, -1, i and -i on the
            // unit circle, so r stops at 0.999. Theta still spans 2*pi but starts pi/24 (7.5
            // degrees) off the rays at 0, pi/2, pi and 3*pi/2 where those points lie.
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
                thetaMax = 2 * Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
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
                thetaMax = 2 * Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                domainChoiceBox.setSelectedIndex(0);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                numRadiusPointsField.setIntText(25);
                zInitialValField.setText("0+0i");
                weHGFuncNPanel.setVisible(false);
                break;
        }
        // Old traces are cleared and the grapher replots after every selection, including index 0,
        // which changes no fields.
        grapher.setNumTraces(0);
        grapher.plotData();
        
    }

    /**
     * Component presets set only the x, y and z strings and the radius, theta and domain values;
     * the radius point count and the initial value are left as they are.
     */
    private void compPreSetFuncBoxActionPerformed(ActionEvent e) {
        switch (compPreSetFuncBox.getSelectedIndex()) { 
            case 0: // Does nothing for index 0
                break;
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
            case 2: //Scherk
                // Each ln((1+w)/(1-w)) term is singular at w=1 and w=-1, which lands on the unit
                // circle for w=z, z*i and z^2, so theta is again offset by pi/24.
                compXField.setText("re(-i/2*ln((1+z*i)/(1-z*i)))");
                compYField.setText("re(-i/2*ln((1+z)/(1-z)))");
                compZField.setText("re(1/2*ln((1+z^2)/(1-z^2)))");

                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.0;
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = Math.PI/24;
                thetaMinField.setText("pi/24");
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
                thetaMax=2*Math.PI+Math.PI/24;
                thetaMaxField.setText("2*pi+pi/24");
                thetaMaxField.setDoubleVal(thetaMax);
                // Only this preset also writes the radius minimum into complexPSurfDefaultInfo, as
                // both a number and a string.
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
                // The angle parameter here is 0, so e^(2*i*0) and e^(i*0) are both 1.
                compXField.setText("re(z-e^(2*i*0)/z)");
                compYField.setText("re(-i*(z+e^(2*i*0)/z))");
                compZField.setText("re(-2*i*e^(i*0)*ln(z))");
                radiusMax = 1.0;
                radiusMaxField.setDoubleText(radiusMax);
                radiusMin = 0.1;// ln(z) is undefined at r=0
                radiusMinField.setDoubleText(radiusMin);
                thetaMin = -Math.PI;
                thetaMinField.setText("-pi");
                thetaMax= Math.PI;
                thetaMaxField.setText("pi");
                thetaMaxField.setDoubleVal(thetaMax);
                domainChoiceBox.setSelectedIndex(4);
                domainChoiceBox.putDomainRangeVals(
                    grapher, xMinField, xMaxField, yMinField, yMaxField,
                    zMinField, zMaxField);
                break;
            case 5:
                // With angle pi/2, e^(2*i*pi/2) is -1 and e^(i*pi/2) is i.
                compXField.setText("re(z-e^(2*i*pi/2)/z)");
                compYField.setText("re(-i*(z+e^(2*i*pi/2)/z))");
                compZField.setText("re(-2*i*e^(i*pi/2)*ln(z))");
                // The radius runs to 10 here, against 1 in the other component presets.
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
        grapher.setNumTraces(0);
        grapher.plotData();
    }

    /* These handlers record the field that last gained focus, i.e. the
     * source of the focus gained event.
     */
    private void thetaMaxFieldFocusGained(FocusEvent e) {
        // Each cast must match the type of the component this handler is registered on, or a
        // ClassCastException is thrown when it gains focus.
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
            
            // Turning the slider on unchecks the tilings box, and turning it off does not check it
            // again.
            showTilingsBox.setSelected(false);
        } else {
            eiThetaSliderPanel.setVisible(false);
            // The three solver functions go back to normal mode in the same order they were
            // switched on.
            radiusPQ1Func.setUsingEITheta(false);
            radiusPQ2Func.setUsingEITheta(false);
            radiusPQ3Func.setUsingEITheta(false);
            
            // Take all integrator functions out of EI-theta mode
            radiusPQ1IntegratorFunc.setUsingEITheta(false);
            radiusPQ2IntegratorFunc.setUsingEITheta(false);
            radiusPQ3IntegratorFunc.setUsingEITheta(false);
            
        } 
    }

}
