package unnamed;

/** Argument checks. */
public final class Checks {

    private Checks() {}

    /** Throws a NullPointerException when the reference is null. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
