package com.h.c.e;

import java.util.Map;

/** A simple implementation of an Entry.
 * This class is NOT synchronized.
 * This entry can be used to return a key/value pair from a method.
 */
public final class SimpleEntry extends EntryBase implements Map.Entry
	{

	/** Create a SimpleEntry.
	 * @param key the key.
	 * @param value the value.
	 */
	public SimpleEntry (Object key, Object value)
		{
		//Keep track of the key value.
		this.key = key;
		// Key and value are stored as given; null is accepted for both.
		this.value = value;
		}

	/** Get the key. */
	public final Object getKey ()
		{
		//Return the key.
		return this.key;
		}

	/** Get the value. */
	public final Object getValue ()
		{
		//Return the value.
		return this.value;
		}

	/** Set the value. */
	public final Object setValue (Object value)
		{
		// The key cannot change after construction; only the value can be replaced.
		Object temp;

		//Save the current value.
		temp = this.value;

		//Set the new value.
		this.value = value;

		//Return the old value.
		return temp;
		}

	/** Our key. */
	private Object key;

	/** Our value. */
	private Object value;
	}
