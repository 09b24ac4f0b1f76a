/*
 * Declares an abstract subclass of BaseTask that adds no members of its own.
 */
package unnamed

abstract class AbstractBaseTask : BaseTask()
