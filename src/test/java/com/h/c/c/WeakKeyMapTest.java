package com.h.c.c;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Tests of WeakKeyMap. */
class WeakKeyMapTest
	{

	/** A reclaimed key's entry goes, even from a view taken before, and iteration skips it. */
	@Test
	void reclaimedKeysLeaveTheMap () throws InterruptedException
		{
		Map map = new WeakKeyMap (IdentityStrategy.INSTANCE);
		Object live = new Object ();
		Object dead = new Object ();
		map.put (live, "live");
		map.put (dead, "dead");
		// This view is taken before collection, yet must not show the reclaimed entry later.
		Set entries = map.entrySet ();
		assertEquals ("dead", map.get (dead));

		//Drop the only reference and wait for the collector to clear it.
		WeakReference ref = new WeakReference (dead);
		// After this, only the map and the WeakReference hold dead, and both hold it weakly.
		dead = null;
		// System.gc is only a request, so retry up to 500 times at 10 ms, about 5 seconds, before
		// the assertion below fails.
		for (int loop = 0; (ref.get () != null) && (loop < 500); loop++)
			{
			System.gc ();
			Thread.sleep (10);
			}
		assertNull (ref.get ());

		//Only the live entry is handed out.
		Iterator it = entries.iterator ();
		Map.Entry entry = (Map.Entry)it.next ();
		assertSame (live, entry.getKey ());
		assertEquals ("live", entry.getValue ());
		assertFalse (it.hasNext ());
		assertEquals (1, map.size ());
		}

	/** A null key is refused. */
	@Test
	void nullKeyIsRefused ()
		{
		//Put a null key.
		Map map = new WeakKeyMap (IdentityStrategy.INSTANCE);
		assertThrows (UnsupportedOperationException.class, () -> map.put (null, "v"));
		// The refused put must leave nothing behind.
		assertTrue (map.isEmpty ());
		}
	}
