// Stand-in for IronSource's error (no ad server here): the stand-ins only answer "no fill".
package unnamed;

public class IronAdError {

    public String getErrorMessage() {
        return StandInAdNetwork.NO_FILL;
    }
}
