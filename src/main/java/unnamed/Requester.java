/*
 * Holds the RequestTask it was constructed with in a final field.
 */
package unnamed;

/**
 * Makes ad requests with the task it is given.
 */
public final class Requester {
  public final RequestTask task;

  public Requester(RequestTask task) {
    this.task = task;
  }
}
