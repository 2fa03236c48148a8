package unnamed;

/** The null-safe form of a SortOrder: nulls come first, other values follow that order. */
final class NullsFirstOrdering<T> extends SortOrder<T> {

    private final SortOrder<? super T> order;

    NullsFirstOrdering(SortOrder<? super T> order) {
        this.order = order;
    }

    @Override
    public int compare(T left, T right) {
        if (left == right) {
            return 0;
        } else if (left == null) {
            return -1;
        } else if (right == null) {
            return 1;
        }
        return order.compare(left, right);
    }
}
