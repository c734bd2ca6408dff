package com.bribefen.functionparser;

import com.bribefen.complex.Complex;

/**
 * A function held as text, parsed into a tree and evaluated in complex arithmetic. The text may use
 * numbers, i, pi, e, the variables, + - * / ^, unary minus, parentheses, implicit multiplication
 * (2z, 0i, 2(z+1)) and the functions of FUNCTION_NAMES applied with parentheses, e.g. sin(z).
 * A new parser has the one complex variable "z".
 */
public class FunctionParser {

    /**
     * The functions the parser knows, all complex; log is the same as ln.
     */
    public static final String[] FUNCTION_NAMES = {"sin", "cos", "tan", "sinh", "cosh", "tanh",
        "exp", "ln", "log", "sqrt", "re", "im", "abs", "arg", "conj"};

    // Node kinds; a function node has kind FUNC + its index in FUNCTION_NAMES.
    private static final int NUM = 0, VAR = 1, NEG = 2, ADD = 3, SUB = 4, MUL = 5, DIV = 6,
        POW = 7, FUNC = 8;

    /** A node of the parsed tree: a number, a variable (0 = first), or an operation on a and b. */
    private static final class Node {
        int kind, var;
        Complex value;
        Node a, b;

        Node(int kind, Node a, Node b) {
            this.kind = kind;
            this.a = a;
            this.b = b;
        }
    }

    private String funcInput = "";
    private String firstVariable = "z";
    private String[] otherVariables = new String[0];
    private int dimension = 0;
    private Node root = null;
    private boolean error = true;
    private String text;
    private int pos;

    /**
     * Creates a parser in the complex variable z, with no text.
     */
    public FunctionParser() {}

    /**
     * Sets the text of the function; it is used by the next parseExpression.
     */
    public void setFuncInput(String funcInput) {
        this.funcInput = funcInput;
    }

    /**
     * Returns the text of the function.
     */
    public String getFuncInput() {
        return funcInput;
    }

    /**
     * Names the first variable (given z, or t as a real) and the others (given the values array,
     * as reals, in this order). Sets the number of other variables to otherVariables.length.
     */
    public void setVariables(String firstVariable, String[] otherVariables) {
        this.firstVariable = firstVariable;
        this.otherVariables = otherVariables.clone();
        dimension = otherVariables.length;
    }

    /**
     * Sets how many of the other variables named by setVariables the parser knows.
     */
    public void setDimension(int numberOfOtherVariables) {
        dimension = numberOfOtherVariables;
    }

    /**
     * Parses the text; returns false, and keeps no expression, on any syntax error (an empty text,
     * an unknown name, unbalanced parentheses...).
     */
    public boolean parseExpression() {
        text = funcInput == null ? "" : funcInput;
        pos = 0;
        try {
            Node n = parseSum();
            if (peek() != 0) {
                throw new IllegalArgumentException();
            }
            root = n;
            error = false;
        } catch (IllegalArgumentException e) {
            root = null;
            error = true;
        }
        return !error;
    }

    /**
     * Tells whether the last parse failed (true before any parse).
     */
    public boolean hasError() {
        return error;
    }

    /**
     * Replaces each part of the parsed expression that holds no variable by its value.
     */
    public void simplifyFunc() {
        if (root != null) {
            root = fold(root);
        }
    }

    /**
     * Returns the value at z (other variables are 0); NaN when nothing has been parsed.
     */
    public Complex evalFunc(Complex z) {
        return evaluate(z, new double[0]);
    }

    /**
     * Returns the real part of the value with the first variable t and the others y.
     */
    public double evalFunc(double t, double[] y) {
        return evaluate(new Complex(t, 0), y).re();
    }

    /** Value with the first variable z and the others values (0 where values is too short). */
    Complex evaluate(Complex z, double[] values) {
        if (root == null) {
            return new Complex(Double.NaN, Double.NaN);
        }
        Complex w = eval(root, z, values == null ? new double[0] : values);
        return new Complex(w.re(), w.im());
    }

    private char peek() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void expect(char c) {
        if (peek() != c) {
            throw new IllegalArgumentException();
        }
        pos++;
    }

    private Node parseSum() {
        Node n = parseProduct();
        for (char c = peek(); c == '+' || c == '-'; c = peek()) {
            pos++;
            n = new Node(c == '+' ? ADD : SUB, n, parseProduct());
        }
        return n;
    }

    private Node parseProduct() {
        Node n = parseUnary();
        while (true) {
            char c = peek();
            if (c == '*' || c == '/') {
                pos++;
                n = new Node(c == '*' ? MUL : DIV, n, parseUnary());
            } else if (c == '(' || c == '.' || Character.isLetterOrDigit(c)) {
                n = new Node(MUL, n, parseUnary()); // implicit multiplication
            } else {
                return n;
            }
        }
    }

    /** A signed power; ^ binds tighter than unary minus and groups to the right. */
    private Node parseUnary() {
        char c = peek();
        if (c == '-' || c == '+') {
            pos++;
            Node n = parseUnary();
            return c == '-' ? new Node(NEG, n, null) : n;
        }
        Node n = parsePrimary();
        if (peek() == '^') {
            pos++;
            n = new Node(POW, n, parseUnary());
        }
        return n;
    }

