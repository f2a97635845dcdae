package com.h.c.c;

import com.h.c.e.SimpleEntry;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A Map whose keys are pluggable.
 * This map will use the specified KeyStrategy to determine
 * how to hash and compare keys. This class is abstract
 * as it does not wrap keys, which must be handled by
 * concrete subclasses.
 * 
 * Note that every key has to be wrapped, unlike normal maps
 * which use the key objects directly. This is done using
 * a KeyHolder, which wraps up the key such that we can
 * hash and compare keys through the KeyStrategy.
 */
abstract class KeyedMap extends AbstractMap implements Map
	{

	/** Create a new KeyedMap.
	 * @param map the map implementation to use.
	 * @param strategy the KeyStrategy to use.
	 */
	protected KeyedMap (Map map, KeyStrategy strategy)
		{
		//Map the map.
		this.map = map;

		//Set the key strategy.
		this.strategy = strategy;
		}

	/** Put an entry in this map.
	 * @param key the key.
	 * @param value the value.
	 * @return An Object representing the old entry with the same key,
	 * or null if no such entry existed.
	 */
	public Object put (Object key, Object value)
		{
		//Put it.
		return this.map.put (this.wrapKey (key), value);
		}

	/** Determine if an entry exists in this map.
	 * @param key the key to check for.
	 * @return true if such an entry exists.
	 */
	public boolean containsKey (Object key)
		{
		//Check for it.
		return this.map.containsKey (this.wrapKey (key));
		}

	/** Get the value associated with an entry.
	 * @param key the key to find.
	 * @return the value associated with the key, or null if
	 * no such entry exists.
	 */
	public Object get (Object key)
		{
		//Get it.
		return this.map.get (this.wrapKey (key));
		}

	/** Remove an entry from this map.
	 * @param key the key to remove.
	 * @return the value of the removed entry, or null
	 * if no such entry existed.
	 */
	public Object remove (Object key)
		{
		//Remove it.
		return this.map.remove (this.wrapKey (key));
		}

	/** Remove an entry from this map.
	 * @param holder the KeyHolder to remove.
	 * @return the value of the removed entry, or null
	 * if no such entry existed.
	 */
	protected final Object removeHolder (KeyHolder holder)
		{
		//Remove it.
		return this.map.remove (holder);
		}

	/** Get a Set view over all entries in this map. */
	public Set entrySet ()
		{
		//Return a view over the entry set.
		return new EntrySetView (this);
		}

	/** Wrap an unwrapped key for internal storage.
	 * @param key the key.
	 */
	protected abstract KeyHolder wrapKey (Object key);

	/** Wrap an entry from the map. */
	protected final Entry wrapEntry (Entry entry)
		{
		//Get the key/value.
		Object key = entry.getKey ();
		// The key is wrapped so the lookup in the backing map hashes and compares it through the
		// strategy. The value is kept as is, since only keys go through the strategy.
		Object value = entry.getValue ();

		//Wrap and return.
		return new SimpleEntry (this.wrapKey (key), value);
		}

	/** The map that is backing this KeyedMap. */
	Map map;

	/** The key strategy. */
	KeyStrategy strategy;
	}
