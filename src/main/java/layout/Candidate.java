/*
 * Named rectangle given by left, top, right and bottom edges plus a padding value, all fixed at
 * construction and exposed through getters only.
 */
package layout;

public class Candidate {
    private String name;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int padding;

    /**
     * No check is made that left is at most right or top at most bottom; values are stored exactly
     * as given.
     */
    public Candidate(final String name, final int left, final int top, final int right, final int bottom, final int padding) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
    }

    public int getTop() {
        return this.top;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getRight() {
        return this.right;
    }

    public int getLeft() {
        return this.left;
    }

    public String getName() {
        return this.name;
    }
}