    private Node parsePrimary() {
        char c = peek();
        int start = pos;
        if (c == '(') {
            pos++;
            Node n = parseSum();
            expect(')');
            return n;
        }
        if (Character.isDigit(c) || c == '.') {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // A malformed number such as "1.2.3" throws NumberFormatException, an IllegalArgumentException.
            return number(Double.parseDouble(text.substring(start, pos)), 0);
        }
        if (!Character.isLetter(c)) {
            throw new IllegalArgumentException();
        }
        while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) {
            pos++;
        }
        String name = text.substring(start, pos);
        for (int f = 0; f < FUNCTION_NAMES.length; f++) {
            if (FUNCTION_NAMES[f].equals(name)) {
                expect('(');
                Node n = new Node(FUNC + f, parseSum(), null);
                expect(')');
                return n;
            }
        }
        for (int k = 0; k <= Math.min(dimension, otherVariables.length); k++) {
            if (name.equals(k == 0 ? firstVariable : otherVariables[k - 1])) {
                Node n = new Node(VAR, null, null);
                n.var = k;
                return n;
            }
        }
        switch (name) {
            case "i": return number(0, 1);
            case "pi": return number(Math.PI, 0);
            case "e": return number(Math.E, 0);
            default: throw new IllegalArgumentException();
        }
    }

    private static Node number(double re, double im) {
        Node n = new Node(NUM, null, null);
        n.value = new Complex(re, im);
        return n;
    }

    private static Node fold(Node n) {
        if (n.a != null) {
            n.a = fold(n.a);
        }
        if (n.b != null) {
            n.b = fold(n.b);
        }
        if (n.kind != NUM && n.kind != VAR && (n.a == null || n.a.kind == NUM)
                && (n.b == null || n.b.kind == NUM)) {
            Complex w = eval(n, null, null);
            return number(w.re(), w.im());
        }
        return n;
    }

    private static Complex eval(Node n, Complex z, double[] values) {
        switch (n.kind) {
            case NUM: return n.value;
            case VAR: return n.var == 0 ? z : new Complex(n.var <= values.length ? values[n.var - 1] : 0, 0);
            case NEG: return eval(n.a, z, values).mul(-1.0);
            case ADD: return eval(n.a, z, values).add(eval(n.b, z, values));
            case SUB: return eval(n.a, z, values).sub(eval(n.b, z, values));
            case MUL: return eval(n.a, z, values).mul(eval(n.b, z, values));
            case DIV: return eval(n.a, z, values).div(eval(n.b, z, values));
            case POW: return pow(eval(n.a, z, values), eval(n.b, z, values));
            default: return apply(FUNCTION_NAMES[n.kind - FUNC], eval(n.a, z, values));
        }
    }

    /** e^w is exp(w), a whole power is a product (exact at 0), others use the principal log. */
    private static Complex pow(Complex x, Complex w) {
        double n = w.re();
        if (x.re() == Math.E && x.im() == 0) {
            return exp(w);
        }
        if (w.im() == 0 && n == Math.rint(n) && Math.abs(n) <= 1 << 30) {
            Complex r = new Complex(1, 0);
            Complex p = x;
            for (long k = (long) Math.abs(n); k > 0; k >>= 1) {
                if ((k & 1) == 1) {
                    r = r.mul(p);
                }
                p = p.mul(p);
            }
            return n < 0 ? new Complex(1, 0).div(r) : r;
        }
        if (x.re() == 0 && x.im() == 0) {
            return n > 0 ? new Complex() : new Complex(Double.NaN, Double.NaN);
        }
        return exp(w.mul(ln(x)));
    }

    private static Complex exp(Complex w) {
        double m = Math.exp(w.re());
        return new Complex(m * Math.cos(w.im()), m * Math.sin(w.im()));
    }

    private static Complex ln(Complex w) {
        return new Complex(Math.log(Math.hypot(w.re(), w.im())), Math.atan2(w.im(), w.re()));
    }

    private static Complex apply(String f, Complex w) {
        double a = w.re();
        double b = w.im();
        switch (f) {
            case "sin": return new Complex(Math.sin(a) * Math.cosh(b), Math.cos(a) * Math.sinh(b));
            case "cos": return new Complex(Math.cos(a) * Math.cosh(b), -Math.sin(a) * Math.sinh(b));
            case "tan": return apply("sin", w).div(apply("cos", w));
            case "sinh": return new Complex(Math.sinh(a) * Math.cos(b), Math.cosh(a) * Math.sin(b));
            case "cosh": return new Complex(Math.cosh(a) * Math.cos(b), Math.sinh(a) * Math.sin(b));
            case "tanh": return apply("sinh", w).div(apply("cosh", w));
            case "exp": return exp(w);
            case "sqrt":
                // Principal root, with the cut along the negative real axis.
                double u = Math.sqrt((Math.hypot(a, b) + Math.abs(a)) / 2);
                if (u == 0) {
                    return new Complex();
                }
                return a >= 0 ? new Complex(u, b / (2 * u)) : new Complex(Math.abs(b) / (2 * u), Math.copySign(u, b));
            case "re": return new Complex(a, 0);
            case "im": return new Complex(b, 0);
            case "abs": return new Complex(Math.hypot(a, b), 0);
            case "arg": return new Complex(Math.atan2(b, a), 0);
            case "conj": return new Complex(a, -b);
            default: return ln(w); // ln and log
        }
    }
}
