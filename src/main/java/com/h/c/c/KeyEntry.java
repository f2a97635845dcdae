package com.h.c.c;

import com.h.c.e.EntryBase;
import java.util.Map;

/** A special entry type for KeyedMaps.
 * Keys will be automatically unwrapped upon retrieval.
 */
public class KeyEntry extends EntryBase
	{

	/** Create a KeyEntry.
	 * @param entry the entry to wrap.
	 */
	KeyEntry (Map.Entry entry)
		{
		//Map the entry.
		this.entry = entry;
		}

	/** Get the key for this entry. This key will be unwrapped.
	 * @see KeyHolder
	 */
	public final Object getKey ()
		{
		//Return the unwrapped key.
		return ((KeyHolder)this.entry.getKey ()).getReferent ();
		}

	/** Get the value for this entry. */
	public final Object getValue ()
		{
		//Return the value.
		return this.entry.getValue ();
		}

	/** Set the value in this entry.
	 * @param value the value.
	 * @return the old value, or null if there was no
	 * such old value.
	 */
	public final Object setValue (Object value)
		{
		//Return the old value.
		return this.entry.setValue (value);
		}

	/** The entry being wrapped. */
	private Map.Entry entry;
	}
