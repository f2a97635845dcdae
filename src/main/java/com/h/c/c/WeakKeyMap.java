package com.h.c.c;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A KeyedMap whose keys are weakly-referenced. */
public final class WeakKeyMap extends KeyedMap implements Map
	{

	/** Create a new WeakKeyMap.
	 * @param strategy the KeyStrategy to use.
	 */
	public WeakKeyMap (KeyStrategy strategy)
		{
		//Pass to superclass.
		super (new HashMap (), strategy);

		//Create the queue.
		this.queue = new ReferenceQueue ();
		}

	/** Get the size of this Map. */
	public final int size ()
		{
		//Expunge stale entries.
		this.expungeStaleEntries ();

		//Pass the buck.
		return super.size ();
		}

	/** Determine if this map is empty. */
	public final boolean isEmpty ()
		{
		// The superclass result is computed first, then stale entries are expunged. So the
		// returned value may still count keys whose referents were reclaimed but not yet dequeued.
		try
			{
			//Pass to superclass.
			return super.isEmpty ();
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Determine if this map contains a key. */
	public final boolean containsKey (Object key)
		{
		// Every operation ends by draining the reference queue in a finally block. The map is
		// cleaned even when the call throws, for example on a null key from wrapKey.
		try
			{
			//Pass to superclass.
			return super.containsKey (key);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Determine if this map contains a value. */
	public final boolean containsValue (Object value)
		{
		try
			{
			//Pass to superclass.
			return super.containsValue (value);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Get the value associated with the specified key. */
	public final Object get (Object key)
		{
		try
			{
			//Pass to superclass.
			return super.get (key);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Put an entry. */
	public final Object put (Object key, Object value)
		{
		// A null key throws from WeakKeyRef before the backing map is touched. The finally block
		// still drains the queue.
		try
			{
			//Pass to superclass.
			return super.put (key, value);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Remove an entry. */
	public final Object remove (Object key)
		{
		try
			{
			//Pass to superclass.
			return super.remove (key);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Put all entries in another map. */
	public final void putAll (Map map)
		{
		try
			{
			//Pass to superclass.
			super.putAll (map);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Clear this map. */
	public final void clear ()
		{
		try
			{
			//Pass to superclass.
			super.clear ();
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Get a Set view over this map's key set. */
	public final Set keySet ()
		{
		try
			{
			//Pass to superclass.
			return super.keySet ();
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Get a Collection view over this map's values. */
	public final Collection values ()
		{
		try
			{
			//Pass to superclass.
			return super.values ();
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Get a Set view over this map's entry set.
	 * Iteration skips entries whose keys have already been reclaimed,
	 * but keys may still be reclaimed after the view is created.
	 */
	public final Set entrySet ()
		{
		// The view reads the live backing entry set, and its own operations also drain this map's
		// queue.
		try
			{
			//Return a view over our entries.
			return new WeakEntrySetView (this);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Determine if another map is equal to this one. */
	public final boolean equals (Object object)
		{
		try
			{
			//Pass to superclass.
			return super.equals (object);
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Get the hashcode for this map. */
	public final int hashCode ()
		{
		try
			{
			//Pass to our superclass.
			return super.hashCode ();
			}
		finally
			{
			//Expunge stale entries.
			this.expungeStaleEntries ();
			}
		}

	/** Wrap a key in a KeyHolder. */
	protected final KeyHolder wrapKey (Object key)
		{
		//Return a WeakKeyRef to the key.
		return new WeakKeyRef (key, strategy, queue);
		}

	/** Expunge all stale entries from this map. */
	final void expungeStaleEntries ()
		{
		// Each dequeued reference carries its owning WeakKeyRef. Removing by that holder works
		// after the key is gone, because the holder equals itself through the shared reference and
		// keeps its cached hash.
		for (WeakKeyReference ref; (ref = (WeakKeyReference)this.queue.poll ()) != null;)
			{
			//Remove the entry.
			this.removeHolder (ref.owner);
			}
		}

	/** The queue we'll be taking dead references from. */
	private ReferenceQueue queue;
	}
