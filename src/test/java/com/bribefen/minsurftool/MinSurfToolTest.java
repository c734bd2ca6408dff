/*
 * Drives the window that MinSurfTool.main opens the way a user would, and checks the result by
 * reading the tool's private fields and its grapher's fields by reflection. start runs main and
 * then finds the frame whose content pane is a MinSurfTool, and stop disposes that frame after
 * each test. Every user action (choosing a tab or preset, typing, clicking) goes through edt, so
 * it runs on the Swing event thread and the test waits for it to finish. Each test then compares
 * data grids with closed-form surfaces, checks trace counts and identities, field texts or
 * visibility.
 */
package com.bribefen.minsurftool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher3d.Grapher3D;
import com.bribefen.plotstuff3d.PlotStuff3D;
import com.bribefen.slider.Slider;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.DoubleBinaryOperator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What a user does in the window, each run through the MinSurfTool that main starts, by the events
 * its components get from a user. Needs a display (the README runs the tests under xvfb-run).
 */
public class MinSurfToolTest {

    /**
     * The window found by start for the current test, and its content pane; stop disposes the
     * frame.
     */
    private JFrame frame;
    private MinSurfTool tool;

    @Before
    public void start() throws Exception {
        // main runs on the event thread, and the search below is a second task. Because the event
        // queue is first in, first out, anything main posts to the queue has run before the frames
        // are scanned.
        edt(() -> MinSurfTool.main(new String[0]));
        edt(() -> {
            for (Frame f : Frame.getFrames()) {
                // Frame.getFrames also returns frames that earlier tests disposed, so
                // isDisplayable keeps only the live window. The content-pane check picks the
                // tool's frame from any other JFrame.
                if (f.isDisplayable() && f instanceof JFrame && ((JFrame) f).getContentPane() instanceof MinSurfTool) {
                    frame = (JFrame) f;
                    tool = (MinSurfTool) frame.getContentPane();
                }
            }
        });
    }

    @After
    public void stop() throws Exception {
        // Disposing makes the frame undisplayable, so the next test's search skips it.
        edt(() -> frame.dispose());
    }

    @Test
    public void startShowsGraphPanelDomainAndFourTabs() throws Exception {
        JTabbedPane tabs = get("tabPanel");
        assertEquals(4, tabs.getTabCount());
        assertEquals("W.E.(p,q)", tabs.getTitleAt(0));
        assertTrue(((JComponent) get("graphPanel")).isAncestorOf(grapher()));
        assertTrue(grapher().isShowing());
        assertEquals("-1.0", text("xMinField"));
        assertEquals("1.0", text("zMaxField"));
        assertEquals("0+0i", text("xInitialValField"));
        assertEquals("25", text("numRadiusPointsField"));
        String[] bounds = {"xMinField", "xMaxField", "yMinField", "yMaxField", "zMinField", "zMaxField"};
        // The six bound fields are listed in the grapher's domainRange order (x min, x max, y min,
        // y max, z min, z max), and each field's text must parse to exactly the value the grapher
        // holds.
        for (int i = 0; i < 6; i++) assertEquals(bounds[i], Double.parseDouble(text(bounds[i])), range()[i], 0);
    }

    @Test
    public void pqEnneperMatchesClosedForm() throws Exception {
        type("pField", "1");
        type("qField", "i*z");
        click("graphButton");
        // The PQ surface is the grapher's first trace.
        assertSame(get("wePQPlot"), trace(0));
        // x = Re(z - z^3/3), y = Re(-i(z + z^3/3)), z = Re(z^2)
        assertGrid("wePQDataX", (x, y) -> x - (x*x*x - 3*x*y*y)/3);
        assertGrid("wePQDataY", (x, y) -> y + (3*x*x*y - y*y*y)/3);
        assertGrid("wePQDataZ", (x, y) -> x*x - y*y);
    }

