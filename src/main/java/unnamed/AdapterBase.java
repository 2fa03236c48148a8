package unnamed;

/** Base class of DefaultAdapter; it declares no members. */
public abstract class AdapterBase {
}
