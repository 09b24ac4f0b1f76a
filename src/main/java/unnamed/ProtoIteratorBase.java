/*
 * An Iterator over plain Objects with one extra method, nextValue.
 */
package unnamed;

import java.util.Iterator;

/** An iterator whose next() gives {@link #nextValue()}. */
public interface ProtoIteratorBase extends Iterator<Object> {
  Object nextValue();
}