    @Test
    public void pqPresetsFillInputsShowTheirPanelsAndGraph() throws Exception {
        // Each of presets 1 to 9 must fill both p and q. Only presets 3 and 8 show the n buttons,
        // and only 6 and 7 show the tilings box. Every preset must graph with all z values finite.
        for (int preset = 1; preset <= 9; preset++) {
            select("wePQPreSetFuncBox", preset);
            assertFalse("p of preset " + preset, text("pField").isEmpty());
            assertFalse("q of preset " + preset, text("qField").isEmpty());
            assertEquals("n panel of preset " + preset, preset == 3 || preset == 8, visible("wePQFuncNPanel"));
            assertEquals("tilings of preset " + preset, preset == 6 || preset == 7, visible("showTilingsBox"));
            click("graphButton");
            assertTrue("preset " + preset + " graphed", (Boolean) get("wePQHasBeenGraphed"));
            assertFinite("wePQDataZ");
        }
        // Going back to preset 2 overwrites whatever an earlier preset wrote, giving p = 1 and q =
        // i*z.
        select("wePQPreSetFuncBox", 2);
        assertEquals("1", text("pField"));
        assertEquals("i*z", text("qField"));
    }

    @Test
    public void nButtonsRewriteQWithinLimitsAndRedraw() throws Exception {
        select("wePQPreSetFuncBox", 3);
        click("graphButton");
        String q = text("qField");
        // A deep copy is needed because the grid may be refilled in place, and comparing the live
        // array with itself would always match.
        double[][] before = copy("wePQDataZ");
        click("wePQFuncNPlusButton");
        assertNotEquals(q, text("qField"));
        assertTrue(text("qField").startsWith("z^"));
        assertFalse(java.util.Arrays.deepEquals(before, copy("wePQDataZ")));
        // Twenty clicks is more than the span of n, so q comes to rest at its bounds: z^1 to z^15
        // for preset 3, i*z^(2-1) to i*z^(6-1) for preset 8, and z^1 to z^10 in the sqrt field of
        // HG preset 2.
        for (int k = 0; k < 20; k++) click("wePQFuncNMinusButton");
        assertEquals("z^1", text("qField"));
        for (int k = 0; k < 20; k++) click("wePQFuncNPlusButton");
        assertEquals("z^15", text("qField"));

        select("wePQPreSetFuncBox", 8);
        for (int k = 0; k < 10; k++) click("wePQFuncNMinusButton");
        assertEquals("i*z^(2-1)", text("qField"));
        for (int k = 0; k < 10; k++) click("wePQFuncNPlusButton");
        assertEquals("i*z^(6-1)", text("qField"));

        // Tab index 2 is the HG tab, which has its own preset box and n buttons.
        select("tabPanel", 2);
        select("weHGPreSetFuncBox", 2);
        assertTrue(visible("weHGFuncNPanel"));
        for (int k = 0; k < 15; k++) click("weHGFuncNPlusButton");
        assertEquals("z^10", text("sqrtField"));
        for (int k = 0; k < 15; k++) click("weHGFuncNMinusButton");
        assertEquals("z^1", text("sqrtField"));
        // The last Graph's panel comes back with the n buttons under another preset; then
        // neither button rewrites the user's g.
        click("graphButton");
        select("weHGPreSetFuncBox", 1);
        select("tabPanel", 0);
        select("tabPanel", 2);
        assertTrue(visible("weHGFuncNPanel"));
        type("gField", "z^2");
        click("weHGFuncNPlusButton");
        click("weHGFuncNMinusButton");
        assertEquals("z^2", text("gField"));
    }

    @Test
    public void omegaSliderMultipliesQ() throws Exception {
        select("wePQPreSetFuncBox", 2);
        click("graphButton");
        assertFalse(visible("eiThetaSliderPanel"));
        // Ticking the box shows the slider panel. Setting the slider then updates both
        // currentEITheta and its field.
        edt(() -> ((JCheckBox) get("eiThetaSliderCheckBox")).setSelected(true));
        assertTrue(visible("eiThetaSliderPanel"));
        edt(() -> ((Slider) get("eiThetaSlider")).setDoubleVal(1.0));
        double omega = get("currentEITheta");
        // The tolerance allows for the slider, which moves in steps, not landing exactly on 1.0.
        assertEquals(1.0, omega, 0.05);
        assertEquals(omega, ((DoubleField) get("currentEIThetaField")).getDoubleVal(), 1e-12);
        // q = i*z*e^(i*omega): z = Re(e^(i*omega) z^2)
        double c = Math.cos(omega), s = Math.sin(omega);
        // For example, at omega = 1 and z = 0.5 (x = 0.5, y = 0), the expected value is
        // cos(1)*0.25, about 0.135.
        assertGrid("wePQDataZ", (x, y) -> c*(x*x - y*y) - s*2*x*y);
        // A preset sets the slider's minimum, its field and the saved value, over a typed one.
        type("eiThetaMinField", "0.5");
        // Graphing with the typed minimum of 0.5 stores it. Preset 7 must then still reset the
        // field, eiThetaMin and the slider's own doubleMin to 0.
        click("graphButton");
        select("wePQPreSetFuncBox", 7);
        assertEquals("0", text("eiThetaMinField"));
        assertEquals(0.0, (double) (Double) get("eiThetaMin"), 0);
        assertEquals(0.0, (double) (Double) read(get("eiThetaSlider"), "doubleMin"), 0);
    }

