package unnamed;

/** A component built by a component builder. */
public interface Component {}
