package unnamed;

/** Orders Comparable values by their own compareTo. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class NaturalOrdering extends SortOrder<Comparable> {

    static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        return left.compareTo(right);
    }
}
