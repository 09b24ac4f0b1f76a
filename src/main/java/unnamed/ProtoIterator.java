/*
 * Read-only iterator base: next delegates to the subclass's nextValue, and remove always throws.
 */
package unnamed;

public abstract class ProtoIterator implements ProtoIteratorBase {

  @Override
  public final Object next() {
    return nextValue();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
