/*
 * Comparator base class with helpers. wrap returns a SortOrder unchanged or adapts a plain
 * comparator, nullSafe wraps this ordering in NullsFirstOrdering, and naturalOrder returns the
 * shared NaturalOrdering instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortOrder<T> implements Comparator<T> {

    public static <T> SortOrder<T> wrap(Comparator<T> comparator) {
        return (comparator instanceof SortOrder) ? (SortOrder) comparator : new ComparatorOrdering(comparator);
    }

    public <S extends T> SortOrder<S> nullSafe() {
        return new NullsFirstOrdering(this);
    }

    public static <C extends Comparable> SortOrder<C> naturalOrder() {
        return (SortOrder<C>) (SortOrder) NaturalOrdering.INSTANCE;
    }

    @Override
    public abstract int compare(T left, T right);
}
