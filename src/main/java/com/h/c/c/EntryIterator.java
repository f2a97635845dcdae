package com.h.c.c;

import com.h.c.e.TransformingIterator;
import java.util.Iterator;
import java.util.Map;

/** An iterator over a set of map entries.
 * Will unwrap keys.
 */
final class EntryIterator extends TransformingIterator
	{

	/** Create a new entry iterator.
	 * @param set the entry set view.
	 * @param iterator the iterator to wrap.
	 * @param removeSupported ignored; removal is always supported.
	 */
	EntryIterator (EntrySetView set, Iterator iterator, boolean removeSupported)
		{
		//Pass to superclass.
		super (iterator, true);
		}

	/** Transform the next entry. */
	protected final Object transform (Object object)
		{
		//Return a KeyEntry.
		return new KeyEntry ((Map.Entry)object);
		}
	}
