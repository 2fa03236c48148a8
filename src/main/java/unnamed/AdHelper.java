package unnamed;

/**
 * Ad helper a screen holds for its ads; the screens only hold it and read it back.
 */
public class AdHelper {
}
