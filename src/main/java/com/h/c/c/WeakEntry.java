package com.h.c.c;

import java.util.Map;

/** A special type of KeyEntry that holds on to a strong
 * reference to the key.
 */
final class WeakEntry extends KeyEntry
	{

	/** Create a new WeakEntry.
	 * @param iterator the iterator constructing this entry.
	 * @param entry the entry being wrapped.
	 * @param key the key to retain.
	 */
	WeakEntry (WeakEntryIterator iterator, Map.Entry entry, Object key)
		{
		//Pass to superclass.
		super (entry);

		//Hold on to the key.
		this.key = key;
		}

	/** Strong reference to the key, keeping it from being reclaimed
	 * while this entry is in use.
	 */
	private Object key;
	}
