package com.h.c.c;

import static org.junit.jupiter.api.Assertions.*;

import com.h.c.e.SimpleEntry;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Tests of StrongKeyMap and its views. */
class StrongKeyMapTest
	{

	/** Keys go through the strategy; the views hand back the caller's keys and act on the map. */
	@Test
	void keysAreComparedThroughTheStrategy ()
		{
		Map map = new StrongKeyMap (IdentityStrategy.INSTANCE);
		// new String gives two distinct objects that are equal but not identical.
		String key1 = new String ("k"), key2 = new String ("k");

		//Two equal but distinct keys are two entries.
		assertNull (map.put (key1, "one"));
		map.put (key2, "two");
		// Putting an existing key returns its old value and replaces it, so the size stays 2.
		assertEquals ("one", map.put (key1, "uno"));
		assertEquals (2, map.size ());
		assertEquals ("uno", map.get (key1));
		assertEquals ("two", map.get (key2));
		// The literal is a third object, equal but not identical, so identity finds no key.
		assertFalse (map.containsKey ("k"));

		//Entries hand back the caller's key, and setValue writes through.
		for (Iterator it = map.entrySet ().iterator (); it.hasNext ();)
			{
			Map.Entry entry = (Map.Entry)it.next ();
			assertTrue ((entry.getKey () == key1) || (entry.getKey () == key2));
			entry.setValue (entry.getKey () == key1 ? "first" : "second");
			}
		assertEquals ("first", map.get (key1));
		assertTrue (map.keySet ().contains (key2));
		assertTrue (map.values ().contains ("second"));

		//Iterator remove acts on the map; remove and putAll go through the strategy.
		Iterator it = map.keySet ().iterator ();
		// Iteration order is not fixed, so the test works with whichever key comes first.
		Object gone = it.next ();
		it.remove ();
		assertFalse (map.containsKey (gone));
		// The other key's value is "first" for key1 and "second" for key2.
		assertEquals ((gone == key1) ? "second" : "first", map.remove ((gone == key1) ? key2 : key1));
		HashMap plain = new HashMap ();
		plain.put (key1, "one");
		// Both keys are gone by now, so afterwards the map holds exactly plain's one pair.
		map.putAll (plain);

		//Equal to, and hashed like, a java.util map of the same pairs.
		assertEquals (plain, map);
		// Equality is checked both ways because Map.equals must be symmetric with HashMap.
		assertEquals (map, plain);
		// Equal maps must have equal hash codes, and HashMap's is the sum of its entry hashes.
		assertEquals (plain.hashCode (), map.hashCode ());
		map.clear ();
		assertTrue (map.isEmpty ());
		}

	/** The entry view's contains and remove take entries with the caller's keys. */
	@Test
	void entrySetContainsAndRemovesEntries ()
		{
		Map map = new StrongKeyMap (IdentityStrategy.INSTANCE);
		String key = new String ("k");
		map.put (key, "v");
		Set entries = map.entrySet ();

		//Only the same key object and value match.
		assertTrue (entries.contains (new SimpleEntry (key, "v")));
		assertFalse (entries.contains (new SimpleEntry (key, "w")));
		// An equal but distinct key object is not identical, so the entry does not match.
		assertFalse (entries.contains (new SimpleEntry (new String ("k"), "v")));
		// A non-entry is simply not contained.
		assertFalse (entries.contains ("k"));

		//Removing an entry removes it from the map.
		assertFalse (entries.remove (new SimpleEntry (key, "w")));
		assertTrue (entries.remove (new SimpleEntry (key, "v")));
		assertFalse (map.containsKey (key));
		}
	}
