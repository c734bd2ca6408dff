/*
 * Builds a Grapher3D and an ArrowPlot3D on the event thread, plots two arrows, and collects the
 * arrow transform groups from the plot's scene graph. It then checks where each arrow stands and
 * which way it points after the grapher's axis swap and scaling. Replotting with the same or a new
 * arrow count shows whether the arrows are kept or rebuilt.
 */
package com.bribefen.plotstuff3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bribefen.grapher3d.Grapher3D;
import java.util.ArrayList;
import java.util.List;
import javax.media.j3d.Group;
import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.swing.SwingUtilities;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import org.junit.Test;

/** An ArrowPlot3D handed to Grapher3D.plotData draws one arrow a data point. Needs a display. */
public class ArrowPlot3DTest {

    @Test
    public void arrowsStandAtTheirBasePointsAndPointAlongTheirDirections() throws Exception {
        // Filled on the event thread and checked after invokeAndWait returns.
        List<ArrowTransformGroup> arrows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            Grapher3D grapher = new Grapher3D();
            grapher.setDomainRange(new double[] {-2, 2, -2, 2, -2, 2});
            ArrowPlot3D plot = new ArrowPlot3D();
            plot.setNumArrows(2);
            plot.setBasePoint(new double[][] {{0, 0, 0}, {1, 0, 0}});
            plot.setDirectionVector(new double[][] {{0, 0, 1}, {1, 0, 0}});
            grapher.plotData(plot);
            // The arrows are collected right after the first plot, so the list holds the two
            // arrows from before the count is changed.
            collect(plot.getPlotBranchGroup(), arrows);
            // A redraw with the same count keeps the arrows; a new count rebuilds them.
            ArrowTransformGroup first = arrows.get(0);
            grapher.plotData(plot);
            // plot.arrows is reached directly, because the test shares the plot's package.
            assertSame(first, plot.arrows[0]);
            plot.setNumArrows(1);
            grapher.plotData(plot);
            assertEquals(1, plot.arrows.length);
        });
        assertEquals(2, arrows.size());
        // Data x, y, z are Java3D z, x, y, and the range -2..2 is scaled to -1..1.
        assertArrow(arrows.get(0), new Vector3d(0, 0, 0), new Vector3d(0, 1, 0));
        assertArrow(arrows.get(1), new Vector3d(0, 0, 0.5), new Vector3d(0, 0, 1));
    }

    /**
     * The arrow's own origin, once transformed, must land on the expected base. Its local +y axis,
     * once transformed, must point along the expected direction. The direction is normalized
     * before the angle is compared, because the transform may scale it.
     */
    private static void assertArrow(ArrowTransformGroup arrow, Vector3d base, Vector3d direction) {
        Transform3D t = new Transform3D();
        arrow.getTransform(t);
        Point3d origin = new Point3d();
        t.transform(origin);
        assertEquals(0, origin.distance(new Point3d(base)), 1e-9);
        Vector3d up = new Vector3d(0, 1, 0);
        t.transform(up);
        up.normalize();
        assertEquals(0, up.angle(direction), 1e-6);
    }

    /**
     * Walks the node and, recursively, every child of each Group, keeping each ArrowTransformGroup
     * without descending into it.
     */
    private static void collect(Node node, List<ArrowTransformGroup> arrows) {
        if (node instanceof ArrowTransformGroup) {
            arrows.add((ArrowTransformGroup) node);
        } else if (node instanceof Group) {
            for (int i = 0; i < ((Group) node).numChildren(); i++) collect(((Group) node).getChild(i), arrows);
        }
    }
}
