package com.h.c.c;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A view over the entries in a WeakKeyMap. */
final class WeakEntrySetView extends AbstractSet
	{

	/** Create a new Set view over a WeakKeyMap's entrySet.
	 * @param map the WeakKeyMap.
	 */
	WeakEntrySetView (WeakKeyMap map)
		{
		this.map = map;
		this.entries = this.map.map.entrySet ();
		}

	/** Get an Iterator over this entry set. */
	public final Iterator iterator ()
		{
		//Expunge stale entries before the delegate iterator is made, so it does not fail fast.
		this.map.expungeStaleEntries ();

		//Return the entries.
		return new WeakEntryIterator (this, this.entries.iterator (), true);
		}

	/** Determine the size of this entry set. */
	public final int size ()
		{
		//Expunge stale entries.
		this.map.expungeStaleEntries ();

		//Return the size.
		return this.entries.size ();
		}

	/** Determine if an element is in this set. */
	public final boolean contains (Object object)
		{
		// The argument entry's key is wrapped in a fresh WeakKeyRef. It matches a stored holder
		// only while both referents are alive and the strategy says they are equal.
		try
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
		finally
			{
			//Expunge stale entries.
			this.map.expungeStaleEntries ();
			}
		}

	/** Remove an element from this set. */
	public final boolean remove (Object object)
		{
		try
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
		finally
			{
			//Expunge stale entries.
			this.map.expungeStaleEntries ();
			}
		}

	/** Clear this set. */
	public final void clear ()
		{
		// Clearing goes straight to the backing map. Queued references for the cleared keys are
		// then drained, and removing their holders finds nothing.
		try
			{
			//Clear the map.
			this.map.map.clear ();
			}
		finally
			{
			//Expunge stale entries.
			this.map.expungeStaleEntries ();
			}
		}

	/** The WeakKeyMap that created this WeakEntrySetView. */
	private WeakKeyMap map;

	/** The entries being viewed. */
	private Set entries;
	}
