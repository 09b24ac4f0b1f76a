package unnamed;

/** What a {@link LicenseRecord} is built from. */
public final class LicenseDependency {}
