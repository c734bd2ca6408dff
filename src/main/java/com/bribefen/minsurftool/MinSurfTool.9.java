package com.bribefen.minsurftool;
import com.bribefen.domain3dchoicebox.Domain3DChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.plotstuff3d.PolarGrid3D;
import com.bribefen.plotstuff3d.SurfacePlot3D;
import com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox;
import com.bribefen.slider.Slider;
import java.awt.event.ItemEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Applet for building surfaces from a pair of complex functions p and q entered in pField and
 * qField. Presets fill in the functions, the polar parameter domain and the initial values, and
 * the grapher draws up to two traces at once.
 */
public class MinSurfTool extends JApplet
{


	private Grapher3D grapher = null;

	private double eiThetaMin = 0;
	private double eiThetaMax = Math.PI;
	private double currentEITheta = 0;
	
	private double radiusMax = 1;
	private double radiusMin = 0;
	private double thetaMin = 0;
	private double thetaMax = 0;
	
		private PolarGrid3D weHGProjectionPlot = new PolarGrid3D();

		private PolarGrid3D weGdHRadialPlot = new PolarGrid3D();

		
		/**
		 * Two slots because no view draws more than two traces. Each update fills slot 0, and
		 * fills slot 1 only when it asks for two traces.
		 */
		private PlotStuff3D[] allData = new PlotStuff3D[2];

	private int funcN = 1;
	
	/**
	 * The redraw handlers below act only once the matching plot has been graphed, so toggling
	 * options before that does nothing.
	 */
	private boolean wePQHasBeenGraphed = false;
	private boolean weGdHHasBeenGraphed = false;
	private boolean weHGHasBeenGraphed = false;
	
	private Domain3DChoiceBox domainChoiceBox;
		private Slider eiThetaSlider;

		private JCheckBox eiThetaSliderCheckBox;
		private FunctionField pField;
		private JCheckBox plotRadialLinesBox;
		private JRadioButton projectionOnlyButton;
		private FunctionField qField;
		private DoubleField radiusMaxField;
		private DoubleField radiusMinField;
		private JCheckBox showTilingsBox;
		private JRadioButton surfaceAndProjectionButton;
		private JRadioButton surfaceOnlyButton;
		private DoubleField thetaMaxField;
		private DoubleField thetaMinField;
		private SurfacePlot3D weGdHPlot;
		private SurfacePlot3D weHGPlot;
		private JLabel wePQFuncNLabel;
		private JPanel wePQFuncNPanel;
		private PreSetFunctionChoiceBox wePQPreSetFuncBox;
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
		 * Redraws only if a surface exists. The radio buttons are read in
		 * updateSurfaceAndProjectionGraph, so this handler and the projection one share that code.
		 */
		private void surfaceOnlyButtonItemStateChanged(ItemEvent evt)
{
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
	if (weGdHHasBeenGraphed)
	{
		updateWEGdHGraph();
		grapher.plotData(allData);
	}
}

		/**
		 * Index 0 and any index above 9 change no fields, but still fall through to the clearing
		 * redraw at the end.
		 */
		private void wePQPreSetFuncBoxItemStateChanged(ItemEvent evt)
{
		
	//Load the functions, domain and initial values of the selected preset
	
		switch(wePQPreSetFuncBox.getSelectedIndex())
	{
		case 1:
		{
			wePQHasBeenGraphed = false;
			
			pField.setText("1");
			qField.setText("0");
			wePQFuncNPanel.setVisible(false);
			setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");
			
			radiusMax = 1;
			radiusMaxField.setDoubleText(radiusMax);
			
			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);
			
			thetaMin = 0;
			thetaMinField.setDoubleText(thetaMin);
			
			//Set thetaMax to 2*Pi
			thetaMax = 2*Math.PI;
			thetaMaxField.setText("2*pi");
			thetaMaxField.setDoubleVal(thetaMax);
								
			xInitialValField.setText("0+0i");
			yInitialValField.setText("0+0i");
			zInitialValField.setText("0+0i");
			
			//Set the Tilings Check Box Invisible
			showTilingsBox.setVisible(false);
			
			domainChoiceBox.setSelectedIndex(0); 
		}; break;
			
		case 2:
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

		}; break;
		
