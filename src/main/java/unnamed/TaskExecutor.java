package unnamed;

import java.util.concurrent.Executor;

/** An executor of the app's global pools. */
public interface TaskExecutor extends Executor {}
