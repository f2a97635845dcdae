package com.h.c.c;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A view over the entries in a KeyedMap. */
final class EntrySetView extends AbstractSet
	{

	/** Create a new Set view over a KeyedMap's entrySet.
	 * @param map the KeyedMap.
	 */
	EntrySetView (KeyedMap map)
		{
		// The view holds the backing map's entry set, not a copy, so later puts and removes on the
		// map show through here.
		this.map = map;
		// Entries in this set have KeyHolder keys; contains and remove must wrap incoming entries
		// through wrapEntry before asking it.
		this.entries = this.map.map.entrySet ();
		}

	/** Get an Iterator over this entry set. */
	public final Iterator iterator ()
		{
		//Return the entries.
		return new EntryIterator (this, this.entries.iterator (), true);
		}

	/** Determine the size of this entry set. */
	public final int size ()
		{
		//Return the size.
		return this.entries.size ();
		}

	/** Determine if an element is in this set. */
	public final boolean contains (Object object)
		{
		//See what it is.
		if (object instanceof Map.Entry)
			{
			//Is it in the set?
			return this.entries.contains (this.map.wrapEntry ((Map.Entry)object));
			}
		else
			{
			//No, it isn't.
			return false;
			}
		}

	/** Remove an element from this set. */
	public final boolean remove (Object object)
		{
		//See what it is.
		if (object instanceof Map.Entry)
			{
			//Remove it from the set.
			return this.entries.remove (this.map.wrapEntry ((Map.Entry)object));
			}
		else
			{
			//No, it isn't.
			return false;
			}
		}

	/** Clear this set. */
	public final void clear ()
		{
		//Clear the map.
		this.map.map.clear ();
		}

	/** The KeyedMap that created this EntrySetView. */
	private KeyedMap map;

	/** The entries being viewed. */
	private Set entries;
	}
