package com.bribefen.integrator;

/**
 * The nodes x_i and weights w_i of n-point Gauss-Legendre quadrature on [a, b]: the sum of
 * w_i f(x_i) integrates exactly every polynomial f of degree up to 2n - 1.
 */
public class GaussLegendreQuadrature {

    private int numNodes = 1;
    private double a = -1;
    private double b = 1;
    private double[] nodes = new double[0];
    private double[] weights = new double[0];

    /**
     * Creates a quadrature with one node on [-1, 1].
     */
    public GaussLegendreQuadrature() {}

    /**
     * Sets the number of nodes n.
     */
    public void setNumNodes(int numNodes) {
        this.numNodes = numNodes;
    }

    /**
     * Sets the left end of the interval.
     */
    public void setA(double a) {
        this.a = a;
    }

    /**
     * Sets the right end of the interval.
     */
    public void setB(double b) {
        this.b = b;
    }

    /**
     * Computes the nodes (roots of the Legendre polynomial P_n, found by Newton's method) and the
     * weights, mapped to [a, b].
     */
    public void findNodesAndWeights() {
        int n = numNodes;
        nodes = new double[n];
        weights = new double[n];
        double half = (b - a) / 2;
        double mid = (a + b) / 2;
        for (int k = 0; k < (n + 1) / 2; k++) {
            double x = Math.cos(Math.PI * (k + 0.75) / (n + 0.5));
            double dp = 0;
            for (int iter = 0; iter < 100; iter++) {
                // P_n(x) by the three-term recurrence, then its derivative.
                double p0 = 1;
                double p1 = x;
                for (int m = 2; m <= n; m++) {
                    double p2 = ((2 * m - 1) * x * p1 - (m - 1) * p0) / m;
                    p0 = p1;
                    p1 = p2;
                }
                dp = n * (x * p1 - p0) / (x * x - 1);
                double dx = p1 / dp;
                x -= dx;
                if (Math.abs(dx) < 1e-15) {
                    break;
                }
            }
            double w = 2 / ((1 - x * x) * dp * dp);
            nodes[k] = mid - half * x;
            nodes[n - 1 - k] = mid + half * x;
            weights[k] = half * w;
            weights[n - 1 - k] = half * w;
        }
    }

    /**
     * Returns the nodes, in increasing order from a to b, of the last findNodesAndWeights.
     */
    public double[] getNodes() {
        return nodes;
    }

    /**
     * Returns the weights matching getNodes.
     */
    public double[] getWeights() {
        return weights;
    }
}