    @Test
    public void tilingsShowFiveAndFourCopies() throws Exception {
        select("wePQPreSetFuncBox", 6);
        // The tilings box is ticked again after each preset change, because both presets are
        // checked with tilings shown.
        edt(() -> ((JCheckBox) get("showTilingsBox")).setSelected(true));
        click("graphButton");
        click("graphButton");
        PlotStuff3D tiled = get("tiledSurface");
        // The tiled surface replaces the PQ plot as trace 0. The same PlotStuff3D object serves
        // both presets, and only its plot count changes, from 5 to 4.
        assertSame(tiled, trace(0));
        assertEquals(5, (int) (Integer) read(tiled, "numPlots"));

        select("wePQPreSetFuncBox", 7);
        edt(() -> ((JCheckBox) get("showTilingsBox")).setSelected(true));
        click("graphButton");
        assertSame(tiled, trace(0));
        assertEquals(4, (int) (Integer) read(tiled, "numPlots"));
    }

    @Test
    public void gdhDefaultMatchesClosedFormAndRadialLinesAddATrace() throws Exception {
        // Tab index 1 is the G dH tab, and preset 1 puts G = z.
        select("tabPanel", 1);
        select("weGdHPreSetFuncBox", 1);
        assertEquals("z", text("GField"));
        click("graphButton");
        // G = z, dh = z: x = Re((z - z^3/3)/2)
        assertGrid("weGdHDataX", (x, y) -> (x - (x*x*x - 3*x*y*y)/3)/2);
        // y = Re(i/2 (z + z^3/3)), z = Re(z^2/2)
        assertGrid("weGdHDataY", (x, y) -> -(y + (3*x*x*y - y*y*y)/3)/2);
        assertGrid("weGdHDataZ", (x, y) -> (x*x - y*y)/2);
        // The surface alone is one trace. Ticking the radial-lines box adds the radial plot in
        // front of it at index 0, which moves the surface to index 1.
        assertEquals(1, numTraces());
        edt(() -> ((JCheckBox) get("plotRadialLinesBox")).setSelected(true));
        assertEquals(2, numTraces());
        assertSame(get("weGdHRadialPlot"), trace(0));
        assertSame(get("weGdHPlot"), trace(1));
        // Every G dH preset from 1 to 7 must graph without NaN or infinite z values.
        for (int preset = 1; preset <= 7; preset++) {
            select("weGdHPreSetFuncBox", preset);
            click("graphButton");
            assertFinite("weGdHDataZ");
        }
    }

    @Test
    public void hgDefaultMatchesClosedFormAndProjectionButtonsPickTraces() throws Exception {
        select("tabPanel", 2);
        select("weHGPreSetFuncBox", 1);
        assertEquals("z", text("sqrtField"));
        click("graphButton");
        // h = z, g = z^3/3, sqrt = z: x = Re(h + g), y = Im(h - g), z = Im(z^2)
        assertGrid("weHGDataX", (x, y) -> x + (x*x*x - 3*x*y*y)/3);
        assertGrid("weHGDataY", (x, y) -> y - (3*x*x*y - y*y*y)/3);
        assertGrid("weHGDataZ", (x, y) -> 2*x*y);
        // Each projection radio button is set directly. The trace count and order then show which
        // plots the grapher holds: surface only, projection only, or both.
        edt(() -> ((JRadioButton) get("surfaceOnlyButton")).setSelected(true));
        assertEquals(1, numTraces());
        assertSame(get("weHGPlot"), trace(0));
        edt(() -> ((JRadioButton) get("projectionOnlyButton")).setSelected(true));
        assertEquals(1, numTraces());
        assertSame(get("weHGProjectionPlot"), trace(0));
        edt(() -> ((JRadioButton) get("surfaceAndProjectionButton")).setSelected(true));
        assertEquals(2, numTraces());
        // Every HG preset from 1 to 7 must set weHGHasBeenGraphed after a Graph click.
        for (int preset = 1; preset <= 7; preset++) {
            select("weHGPreSetFuncBox", preset);
            click("graphButton");
            assertTrue("preset " + preset, (Boolean) get("weHGHasBeenGraphed"));
        }
    }

