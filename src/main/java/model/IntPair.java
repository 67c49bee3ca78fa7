/*
 * Immutable pair of ints with value equality.
 */
package model;

public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof IntPair && first == ((IntPair) other).first && second == ((IntPair) other).second;
    }

    @Override
    public int hashCode() {
        // Shift binds tighter than xor, so (1, 2) gives 65536 ^ 2 = 65538; (1, 0) and (0, 65536)
        // share 65536, and equals still tells them apart.
        return first << 16 ^ second;
    }
}
