package unnamed;

/** Key handed to a component builder. */
public final class BuilderKey {}
