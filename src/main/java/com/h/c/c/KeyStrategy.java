package com.h.c.c;

/** An interface that determines how keys are compared and hashed.
 * Collections that use KeyStrategies do not use the built-in hash
 * and compare methods defined for objects, and instead use these methods.
 */
public interface KeyStrategy
	{

	/** Determine if two objects are equal.
	 * @param object1 the first object.
	 * @param object2 the second object.
	 * @return true if the two objects can be considered equal.
	 */
	public boolean equalKeys (Object object1, Object object2);

	/** Get the hash for a key.
	 * @param key the key.
	 * @return the hash value for that key.
	 */
	public int hashKey (Object key);
	}