    @Test
    public void complexSurfacePresetOneIsEnneper() throws Exception {
        select("tabPanel", 3);
        // The presets run from 5 down to 1, so the grids checked afterwards are those of preset 1.
        // Every preset must still leave compPSurfPlot as trace 0.
        for (int preset = 5; preset >= 1; preset--) {
            select("compPreSetFuncBox", preset);
            click("graphButton");
            assertSame(get("compPSurfPlot"), trace(0));
        }
        assertGrid("compPSurfDataX", (x, y) -> x - (x*x*x - 3*x*y*y)/3);
        assertGrid("compPSurfDataZ", (x, y) -> x*x - y*y);
    }

    @Test
    public void domainBoxTypedBoundsAndDefaultDomain() throws Exception {
        // Domain box item 1 sets all six bounds, and the grapher's range, to -3 and 3.
        select("domainChoiceBox", 1);
        assertEquals(-3.0, ((DoubleField) get("yMinField")).getDoubleVal(), 0);
        assertArrayEquals(new double[] {-3, 3, -3, 3, -3, 3}, range(), 0);
        type("pField", "1");
        type("qField", "i*z");
        // A typed bound overrides the box once Graph is pressed: x max becomes 2.
        type("xMaxField", "2");
        click("graphButton");
        assertEquals(2.0, range()[1], 0);
        TransformGroup view = read(grapher(), "viewTransformGroup");
        Transform3D start = new Transform3D();
        view.getTransform(start);
        // A drag on the canvas turns the view; Default Domain brings back the box's range and the view.
        Component canvas = grapher().getComponent(0);
        java.awt.Point at = canvas.getLocationOnScreen();
        // At a hand's pace: Java3D's mouse behaviours act only on the last event of each batch they
        // wake for, so a press lost in a batch with the first moves would leave the drag unseen.
        java.awt.Robot robot = new java.awt.Robot();
        robot.setAutoDelay(100);
        robot.mouseMove(at.x + 100, at.y + 100);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.delay(300);
        for (int x = 110; x <= 200; x += 10) robot.mouseMove(at.x + x, at.y + 120);
        robot.delay(300);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        Transform3D turned = new Transform3D();
        // The loop polls every 100 ms for up to five seconds until the view transform leaves its
        // starting value. The k == 0 term forces at least one read even if the blank Transform3D
        // already differs from start.
        for (int k = 0; k < 50 && turned.epsilonEquals(start, 1e-9) | k == 0; k++) {
            Thread.sleep(100);
            view.getTransform(turned);
        }
        assertFalse(turned.epsilonEquals(start, 1e-9));
        // Default Domain restores the box's range, writing 3.0 back into the x max field, and
        // returns the view transform to where it was before the drag.
        click("defaultDomainButton");
        assertArrayEquals(new double[] {-3, 3, -3, 3, -3, 3}, range(), 0);
        assertEquals("3.0", text("xMaxField"));
        Transform3D reset = new Transform3D();
        view.getTransform(reset);
        assertTrue(reset.epsilonEquals(start, 1e-9));
    }

    @Test
    public void clearAllRestoresDefaultsWithEmptyFunctionsAndBareAxes() throws Exception {
        // Preset 3 shows the n panel and radiusMaxField is changed, so Clear All is seen to hide
        // the one and reset the other to "1".
        select("wePQPreSetFuncBox", 3);
        type("radiusMaxField", "0.5");
        click("graphButton");
        click("clearAllButton");
        assertEquals("", text("pField"));
        assertEquals("", text("qField"));
        assertEquals("1", text("radiusMaxField"));
        assertFalse(visible("wePQFuncNPanel"));
        assertEquals(0, numTraces());
        assertFalse((Boolean) get("wePQHasBeenGraphed"));
    }

