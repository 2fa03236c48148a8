// Stand-in for Vungle's load error (no ad server here): the stand-ins only answer "no fill".
package unnamed;

public class AdLoadError {

    /** Code of the "no fill" answer. */
    public static final int NO_FILL = 1;

    public int getCode() {
        return NO_FILL;
    }

    public String getMessage() {
        return StandInAdNetwork.NO_FILL;
    }
}
