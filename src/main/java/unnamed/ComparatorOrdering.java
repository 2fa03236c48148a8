package unnamed;

import java.util.Comparator;

/** A SortOrder that compares by a given Comparator. */
final class ComparatorOrdering<T> extends SortOrder<T> {

    private final Comparator<T> comparator;

    ComparatorOrdering(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