    @Test
    public void functionBoxFillsTheFieldThatLastHadFocus() throws Exception {
        JTextComponent q = get("qField");
        edt(() -> {
            // Calling each focus listener directly stands in for real keyboard focus, which the
            // window might not get under a headless display server. It marks qField as the last
            // field focused.
            for (java.awt.event.FocusListener l : q.getFocusListeners()) l.focusGained(new FocusEvent(q, FocusEvent.FOCUS_GAINED));
        });
        JComboBox<?> box = get("functionChoiceBox");
        int sin = -1;
        // The function box is searched for "sin()" by its text, so the test does not depend on the
        // item's position in the list.
        for (int k = 0; k < box.getItemCount(); k++) if (String.valueOf(box.getItemAt(k)).equals("sin()")) sin = k;
        select("functionChoiceBox", sin);
        assertTrue(q.getText().startsWith("sin("));
        assertEquals("", text("pField"));
    }

    @Test
    public void transparencySlidersAndWireframeBox() throws Exception {
        select("wePQPreSetFuncBox", 2);
        click("graphButton");
        PlotStuff3D plot = get("wePQPlot");
        // Setting each transparency slider must update its value label and reach the plot: the
        // surface through its TransparencyAttributes, the wireframe through
        // getWireframeTransparency.
        edt(() -> ((Slider) get("surfaceTransparencySlider")).setDoubleVal(0.5));
        assertEquals("0.5", ((javax.swing.JLabel) get("surfaceTransparencyValueLabel")).getText());
        javax.media.j3d.TransparencyAttributes shown = read(plot, "plotTransparencyAttributes");
        assertEquals(0.5f, shown.getTransparency(), 1e-6);
        edt(() -> ((Slider) get("wireframeTransparencySlider")).setDoubleVal(0.25));
        assertEquals("0.25", ((javax.swing.JLabel) get("wireframeTransparencyValueLabel")).getText());
        assertEquals(0.25f, plot.getWireframeTransparency(), 1e-6);
        // Unticking the wireframe box changes the plot's style from 3 to 2 and hides the wireframe
        // slider, and ticking it again restores 3.
        edt(() -> ((JCheckBox) get("wireframeBox")).setSelected(false));
        assertEquals(2, (int) (Integer) read(plot, "surfacePlotStyle"));
        assertFalse(visible("wireframeTransparencySlider"));
        edt(() -> ((JCheckBox) get("wireframeBox")).setSelected(true));
        assertEquals(3, (int) (Integer) read(plot, "surfacePlotStyle"));
    }

    @Test
    public void tabsRestoreTheirLastGraphOrDefaults() throws Exception {
        select("wePQPreSetFuncBox", 2);
        click("graphButton");
        // A tab that has never been graphed opens with empty functions, default radius and no
        // traces. Coming back to tab 0 restores its p, q and its single PQ trace.
        select("tabPanel", 1);
        assertEquals("", text("GField"));
        assertEquals("1", text("radiusMaxField"));
        assertEquals(0, numTraces());
        select("tabPanel", 0);
        assertEquals("1", text("pField"));
        assertEquals("i*z", text("qField"));
        assertSame(get("wePQPlot"), trace(0));
        assertEquals(1, numTraces());
        // The switch back draws with the range of the last Graph, also after Clear All.
        for (int round = 0; round < 2; round++) {
            if (round == 1) click("clearAllButton");
            // Clear All leaves preset 6 chosen, so it is chosen again from another item.
            select("wePQPreSetFuncBox", 0);
            select("wePQPreSetFuncBox", 6);
            select("domainChoiceBox", 1);
            type("xMaxField", "6");
            click("graphButton");
            assertTrue((Boolean) get("wePQHasBeenGraphed"));
            double[] graphed = {-3, 6, -3, 3, -3, 3};
            assertArrayEquals(graphed, range(), 0);
            select("tabPanel", 1);
            select("tabPanel", 0);
            assertEquals("6", text("xMaxField"));
            assertArrayEquals(graphed, range(), 0);
            // The restored trace carries the same range as the grapher, so the surface is redrawn
            // over the last Graph's domain, not over the box's default.
            assertArrayEquals(graphed, (double[]) read(trace(0), "domainRange"), 0);
        }
    }

