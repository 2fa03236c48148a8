package unnamed;

/** The module that AppIdSupplier is built with; it holds nothing. */
public final class AppIdModule {
}
