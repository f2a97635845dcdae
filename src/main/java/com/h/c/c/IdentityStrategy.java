package com.h.c.c;

/** A key strategy which will assign objects
 * to buckets based on object identity (ie: only the exact
 * object will match the key).
 */
public final class IdentityStrategy implements KeyStrategy
	{

	/** Are two objects equal, based on identity? */
	public final boolean equalKeys (Object object1, Object object2)
		{
		//Compare the references.
		if (object1 == object2)
			{
			//They're equal.
			return true;
			}
		else
			{
			//They're not equal.
			return false;
			}
		}

	/** Get the hashcode for an object. */
	public final int hashKey (Object key)
		{
		//Use the identity hashcode.
		return System.identityHashCode (key);
		}

	/** The single instance of IdentityStrategy. */
	public static IdentityStrategy INSTANCE;

	//Static initializer.
	static {IdentityStrategy.INSTANCE = new IdentityStrategy ();}
	}
