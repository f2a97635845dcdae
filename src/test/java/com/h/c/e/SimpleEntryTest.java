package com.h.c.e;

import static org.junit.jupiter.api.Assertions.*;

import java.util.AbstractMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** Tests of SimpleEntry. */
class SimpleEntryTest
	{

	/** setValue returns the old value, and the entry equals and hashes like any entry of the pair. */
	@Test
	void actsAsAMapEntry ()
		{
		SimpleEntry entry = new SimpleEntry ("k", "old");

		//Replace the value.
		assertEquals ("old", entry.setValue ("v"));
		assertEquals ("v", entry.getValue ());

		//Compare with another kind of entry, both ways.
		Map.Entry other = new AbstractMap.SimpleEntry ("k", "v");
		assertEquals (other, entry);
		assertEquals (entry, other);
		// Equal entries must hash alike: key hash XOR value hash.
		assertEquals (other.hashCode (), entry.hashCode ());
		// A null value does not equal "v".
		assertNotEquals (entry, new SimpleEntry ("k", null));
		// A null key and value compare equal to another null pair.
		assertEquals (new SimpleEntry (null, null), new AbstractMap.SimpleEntry (null, null));
		}
	}
