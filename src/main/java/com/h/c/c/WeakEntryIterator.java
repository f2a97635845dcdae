package com.h.c.c;

import com.h.c.e.TransformingIterator;
import java.util.Iterator;
import java.util.Map;

/** An iterator over a set of map entries.
 * Will unwrap keys.
 */
final class WeakEntryIterator extends TransformingIterator
	{

	/** Create a new entry iterator.
	 * @param set the entry set view.
	 * @param iterator the iterator to wrap.
	 * @param removeSupported ignored; removal is always supported.
	 */
	WeakEntryIterator (WeakEntrySetView set, Iterator iterator, boolean removeSupported)
		{
		//Pass to superclass.
		super (iterator, true);
		}

	/** Transform the next entry. */
	protected final Object transform (Object object)
		{
		// Returning NONE tells TransformingIterator to skip this entry, so entries whose keys were
		// reclaimed are never handed out.
		Map.Entry entry;
		KeyHolder holder;
		Object key;

		//Get the entry.
		entry = (Map.Entry)object;

		//Get the holder.
		holder = ((KeyHolder)entry.getKey ());

		//Get the key.
		key = holder.getReferent ();
		// The referent is read once into a local. The WeakEntry keeps that strong reference, so
		// getKey on the entry keeps returning it while the entry is held.
		if (key == null)
			{
			//The referent has been reclaimed.
			return TransformingIterator.NONE;
			}

		//Return a WeakEntry.
		return new WeakEntry (this, entry, key);
		}
	}
