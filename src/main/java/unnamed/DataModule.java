package unnamed;

/** A module of the component {@link ComponentBuilder} builds. */
public class DataModule {}