    @Test
    public void badInputIsMarkedAndNothingIsGraphed() throws Exception {
        // The bad inputs are an unclosed parenthesis in p, an empty q, a non-numeric bound, and a
        // non-integer point count.
        String[][] cases = {{"pField", "1/(z"}, {"qField", ""}, {"xMaxField", "abc"}, {"numRadiusPointsField", "x"}};
        for (String[] bad : cases) {
            // Choosing preset 1 and then preset 2 refills every input before the next bad value
            // goes in, so only one field is wrong at a time.
            select("wePQPreSetFuncBox", 1);
            select("wePQPreSetFuncBox", 2);
            type(bad[0], bad[1]);
            click("graphButton");
            assertFalse(bad[0], (Boolean) get("wePQHasBeenGraphed"));
            assertEquals(bad[0], 0, numTraces());
            // A field with bad input must be coloured differently from the light grey tested here.
            assertNotEquals(bad[0], new Color(235, 235, 235), ((JComponent) get(bad[0])).getBackground());
        }
    }

    // ---------------------------------------------------------------- helpers

    private interface Action {
        void run() throws Exception;
    }

    /**
     * Runs the action on the event thread and waits for it. Checked exceptions cannot leave the
     * Runnable, so they are kept in a one-element array and rethrown on the test thread. Errors,
     * such as a failed assertion inside the action, are not caught here; invokeAndWait reports
     * them as an InvocationTargetException. This must be called from a thread other than the event
     * thread, because invokeAndWait refuses to run there.
     */
    private static void edt(Action action) throws Exception {
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) throw thrown[0];
    }

    /**
     * Searches for the field from the object's runtime class up through each superclass, so
     * inherited private fields are found. The first class that declares the name wins. The
     * unchecked cast means a wrong T only fails, with ClassCastException, where the caller uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T read(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private <T> T get(String name) throws Exception {
        return read(tool, name);
    }

    private String text(String field) throws Exception {
        return ((JTextComponent) get(field)).getText();
    }

    private boolean visible(String component) throws Exception {
        return ((Component) get(component)).isVisible();
    }

    private void type(String field, String text) throws Exception {
        edt(() -> ((JTextComponent) get(field)).setText(text));
    }

    private void select(String name, int index) throws Exception {
        edt(() -> {
            Object c = get(name);
            if (c instanceof JTabbedPane) ((JTabbedPane) c).setSelectedIndex(index);
            else ((JComboBox<?>) c).setSelectedIndex(index);
        });
    }

    /**
     * Sends the whole press, release and click sequence at (5, 5) on the left button, so a
     * listener on any one of the three events fires.
     */
    private void click(String button) throws Exception {
        edt(() -> {
            Component b = get(button);
            b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        });
    }

    private Grapher3D grapher() throws Exception {
        return get("grapher");
    }

    private int numTraces() throws Exception {
        // Unboxed from the grapher's Integer field.
        return read(grapher(), "numTraces");
    }

    private PlotStuff3D trace(int i) throws Exception {
        return ((PlotStuff3D[]) read(grapher(), "traces"))[i];
    }

    private double[] range() throws Exception {
        return read(grapher(), "domainRange");
    }

    /**
     * Copies each row separately, so later writes into the tool's grid leave this copy unchanged.
     */
    private double[][] copy(String data) throws Exception {
        double[][] d = get(data);
        double[][] c = new double[d.length][];
        for (int i = 0; i < d.length; i++) c[i] = d[i].clone();
        return c;
    }

    private void assertFinite(String data) throws Exception {
        for (double[] row : (double[][]) get(data)) for (double v : row) assertTrue(data, Double.isFinite(v));
    }

    /** Compares data[theta][radius] with f(x, y) at z = r e^(i theta) on the 25 by 25 grid of 0..1, 0..2pi. */
    private void assertGrid(String data, DoubleBinaryOperator f) throws Exception {
        // The grid must be 25 by 25, which matches the default of 25 radius points. Row i is at
        // theta = i*2pi/24, so rows 0 and 24 are both at angle 0. Column j is at r = j/24, so
        // column 12 is r = 0.5.
        double[][] d = get(data);
        assertEquals(25, d.length);
        for (int i = 0; i < 25; i++) {
            double theta = i*2*Math.PI/24;
            for (int j = 0; j < 25; j++) {
                double r = j/24.0;
                assertEquals(data + "[" + i + "][" + j + "]", f.applyAsDouble(r*Math.cos(theta), r*Math.sin(theta)), d[i][j], 1e-6);
            }
        }
    }
}
