package unnamed;

/** Base of the app's task classes. */
public abstract class BaseTask {}
