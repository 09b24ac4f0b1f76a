/*
 * Wraps a sun.misc.Unsafe instance for raw field and array access by memory offset. Int, long and
 * object reads and writes and the offset queries call Unsafe directly, while byte writes and
 * boolean, float and double access are left to subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
  public final Unsafe unsafe;

  public UnsafeAccess(final Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * An array element's offset is arrayBaseOffset plus index times arrayIndexScale; for an int[]
   * with a base of 16 and a scale of 4, element 3 sits at 28.
   */
  public final int arrayBaseOffset(final Class clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(final Class clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  public abstract void putByte(final Object target, final long offset, final byte value);

  public final int getInt(final Object target, final long offset) {
    return unsafe.getInt(target, offset);
  }

  public final void putInt(final Object target, final long offset, final int value) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLong(final Object target, final long offset) {
    return unsafe.getLong(target, offset);
  }

  public final void putLong(final Object target, final long offset, final long value) {
    unsafe.putLong(target, offset, value);
  }

  public abstract boolean getBoolean(final Object target, final long offset);

  public abstract void putBoolean(final Object target, final long offset, final boolean value);

  public abstract float getFloat(final Object target, final long offset);

  public abstract void putFloat(final Object target, final long offset, final float value);

  public abstract double getDouble(final Object target, final long offset);

  public abstract void putDouble(final Object target, final long offset, final double value);

  /**
   * The returned offset is meaningful only with objects of the field's declaring class; the
   * accessors here do no type or bounds checks on target or offset.
   */
  public final long objectFieldOffset(final Field field) {
    return unsafe.objectFieldOffset(field);
  }

  public final Object getObject(final Object target, final long offset) {
    return unsafe.getObject(target, offset);
  }

  public final void putObject(final Object target, final long offset, final Object value) {
    unsafe.putObject(target, offset, value);
  }
}