		case 3:
		{
			wePQHasBeenGraphed = false;
			
			pField.setText("1");
			qField.setText("z^1");
			wePQFuncNPanel.setVisible(true);
			
			funcN = 1;
			wePQFuncNLabel.setText("n=" + funcN);
			
			setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");
			
			radiusMax = 1;
			radiusMaxField.setDoubleText(radiusMax);
			
			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);
			
			// The angle range still spans one full turn: 2*pi+pi/24 - pi/24 = 2*pi. It starts
			// pi/24 off the positive real axis.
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

		}; break;
		
		case 4:
		{
			pField.setText("1");
			qField.setText("1/z");
			wePQFuncNPanel.setVisible(false);
			
			setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");
			
			radiusMax = 5;
			radiusMaxField.setDoubleText(radiusMax);
			
			// A radius of 0 is excluded because q = 1/z and the z initial value ln(r*e^(i*theta))
			// are undefined at r = 0.
			radiusMin = 0.2;
			radiusMinField.setDoubleText(radiusMin);
			
			thetaMin = -Math.PI;
			thetaMinField.setText("-pi");
			thetaMinField.setDoubleVal(thetaMin);
			
			thetaMax = Math.PI;
			thetaMaxField.setText("pi");
			thetaMaxField.setDoubleVal(thetaMax);

			xInitialValField.setText("r*e^(i*theta)-e^(i*2*omega)/(r*e^(i*theta))");
			yInitialValField.setText("-i*(r*e^(i*theta)+e^(i*2*omega)/(r*e^(i*theta)))");
			zInitialValField.setText("-2*i*e^(i*omega)*ln(r*e^(i*theta))");

			//Set the Tilings Check Box Invisible
			showTilingsBox.setVisible(false);
			
			domainChoiceBox.setSelectedIndex(1);

		}; break;
				
		case 5:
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

			// Only this preset pushes the domain range fields to the grapher right after choosing
			// domain 1.
			domainChoiceBox.putDomainRangeVals(grapher, xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField);
						
		}; break;
			
		case 6:
		{
			wePQHasBeenGraphed = false;
			
			pField.setText("1/(1-z^4)");
			qField.setText("i*z");
											
			wePQFuncNPanel.setVisible(false);
						
			// p = 1/(1-z^4) has poles where z^4 = 1, all on |z| = 1, so the radius stops just
			// short at 0.999.
			radiusMax = 0.999;
			radiusMaxField.setDoubleText(radiusMax);

			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);

			thetaMin = Math.PI/24;
			thetaMinField.setText("pi/24");

			thetaMax = 2*Math.PI + Math.PI/24;
			thetaMaxField.setText("2*pi+pi/24");
			thetaMaxField.setDoubleVal(thetaMax);

			setUpEISliderStuff(false, 0, "0", 2*Math.PI, "2*pi");

			xInitialValField.setText("0+0i");
			yInitialValField.setText("0+0i");
			zInitialValField.setText("0+0i");
			

			//Set the Tilings Check Box Visible
			showTilingsBox.setVisible(true);
					
			domainChoiceBox.setSelectedIndex(0);
			
		}; break;
		
		case 7:
		{
			wePQHasBeenGraphed = false;
			
			pField.setText("1/(1-z^4)");
			qField.setText("z");

			wePQFuncNPanel.setVisible(false);
			
			setUpEISliderStuff(true, 0, "0", Math.PI/2, "pi/2");
		
			radiusMax = 0.999;
			radiusMaxField.setDoubleText(radiusMax);

			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);

			thetaMin = Math.PI/24;
			thetaMinField.setText("pi/24");

			thetaMax = 2*Math.PI + Math.PI/24;
			thetaMaxField.setText("2*pi+pi/24");
			thetaMaxField.setDoubleVal(thetaMax);

			// Applies eiThetaMin, eiThetaMax and currentEITheta as they stand after the setup call
			// above.
			eiThetaSlider.setDoubleMin(eiThetaMin);
			eiThetaSlider.setDoubleMax(eiThetaMax);
			eiThetaSlider.setDoubleVal(currentEITheta);

			xInitialValField.setText("0+0i");
			yInitialValField.setText("0+0i");
			zInitialValField.setText("0+0i");
			

			//Set the Tilings Check Box Visible
			showTilingsBox.setVisible(true);
										
			domainChoiceBox.setSelectedIndex(0);
			
		}; break;
								
		case 8:
		{
			wePQHasBeenGraphed = false;
			
			// The exponents are written with n = 2 as 2*2 and 2-1, matching the "n=2" label.
			pField.setText("1/(1-z^(2*2))");
			qField.setText("i*z^(2-1)");
						
			wePQFuncNPanel.setVisible(true);
			funcN = 2;
			wePQFuncNLabel.setText("n=" + funcN);

			radiusMax = 0.999;
			radiusMaxField.setDoubleText(radiusMax);

			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);

			thetaMin = Math.PI/24;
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

		}; break;
	
		case 9:
		{
			wePQHasBeenGraphed = false;

			pField.setText("1/(1-z^4)^2");
			qField.setText("i*z^3");
						
			wePQFuncNPanel.setVisible(false);

			radiusMax = 4;
			radiusMaxField.setDoubleText(radiusMax);

			radiusMin = 0;
			radiusMinField.setDoubleText(radiusMin);

			thetaMin = Math.PI/24;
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
			
		}; break;

		default:
			break;
			}
	domainChoiceBox.itemClicked();
	// Zero traces followed by plotData clears the previous surface, which no longer matches the
	// new preset.
	grapher.setNumTraces(0);
	grapher.plotData();
}

		/**
		 * Keeps the tilings box and the slider check box in opposite states: turning on one turns
		 * off the other.
		 */
		private void showTilingsBoxItemStateChanged(ItemEvent evt){

	if(showTilingsBox.isSelected())
	{
		eiThetaSliderCheckBox.setSelected(false);
	}
	else
	{
		eiThetaSliderCheckBox.setSelected(true);
	}
}

		private void domainChoiceBoxItemStateChanged(ItemEvent evt)
{
	domainChoiceBox.itemClicked();
	grapher.plotData();
}

	private void updateWEGdHGraph()
{
		if (plotRadialLinesBox.isSelected())
	{
				weGdHRadialPlot.generateGeometryAndAppearance();
		weGdHPlot.generateGeometryAndAppearance();
		grapher.setNumTraces(2);
		
		// Two traces, with both slots filled.
		allData[0] = weGdHRadialPlot;
		allData[1] = weGdHPlot;

	}
	else
	{
				// Only slot 0 is refreshed here. Slot 1 keeps the previous plot, so the trace
				// count must stay 1 to leave it undrawn.
				grapher.setNumTraces(1);
		weGdHPlot.generateGeometryAndAppearance();
				
		allData[0] = weGdHPlot;
	}
}

	private void updateSurfaceAndProjectionGraph()
{
	

		// If no radio button is selected, nothing is regenerated and allData and the trace count
		// stay as before.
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
				// Slot 1 may still hold the projection from an earlier draw. The single-trace
				// count keeps it hidden.
				allData[0] = weHGPlot;

		weHGPlot.generateGeometryAndAppearance();
		grapher.setNumTraces(1);

	}
	
	else if (projectionOnlyButton.isSelected())
	{
				allData[0] = weHGProjectionPlot;

		weHGProjectionPlot.generateGeometryAndAppearance();
		grapher.setNumTraces(1);

	}
}

}
