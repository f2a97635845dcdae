package com.h.c.e;

import java.util.Map;
import java.util.Objects;

/** A base class for map entries.
 * Entries compare and hash as the Map.Entry contract
 * defines, from their keys and values.
 */
public abstract class EntryBase implements Map.Entry
	{

	/** Determine if another entry holds the same key and value. */
	public boolean equals (Object object)
		{
		//See what it is.
		if (object instanceof Map.Entry)
			{
			Map.Entry other;

			//Compare the keys and values.
			other = (Map.Entry)object;
			// Objects.equals lets a null key or value match only null, so these entries equal any
			// Map.Entry of the same pair, including one of (null, null).
			return (Objects.equals (getKey (), other.getKey ())
				&& Objects.equals (getValue (), other.getValue ()));
			}
		else
			{
			//It's not an entry.
			return false;
			}
		}

	/** Get the hashcode for this entry. */
	public int hashCode ()
		{
		//Combine the key and value hashes.
		return (Objects.hashCode (getKey ()) ^ Objects.hashCode (getValue ()));
		}
	}
